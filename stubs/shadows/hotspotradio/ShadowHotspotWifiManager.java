// Stand-in for the device's Wi-Fi radio (a device can't be had here): a Robolectric shadow, installed for every
// run by src/test/resources/robolectric.properties, that answers WifiManager.startLocalOnlyHotspot with a
// reservation and records whether the hotspot is on.
package hotspotradio;

import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(WifiManager.class)
public class ShadowHotspotWifiManager extends ShadowWifiManager {
    private static boolean hotspotOn;

    @RealObject
    private WifiManager realWifiManager;

    public static boolean isHotspotOn() {
        return hotspotOn;
    }

    @Implementation
    protected void startLocalOnlyHotspot(WifiManager.LocalOnlyHotspotCallback callback, Handler handler) {
        SoftApConfiguration config = new SoftApConfiguration.Builder().setSsid("AndroidShare").build();
        WifiManager.LocalOnlyHotspotReservation reservation = ReflectionHelpers.callConstructor(
                WifiManager.LocalOnlyHotspotReservation.class,
                ClassParameter.from(WifiManager.class, realWifiManager),
                ClassParameter.from(SoftApConfiguration.class, config));
        hotspotOn = true;
        callback.onStarted(reservation);
    }

    @Implementation
    protected void stopLocalOnlyHotspot() {
        hotspotOn = false;
    }
}
