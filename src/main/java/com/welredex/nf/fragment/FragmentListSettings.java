/*
 * Lists Setting rows in a swipe-to-refresh list. Setting.findAll loads them on an AsyncTask into
 * the settings field, and a new ListSettingAdapter shows them. The App.reloadSetting flag is
 * checked both when the view is created and on every resume, and it is cleared when used. A change
 * flagged while this fragment stays alive is therefore picked up when the fragment comes back to
 * the front.
 */
package com.welredex.nf.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welredex.nf.R;
import com.welredex.nf.application.App;
import com.welredex.nf.orm.Setting;
import com.welredex.nf.ui.ListSettingAdapter;

import java.util.List;

public class FragmentListSettings extends BaseFragment {
    Context _context;
    Activity _activity;

    View _view;

    ListView itemList;
    SwipeRefreshLayout refreshView;

    List<Setting> settings;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _context = getContext();
        _activity = getActivity();

        return inflater.inflate(R.layout.list_settings, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        _view = view;

        refreshView = _view.findViewById(R.id.swipe_refresh);
        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getListAsync();
            }
        });

        // Because the flag is cleared here, the onResume check that follows in the same start-up
        // finds it false and does not load a second time.
        if (App.reloadSetting) {
            App.reloadSetting = false;
            getListAsync();
        } else if (settings == null) {
            getListAsync();
        } else {
            refreshDisplay(settings);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (App.reloadSetting) {
            App.reloadSetting = false;
            getListAsync();
        }
    }

    public void getListAsync() {
        _loading(true);

        new AsyncTask<Object, Integer, List>() {
            @Override
            protected List doInBackground(Object... objects) {
                // Sorted by package_name ascending, then newest id first within each package: ids
                // 4 and 9 for the same package come back as 9, 4.
                settings = Setting.findAll("package_name , id desc");
                return settings;
            }

            @Override
            protected void onPostExecute(List result) {
                _h.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshDisplay(settings);
                        _loading(false);
                    }
                });
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
            }
        }.execute();
    }

    /**
     * Posting lets callers switch the refresh indicator from any thread.
     */
    public void _loading(final boolean onoff) {
        _h.post(new Runnable() {
            @Override
            public void run() {
                refreshView.setRefreshing(onoff);
            }
        });
    }

    /**
     * A new adapter is built on each call, so each display fully replaces the previous one.
     */
    public void refreshDisplay(List<Setting> list) {
        itemList = _view.findViewById(R.id.itemlist);
        ListSettingAdapter adapter = new ListSettingAdapter(this);
        adapter.setSettings(list);
        itemList.setAdapter(adapter);
    }
}
