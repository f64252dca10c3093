package com.welredex.nf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welredex.nf.application.App;
import com.welredex.nf.fragment.FragmentListApps;
import com.welredex.nf.fragment.FragmentListHistories;
import com.welredex.nf.fragment.FragmentListSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestApps.inlineAsyncTasks();
    }

    @Test
    public void startsOnAppsTabWithItsTitleAndTheDatabaseOpen() {
        MainActivity activity = TestApps.startMain().get();

        TextView title = activity.findViewById(R.id.title);
        assertEquals("Apps", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentListApps);
        assertNotNull(App.orma);
        assertEquals(View.GONE, activity.<android.widget.LinearLayout>findViewById(R.id.footer).getChildAt(0).getVisibility());
    }

    @Test
    public void withoutNotificationAccessItAsksForIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(activity.getString(R.string.msg_need_permission), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void withNotificationAccessItAsksNothing() {
        MainActivity activity = TestApps.startMain().get();

        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void headerButtonsOpenAccessSettingsAndUsage() {
        MainActivity activity = TestApps.startMain().get();

        TestApps.tap(activity, "Settings");
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());

        TestApps.tap(activity, "Info");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.title_usage), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.msg_usage), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void tabsSwitchFragmentsAndHeader() {
        MainActivity activity = TestApps.startMain().get();
        BottomNavigationView navigation = activity.findViewById(R.id.nav_view);
        TextView title = activity.findViewById(R.id.title);
        View spinner = activity.findViewById(R.id.history_spinner_layout);

        navigation.setSelectedItemId(R.id.navigation_histories);
        TestApps.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentListHistories);
        assertEquals(View.GONE, title.getVisibility());
        assertEquals(View.VISIBLE, spinner.getVisibility());

        navigation.setSelectedItemId(R.id.navigation_settings);
        TestApps.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentListSettings);
        assertEquals("Settings", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(View.GONE, spinner.getVisibility());

        navigation.setSelectedItemId(R.id.navigation_apps);
        TestApps.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentListApps);
        assertEquals("Apps", title.getText().toString());
    }

    @Test
    public void appsTabListsInstalledNonSystemAppsByLabelAndPullReloads() throws Exception {
        TestApps.install("com.example.zoo", "Zoo", "/data/app/zoo.apk");
        TestApps.install("com.example.clock", "Clock", "/system/app/clock.apk");
        MainActivity activity = TestApps.startMain().get();
        TestApps.install("com.example.bank", "Bank", "/data/app/bank.apk");

        TestApps.pullToRefresh(activity);

        assertEquals(Arrays.asList("Bank", "Notification Forwarder", "Zoo"), TestApps.column(activity, R.id.name));
        assertEquals(Arrays.asList("com.example.bank", "com.welredex.nf", "com.example.zoo"),
                TestApps.column(activity, R.id.package_name));
        assertFalse(activity.<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>findViewById(R.id.swipe_refresh).isRefreshing());
    }
}
