package com.welredex.nf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welredex.nf.orm.History;
import com.welredex.nf.orm.Setting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogSettingActivityTest {

    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestApps.inlineAsyncTasks();
        TestApps.install("com.example.chat", "Chat", "/data/app/chat.apk");
        controller = TestApps.startMain();
        main = controller.get();
        TestApps.pullToRefresh(main);
    }

    /**
     * Taps row position of the list on screen and opens the screen it asks for.
     */
    DialogSettingActivity open(int position) {
        TestApps.tapRow(main, position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DialogSettingActivity.class.getName(), intent.getComponent().getClassName());
        DialogSettingActivity activity = Robolectric.buildActivity(DialogSettingActivity.class, intent).setup().get();
        TestApps.idle();
        return activity;
    }

    static void type(DialogSettingActivity activity, int id, String text) {
        activity.<TextView>findViewById(id).setText(text);
    }

    static String text(DialogSettingActivity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    void showSettingsTab() {
        main.<BottomNavigationView>findViewById(R.id.nav_view).setSelectedItemId(R.id.navigation_settings);
        TestApps.idle();
    }

    static Setting create(String packageName, String name, String url) {
        return Setting.create(packageName, name, url, "", "", "1", "get", "title", "text", "subtext", "bigtext",
                "infotext", "name", "pkg", "", "", "", "", "1");
    }

    @Test
    public void tappingAnAppRegistersANewSettingThatTheSettingsTabLists() {
        DialogSettingActivity activity = open(0);

        assertEquals("Chat", text(activity, R.id.name));
        assertTrue(activity.<RadioButton>findViewById(R.id.radio_method_get).isChecked());
        assertEquals("title", text(activity, R.id.android_title));
        assertEquals("pkg", text(activity, R.id.android_package_name));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_delete).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_delete_history).getVisibility());
        assertEquals(View.GONE, activity.<LinearLayout>findViewById(R.id.footer).getChildAt(0).getVisibility());

        type(activity, R.id.url, "http://example.test/hook");
        activity.<RadioButton>findViewById(R.id.radio_method_post).setChecked(true);
        type(activity, R.id.android_text, "body");
        type(activity, R.id.param1, "token");
        type(activity, R.id.value1, "abc");
        type(activity, R.id.param2, "room");
        type(activity, R.id.value2, "7");
        activity.<CheckBox>findViewById(R.id.chk_use_forward).setChecked(true);
        activity.<CheckBox>findViewById(R.id.chk_save_log).setChecked(true);
        TestApps.tap(activity, "Register");

        assertTrue(activity.isFinishing());
        List<Setting> settings = Setting.findAll(null);
        assertEquals(1, settings.size());
        Setting setting = settings.get(0);
        assertEquals(Arrays.asList("com.example.chat", "Chat", "http://example.test/hook", "post", "1", "1",
                        "title", "body", "subtext", "bigtext", "infotext", "name", "pkg", "token", "abc", "room", "7"),
                Arrays.asList(setting.package_name, setting.name, setting.target_url, setting.method, setting.active,
                        setting.c1, setting.param_title, setting.param_text, setting.param_sub_text,
                        setting.param_big_text, setting.param_info_text, setting.param_app_name,
                        setting.param_package_name, setting.param1, setting.value1, setting.param2, setting.value2));

        showSettingsTab();
        assertEquals(Arrays.asList("http://example.test/hook"), TestApps.column(main, R.id.url));
    }

    @Test
    public void useForwardWithBlankUrlIsRefused() {
        DialogSettingActivity activity = open(0);

        activity.findViewById(R.id.chk_use_forward).performClick();
        assertEquals(activity.getString(R.string.msg_need_url), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        TestApps.tap(activity, "Register");

        assertEquals(activity.getString(R.string.msg_need_url), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(Setting.findAll(null).isEmpty());
    }

    @Test
    public void settingsTabListsByPackageNewestFirstAndEditsOneInPlace() {
        create("com.example.chat", "Chat", "http://a.test/1");
        create("com.example.bank", "Bank", "http://a.test/2");
        create("com.example.chat", "Chat", "http://a.test/3");
        showSettingsTab();
        assertEquals(Arrays.asList("http://a.test/2", "http://a.test/3", "http://a.test/1"), TestApps.column(main, R.id.url));

        DialogSettingActivity activity = open(1);
        assertEquals("http://a.test/3", text(activity, R.id.url));
        assertTrue(activity.<CheckBox>findViewById(R.id.chk_use_forward).isChecked());
        assertTrue(activity.<RadioButton>findViewById(R.id.radio_method_get).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_delete).getVisibility());
        type(activity, R.id.url, "http://a.test/edited");
        TestApps.tap(activity, "Register");
        assertTrue(activity.isFinishing());

        controller.pause().resume();
        TestApps.idle();
        assertEquals(Arrays.asList("http://a.test/2", "http://a.test/edited", "http://a.test/1"), TestApps.column(main, R.id.url));
        assertEquals(3, Setting.findAll(null).size());
    }

    @Test
    public void aSettingFromCreateIsUpdatedWholeByItsId() {
        Setting setting = create("com.example.chat", "Chat", "http://a.test/1");
        setting.target_url = "http://a.test/2";
        setting.c1 = "0";

        assertEquals(1, Setting.update(setting));

        Setting stored = Setting.findAll(null).get(0);
        assertEquals(Arrays.asList("http://a.test/2", "0"), Arrays.asList(stored.target_url, stored.c1));
    }

    @Test
    public void recreatingTheScreenKeepsItsSettingAndTheEdits() {
        create("com.example.chat", "Chat", "http://a.test/1");
        showSettingsTab();
        TestApps.tapRow(main, 0);
        ActivityController<DialogSettingActivity> screen = Robolectric.buildActivity(DialogSettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        type(screen.get(), R.id.url, "http://a.test/edited");

        DialogSettingActivity activity = screen.recreate().get();

        assertFalse(activity.isFinishing());
        assertEquals("http://a.test/edited", text(activity, R.id.url));
        TestApps.tap(activity, "Register");
        List<Setting> settings = Setting.findAll(null);
        assertEquals(1, settings.size());
        assertEquals("http://a.test/edited", settings.get(0).target_url);
    }

    @Test
    public void settingOfAnUninstalledAppClosesTheScreen() {
        create("com.example.gone", "Gone", "http://a.test/1");
        showSettingsTab();

        DialogSettingActivity activity = open(0);

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.msg_already_deleted), ShadowToast.getTextOfLatestToast());
    }

    static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApps.idle();
    }

    @Test
    public void deleteRemovesTheSettingAfterConfirmation() {
        create("com.example.chat", "Chat", "http://a.test/1");
        create("com.example.chat", "Chat", "http://a.test/2");
        showSettingsTab();
        DialogSettingActivity activity = open(0);

        TestApps.tap(activity, "Delete");
        assertEquals(2, Setting.findAll(null).size());
        confirm();

        assertTrue(activity.isFinishing());
        controller.pause().resume();
        TestApps.idle();
        assertEquals(Arrays.asList("http://a.test/1"), TestApps.column(main, R.id.url));
    }

    @Test
    public void deleteHistoryRemovesOnlyThatAppsRowsAfterConfirmation() {
        create("com.example.chat", "Chat", "http://a.test/1");
        HistoriesTest.log("com.example.chat", "Chat", 1, "hello");
        HistoriesTest.log("com.example.bank", "Bank", 2, "paid");
        showSettingsTab();
        DialogSettingActivity activity = open(0);

        TestApps.tap(activity, "Delete history");
        assertEquals(2, History.findAll(null).size());
        confirm();

        assertEquals(activity.getString(R.string.msg_deleted), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(1, Setting.findAll(null).size());
        List<History> left = History.findAll(null);
        assertEquals(1, left.size());
        assertEquals("com.example.bank", left.get(0).package_name);
    }
}
