package dorleno.model.location.hashmap;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

import dorleno.model.location.LocationElement;
import dorleno.model.location.LocationKeeper;

/**
 * Implementation of HashMap<String, LocationKeeper>
 */

public class LocationMap extends HashMap<String, LocationKeeper>{

    /**
     * Wraps raw coordinates and accuracy in a new LocationKeeper and replaces any keeper already
     * stored under idPoint.
     */
    public void put(String idPoint, double lat, double lng, double accuracy){
        super.put(idPoint, new LocationKeeper(new LocationElement(new LatLng(lat, lng), accuracy)));
    }

    /**
     * Merges rather than replaces: the first element for an id starts a keeper, and later ones go
     * to that keeper's addNear.
     */
    public void insert(String idPoint, LocationElement element){
        LocationKeeper lk = get(idPoint);
        if(lk == null) {
            put(idPoint, new LocationKeeper(element));
        }
        else{
            lk.addNear(element);
        }
    }
}
