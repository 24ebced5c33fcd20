/*
 * Changes the shared filter and redraws the scan list. That notify also reaches DataSetHandler's
 * observer, which redraws the favourites list. The favourites are not filtered, because
 * FavouritesAdapter reads the unfiltered saved list.
 */
package dorleno.ui.presenter;

import javax.inject.Inject;

import dorleno.adapter.ScanResultAdapter;
import dorleno.model.wifi.WifiKeeper;
import dorleno.model.wifi.WifiShowMethods;

/**
 * Sets which networks the list and the map show.
 */
public class FilterDelegate {

    private final WifiKeeper wifiKeeper;
    private final ScanResultAdapter scanResultAdapter;

    @Inject
    public FilterDelegate(WifiKeeper wifiKeeper, ScanResultAdapter scanResultAdapter) {
        this.wifiKeeper = wifiKeeper;
        this.scanResultAdapter = scanResultAdapter;
    }

    public void setFilter(WifiShowMethods wifiShowMethods) {
        wifiKeeper.setFilter(wifiShowMethods);
        scanResultAdapter.notifyDataSetChanged();
    }
}
