package peldano.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import peldano.activity.WifiConnectActivity;

@RunWith(RobolectricTestRunner.class)
public class WifiConnectFragment_Recycler_v1Test {

    @Test
    public void findWifiListsTheNetworksAndATapOpensTheConnecter() {
        WifiTestSupport.setNetworks();
        WifiConnectActivity activity = Robolectric.buildActivity(WifiConnectActivity.class).setup().get();
        WifiTestSupport.scanResultsArrive();

        RecyclerView recycler = activity.findViewById(R.id.recyclerView);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        assertEquals(3, recycler.getAdapter().getItemCount());
        assertEquals("Home", ((TextView) recycler.getChildAt(0).findViewById(R.id.wifi_name)).getText().toString());
        assertEquals("WPA2 · -40 dBm", ((TextView) recycler.getChildAt(1).findViewById(R.id.wifi_details)).getText().toString());

        recycler.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ScanResult tapped = intent.getParcelableExtra("com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.extra.HOTSPOT");
        assertEquals("Cafe", tapped.SSID);
    }
}
