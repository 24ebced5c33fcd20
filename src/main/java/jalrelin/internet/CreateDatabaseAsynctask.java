/*
 * In the background, loads the bundled servers, measures the distance from the first given
 * location to each, and returns [index, metres] pairs nearest first. Indices are positions in the
 * list FeedXmlUtil.feed returns, so a result maps back to its server only while that list keeps
 * its order.
 */
package jalrelin.internet;

import android.app.Activity;
import android.location.Location;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jalrelin.util.FeedXmlUtil;

/**
 * For a location, gives each bundled speed test server as [index in the server list, distance in metres],
 * nearest first.
 */
public class CreateDatabaseAsynctask extends AsyncTask<Location, Void, ArrayList<ArrayList<Float>>> {

    private final Activity activity;

    public CreateDatabaseAsynctask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected ArrayList<ArrayList<Float>> doInBackground(Location... locations) {
        ArrayList<Object> servers = FeedXmlUtil.feed(activity);
        ArrayList<ArrayList<Float>> nearest = new ArrayList<>();
        // One reused array; distanceBetween writes the distance in metres into element 0.
        float[] distance = new float[1];
        for (int i = 0; i < servers.size(); i++) {
            FeedXmlUtil.Server server = (FeedXmlUtil.Server) servers.get(i);
            Location.distanceBetween(locations[0].getLatitude(), locations[0].getLongitude(),
                    server.latitude, server.longitude, distance);
            ArrayList<Float> entry = new ArrayList<>();
            // The index is stored as a float to fit the list's element type; floats hold whole
            // numbers exactly up to 16,777,216.
            entry.add((float) i);
            entry.add(distance[0]);
            nearest.add(entry);
        }
        // Collections.sort is stable, so servers at equal distance keep their list order.
        Collections.sort(nearest, new Comparator<ArrayList<Float>>() {
            @Override
            public int compare(ArrayList<Float> a, ArrayList<Float> b) {
                return Float.compare(a.get(1), b.get(1));
            }
        });
        return nearest;
    }
}
