package com.welredex.nf.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welredex.nf.R;
import com.welredex.nf.model.AppInfo;

import java.util.List;

/**
 * Installed apps; tapping one opens a new setting for it.
 */
public class ListAppAdapter extends ListBaseAdapter<AppInfo> {

    public ListAppAdapter(Fragment fragment) {
        super(fragment, R.layout.list_item_app);
    }

    public void setAppInfos(List<AppInfo> appInfos) {
        items = appInfos;
    }

    @Override
    void bind(View row, final AppInfo appInfo) {
        ((ImageView) row.findViewById(R.id.app_icon)).setImageDrawable(appInfo.icon);
        ((TextView) row.findViewById(R.id.name)).setText(appInfo.label);
        ((TextView) row.findViewById(R.id.package_name)).setText(appInfo.packageName);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSetting(appInfo, null);
            }
        });
    }
}
