/*
 * Walks the pull-parser events of the bundled servers XML and turns each server start tag into a
 * Server built from its name, host, lat and lon attributes, in document order. Callers get a list
 * of Object, cast its items to Server, and may look servers up by position.
 */
package jalrelin.util;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * Reads the speed test servers bundled with the app (res/xml/servers.xml).
 */
public class FeedXmlUtil {

    public static ArrayList<Object> feed(Context context) {
        ArrayList<Object> servers = new ArrayList<>();
        XmlResourceParser parser = context.getResources().getXml(R.xml.servers);
        try {
            // A missing or non-numeric lat or lon makes parseDouble throw, which ends the loop;
            // the list keeps the servers read before that point.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "server".equals(parser.getName())) {
                    servers.add(new Server(parser.getAttributeValue(null, "name"),
                            parser.getAttributeValue(null, "host"),
                            Double.parseDouble(parser.getAttributeValue(null, "lat")),
                            Double.parseDouble(parser.getAttributeValue(null, "lon"))));
                }
            }
        } catch (Exception e) {
            // The failure is only recorded with Crashlytics; the caller still gets the partial,
            // possibly empty, list.
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            parser.close();
        }
        return servers;
    }

    public static class Server {
        public final String name;
        public final String host;
        public final double latitude;
        public final double longitude;

        public Server(String name, String host, double latitude, double longitude) {
            this.name = name;
            this.host = host;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
