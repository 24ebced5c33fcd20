package dorleno.model.db.sqlite;

import dorleno.model.location.LocationElement;
import dorleno.model.wifi.WifiElement;

/**
 * One saved network with the place it was seen at (null when no place was known).
 */
public class DataBaseElement {

    private final WifiElement wifiElement;
    private final LocationElement locationElement;

    public DataBaseElement(WifiElement wifiElement, LocationElement locationElement) {
        this.wifiElement = wifiElement;
        this.locationElement = locationElement;
    }

    public WifiElement getWifiElement() {
        return wifiElement;
    }

    public LocationElement getLocationElement() {
        return locationElement;
    }
}
