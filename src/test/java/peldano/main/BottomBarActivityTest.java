package peldano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dorleno.fragment.SpeedMapFragment;
import jalrelin.fragment.MainFreeWiFiFragment;
import jalrelin.fragment.SpeedDetailFragment;
import jalrelin.fragment.SpeedTestMiniFragment;
import peldano.fragment.HotspotFragment;

@RunWith(RobolectricTestRunner.class)
public class BottomBarActivityTest {

    @Test
    public void bottomNavigationSwitchesTheFiveTabs() {
        BottomBarActivity activity = Robolectric.buildActivity(BottomBarActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        ViewGroup navigation = activity.findViewById(R.id.bottom_navigation_view_linear);
        assertEquals(0, pager.getCurrentItem());

        Class<?>[] tabs = {MainFreeWiFiFragment.class, HotspotFragment.class, SpeedTestMiniFragment.class, SpeedMapFragment.class, SpeedDetailFragment.class};
        // Walks from the last tab back to the first; the pager starts on 0, so clicking the tabs
        // in forward order would begin with a click that changes nothing.
        for (int i = tabs.length - 1; i >= 0; i--) {
            navigation.getChildAt(i).performClick();
            // The page change is posted, so the main looper is idled before the current item is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", which
            // finds the fragment shown at position i.
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i);
            assertTrue(tabs[i].isInstance(shown));
        }
    }

    /**
     * Builds a fresh activity on each call and returns the first activity it started, or null if
     * it started none.
     */
    private static Intent started() {
        BottomBarActivity activity = Robolectric.buildActivity(BottomBarActivity.class).setup().get();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void onboardingOpensWhileAPermissionItAsksForIsMissing() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(IntroPermissinoCheck.class.getName(), started().getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With location granted and write settings not denied, no onboarding starts.
        assertNull(started());

        // Denying write settings through the app-op brings the onboarding back even though
        // location is granted.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        assertEquals(IntroPermissinoCheck.class.getName(), started().getComponent().getClassName());
    }
}
