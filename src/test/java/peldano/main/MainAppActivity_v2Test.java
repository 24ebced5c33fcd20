package peldano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dorleno.activity.MapActivity;
import dorleno.model.db.sqlite.DataBaseElement;
import dorleno.model.db.sqlite.DataBaseManager;
import peldano.fragment.WifiTestSupport;

@RunWith(RobolectricTestRunner.class)
public class MainAppActivity_v2Test {

    private MainAppActivity_v2 activity;
    private RecyclerView scanList;
    private RecyclerView favourites;

    @Before
    public void setUp() {
        // Location permission and a fix are in place before the activity is built, so saved
        // favourites carry these coordinates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(59.3293);
        here.setLongitude(18.0686);
        here.setAccuracy(12);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        WifiTestSupport.setNetworks();

        // Built after the networks are set, so the first scan already holds them.
        activity = Robolectric.buildActivity(MainAppActivity_v2.class).setup().get();
        WifiTestSupport.scanResultsArrive();
        scanList = activity.findViewById(R.id.scan_list);
        favourites = activity.findViewById(R.id.favourites_list);
        layout();
    }

    /**
     * Posted updates run first, then both lists are measured and laid out so that their rows exist
     * as children.
     */
    private void layout() {
        shadowOf(Looper.getMainLooper()).idle();
        for (RecyclerView list : new RecyclerView[]{scanList, favourites}) {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
        }
    }

    private void undo() {
        shadowOf(Looper.getMainLooper()).idle();
        // The Undo button is found by its text, so the main looper is idled first to have it
        // shown.
        Views.find(activity.getWindow().getDecorView(), Button.class, "Undo").performClick();
        layout();
    }

    private static String ssid(View row) {
        return ((TextView) row.findViewById(R.id.wifi_element_ssid)).getText().toString();
    }

    @Test
    public void scanFillsTheListWithSignalIcons() {
        assertEquals(3, scanList.getAdapter().getItemCount());
        // The scan list sorts by signal: Cafe at -40 dBm gets wifi4, airport at -70 gets wifi3 and
        // Home at -80 gets wifi2.
        assertEquals("Cafe", ssid(scanList.getChildAt(0)));
        assertEquals(R.drawable.signal_wifi4, shadowOf(((ImageView) scanList.getChildAt(0).findViewById(R.id.wifi_element_signal)).getDrawable()).getCreatedFromResId());
        assertEquals("Home", ssid(scanList.getChildAt(2)));
        assertEquals(R.drawable.signal_wifi3, shadowOf(((ImageView) scanList.getChildAt(1).findViewById(R.id.wifi_element_signal)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.signal_wifi2, shadowOf(((ImageView) scanList.getChildAt(2).findViewById(R.id.wifi_element_signal)).getDrawable()).getCreatedFromResId());
    }

    private static int star(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.wifi_element_saved)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingSavesThenRemovesWithUndoOnBothLists() {
        // Taps save Cafe and then airport.
        scanList.getChildAt(0).performClick();
        scanList.getChildAt(1).performClick();
        layout();
        assertEquals(2, favourites.getAdapter().getItemCount());
        // The first stored record is Cafe, with the latitude of the simulated fix.
        DataBaseElement saved = new DataBaseManager(activity).getAll().get(0);
        assertEquals("00:00:00:00:00:01", saved.getWifiElement().getBSSID());
        assertEquals(59.3293, saved.getLocationElement().getLatLng().latitude, 1e-9);

        // removed from the scan list: the favourites are redrawn
        scanList.getChildAt(0).performClick();
        layout();
        assertEquals("airport", ssid(favourites.getChildAt(0)));
        // Undo puts Cafe back in the first place, not at the end.
        undo();
        assertEquals("Cafe", ssid(favourites.getChildAt(0)));

        // removed from the favourites: the scan row's star is redrawn
        favourites.getChildAt(0).performClick();
        layout();
        assertEquals(1, favourites.getAdapter().getItemCount());
        // Cafe's star in the scan list turns off, and its database row goes, leaving 1 of 2.
        assertEquals(android.R.drawable.btn_star_big_off, star(scanList.getChildAt(0)));
        assertEquals(1, new DataBaseManager(activity).getAll().size());
        undo();
        assertEquals("Cafe", ssid(favourites.getChildAt(0)));
        // Undo restores both the star and the database row.
        assertEquals(android.R.drawable.btn_star_big_on, star(scanList.getChildAt(0)));
        assertEquals(2, new DataBaseManager(activity).getAll().size());
    }

    @Test
    public void mapMarksTheNetworksAndTheFilterNarrowsThem() {
        scanList.getChildAt(0).performClick();
        scanList.getChildAt(1).performClick();
        activity.findViewById(R.id.open_map).performClick();
        // Open map only starts MapActivity, so the map is built separately below.
        assertEquals(MapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        // The one-element array lets the callback hand out the map; the test relies on getMapAsync
        // calling back before it returns.
        GoogleMap[] googleMap = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> googleMap[0] = m);
        // One marker for each of the three scanned networks.
        assertEquals(3, googleMap[0].getMarkers().size());

        map.findViewById(R.id.filter_saved).performClick();
        assertEquals(2, googleMap[0].getMarkers().size());
        // The filters narrow together: saved leaves Cafe and airport, and open on top leaves only
        // airport.
        map.findViewById(R.id.filter_open).performClick();
        assertEquals(1, googleMap[0].getMarkers().size());
        assertEquals("airport", googleMap[0].getMarkers().get(0).getTitle());
        assertNotNull(googleMap[0].getMarkers().get(0).getPosition());
        // The map's filters also narrow this activity's scan list, down to airport.
        assertEquals(1, scanList.getAdapter().getItemCount());
    }
}
