package dorleno.model.wifi;

import dagger.internal.Factory;

import javax.inject.Provider;

import dorleno.model.wifi.container.WifiListContainer;

/**
 * Dagger factory for WifiKeeper; each get() builds a new WifiKeeper from whatever container the
 * provider returns at that moment.
 */
public final class WifiKeeper_Factory implements Factory<WifiKeeper> {
  private final Provider<WifiListContainer> wifiListContainerProvider;

  public WifiKeeper_Factory(Provider<WifiListContainer> wifiListContainerProvider) {
    this.wifiListContainerProvider = wifiListContainerProvider;
  }

  @Override
  public WifiKeeper get() {
    return newInstance(wifiListContainerProvider.get());
  }

  public static WifiKeeper_Factory create(Provider<WifiListContainer> wifiListContainerProvider) {
    return new WifiKeeper_Factory(wifiListContainerProvider);
  }

  /**
   * Static path that builds a WifiKeeper directly, without a factory instance.
   */
  public static WifiKeeper newInstance(WifiListContainer wifiListContainer) {
    return new WifiKeeper(wifiListContainer);
  }
}
