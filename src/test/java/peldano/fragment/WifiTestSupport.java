package peldano.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;

/** Nearby networks for the tests: Cafe (strongest, WPA2), airport (open), Home (weakest, the connected one). */
public class WifiTestSupport {

    /**
     * This is the application's WifiManager, which Robolectric shadows; all of the scan and
     * connection setup goes through it.
     */
    public static WifiManager wifiManager() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    public static void setNetworks() {
        // a device hands out a list of its own, which the fragments sort in place
        shadowOf(wifiManager()).setScanResults(new ArrayList<>(Arrays.asList(
                ShadowScanResult.newInstance("airport", "00:00:00:00:00:02", "[ESS]", -70, 2412),
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -40, 2412),
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -80, 2412))));
        // The connection's BSSID matches Home, which makes Home the connected network.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("00:00:00:00:00:03");
        shadowOf(wifiManager()).setConnectionInfo(info);
    }

    /**
     * sendBroadcast only queues the receivers; idling the main looper runs them before this
     * returns.
     */
    public static void scanResultsArrive() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
