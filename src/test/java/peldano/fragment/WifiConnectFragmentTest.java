package peldano.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import peldano.main.MainAppActivity;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class WifiConnectFragmentTest {

    private AppCompatActivity activity;
    private WifiConnectFragment fragment;
    private View root;
    private ListView list;

    @Before
    public void setUp() {
        // The networks must be set before the fragment starts.
        WifiTestSupport.setNetworks();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new WifiConnectFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
        list = root.findViewById(R.id.list_wifi);
    }

    @After
    public void tearDown() {
        // The static hotspot flag outlives a test, so it is reset here.
        MainAppActivity.mWifiHotspotEnable = false;
    }

    private List<String> shown() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Adapter items are the ScanResults themselves.
            names.add(((ScanResult) list.getAdapter().getItem(i)).SSID);
        }
        return names;
    }

    private TextView status() {
        return root.findViewById(R.id.text_network_status);
    }

    @Test
    public void scanListsNetworksBySignalWithTheConnectedOneFirstAndTapOpensTheConnecter() {
        WifiTestSupport.scanResultsArrive();
        // The connected network comes first, then the rest by signal.
        assertEquals(List.of("Home", "Cafe", "airport"), shown());
        assertEquals(View.GONE, status().getVisibility());
        // The status line and the recycler view stay hidden while networks are listed.
        assertEquals(View.GONE, root.findViewById(R.id.recyclerView).getVisibility());

        NetworkInfo connecting = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING);
        // A connecting state must label only the connected row; the others show an empty state.
        activity.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, connecting));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Connecting…", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.wifi_state)).getText().toString());
        assertEquals("", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.wifi_state)).getText().toString());

        // Row 1 is Cafe; the tap must start the connect screen with that ScanResult.
        shadowOf(list).performItemClick(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.action.CONNECT_OR_EDIT", intent.getAction());
        ScanResult tapped = intent.getParcelableExtra("com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.extra.HOTSPOT");
        assertEquals("Cafe", tapped.SSID);
        // The action must resolve to an activity the app declares.
        assertNotNull(activity.getPackageManager().resolveActivity(intent, 0));
    }

    @Test
    public void refreshClearsTheListWithTheOtherAdNetwork() {
        WifiTestSupport.scanResultsArrive();
        // Ad network type 0 takes the path that empties the list; it is set back to -1 right
        // after.
        AppUtils.adsNetworkType = 0;
        fragment.refreshWifiHotspot();
        AppUtils.adsNetworkType = -1;
        assertTrue(shown().isEmpty());
    }

    @Test
    public void sortButtonSortsByName() {
        // Sorting by name ignores case and keeps the connected network first: Home, airport, Cafe.
        root.findViewById(R.id.sort_btn).performClick();
        WifiTestSupport.scanResultsArrive();
        assertEquals(List.of("Home", "airport", "Cafe"), shown());
    }

    @Test
    public void searchBoxNarrowsTheListAfterItsDelay() {
        WifiTestSupport.scanResultsArrive();
        ((AutoCompleteTextView) root.findViewById(R.id.search_box)).setText("caf");
        // The search box filters only after a delay, so the list is unchanged at first and
        // narrowed after 500 ms.
        assertEquals(3, shown().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(List.of("Cafe"), shown());

        // Position 0 of the narrowed list is Cafe, not the first row of the full list.
        shadowOf(list).performItemClick(0);
        ScanResult tapped = shadowOf(activity).getNextStartedActivity().getParcelableExtra("com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.extra.HOTSPOT");
        assertEquals("Cafe", tapped.SSID);
    }

    @Test
    public void statusLineTellsOfAnActiveHotspotOrOfNoNetwork() {
        // With the hotspot flag set, the list stays empty and the status line says the hotspot is
        // active.
        MainAppActivity.mWifiHotspotEnable = true;
        WifiTestSupport.scanResultsArrive();
        assertEquals("Portable Hotspot is now active.", status().getText().toString());
        assertTrue(shown().isEmpty());

        MainAppActivity.mWifiHotspotEnable = false;
        // An empty scan shows the no-network message and makes the status line visible.
        shadowOf(WifiTestSupport.wifiManager()).setScanResults(Collections.emptyList());
        WifiTestSupport.scanResultsArrive();
        assertEquals("There is no network found.", status().getText().toString());
        assertEquals(View.VISIBLE, status().getVisibility());
    }

    @Test
    public void toggleSwitchesWifiOffAndOn() {
        WifiTestSupport.scanResultsArrive();
        assertTrue(WifiTestSupport.wifiManager().isWifiEnabled());
        // Switching Wi-Fi off also empties the list.
        root.findViewById(R.id.wifi_toggle_btn).performClick();
        assertFalse(WifiTestSupport.wifiManager().isWifiEnabled());
        assertTrue(shown().isEmpty());
        root.findViewById(R.id.wifi_toggle_btn).performClick();
        assertTrue(WifiTestSupport.wifiManager().isWifiEnabled());
    }
}
