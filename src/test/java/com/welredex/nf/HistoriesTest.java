package com.welredex.nf;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welredex.nf.application.App;
import com.welredex.nf.orm.History;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HistoriesTest {

    MainActivity main;
    Spinner spinner;

    /**
     * A History row as the notification listener stores it.
     */
    static History log(String packageName, String label, long postTime, String title) {
        History history = new History();
        history.uid = "key" + postTime;
        history.label = label;
        history.name = label;
        history.package_name = packageName;
        history.post_time = postTime;
        history.post_time_str = "2026/12/15 10:0" + postTime;
        history.title = title;
        history.text = title + " text";
        history.sub_text = "";
        history.big_text = "";
        history.info_text = "";
        App.orma.insertIntoHistory(history);
        return history;
    }

    @Before
    public void setUp() {
        TestApps.inlineAsyncTasks();
        main = TestApps.startMain().get();
        spinner = main.findViewById(R.id.history_spinner);
        log("com.example.chat", "Chat", 2, "second");
        log("com.example.bank", "Bank", 3, "third");
        log("com.example.chat", "Chat", 1, "first");
    }

    void showTab(int item) {
        main.<BottomNavigationView>findViewById(R.id.nav_view).setSelectedItemId(item);
        TestApps.idle();
    }

    void choose(int position) {
        spinner.setSelection(position);
        TestApps.idle();
    }

    @Test
    public void historiesTabListsRowsNewestFirst() {
        showTab(R.id.navigation_histories);

        assertEquals(Arrays.asList("third", "second", "first"), TestApps.column(main, R.id.title));
        assertEquals(Arrays.asList("Bank", "Chat", "Chat"), TestApps.column(main, R.id.label));
        assertEquals(Arrays.asList("2026/12/15 10:03", "2026/12/15 10:02", "2026/12/15 10:01"),
                TestApps.column(main, R.id.post_time_str));
        assertEquals("third text", TestApps.column(main, R.id.text).get(0));
    }

    @Test
    public void spinnerFiltersByApp() {
        showTab(R.id.navigation_histories);
        assertEquals(3, spinner.getCount());
        assertEquals(Arrays.asList("all", "Bank", "Chat"),
                Arrays.asList(spinner.getItemAtPosition(0), spinner.getItemAtPosition(1), spinner.getItemAtPosition(2)));

        choose(2);
        assertEquals(Arrays.asList("Chat", "Chat"), TestApps.column(main, R.id.label));
        choose(1);
        assertEquals(Arrays.asList("third"), TestApps.column(main, R.id.title));
        choose(0);
        assertEquals(3, TestApps.column(main, R.id.title).size());
    }

    @Test
    public void pullToRefreshGoesBackToAllAndReloads() throws Exception {
        showTab(R.id.navigation_histories);
        choose(1);
        log("com.example.chat", "Chat", 4, "fourth");

        TestApps.pullToRefresh(main);

        assertEquals(0, spinner.getSelectedItemPosition());
        assertEquals(Arrays.asList("fourth", "third", "second", "first"), TestApps.column(main, R.id.title));
    }

    @Test
    public void newRowsShowWhenTheTabShowsAgainAfterReloadHistory() {
        showTab(R.id.navigation_histories);
        showTab(R.id.navigation_apps);
        log("com.example.bank", "Bank", 5, "fifth");
        App.reloadHistory = true;

        showTab(R.id.navigation_histories);

        assertEquals(Arrays.asList("fifth", "third", "second", "first"), TestApps.column(main, R.id.title));
    }

    @Test
    public void rowsDeletedWithTheirAppsHistoryAreGoneNextTime() {
        showTab(R.id.navigation_histories);
        showTab(R.id.navigation_apps);
        History.deleteByPackageName("com.example.chat");

        showTab(R.id.navigation_histories);

        assertEquals(Arrays.asList("third"), TestApps.column(main, R.id.title));
    }
}
