package dorleno.module;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dorleno.model.db.DataBaseHandler;
import dorleno.model.location.LocationHandler;
import dorleno.model.wifi.WifiKeeper;
import dorleno.ui.presenter.DataSetExecutor;

/**
 * Builds a DataSetExecutor from WifiKeeper, DataBaseHandler, LocationHandler and WifiManager,
 * resolving each provider on every get().
 */
public final class DaggerModule_ProvideDataSetExecutorFactory implements Factory<DataSetExecutor> {
  private final DaggerModule module;

  private final Provider<WifiKeeper> wifiKeeperProvider;

  private final Provider<DataBaseHandler> dataBaseHandlerProvider;

  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  public DaggerModule_ProvideDataSetExecutorFactory(DaggerModule module,
      Provider<WifiKeeper> wifiKeeperProvider, Provider<DataBaseHandler> dataBaseHandlerProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<WifiManager> wifiManagerProvider) {
    this.module = module;
    this.wifiKeeperProvider = wifiKeeperProvider;
    this.dataBaseHandlerProvider = dataBaseHandlerProvider;
    this.locationHandlerProvider = locationHandlerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public DataSetExecutor get() {
    // Providers are resolved in argument order, so a DataBaseHandler request may build its own
    // WifiKeeper and LocationHandler through its own providers.
    return provideDataSetExecutor(module, wifiKeeperProvider.get(), dataBaseHandlerProvider.get(), locationHandlerProvider.get(), wifiManagerProvider.get());
  }

  public static DaggerModule_ProvideDataSetExecutorFactory create(DaggerModule module,
      Provider<WifiKeeper> wifiKeeperProvider, Provider<DataBaseHandler> dataBaseHandlerProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<WifiManager> wifiManagerProvider) {
    return new DaggerModule_ProvideDataSetExecutorFactory(module, wifiKeeperProvider, dataBaseHandlerProvider, locationHandlerProvider, wifiManagerProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; checkNotNullFromProvides throws if
   * the module returns null.
   */
  public static DataSetExecutor provideDataSetExecutor(DaggerModule instance, WifiKeeper wifiKeeper,
      DataBaseHandler dataBaseHandler, LocationHandler locationHandler,
      WifiManager wifiManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataSetExecutor(wifiKeeper, dataBaseHandler, locationHandler, wifiManager));
  }
}
