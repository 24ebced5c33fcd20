package jalrelin.internet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import jalrelin.util.FeedXmlUtil;

@RunWith(RobolectricTestRunner.class)
public class CreateDatabaseAsynctaskTest {

    @Test
    public void ordersTheBundledServersNearestFirst() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Location utrecht = new Location("gps");
        utrecht.setLatitude(52.0907);
        utrecht.setLongitude(5.1214);

        CreateDatabaseAsynctask task = new CreateDatabaseAsynctask(activity);
        // get blocks until the background work ends.
        task.execute(utrecht);
        ArrayList<ArrayList<Float>> nearest = task.get();

        ArrayList<Object> servers = FeedXmlUtil.feed(activity);
        // One entry per bundled server, each holding the server index, then the distance.
        assertEquals(servers.size(), nearest.size());
        // The first value indexes the servers in feed order.
        assertEquals("Amsterdam", ((FeedXmlUtil.Server) servers.get(nearest.get(0).get(0).intValue())).name);
        assertEquals("Stockholm", ((FeedXmlUtil.Server) servers.get(nearest.get(2).get(0).intValue())).name);
        // The nearest is under 50000 from Utrecht and the second already over 300000.
        assertTrue(nearest.get(0).get(1) < 50000 && nearest.get(1).get(1) > 300000);
    }
}
