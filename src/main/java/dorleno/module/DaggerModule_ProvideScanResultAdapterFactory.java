package dorleno.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dorleno.adapter.ScanResultAdapter;
import dorleno.adapter.controller.SnackBarUndoMain;
import dorleno.model.wifi.WifiKeeper;
import dorleno.utils.ResourceProvider;

/**
 * Supplies a ScanResultAdapter. Unlike the favourites adapter, it takes a WifiKeeper and a
 * SnackBarUndoMain rather than a DataBaseHandler and a SnackBarUndoFavourites.
 */
public final class DaggerModule_ProvideScanResultAdapterFactory implements Factory<ScanResultAdapter> {
  private final DaggerModule module;

  private final Provider<WifiKeeper> wifiKeeperProvider;

  private final Provider<SnackBarUndoMain> snackBarUndoMainProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public DaggerModule_ProvideScanResultAdapterFactory(
      DaggerModule module,
      Provider<WifiKeeper> wifiKeeperProvider,
      Provider<SnackBarUndoMain> snackBarUndoMainProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.wifiKeeperProvider = wifiKeeperProvider;
    this.snackBarUndoMainProvider = snackBarUndoMainProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ScanResultAdapter get() {
    // The three providers are resolved in argument order on every call; an exception from any of
    // them stops before the module is asked.
    return provideScanResultAdapter(
        module, wifiKeeperProvider.get(), snackBarUndoMainProvider.get(), resourceProvider.get());
  }

  public static DaggerModule_ProvideScanResultAdapterFactory create(
      DaggerModule module,
      Provider<WifiKeeper> wifiKeeperProvider,
      Provider<SnackBarUndoMain> snackBarUndoMainProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DaggerModule_ProvideScanResultAdapterFactory(
        module, wifiKeeperProvider, snackBarUndoMainProvider, resourceProvider);
  }

  /** Proxies {@link DaggerModule#provideScanResultAdapter(WifiKeeper, SnackBarUndoMain, ResourceProvider)}. */
  public static ScanResultAdapter provideScanResultAdapter(
      DaggerModule instance,
      WifiKeeper wifiKeeper,
      SnackBarUndoMain snackBarUndoMain,
      ResourceProvider resourceProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideScanResultAdapter(wifiKeeper, snackBarUndoMain, resourceProvider));
  }
}
