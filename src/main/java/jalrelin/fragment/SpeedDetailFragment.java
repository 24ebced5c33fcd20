/*
 * Lists stored speed test results from SpeedTestSQLite in a ListView, with a delete button on each
 * row. refresh clears the ArrayAdapter and reloads every item from getAllitems. It runs on resume,
 * when the fragment becomes visible to the user, and after each delete, so the list matches the
 * database after those events. When there are no results, the textview_empty view is shown
 * instead.
 */
package jalrelin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import jalrelin.internet.SpeedTestSQLite;
import jalrelin.internet.SpeedTestSQLiteData;

/**
 * History of the speed tests, newest first; each result can be deleted.
 */
public class SpeedDetailFragment extends Fragment {

    private SpeedTestSQLite db;
    private ArrayAdapter<SpeedTestSQLiteData> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.speed_detail, container, false);
        db = new SpeedTestSQLite(getActivity());
        adapter = new ArrayAdapter<SpeedTestSQLiteData>(getActivity(), R.layout.speed_detail_item) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A row offered by the ListView is reused. Its text and listener are set again
                // each time, so a reused row shows and deletes its new item.
                View row = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.speed_detail_item, parent, false);
                final SpeedTestSQLiteData item = getItem(position);
                ((TextView) row.findViewById(R.id.textview_history)).setText(getString(R.string.history_item,
                        item.getDate(), item.getTime(), item.getDownload(), item.getUpload(), item.getPing()));
                row.findViewById(R.id.button_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        db.deleteitem(item.getId());
                        refresh();
                    }
                });
                return row;
            }
        };
        ListView list = rootView.findViewById(R.id.speed_list);
        list.setEmptyView(rootView.findViewById(R.id.textview_empty));
        list.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView has created the adapter, so a null adapter is
        // skipped and onResume does the load.
        if (isVisibleToUser && adapter != null) {
            refresh();
        }
    }

    private void refresh() {
        // Clearing first keeps items from doubling. Each ArrayAdapter change notifies the
        // ListView.
        adapter.clear();
        adapter.addAll(db.getAllitems());
    }
}
