package dorleno.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dorleno.model.db.DataBaseHandler;
import dorleno.model.db.sqlite.DataBaseManager;
import dorleno.model.location.LocationHandler;
import dorleno.model.wifi.WifiKeeper;

/**
 * Builds a DataBaseHandler from a database manager, location handler and WifiKeeper, pulling each
 * dependency from its provider on every get().
 */
public final class DaggerModule_ProvideDataBaseHandlerFactory implements Factory<DataBaseHandler> {
  private final DaggerModule module;

  private final Provider<DataBaseManager> dataBaseManagerProvider;

  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<WifiKeeper> wifiKeeperProvider;

  public DaggerModule_ProvideDataBaseHandlerFactory(DaggerModule module,
      Provider<DataBaseManager> dataBaseManagerProvider,
      Provider<LocationHandler> locationHandlerProvider, Provider<WifiKeeper> wifiKeeperProvider) {
    this.module = module;
    this.dataBaseManagerProvider = dataBaseManagerProvider;
    this.locationHandlerProvider = locationHandlerProvider;
    this.wifiKeeperProvider = wifiKeeperProvider;
  }

  @Override
  public DataBaseHandler get() {
    // All three providers are resolved before the module method runs, so a failure in any of them
    // stops construction.
    return provideDataBaseHandler(module, dataBaseManagerProvider.get(), locationHandlerProvider.get(), wifiKeeperProvider.get());
  }

  public static DaggerModule_ProvideDataBaseHandlerFactory create(DaggerModule module,
      Provider<DataBaseManager> dataBaseManagerProvider,
      Provider<LocationHandler> locationHandlerProvider, Provider<WifiKeeper> wifiKeeperProvider) {
    return new DaggerModule_ProvideDataBaseHandlerFactory(module, dataBaseManagerProvider, locationHandlerProvider, wifiKeeperProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; a null result from the module
   * throws.
   */
  public static DataBaseHandler provideDataBaseHandler(DaggerModule instance,
      DataBaseManager dataBaseManager, LocationHandler locationHandler, WifiKeeper wifiKeeper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataBaseHandler(dataBaseManager, locationHandler, wifiKeeper));
  }
}
