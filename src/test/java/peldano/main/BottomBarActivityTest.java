package peldano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        for (int i = tabs.length - 1; i >= 0; i--) {
            navigation.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i);
            assertTrue(tabs[i].isInstance(shown));
        }
    }
}
