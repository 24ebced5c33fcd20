package peldano.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import peldano.services.JsonServer;

@RunWith(RobolectricTestRunner.class)
public class MapsMarkerActivityTest {

    /**
     * A reply in the ip-api shape whose coordinates are the ones asserted below.
     */
    public static final String IP_API_JSON = "{\"status\":\"success\",\"country\":\"Sweden\",\"city\":\"Stockholm\",\"lat\":59.3293,\"lon\":18.0686,\"query\":\"203.0.113.7\"}";

    /**
     * The one-element array lets the callback hand out the map, and the returned list is the map's
     * own; one test waits on it filling in later.
     */
    private static List<MarkerOptions> markers(SupportMapFragment mapFragment) {
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(googleMap -> map[0] = googleMap);
        return map[0].getMarkers();
    }

    @Test
    public void marksTheLocationGivenInTheExtras() {
        // Coordinates given as extras are marked directly, with no lookup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapsMarkerActivity.class)
                .putExtra(MapsMarkerActivity.LAT_MESSAGE, 48.8566).putExtra(MapsMarkerActivity.LNG_MESSAGE, 2.3522);
        MapsMarkerActivity activity = Robolectric.buildActivity(MapsMarkerActivity.class, intent).setup().get();

        List<MarkerOptions> markers = markers((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map));
        assertEquals(1, markers.size());
        assertEquals(48.8566, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(2.3522, markers.get(0).getPosition().longitude, 1e-9);
    }

    @Test
    public void withoutExtrasMarksTheNetworkLocationFromIpApi() throws Exception {
        // Try-with-resources stops the server after the test; it answers requests for /json/.
        try (JsonServer server = new JsonServer().serve("/json/", IP_API_JSON)) {
            MapsMarkerActivity activity = Robolectric.buildActivity(MapsMarkerActivity.class).setup().get();
            List<MarkerOptions> markers = markers((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map));
            // The marker appears only once the lookup has answered, so the test waits on the list
            // before checking it.
            JsonServer.waitFor(() -> !markers.isEmpty());
            assertEquals(1, markers.size());
            assertEquals(59.3293, markers.get(0).getPosition().latitude, 1e-9);
            assertEquals(18.0686, markers.get(0).getPosition().longitude, 1e-9);
        }
    }
}
