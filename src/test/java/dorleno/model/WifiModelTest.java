package dorleno.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import dorleno.model.location.LocationElement;
import dorleno.model.location.hashmap.LocationMap;
import dorleno.model.wifi.WifiElement;
import dorleno.model.wifi.WifiShowMethods;
import dorleno.model.wifi.container.strategy.SessionWifiList;
import dorleno.model.wifi.container.strategy.sortedlist.WifiList;

@RunWith(RobolectricTestRunner.class)
public class WifiModelTest {

    /**
     * The BSSIDs are the keys and differ only in their last byte.
     */
    private final WifiElement cafe = new WifiElement("Cafe", "00:00:00:00:00:01", -40, "WPA2");
    private final WifiElement airport = new WifiElement("airport", "00:00:00:00:00:02", -70, "Open");

    @Test
    public void sessionListKeepsNetworksThatLeftTheScanInvalidated() {
        SessionWifiList session = new SessionWifiList();
        session.populate(Arrays.asList(cafe, airport));
        WifiElement cafeAgain = new WifiElement("Cafe", "00:00:00:00:00:01", -50, "WPA2");
        // The second scan lacks airport. It stays in the session, marked invalid, while cafe takes
        // the new signal of -50.
        session.populate(List.of(cafeAgain));

        assertEquals(2, session.size());
        assertFalse(session.getByKey("00:00:00:00:00:02").isValid());
        assertTrue(session.getByKey("00:00:00:00:00:01").isValid());
        assertEquals(-50, session.getByKey("00:00:00:00:00:01").getdBm());
    }

    @Test
    public void wifiListUpdatesByBssidRemovesAndFilters() {
        WifiList list = new WifiList();
        // With true, a missing entry is added and false is returned because nothing was updated.
        // With false, a missing entry is skipped.
        assertFalse(list.addUpdate(airport, true));
        assertFalse(list.addUpdate(cafe, false));
        assertEquals(1, list.size());
        // The list is sorted, and cafe lands ahead of airport.
        list.add(cafe);
        assertEquals("Cafe", list.get(0).getSSID());
        // Same BSSID under a new name: this is an update, true is returned, and the entry is
        // replaced.
        assertTrue(list.addUpdate(new WifiElement("Airport 2", "00:00:00:00:00:02", -30, "Open"), false));
        assertEquals("Airport 2", list.get(0).getSSID());

        WifiList open = list.filter(WifiShowMethods.OPEN);
        assertEquals(1, open.size());
        assertEquals("00:00:00:00:00:02", open.get(0).getBSSID());

        assertTrue(list.remove(cafe));
        assertFalse(list.remove(cafe));
        // An index past the end gives null rather than an exception.
        assertNull(list.get(1));
    }

    @Test
    public void theMostAccurateLocationWins() {
        LocationMap map = new LocationMap();
        map.insert("bssid", new LocationElement(new LatLng(1, 1), 50));
        map.insert("bssid", new LocationElement(new LatLng(2, 2), 10));
        map.insert("bssid", new LocationElement(new LatLng(3, 3), 30));
        // The smallest accuracy value wins whatever the insertion order: 50, 10, 30 keeps the 10,
        // at latitude 2.
        assertEquals(2, map.get("bssid").getBest().getLatLng().latitude, 0);
    }
}
