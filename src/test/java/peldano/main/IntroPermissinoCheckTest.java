package peldano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroPermissinoCheckTest {

    /**
     * Write-settings access is read from this app-op for the app's own uid and package.
     */
    private static void setCanWrite(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void refusesNextUntilWriteSettingsIsGrantedThenAsksForLocationAndFinishes() {
        setCanWrite(AppOpsManager.MODE_ERRORED);
        IntroPermissinoCheck activity = Robolectric.buildActivity(IntroPermissinoCheck.class).setup().get();
        View root = activity.getWindow().getDecorView();

        Button accept = activity.findViewById(com.me.hotspot.lib.R.id.button1);
        assertEquals("ACCEPT", accept.getText().toString());
        // ACCEPT sends the user to the system screen for write settings.
        accept.performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // While write settings is still denied, Next stays on the page and shows a hint.
        Views.click(root, "Next");
        assertTrue(Views.find(root, TextView.class, "Please accept permission first.") != null);

        setCanWrite(AppOpsManager.MODE_ALLOWED);
        Views.click(root, "Next");
        assertTrue(Views.find(root, TextView.class, "Access Device Location") != null);

        Views.click(root, "Next");
        // Coarse location is the second permission in the request.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[1]);
        // The screen stays open while location is not granted.
        assertFalse(activity.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With both location permissions granted, Next finishes the onboarding.
        Views.click(root, "Next");
        assertTrue(activity.isFinishing());
    }
}
