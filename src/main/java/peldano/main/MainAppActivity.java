/*
 * Drawer activity that hosts the Wi-Fi list fragment and handles the toolbar menu: refresh goes to
 * that fragment, while about and network map start their own activities. Two public static fields
 * are shared with other screens: the primary color and the hotspot flag that MagicActivity writes.
 */
package peldano.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import peldano.fragment.WifiConnectFragment_v1;
import syraro.activity.AboutActivity;

/**
 * The drawer around the Wi-Fi list and its analyzer.
 */
public class MainAppActivity extends DrawerActivity {

    public static final String COLOR_MESSAGE = "COLOR_MESSAGE";

    /**
     * Set from the primary color on each onCreate and sent to the about screen.
     */
    public static int currentColor;

    /**
     * Written by MagicActivity and read by HotspotFragment; false until a hotspot has been
     * started.
     */
    public static boolean mWifiHotspotEnable = false;

    private WifiConnectFragment_v1 mWifiFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // DrawerActivity.onCreate looks up the drawer, so the content is set first
        setContentView(R.layout.drawer_layout);
        super.onCreate(savedInstanceState);
        currentColor = ContextCompat.getColor(this, R.color.colorPrimary);
        if (savedInstanceState == null) {
            mWifiFragment = new WifiConnectFragment_v1();
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, mWifiFragment).commit();
        } else {
            // After recreation, the restored fragment is looked up instead of added again, so the
            // refresh item still reaches it.
            mWifiFragment = (WifiConnectFragment_v1) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == com.me.hotspot.lib.R.id.action_refresh) {
            mWifiFragment.refreshWifiHotspot();
            return true;
        } else if (item.getItemId() == com.me.hotspot.lib.R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class).putExtra(COLOR_MESSAGE, currentColor));
            return true;
        } else if (item.getItemId() == com.me.hotspot.lib.R.id.action_network_map) {
            startActivity(new Intent(this, MapsMarkerActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
