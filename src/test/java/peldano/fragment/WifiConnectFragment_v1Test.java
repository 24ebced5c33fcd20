package peldano.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import jalrelin.fragment.MainFreeWiFiFragment;
import peldano.main.BottomBarActivity;

@RunWith(RobolectricTestRunner.class)
public class WifiConnectFragment_v1Test {

    @Test
    public void tabsShowTheListAndTheAnalyzerBars() {
        WifiTestSupport.setNetworks();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MainFreeWiFiFragment fragment = new MainFreeWiFiFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ViewPager pager = fragment.getView().findViewById(R.id.viewpager);
        assertEquals("WiFi-Networks", pager.getAdapter().getPageTitle(0));
        assertEquals("Analyzer-Graphs", pager.getAdapter().getPageTitle(1));
        // Measuring and laying out the pager makes it create its pages; only then does the child
        // fragment manager hold the ChartFragment.
        pager.measure(0, 0);
        pager.layout(0, 0, 1000, 2000);
        ChartFragment chart = null;
        for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
            if (f instanceof ChartFragment) {
                chart = (ChartFragment) f;
            }
        }

        LinearLayout bars = chart.getView().findViewById(R.id.chart_bars);
        // Each network gets a label followed by a bar, so three networks give 6 children.
        assertEquals(6, bars.getChildCount());
        // Bars follow the order of the scan list, not signal strength: airport at -70 dBm gives 60
        // and Cafe at -40 dBm gives 100.
        assertEquals("airport (-70 dBm)", ((TextView) bars.getChildAt(0)).getText().toString());
        assertEquals(60, ((ProgressBar) bars.getChildAt(1)).getProgress());
        assertEquals(100, ((ProgressBar) bars.getChildAt(3)).getProgress());

        // An empty scan must remove every bar rather than keep the old ones.
        shadowOf(WifiTestSupport.wifiManager()).setScanResults(Collections.emptyList());
        WifiTestSupport.scanResultsArrive();
        assertEquals(0, bars.getChildCount());
    }

    @Test
    public void pagesComeBackWhenTheActivityIsRecreatedOnAnotherTab() {
        WifiTestSupport.setNetworks();
        ActivityController<BottomBarActivity> controller = Robolectric.buildActivity(BottomBarActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.view_pager)).setCurrentItem(3, false);
        controller.recreate();
        ((ViewPager) controller.get().findViewById(R.id.view_pager)).setCurrentItem(0, false);
        WifiTestSupport.scanResultsArrive();
        ListView list = controller.get().findViewById(R.id.list_wifi);
        assertEquals(3, list.getAdapter().getCount());
    }
}
