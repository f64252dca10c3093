/*
 * Lists saved History rows in a swipe-to-refresh list, newest post_time first, with an optional
 * spinner that filters by package. History.findAll fetches the rows on an AsyncTask into the
 * histories field, and a new ListHistoryAdapter shows them. The field belongs to each instance, so
 * a recreated fragment loads again. App.reloadHistory forces one reload and is cleared when used.
 * The filter exists only after setupHistorySpinner has been given a spinner, and pulling to
 * refresh resets that spinner to the "all" entry.
 */
package com.welredex.nf.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welredex.nf.R;
import com.welredex.nf.application.App;
import com.welredex.nf.orm.History;
import com.welredex.nf.ui.ListHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListHistories extends BaseFragment {
    FragmentListHistories _this;
    Context _context;
    Activity _activity;

    Spinner _historySpinner;
    View _view;

    ListView itemList;
    SwipeRefreshLayout refreshView;

    /**
     * Last list loaded in the background; null until the first load finishes.
     */
    List<History> histories;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _this = this;
        _context = getContext();
        _activity = getActivity();

        return inflater.inflate(R.layout.list_histories, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        _view = view;

        refreshView = _view.findViewById(R.id.swipe_refresh);
        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Jumps back to entry 0 before reloading, so the spinner matches the unfiltered
                // list the reload will show.
                if (_historySpinner != null) _historySpinner.setSelection(0, true);
                getListAsync();
            }
        });

        // The flag is cleared before loading, so one request triggers exactly one reload.
        if (App.reloadHistory) {
            App.reloadHistory = false;
            getListAsync();
        } else if (histories == null) {
            getListAsync();
        } else {
            refreshDisplay(histories);
        }
    }

    public void getListAsync() {
        _loading(true);

        new AsyncTask<Object, Integer, List>() {
            @Override
            protected List doInBackground(Object... objects) {
                histories = History.findAll("post_time desc");
                return histories;
            }

            @Override
            protected void onPostExecute(List result) {
                _h.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshDisplay(histories);
                        _loading(false);
                    }
                });
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
            }
        }.execute();
    }

    public void _loading(final boolean onoff) {
        _h.post(new Runnable() {
            @Override
            public void run() {
                refreshView.setRefreshing(onoff);
            }
        });
    }

    public void refreshDisplay(List<History> list) {
        itemList = _view.findViewById(R.id.itemlist);
        ListHistoryAdapter adapter = new ListHistoryAdapter(this);
        adapter.setHistories(list);
        itemList.setAdapter(adapter);
    }

    /**
     * Fills the spinner with an "all" entry followed by one label per row from History.findNames,
     * and swaps the displayed list when the user picks one. It keeps the spinner so pull to
     * refresh can reset it.
     */
    public void setupHistorySpinner(Spinner spinner, Context context, String package_name) {
        _historySpinner = spinner;

        List<String> label = new ArrayList<>();

        // This local list shadows the field, and the listener captures it, so spinner positions
        // stay tied to the names loaded here even after later reloads.
        final List<History> histories = History.findNames();

        label.add(context.getString(R.string.title_histories_all));
        for (History history : histories) {
            label.add(history.label);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_item, label);

        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                List<History> selected;

                if (position == 0) {
                    // Queries on the UI thread, newest first like the background reload.
                    selected = History.findAll("post_time desc");
                } else {
                    // Labels are shifted by the "all" entry, so position 3 maps to
                    // histories.get(2) and its package_name.
                    selected = History.findByPackageName(histories.get(position - 1).package_name, "post_time desc");
                }
                refreshDisplay(selected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
