package com.welredex.nf.common;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void getPathIsNullWithoutACursorOrARowAndClosesTheCursor() {
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("content://com.example.files/doc/1");
        assertNull(Utils.getPath(context, uri));

        final boolean[] closed = {false};
        shadowOf(context.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return false;
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        });
        assertNull(Utils.getPath(context, uri));
        assertTrue(closed[0]);
    }
}
