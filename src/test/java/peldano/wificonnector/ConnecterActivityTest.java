package peldano.wificonnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.view.View;
import android.widget.EditText;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowScanResult;

import peldano.fragment.WifiTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ConnecterActivityTest {

    /**
     * The capabilities string decides whether the hotspot counts as secured. -40 is the signal
     * level in dBm, and 2412 MHz is channel 1 of the 2.4 GHz band.
     */
    private ConnecterActivity open(String ssid, String capabilities) {
        Intent intent = new Intent("com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.action.CONNECT_OR_EDIT")
                .putExtra(ConnecterActivity.EXTRA_HOTSPOT, ShadowScanResult.newInstance(ssid, "00:00:00:00:00:01", capabilities, -40, 2412));
        return Robolectric.buildActivity(ConnecterActivity.class, intent).setup().get();
    }

    @Test
    public void connectingToASecuredNetworkLeavesItConfiguredAndEnabled() {
        ConnecterActivity activity = open("Cafe", "[WPA2-PSK-CCMP][ESS]");
        ((EditText) activity.findViewById(R.id.connecter_password)).setText("secret12");
        activity.findViewById(R.id.connecter_connect).performClick();

        // Each test starts with no saved networks, so index 0 is the one just added.
        WifiConfiguration config = WifiTestSupport.wifiManager().getConfiguredNetworks().get(0);
        // Both values are stored inside double quotes, as WifiConfiguration expects for plain
        // text.
        assertEquals("\"Cafe\"", config.SSID);
        assertEquals("\"secret12\"", config.preSharedKey);
        // Checks that the network was enabled, not only added.
        assertTrue(shadowOf(WifiTestSupport.wifiManager()).isNetworkEnabled(config.networkId));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void securedNetworkIsNotAddedWithAnEmptyPasswordAndAnOpenOneNeedsNone() {
        ConnecterActivity secured = open("Cafe", "[WPA2-PSK-CCMP][ESS]");
        // Clicked with the password left empty.
        secured.findViewById(R.id.connecter_connect).performClick();
        assertTrue(WifiTestSupport.wifiManager().getConfiguredNetworks().isEmpty());
        assertNotNull(((EditText) secured.findViewById(R.id.connecter_password)).getError());
        assertFalse(secured.isFinishing());

        // The rejected attempt above added nothing, so get(0) below is this open network.
        ConnecterActivity open = open("airport", "[ESS]");
        // An open network hides the password field entirely.
        assertEquals(View.GONE, open.findViewById(R.id.connecter_password).getVisibility());
        open.findViewById(R.id.connecter_connect).performClick();
        assertEquals("\"airport\"", WifiTestSupport.wifiManager().getConfiguredNetworks().get(0).SSID);
        assertTrue(open.isFinishing());
    }
}
