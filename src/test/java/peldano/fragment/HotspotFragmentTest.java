package peldano.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import hotspotradio.ShadowHotspotWifiManager;
import peldano.main.MainAppActivity;
import ralvorio.MagicActivity;

@RunWith(RobolectricTestRunner.class)
public class HotspotFragmentTest {

    @After
    public void tearDown() {
        // The flag is static and outlives a test, so each test must reset it.
        MainAppActivity.mWifiHotspotEnable = false;
    }

    /** Runs the MagicActivity that the last call started, as the system would. */
    private static MagicActivity runStartedMagicActivity() {
        // The fragment doesn't switch the hotspot itself. It starts MagicActivity, which the test
        // must then run.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MagicActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MagicActivity.class, started).setup().get();
    }

    @Test
    public void turnsTheHotspotOnThenOff() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        HotspotFragment fragment = new HotspotFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView status = fragment.getView().findViewById(R.id.hotspot_status);
        assertEquals("Portable Hotspot is off.", status.getText().toString());

        fragment.getView().findViewById(R.id.hotspot_button).performClick();
        // MagicActivity finishes as soon as its work is done.
        assertTrue(runStartedMagicActivity().isFinishing());
        assertTrue(ShadowHotspotWifiManager.isHotspotOn());
        // The status text is refreshed only on resume.
        controller.pause().resume();
        assertEquals("Portable Hotspot is on.", status.getText().toString());

        fragment.getView().findViewById(R.id.hotspot_button).performClick();
        runStartedMagicActivity();
        assertFalse(ShadowHotspotWifiManager.isHotspotOn());
        controller.pause().resume();
        assertEquals("Portable Hotspot is off.", status.getText().toString());
    }

    @Test
    public void receiverSwitchesOnItsActionsAndIgnoresOthers() {
        Context app = RuntimeEnvironment.getApplication();
        // An unknown action, even one aimed at this app, must start nothing.
        app.sendBroadcast(new Intent("com.example.SOMETHING_ELSE").setPackage(app.getPackageName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The turn-on and turn-off actions are app strings; each starts MagicActivity, which sets
        // the flag.
        app.sendBroadcast(new Intent(app.getString(R.string.intent_action_turnon)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        runStartedMagicActivity();
        assertTrue(MainAppActivity.mWifiHotspotEnable);

        app.sendBroadcast(new Intent(app.getString(R.string.intent_action_turnoff)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        runStartedMagicActivity();
        assertFalse(MainAppActivity.mWifiHotspotEnable);
    }

    @Test
    public void withoutTheWriteSettingsPermissionMagicActivityOpensThatSetting() {
        Context app = RuntimeEnvironment.getApplication();
        // Errored mode denies the write-settings permission to this app.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        MagicActivity.useMagicActivityToTurnOn(app);
        MagicActivity activity = runStartedMagicActivity();

        // Without the permission MagicActivity opens that settings screen and changes neither the
        // flag nor the hotspot.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(MainAppActivity.mWifiHotspotEnable);
        assertFalse(ShadowHotspotWifiManager.isHotspotOn());
    }
}
