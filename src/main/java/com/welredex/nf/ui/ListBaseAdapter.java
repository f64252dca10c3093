package com.welredex.nf.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

import com.welredex.nf.DialogSettingActivity;
import com.welredex.nf.application.App;
import com.welredex.nf.model.AppInfo;
import com.welredex.nf.orm.Setting;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a list fragment: one row layout per item, filled in by bind.
 */
abstract class ListBaseAdapter<T> extends BaseAdapter {

    final Fragment fragment;
    private final int rowLayout;
    List<T> items = new ArrayList<>();

    ListBaseAdapter(Fragment fragment, int rowLayout) {
        this.fragment = fragment;
        this.rowLayout = rowLayout;
    }

    abstract void bind(View row, T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        bind(row, getItem(position));
        return row;
    }

    /**
     * DialogSettingActivity takes its input from these statics: a null setting is a new one, a null
     * app info an app that is gone.
     */
    void openSetting(AppInfo appInfo, Setting setting) {
        App.selectedAppInfo = appInfo;
        App.selectedSetting = setting;
        fragment.startActivityForResult(new Intent(fragment.getContext(), DialogSettingActivity.class), App.RES_SETTING);
    }
}
