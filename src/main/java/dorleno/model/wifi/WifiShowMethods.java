package dorleno.model.wifi;

/**
 * Which networks the list and the map show.
 */
public interface WifiShowMethods {

    WifiShowMethods ALL = wifiElement -> true;

    WifiShowMethods OPEN = wifiElement -> "Open".equals(wifiElement.getSecurity());

    boolean condition(WifiElement wifiElement);
}
