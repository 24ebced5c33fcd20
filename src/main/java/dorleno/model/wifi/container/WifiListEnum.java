package dorleno.model.wifi.container;

/**
 * Keys into WifiListContainer: NEAR is the latest scan, SESSION the accumulated one.
 */
public enum WifiListEnum {
    NEAR,
    SESSION
}
