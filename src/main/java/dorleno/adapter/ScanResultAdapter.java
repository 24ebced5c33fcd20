/*
 * Shows the networks now in range, passed through the WifiKeeper's active filter, in a
 * RecyclerView. Both the count and the rows re-read getFilteredList(NEAR) on each call instead of
 * caching it, so a new scan or a new filter shows only after a notify. Rows are drawn by
 * WifiElementViewHolder with the main-screen snackbar controller for taps.
 */
package dorleno.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import dorleno.adapter.controller.SnackBarUndoMain;
import dorleno.model.wifi.WifiKeeper;
import dorleno.model.wifi.container.WifiListEnum;
import dorleno.utils.ResourceProvider;

/**
 * The networks near now, through the current filter.
 */
public class ScanResultAdapter extends RecyclerView.Adapter<WifiElementViewHolder> {

    private final WifiKeeper wifiKeeper;
    private final SnackBarUndoMain snackBarUndoMain;
    private final ResourceProvider resourceProvider;

    @Inject
    public ScanResultAdapter(WifiKeeper wifiKeeper, SnackBarUndoMain snackBarUndoMain, ResourceProvider resourceProvider) {
        this.wifiKeeper = wifiKeeper;
        this.snackBarUndoMain = snackBarUndoMain;
        this.resourceProvider = resourceProvider;
    }

    @NonNull
    @Override
    public WifiElementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WifiElementViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull WifiElementViewHolder holder, int position) {
        // This must read the same filtered list as getItemCount, or the positions would not line
        // up with the count.
        holder.bind(this, wifiKeeper.getFilteredList(WifiListEnum.NEAR).get(position), resourceProvider, snackBarUndoMain);
    }

    @Override
    public int getItemCount() {
        return wifiKeeper.getFilteredList(WifiListEnum.NEAR).size();
    }
}
