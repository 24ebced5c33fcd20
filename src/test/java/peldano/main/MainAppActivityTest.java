package peldano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Menu;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jalrelin.activity.OptimizeActivity;
import peldano.activity.WifiConnectActivity;
import peldano.fragment.WifiTestSupport;
import syraro.activity.AboutActivity;

@RunWith(RobolectricTestRunner.class)
public class MainAppActivityTest {

    /**
     * Rebuilt before every test by setUp.
     */
    private MainAppActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainAppActivity.class).setup().get();
    }

    /**
     * Drawer items act only after NAVDRAWER_LAUNCH_DELAY, so the clock is advanced by that much
     * before the started intent is read; null means the item started nothing.
     */
    private Intent select(int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DrawerActivity.NAVDRAWER_LAUNCH_DELAY));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachDrawerItemDoesItsJob() {
        String appUrl = activity.getString(R.string.share_contentUrl);
        assertEquals(WifiConnectActivity.class.getName(), select(R.id.nav_wifi_find).getComponent().getClassName());

        // Share starts a wrapper whose EXTRA_INTENT carries the ACTION_SEND with the app link as
        // its text.
        Intent share = select(R.id.nav_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(appUrl, share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(activity.getString(R.string.url_privacy_policy), select(R.id.nav_privacy_policy).getDataString());
        // The website item opens the same link the share text uses.
        assertEquals(appUrl, select(R.id.nav_visit_website).getDataString());

        Intent booster = select(R.id.nav_speed_booster);
        assertEquals(OptimizeActivity.class.getName(), booster.getComponent().getClassName());
        // currentColor is static; a freshly built activity leaves it at colorPrimary, and the
        // booster receives it as an extra.
        assertEquals(MainAppActivity.currentColor, booster.getIntExtra(MainAppActivity.COLOR_MESSAGE, 0));
        assertEquals(activity.getColor(R.color.colorPrimary), MainAppActivity.currentColor);
    }

    @Test
    public void launcherEntriesAndMenuItemsOpenTheirScreens() {
        List<String> launchers = new ArrayList<>();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.getPackageName());
        for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(main, 0)) {
            launchers.add(info.activityInfo.name + " " + info.loadLabel(activity.getPackageManager()));
        }
        // Three launcher entries in this order, each opening its own activity under its own label.
        assertEquals(List.of(BottomBarActivity.class.getName() + " Free WiFi Map", MainAppActivity.class.getName() + " Wi-Fi Finder",
                MainAppActivity_v2.class.getName() + " Wi-Fi Explorer"), launchers);

        WifiTestSupport.setNetworks();
        WifiTestSupport.scanResultsArrive();
        ListView list = activity.findViewById(R.id.list_wifi);
        assertEquals(3, list.getAdapter().getCount());
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(com.me.hotspot.lib.R.id.action_refresh));
        // Refresh empties the list until the next scan broadcast refills it.
        assertEquals(0, list.getAdapter().getCount());

        activity.onOptionsItemSelected(menu.findItem(com.me.hotspot.lib.R.id.action_about));
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(MainAppActivity.currentColor, about.getIntExtra(MainAppActivity.COLOR_MESSAGE, 0));
        activity.onOptionsItemSelected(menu.findItem(com.me.hotspot.lib.R.id.action_network_map));
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapsMarkerActivity.class.getName(), map.getComponent().getClassName());
        // The network map opens with no extras at all, so it gets no coordinates.
        assertNull(map.getExtras());
    }

    @Test
    public void feedbackFormSubmitShowsTheThankYouDialog() {
        select(R.id.nav_feedback);
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        // Submitting the rating dialog must open a thank-you AlertDialog on top, which is then the
        // latest dialog.
        Views.submitFeedback(rating, "More free networks please");
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
