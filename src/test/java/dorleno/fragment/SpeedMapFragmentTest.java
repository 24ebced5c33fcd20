package dorleno.fragment;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import peldano.main.MapsMarkerActivityTest;
import peldano.services.JsonServer;

@RunWith(RobolectricTestRunner.class)
public class SpeedMapFragmentTest {

    @Test
    public void marksTheNetworkLocation() throws Exception {
        // Serves the canned answer at the path the fragment asks for.
        try (JsonServer server = new JsonServer().serve("/json/", MapsMarkerActivityTest.IP_API_JSON)) {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            SpeedMapFragment fragment = new SpeedMapFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

            GoogleMap[] map = new GoogleMap[1];
            ((SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(googleMap -> map[0] = googleMap);
            List<MarkerOptions> markers = map[0].getMarkers();
            // The response arrives off the test thread, so the test waits until the marker exists.
            JsonServer.waitFor(() -> !markers.isEmpty());
            assertEquals(1, markers.size());
            // The marker and the camera must both sit at the latitude from the canned answer.
            assertEquals(59.3293, markers.get(0).getPosition().latitude, 1e-9);
            assertEquals(59.3293, map[0].getCameraTarget().latitude, 1e-9);
        }
    }
}
