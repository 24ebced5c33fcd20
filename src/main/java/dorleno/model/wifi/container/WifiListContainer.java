package dorleno.model.wifi.container;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dorleno.model.wifi.WifiElement;
import dorleno.model.wifi.container.strategy.CurrentWifiList;
import dorleno.model.wifi.container.strategy.SessionWifiList;
import dorleno.model.wifi.container.strategy.WifiListPopulate;
import dorleno.model.wifi.container.strategy.sortedlist.WifiList;

/**
 * Wifi Container which store the Lists of Wifi
 */

public class WifiListContainer {

    /**
     * One refresh strategy per list kind; only NEAR and SESSION are registered.
     */
    private final Map<WifiListEnum, WifiListPopulate> mapList;

    public WifiListContainer(CurrentWifiList currentWifiList, SessionWifiList sessionWifiList){
        mapList = new HashMap<>();
        mapList.put(WifiListEnum.NEAR, currentWifiList);
        mapList.put(WifiListEnum.SESSION, sessionWifiList);
    }

    /**
     * The cast holds because both registered strategies extend WifiList; an unregistered key
     * returns null.
     */
    public WifiList getList(WifiListEnum wifiListEnum) {
        return (WifiList) mapList.get(wifiListEnum);
    }

    /**
     * HashMap iteration order is unspecified, so neither list may depend on the other being
     * refreshed first.
     */
    public void populate(List<WifiElement> listWifi) {
        for (WifiListPopulate w : mapList.values())
            w.populate(listWifi);
    }
}
