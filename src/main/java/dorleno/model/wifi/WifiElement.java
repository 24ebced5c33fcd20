package dorleno.model.wifi;

/**
 * One network seen in a scan.
 */
public class WifiElement {

    private final String SSID;
    private final String BSSID;
    private final int dBm;
    private final String security;
    private boolean valid = true;

    public WifiElement(String SSID, String BSSID, int dBm, String security) {
        this.SSID = SSID;
        this.BSSID = BSSID;
        this.dBm = dBm;
        this.security = security;
    }

    public String getSSID() {
        return SSID;
    }

    public String getBSSID() {
        return BSSID;
    }

    public int getdBm() {
        return dBm;
    }

    public String getSecurity() {
        return security;
    }

    // false once the network is missing from the latest scan
    public boolean isValid() {
        return valid;
    }

    public void invalidate() {
        valid = false;
    }
}
