/*
 * Keeps the favourite networks both in SQLite, through DataBaseManager, and in memory as the
 * WifiList that the favourites list reads. The constructor loads every stored row into that list.
 * toggleSave either removes a network and returns what was removed, or saves it with its best
 * known place; restore re-inserts an element, for example to undo a removal. After each scan,
 * updateSaved refreshes saved entries from the shared WifiKeeper.
 */
package dorleno.model.db;

import dorleno.model.db.sqlite.DataBaseElement;
import dorleno.model.db.sqlite.DataBaseManager;
import dorleno.model.location.LocationElement;
import dorleno.model.location.LocationHandler;
import dorleno.model.wifi.WifiElement;
import dorleno.model.wifi.WifiKeeper;
import dorleno.model.wifi.container.WifiListEnum;
import dorleno.model.wifi.container.strategy.sortedlist.WifiList;

/**
 * The favourites: saves a network with where it was seen, removes it, and puts it back.
 */
public class DataBaseHandler {

    private final DataBaseManager dataBaseManager;
    private final LocationHandler locationHandler;
    private final WifiKeeper wifiKeeper;
    private final WifiList savedList = new WifiList();

    public DataBaseHandler(DataBaseManager dataBaseManager, LocationHandler locationHandler, WifiKeeper wifiKeeper) {
        this.dataBaseManager = dataBaseManager;
        this.locationHandler = locationHandler;
        this.wifiKeeper = wifiKeeper;
        for (DataBaseElement element : dataBaseManager.getAll()) {
            savedList.add(element.getWifiElement());
        }
    }

    /**
     * @return null when the network was saved, or the removed element when it had been saved already
     */
    public DataBaseElement toggleSave(WifiElement wifiElement) {
        if (isSaved(wifiElement)) {
            // The removed element is built before the delete and remove so that getByKey still
            // finds the stored entry. Returning it lets a caller pass it to restore to undo the
            // removal.
            DataBaseElement removed = new DataBaseElement(savedList.getByKey(wifiElement.getBSSID()), locationHandler.getLocation(wifiElement.getBSSID()));
            dataBaseManager.delete(wifiElement.getBSSID());
            savedList.remove(wifiElement);
            return removed;
        }
        LocationElement location = locationHandler.getLocation(wifiElement.getBSSID());
        // No place is known yet for this BSSID, so the current fix is recorded and the lookup is
        // repeated. With no fix so far the location stays null, and the row is stored without a
        // place.
        if (location == null) {
            locationHandler.seen(wifiElement.getBSSID());
            location = locationHandler.getLocation(wifiElement.getBSSID());
        }
        restore(new DataBaseElement(wifiElement, location));
        return null;
    }

    public void restore(DataBaseElement dataBaseElement) {
        dataBaseManager.insert(dataBaseElement);
        savedList.addUpdate(dataBaseElement.getWifiElement(), true);
    }

    public boolean isSaved(WifiElement wifiElement) {
        return savedList.contains(wifiElement);
    }

    public WifiList getSavedList() {
        return savedList;
    }

    // the saved networks that are near take their latest signal
    public void updateSaved() {
        for (WifiElement wifiElement : wifiKeeper.getList(WifiListEnum.NEAR)) {
            savedList.addUpdate(wifiElement, false);
        }
    }
}
