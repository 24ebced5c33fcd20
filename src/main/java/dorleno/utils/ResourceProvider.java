package dorleno.utils;

import javax.inject.Inject;

import dorleno.model.db.DataBaseHandler;
import dorleno.model.wifi.WifiElement;
import dorleno.model.wifi.WifiKeeper;
import dorleno.model.wifi.container.WifiListEnum;

/**
 * What a row shows of a network: its signal icon, whether it is saved and whether it is in range.
 */
public class ResourceProvider {

    private final WifiKeeper wifiKeeper;
    private final DataBaseHandler dataBaseHandler;

    @Inject
    public ResourceProvider(WifiKeeper wifiKeeper, DataBaseHandler dataBaseHandler) {
        this.wifiKeeper = wifiKeeper;
        this.dataBaseHandler = dataBaseHandler;
    }

    // -100 dBm and below is the lowest level, -50 dBm and above the highest
    public int getSignalIcon(WifiElement wifiElement) {
        WifiImageEnum[] levels = WifiImageEnum.values();
        int level = (wifiElement.getdBm() + 100) * levels.length / 50;
        return levels[Math.max(0, Math.min(levels.length - 1, level))].getResource();
    }

    public int getSavedIcon(WifiElement wifiElement) {
        return dataBaseHandler.isSaved(wifiElement) ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off;
    }

    public boolean isNear(WifiElement wifiElement) {
        return wifiKeeper.getList(WifiListEnum.NEAR).contains(wifiElement);
    }
}
