package dorleno.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import dorleno.model.db.DataBaseHandler;
import dorleno.model.wifi.WifiKeeper;

/**
 * Creates ResourceProvider instances from a WifiKeeper and a DataBaseHandler provider.
 */
public final class ResourceProvider_Factory implements Factory<ResourceProvider> {
  private final Provider<WifiKeeper> wifiKeeperProvider;

  private final Provider<DataBaseHandler> dataBaseHandlerProvider;

  public ResourceProvider_Factory(
      Provider<WifiKeeper> wifiKeeperProvider, Provider<DataBaseHandler> dataBaseHandlerProvider) {
    this.wifiKeeperProvider = wifiKeeperProvider;
    this.dataBaseHandlerProvider = dataBaseHandlerProvider;
  }

  @Override
  public ResourceProvider get() {
    // Each call builds a new ResourceProvider. It shares dependencies only as far as their
    // providers do.
    return newInstance(wifiKeeperProvider.get(), dataBaseHandlerProvider.get());
  }

  public static ResourceProvider_Factory create(
      Provider<WifiKeeper> wifiKeeperProvider, Provider<DataBaseHandler> dataBaseHandlerProvider) {
    return new ResourceProvider_Factory(wifiKeeperProvider, dataBaseHandlerProvider);
  }

  public static ResourceProvider newInstance(
      WifiKeeper wifiKeeper, DataBaseHandler dataBaseHandler) {
    return new ResourceProvider(wifiKeeper, dataBaseHandler);
  }
}
