/*
 * Converts the system's latest wifi scan into the shared lists. Each result becomes a WifiElement,
 * and its BSSID is tied to the current position. The whole set then replaces the keeper's lists,
 * and the saved entries are refreshed. DataSetHandler calls execute on each scan broadcast.
 */
package dorleno.ui.presenter;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dorleno.model.db.DataBaseHandler;
import dorleno.model.location.LocationHandler;
import dorleno.model.wifi.WifiElement;
import dorleno.model.wifi.WifiKeeper;
import peldano.ListWifiAdapter;

/**
 * Turns the latest scan into the explorer's lists, and notes where each network was seen.
 */
public class DataSetExecutor {

    private final WifiKeeper wifiKeeper;
    private final DataBaseHandler dataBaseHandler;
    private final LocationHandler locationHandler;
    private final WifiManager wifiManager;

    @Inject
    public DataSetExecutor(WifiKeeper wifiKeeper, DataBaseHandler dataBaseHandler, LocationHandler locationHandler, WifiManager wifiManager) {
        this.wifiKeeper = wifiKeeper;
        this.dataBaseHandler = dataBaseHandler;
        this.locationHandler = locationHandler;
        this.wifiManager = wifiManager;
    }

    public void execute() {
        List<WifiElement> elements = new ArrayList<>();
        List<ScanResult> results = wifiManager.getScanResults();
        // A null result list is treated as an empty scan, so populate still runs, with an empty
        // list.
        if (results != null) {
            for (ScanResult result : results) {
                elements.add(new WifiElement(result.SSID, result.BSSID, result.level, ListWifiAdapter.getSecurity(result)));
                locationHandler.seen(result.BSSID);
            }
        }
        wifiKeeper.populate(elements);
        // This must follow populate, because updateSaved reads the NEAR list that populate has
        // just filled.
        dataBaseHandler.updateSaved();
    }
}
