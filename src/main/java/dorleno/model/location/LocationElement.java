package dorleno.model.location;

import com.google.android.gms.maps.model.LatLng;

/**
 * A position with its accuracy in metres (smaller is better).
 */
public class LocationElement {

    private final LatLng latLng;
    private final double accuracy;

    public LocationElement(LatLng latLng, double accuracy) {
        this.latLng = latLng;
        this.accuracy = accuracy;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public double getAccuracy() {
        return accuracy;
    }
}
