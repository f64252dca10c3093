package com.welredex.nf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.welredex.nf.fragment.FragmentListApps;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnAppsTabWithItsTitle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = activity.findViewById(R.id.title);
        assertEquals(activity.getString(R.string.title_apps), title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(FragmentListApps.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
    }
}
