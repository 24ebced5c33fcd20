package dorleno.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dorleno.model.db.DataBaseHandler;
import dorleno.model.wifi.WifiKeeper;
import dorleno.utils.ResourceProvider;

/**
 * Yields the ResourceProvider that both adapter factories take as input; it is built from a
 * WifiKeeper and a DataBaseHandler.
 */
public final class DaggerModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final DaggerModule module;

  private final Provider<WifiKeeper> wifiKeeperProvider;

  private final Provider<DataBaseHandler> dataBaseHandlerProvider;

  public DaggerModule_ProvideResourceProviderFactory(
      DaggerModule module,
      Provider<WifiKeeper> wifiKeeperProvider,
      Provider<DataBaseHandler> dataBaseHandlerProvider) {
    this.module = module;
    this.wifiKeeperProvider = wifiKeeperProvider;
    this.dataBaseHandlerProvider = dataBaseHandlerProvider;
  }

  @Override
  public ResourceProvider get() {
    // wifiKeeperProvider is resolved before dataBaseHandlerProvider, and both are resolved before
    // the module method runs.
    return provideResourceProvider(module, wifiKeeperProvider.get(), dataBaseHandlerProvider.get());
  }

  public static DaggerModule_ProvideResourceProviderFactory create(
      DaggerModule module,
      Provider<WifiKeeper> wifiKeeperProvider,
      Provider<DataBaseHandler> dataBaseHandlerProvider) {
    return new DaggerModule_ProvideResourceProviderFactory(
        module, wifiKeeperProvider, dataBaseHandlerProvider);
  }

  /** Proxies {@link DaggerModule#provideResourceProvider(WifiKeeper, DataBaseHandler)}. */
  public static ResourceProvider provideResourceProvider(
      DaggerModule instance, WifiKeeper wifiKeeper, DataBaseHandler dataBaseHandler) {
    // A null return from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideResourceProvider(wifiKeeper, dataBaseHandler));
  }
}
