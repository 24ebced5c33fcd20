package dorleno.model.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import dorleno.model.db.sqlite.DataBaseElement;
import dorleno.model.db.sqlite.DataBaseManager;
import dorleno.model.location.hashmap.LocationMap;

/**
 * Follows the device's position and keeps where each network (by BSSID) was seen, starting from the saved ones.
 */
public class LocationHandler implements LocationListener {

    private final LocationMap locationMap = new LocationMap();
    private LocationElement current;

    public LocationHandler(Context context, DataBaseManager dataBaseManager) {
        for (DataBaseElement element : dataBaseManager.getAll()) {
            if (element.getLocationElement() != null) {
                locationMap.insert(element.getWifiElement().getBSSID(), element.getLocationElement());
            }
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                onLocationChanged(last);
            }
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0, this, Looper.getMainLooper());
        } catch (SecurityException e) {
            // no location permission yet: networks are kept without a place
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        current = new LocationElement(new LatLng(location.getLatitude(), location.getLongitude()), location.getAccuracy());
    }

    // records that the network is seen here
    public void seen(String bssid) {
        if (current != null) {
            locationMap.insert(bssid, current);
        }
    }

    // the best known place of the network, or null
    public LocationElement getLocation(String bssid) {
        LocationKeeper keeper = locationMap.get(bssid);
        return keeper == null ? null : keeper.getBest();
    }
}
