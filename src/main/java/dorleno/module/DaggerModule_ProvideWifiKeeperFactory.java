package dorleno.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dorleno.model.wifi.WifiKeeper;
import dorleno.model.wifi.container.WifiListContainer;

/**
 * Supplies a WifiKeeper built from a WifiListContainer; the filter, resource and scan-result
 * factories all take a WifiKeeper.
 */
public final class DaggerModule_ProvideWifiKeeperFactory implements Factory<WifiKeeper> {
  private final DaggerModule module;

  private final Provider<WifiListContainer> wifiListContainerProvider;

  public DaggerModule_ProvideWifiKeeperFactory(
      DaggerModule module, Provider<WifiListContainer> wifiListContainerProvider) {
    this.module = module;
    this.wifiListContainerProvider = wifiListContainerProvider;
  }

  @Override
  public WifiKeeper get() {
    // The container is resolved before the module method runs.
    return provideWifiKeeper(module, wifiListContainerProvider.get());
  }

  public static DaggerModule_ProvideWifiKeeperFactory create(
      DaggerModule module, Provider<WifiListContainer> wifiListContainerProvider) {
    return new DaggerModule_ProvideWifiKeeperFactory(module, wifiListContainerProvider);
  }

  /** Proxies {@link DaggerModule#provideWifiKeeper(WifiListContainer)}. */
  public static WifiKeeper provideWifiKeeper(
      DaggerModule instance, WifiListContainer wifiListContainer) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideWifiKeeper(wifiListContainer));
  }
}
