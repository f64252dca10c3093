package com.welredex.nf.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welredex.nf.R;
import com.welredex.nf.application.App;
import com.welredex.nf.orm.Setting;

import java.util.List;

/**
 * Stored settings; tapping one opens it for editing.
 */
public class ListSettingAdapter extends ListBaseAdapter<Setting> {

    public ListSettingAdapter(Fragment fragment) {
        super(fragment, R.layout.list_item_setting);
    }

    public void setSettings(List<Setting> settings) {
        items = settings;
    }

    @Override
    void bind(View row, final Setting setting) {
        ((TextView) row.findViewById(R.id.name)).setText(setting.name);
        ((TextView) row.findViewById(R.id.package_name)).setText(setting.package_name);
        ((TextView) row.findViewById(R.id.url)).setText(setting.target_url);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSetting(App.getAppInfoByPackageName(setting.package_name, fragment.getContext()), setting);
            }
        });
    }
}
