/*
 * Walks a WifiList through get, starting at index 0 and moving up. hasNext compares the index with
 * size on every call, so a list that grows during the walk is read to its new end. next throws
 * NoSuchElementException once the index reaches size.
 */
package dorleno.model.wifi.container.strategy.sortedlist;

import java.util.Iterator;
import java.util.NoSuchElementException;

import dorleno.model.wifi.WifiElement;

/**
 * Walks a WifiList by index.
 */
public class WifiListIterator implements Iterator<WifiElement> {

    private final WifiList wifiList;
    private int index = 0;

    public WifiListIterator(WifiList wifiList) {
        this.wifiList = wifiList;
    }

    @Override
    public boolean hasNext() {
        return index < wifiList.size();
    }

    @Override
    public WifiElement next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return wifiList.get(index++);
    }
}
