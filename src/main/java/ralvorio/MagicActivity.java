/*
 * Short-lived activity that turns the hotspot on or off and then closes. Without permission to
 * write system settings, it only opens that settings page and finishes, so the user has to try
 * again. Turning on starts a local-only hotspot and keeps its reservation in a static field so
 * that a later instance can close it; both paths update MainAppActivity's hotspot flag.
 */
package ralvorio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import peldano.main.MainAppActivity;

/**
 * Turns the portable hotspot on or off, first asking for the permission to change system settings.
 */
public class MagicActivity extends AppCompatActivity {

    private static final String EXTRA_TURN_ON = "turn_on";

    private static WifiManager.LocalOnlyHotspotReservation mReservation;

    public static void useMagicActivityToTurnOn(Context context) {
        start(context, true);
    }

    public static void useMagicActivityToTurnOff(Context context) {
        start(context, false);
    }

    private static void start(Context context, boolean turnOn) {
        Intent intent = new Intent(context, MagicActivity.class).putExtra(EXTRA_TURN_ON, turnOn);
        // NEW_TASK allows starting from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Settings.System.canWrite(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        } else if (getIntent().getBooleanExtra(EXTRA_TURN_ON, true)) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                @Override
                public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
                    // Saved statically because the turn-off request arrives in a different
                    // instance of this activity.
                    mReservation = reservation;
                    MainAppActivity.mWifiHotspotEnable = true;
                    finish();
                }

                @Override
                public void onFailed(int reason) {
                    Toast.makeText(MagicActivity.this, "The hotspot could not be turned on.", Toast.LENGTH_LONG).show();
                    finish();
                }
            }, null);
        } else {
            // When no reservation is held there is nothing to close, but the flag is still
            // cleared.
            if (mReservation != null) {
                mReservation.close();
                mReservation = null;
            }
            MainAppActivity.mWifiHotspotEnable = false;
            finish();
        }
    }
}
