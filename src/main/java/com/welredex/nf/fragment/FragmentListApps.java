/*
 * Shows the installed-app list in a swipe-to-refresh list view. App.getAppList loads the list on a
 * background AsyncTask, stores it in the static appInfos and hands it to a fresh ListAppAdapter.
 * Because the field is static, a later instance of the fragment shows the cached list instead of
 * loading again. The refresh indicator is switched through _loading, which posts to the main
 * handler.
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
import com.welredex.nf.model.AppInfo;
import com.welredex.nf.ui.ListAppAdapter;

import java.util.List;

public class FragmentListApps extends BaseFragment {
    Context _context;
    Activity _activity;

    View _view;

    ListView itemList;
    SwipeRefreshLayout refreshView;

    /**
     * Static so the loaded list outlives this fragment instance; null means no load has finished
     * yet.
     */
    static List<AppInfo> appInfos;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _context = getContext();
        _activity = getActivity();

        return inflater.inflate(R.layout.list_apps, null);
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

        // The first view in the process loads in the background; any later one redraws from the
        // cache at once.
        if (appInfos == null) {
            getListAsync();
        } else {
            refreshDisplay(appInfos);
        }
    }

    public void getListAsync() {
        _loading(true);

        new AsyncTask<Object, Integer, List>() {
            @Override
            protected List doInBackground(Object... objects) {
                // Written on the background thread; the UI side reads it only after the task
                // finishes.
                appInfos = App.getAppList(_context);
                return appInfos;
            }

            @Override
            protected void onPostExecute(List result) {
                // onPostExecute already runs on the main thread, so this post only queues the
                // redraw behind pending messages.
                _h.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshDisplay(appInfos);
                        _loading(false);
                    }
                });
            }

            @Override
            protected void onProgressUpdate(Integer... values) {}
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

    /**
     * Looks the list view up again and builds a new adapter on every call, so the previous adapter
     * and its data are dropped.
     */
    public void refreshDisplay(List<AppInfo> list) {
        itemList = _view.findViewById(R.id.itemlist);
        ListAppAdapter adapter = new ListAppAdapter(this);
        adapter.setAppInfos(list);
        itemList.setAdapter(adapter);
    }
}
