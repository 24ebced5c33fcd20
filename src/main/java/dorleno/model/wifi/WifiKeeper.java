/*
 * Holds the shared WifiListContainer and the current display filter, which starts as ALL. getList
 * returns a raw list, and getFilteredList returns the same list passed through the filter.
 * populate hands one scan's elements to the container. setFilter only stores the filter, so
 * callers must refresh the views themselves, as FilterDelegate does.
 */
package dorleno.model.wifi;

import java.util.List;

import javax.inject.Inject;

import dorleno.model.wifi.container.WifiListContainer;
import dorleno.model.wifi.container.WifiListEnum;
import dorleno.model.wifi.container.strategy.sortedlist.WifiList;

/**
 * Keeps the lists of networks (near now, and seen this session) and the filter they are shown through.
 */
public class WifiKeeper {

    private final WifiListContainer wifiListContainer;
    private WifiShowMethods filter = WifiShowMethods.ALL;

    @Inject
    public WifiKeeper(WifiListContainer wifiListContainer) {
        this.wifiListContainer = wifiListContainer;
    }

    public WifiList getList(WifiListEnum wifiListEnum) {
        return wifiListContainer.getList(wifiListEnum);
    }

    public WifiList getFilteredList(WifiListEnum wifiListEnum) {
        return getList(wifiListEnum).filter(filter);
    }

    public void populate(List<WifiElement> listWifi) {
        wifiListContainer.populate(listWifi);
    }

    public WifiShowMethods getFilter() {
        return filter;
    }

    public void setFilter(WifiShowMethods filter) {
        this.filter = filter;
    }
}
