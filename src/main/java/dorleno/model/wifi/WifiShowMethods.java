/*
 * A filter is one predicate over a network. ALL accepts every network. OPEN accepts only a
 * security value exactly equal to Open, so null or any other casing is rejected.
 */
package dorleno.model.wifi;

/**
 * Which networks the list and the map show.
 */
public interface WifiShowMethods {

    WifiShowMethods ALL = new WifiShowMethods() {
        @Override
        public boolean condition(WifiElement wifiElement) {
            return true;
        }
    };

    WifiShowMethods OPEN = new WifiShowMethods() {
        @Override
        public boolean condition(WifiElement wifiElement) {
            return "Open".equals(wifiElement.getSecurity());
        }
    };

    boolean condition(WifiElement wifiElement);
}
