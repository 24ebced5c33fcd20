package dorleno.model.wifi.container.strategy;

import java.util.List;

import dorleno.model.wifi.WifiElement;

/**
 * Refreshes a list from one scan result.
 */
public interface WifiListPopulate {

    void populate(List<WifiElement> listWifi);
}
