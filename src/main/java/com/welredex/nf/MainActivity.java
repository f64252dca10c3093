package com.welredex.nf;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welredex.nf.application.App;
import com.welredex.nf.common.Utils;
import com.welredex.nf.fragment.FragmentListApps;
import com.welredex.nf.fragment.FragmentListHistories;
import com.welredex.nf.fragment.FragmentListSettings;

/**
 * Hosts the three list fragments behind the bottom navigation. At startup it checks whether
 * notification-listener access has been granted.
 */
public class MainActivity extends AppCompatActivity {

    private TextView title;
    private View historySpinnerLayout;
    private Spinner historySpinner;


    /**
     * Set in onCreate, so it refers to the most recently created instance.
     */
    static MainActivity _this;
    Utils utils = new Utils();

    FragmentListApps fragmentListApps;
    FragmentListHistories fragmentListHistories;
    FragmentListSettings fragmentListSettings;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Each getter also switches the header text or spinner as a side effect, before its
            // fragment is swapped in.
            switch (item.getItemId()) {
                case R.id.navigation_apps:
                    return loadFragment(getFragmentListApps());
                case R.id.navigation_histories:
                    return loadFragment(getFragmentListHistories());
                case R.id.navigation_settings:
                    return loadFragment(getFragmentListSettings());
            }
            // An unknown item id still returns true, so the item is shown as selected.
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        _this = this;

        title = findViewById(R.id.title);
        historySpinnerLayout = findViewById(R.id.history_spinner_layout);
        historySpinner = findViewById(R.id.history_spinner);

        BottomNavigationView navigation = findViewById(R.id.nav_view);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        //初期ページの表示
        loadFragment(getFragmentListApps());

        //通知へのアクセス許可
        if (!isEnabledReadNotification()) {
            utils.toastLong(_this, getString(R.string.msg_need_permission));

            // Missing access is not fatal. The user is only sent to the system screen to grant it.
            onClickShowNotificationAccessSettingMenu();
        }

        //ad
        App.loadAd(findViewById(R.id.footer), _this);
    }

    /**
     * フラグメントの読み込み
     * @param fragment fragment
     * @return result
     */
    private boolean loadFragment(Fragment fragment) {
        // A null fragment returns false so the navigation item is not selected. The getters shown
        // always return an instance.
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace keeps a single fragment in the container, and nothing is added to the back
            // stack.
            fragmentTransaction.replace(R.id.fragment_container, fragment);
            fragmentTransaction.commit();
            return true;
        }
        return false;
    }

    public FragmentListApps getFragmentListApps() {
        // Each fragment is created once and reused on every later tab switch.
        if(fragmentListApps == null) {
            fragmentListApps = new FragmentListApps();
        }

        title.setText(R.string.title_apps);
        _setNormalTitle(true);

        return fragmentListApps;
    }

    public FragmentListHistories getFragmentListHistories() {
        if(fragmentListHistories == null) {
            fragmentListHistories = new FragmentListHistories();
        }

        title.setText(R.string.title_histories);

        _setNormalTitle(false);
        // The history spinner is set up again each time this tab is opened, with an empty string
        // as the last argument.
        fragmentListHistories.setupHistorySpinner(historySpinner, _this, "");

        return fragmentListHistories;
    }

    public FragmentListSettings getFragmentListSettings() {
        if(fragmentListSettings == null) {
            fragmentListSettings = new FragmentListSettings();
        }

        title.setText(R.string.title_settings);

        _setNormalTitle(true);
        return fragmentListSettings;
    }

    /**
     * true shows the plain title, false hides it and shows the history spinner in its place.
     */
    void _setNormalTitle(boolean normalTitle) {
        if(normalTitle) {
            title.setVisibility(View.VISIBLE);
            historySpinnerLayout.setVisibility(View.GONE);

        } else {
            title.setVisibility(View.GONE);
            historySpinnerLayout.setVisibility(View.VISIBLE);
        }
    }

    //設定メニューの表示
    public void onClickShowNotificationAccessSettingMenu() {
        Intent intent = new Intent();
        // The system screen for granting listener access.
        intent.setAction(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        startActivity(intent);
    }

    //通知の読み取り許可
    private boolean isEnabledReadNotification() {
        String enabledNotificationListeners =
                Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        // Null or empty means no listener is enabled at all.
        if (enabledNotificationListeners == null || "".equals(enabledNotificationListeners)) {
            return false;
        } else {
            final String[] names = enabledNotificationListeners.split(":");
            for (String name : names) {
                // A prefix match on the package name, so any listener component of this app counts
                // as granted.
                if (name.startsWith(getPackageName())) {
                    return true;
                }
            }
        }

        return false;
    }

    public void onClickSetting(View v){
        onClickShowNotificationAccessSettingMenu();
    }

    public void onClickInfo(View v){
        utils.alertDialog(_this, getString(R.string.title_usage), getString(R.string.msg_usage), true);
    }

}
