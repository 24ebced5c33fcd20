package dorleno.model.wifi.container.strategy;

import java.util.List;

import dorleno.model.wifi.WifiElement;
import dorleno.model.wifi.container.strategy.sortedlist.WifiList;

/**
 * Retrieve the near List
 */
public class CurrentWifiList extends WifiList implements WifiListPopulate {

    /**
     * Clears before adding, so networks missing from this scan disappear.
     */
    public void populate(List<WifiElement> listWifi){
        clear();
        addAll(listWifi);
    }


}
