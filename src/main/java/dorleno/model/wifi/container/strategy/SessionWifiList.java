package dorleno.model.wifi.container.strategy;

import java.util.List;

import dorleno.model.wifi.WifiElement;
import dorleno.model.wifi.container.strategy.sortedlist.WifiList;

/**
 * Retrieve the Session List
 */
public class SessionWifiList extends WifiList implements WifiListPopulate {

    /**
     * Invalidates everything first, then updates or adds each scanned network; networks missing
     * from the scan stay listed but invalidated.
     */
    public void populate(List<WifiElement> listWifi){
        for (WifiElement wifi : this){
           wifi.invalidate();
        }
        for (WifiElement wifi : listWifi){
            addUpdate(wifi, true);
        }
    }

}
