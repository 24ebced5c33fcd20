package dorleno.model.wifi.container.strategy.sortedlist;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.SortedList;

import java.util.Iterator;

import dorleno.model.wifi.WifiElement;
import dorleno.model.wifi.WifiShowMethods;

/**
 * Kept sorted by signal strength via WifiListCallback, while contains, remove and addUpdate match
 * items by BSSID.
 */
public class WifiList extends SortedList<WifiElement> implements Iterable<WifiElement> {

    public WifiList(){
        super(WifiElement.class, new WifiListCallback());
    }

    /**
     * Returns a new list; this list is left unchanged.
     */
    public WifiList filter(WifiShowMethods filter){
        WifiList result = new WifiList();
        for(WifiElement w : this){
            if(filter.condition(w)){
                result.add(w);
            }
        }
        return result;
    }

    public boolean contains(WifiElement wifiElement){
        return indexOfKey(wifiElement) != INVALID_POSITION;
    }

    // return true if the item was already present and has been updated
    public boolean addUpdate(WifiElement wifiElement, boolean addIfNotAlready) {
        // Looks up by BSSID rather than by object, so a fresh scan object replaces the stored
        // entry for the same network.
        int index = indexOfKey(wifiElement);
        // not Already
        if(index == INVALID_POSITION){
            if (addIfNotAlready) {
                add(wifiElement);
            }
            return false;
        }
        else{
            // SortedList may move the item if its dBm changed.
            updateItemAt(index, wifiElement);
            return true;
        }
    }

    /**
     * Linear scan because the sort key is dBm, not BSSID, so SortedList's own comparator-based
     * search cannot find items by network.
     */
    private int indexOfKey(WifiElement wifiElement){
        for(int i = 0; i < size(); i++){
            if(wifiElement.getBSSID().equals(get(i).getBSSID())){
                return i;
            }
        }
        return INVALID_POSITION;
    }

    /**
     * Returns null when no element has this BSSID.
     */
    public WifiElement getByKey(String key){
        for(WifiElement w : this){
            if(w.getBSSID().equals(key))
                return w;
        }
        return null;
    }

    @Override
    public boolean remove(WifiElement item){
        int index = indexOfKey(item);
        if(index == INVALID_POSITION){
            return false;
        }
        removeItemAt(index);
        return true;
    }

    @Override
    public WifiElement get(int i) {
        // An out-of-range index yields null instead of an exception; indexOfKey depends on this
        // never throwing inside its loop.
        try{
            return super.get(i);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    @NonNull
    @Override
    public Iterator<WifiElement> iterator() {
        return new WifiListIterator(this);
    }
}
