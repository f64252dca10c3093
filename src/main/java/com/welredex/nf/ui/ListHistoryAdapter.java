package com.welredex.nf.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welredex.nf.R;
import com.welredex.nf.orm.History;

import java.util.List;

/**
 * Logged notifications.
 */
public class ListHistoryAdapter extends ListBaseAdapter<History> {

    public ListHistoryAdapter(Fragment fragment) {
        super(fragment, R.layout.list_item_history);
    }

    public void setHistories(List<History> histories) {
        items = histories;
    }

    @Override
    void bind(View row, History history) {
        ((TextView) row.findViewById(R.id.label)).setText(history.label);
        ((TextView) row.findViewById(R.id.post_time_str)).setText(history.post_time_str);
        ((TextView) row.findViewById(R.id.title)).setText(history.title);
        ((TextView) row.findViewById(R.id.text)).setText(history.text);
    }
}
