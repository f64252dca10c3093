package com.welredex.nf;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.welredex.nf.common.Utils;

/**
 * Base of the app's activities, with the same helpers as BaseFragment.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Bound to the main looper, so posted runnables touch views on the UI thread.
     */
    public final Handler _h = new Handler(Looper.getMainLooper());
    Utils _u = new Utils();
    BaseActivity _this = this;
}
