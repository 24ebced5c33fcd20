package dorleno.ui.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import dorleno.adapter.FavouritesAdapter;
import dorleno.adapter.ScanResultAdapter;

/**
 * On each scan: the lists are rebuilt and both adapters refreshed; a change to one list refreshes the other.
 */
public class DataSetHandler extends BroadcastReceiver {

    private final DataSetExecutor dataSetExecutor;
    private final FavouritesAdapter favouritesAdapter;
    private final ScanResultAdapter scanResultAdapter;

    @Inject
    public DataSetHandler(DataSetExecutor dataSetExecutor, FavouritesAdapter favouritesAdapter, ScanResultAdapter scanResultAdapter) {
        this.dataSetExecutor = dataSetExecutor;
        this.favouritesAdapter = favouritesAdapter;
        this.scanResultAdapter = scanResultAdapter;
        // a save, a removal or an undo in one list redraws the other; the scan rows are redrawn as a range,
        // which does not call back here
        scanResultAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                favouritesAdapter.notifyDataSetChanged();
            }
        });
        favouritesAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                scanResultAdapter.notifyItemRangeChanged(0, scanResultAdapter.getItemCount());
            }
        });
    }

    public void register(Context context) {
        context.registerReceiver(this, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
    }

    public FavouritesAdapter getFavouritesAdapter() {
        return favouritesAdapter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dataSetExecutor.execute();
        scanResultAdapter.notifyDataSetChanged();
        favouritesAdapter.notifyDataSetChanged();
    }
}
