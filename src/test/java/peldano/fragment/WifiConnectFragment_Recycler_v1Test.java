package peldano.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import peldano.activity.WifiConnectActivity;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class WifiConnectFragment_Recycler_v1Test {

    @Test
    public void findWifiListsTheNetworksShowsTheConnectionAndATapOpensTheConnecter() {
        // Set the networks before the activity is built, so its first read of the scan results
        // already sees the three networks.
        WifiTestSupport.setNetworks();
        WifiConnectActivity activity = Robolectric.buildActivity(WifiConnectActivity.class).setup().get();
        WifiTestSupport.scanResultsArrive();

        RecyclerView recycler = activity.findViewById(R.id.recyclerView);
        // RecyclerView only creates row views once measured and laid out; without this, getChildAt
        // returns null.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        assertEquals(3, recycler.getAdapter().getItemCount());
        // The connected network (Home) sits in row 0 although it is the weakest; Cafe at -40 dBm
        // follows in row 1.
        assertEquals("Home", ((TextView) recycler.getChildAt(0).findViewById(R.id.wifi_name)).getText().toString());
        assertEquals("WPA2 · -40 dBm", ((TextView) recycler.getChildAt(1).findViewById(R.id.wifi_details)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.list_wifi).getVisibility());

        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The broadcast only queues the receiver; idling the main looper delivers it before the
        // rows are laid out again.
        activity.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, connected));
        shadowOf(Looper.getMainLooper()).idle();
        recycler.layout(0, 0, 1000, 2000);
        assertEquals("Connected", ((TextView) recycler.getChildAt(0).findViewById(R.id.wifi_state)).getText().toString());

        // adsNetworkType is static, so it goes back to -1 right after the call and does not leak
        // into later steps or other tests.
        AppUtils.adsNetworkType = 0;
        ((WifiConnectFragment_Recycler_v1) activity.getSupportFragmentManager().getFragments().get(0)).refreshWifiHotspot();
        AppUtils.adsNetworkType = -1;
        // A refresh empties the list until the next scan broadcast refills it.
        assertEquals(0, recycler.getAdapter().getItemCount());
        WifiTestSupport.setNetworks();
        WifiTestSupport.scanResultsArrive();

        ((TextView) activity.findViewById(R.id.search_box)).setText("air");
        // Advancing the main looper clock by 500 ms lets delayed work posted by the text change
        // run before layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        recycler.layout(0, 0, 1000, 2000);
        // With "air" typed, only airport is left, so row 0 is the one tapped.
        recycler.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ScanResult tapped = intent.getParcelableExtra("com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.extra.HOTSPOT");
        assertEquals("airport", tapped.SSID);
    }
}
