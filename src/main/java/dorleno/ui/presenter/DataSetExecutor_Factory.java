package dorleno.ui.presenter;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import dorleno.model.db.DataBaseHandler;
import dorleno.model.location.LocationHandler;
import dorleno.model.wifi.WifiKeeper;

/**
 * Creates DataSetExecutor instances for the injector. It stores providers rather than instances,
 * so each dependency is resolved only when get() runs.
 */
public final class DataSetExecutor_Factory implements Factory<DataSetExecutor> {
  private final Provider<WifiKeeper> wifiKeeperProvider;

  private final Provider<DataBaseHandler> dataBaseHandlerProvider;

  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  public DataSetExecutor_Factory(
      Provider<WifiKeeper> wifiKeeperProvider,
      Provider<DataBaseHandler> dataBaseHandlerProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<WifiManager> wifiManagerProvider) {
    this.wifiKeeperProvider = wifiKeeperProvider;
    this.dataBaseHandlerProvider = dataBaseHandlerProvider;
    this.locationHandlerProvider = locationHandlerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public DataSetExecutor get() {
    // Each call pulls from every provider again and builds a new executor. Whether the
    // dependencies are shared between executors depends on how those providers are scoped.
    return newInstance(
        wifiKeeperProvider.get(),
        dataBaseHandlerProvider.get(),
        locationHandlerProvider.get(),
        wifiManagerProvider.get());
  }

  public static DataSetExecutor_Factory create(
      Provider<WifiKeeper> wifiKeeperProvider,
      Provider<DataBaseHandler> dataBaseHandlerProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<WifiManager> wifiManagerProvider) {
    return new DataSetExecutor_Factory(
        wifiKeeperProvider,
        dataBaseHandlerProvider,
        locationHandlerProvider,
        wifiManagerProvider);
  }

  /**
   * Builds directly from ready instances without any provider. The argument order must match the
   * DataSetExecutor constructor.
   */
  public static DataSetExecutor newInstance(
      WifiKeeper wifiKeeper,
      DataBaseHandler dataBaseHandler,
      LocationHandler locationHandler,
      WifiManager wifiManager) {
    return new DataSetExecutor(wifiKeeper, dataBaseHandler, locationHandler, wifiManager);
  }
}
