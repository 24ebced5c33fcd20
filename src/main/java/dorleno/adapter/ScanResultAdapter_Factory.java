package dorleno.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import dorleno.adapter.controller.SnackBarUndoMain;
import dorleno.model.wifi.WifiKeeper;
import dorleno.utils.ResourceProvider;

/**
 * Builds a ScanResultAdapter from three providers and caches nothing, so any sharing comes from
 * the providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanResultAdapter_Factory implements Factory<ScanResultAdapter> {
  private final Provider<WifiKeeper> wifiKeeperProvider;

  private final Provider<SnackBarUndoMain> snackBarUndoMainProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ScanResultAdapter_Factory(
      Provider<WifiKeeper> wifiKeeperProvider,
      Provider<SnackBarUndoMain> snackBarUndoMainProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.wifiKeeperProvider = wifiKeeperProvider;
    this.snackBarUndoMainProvider = snackBarUndoMainProvider;
    this.resourceProvider = resourceProvider;
  }

  // Each call pulls values from the providers again and returns a new adapter.
  @Override
  public ScanResultAdapter get() {
    return newInstance(
        wifiKeeperProvider.get(), snackBarUndoMainProvider.get(), resourceProvider.get());
  }

  public static ScanResultAdapter_Factory create(
      Provider<WifiKeeper> wifiKeeperProvider,
      Provider<SnackBarUndoMain> snackBarUndoMainProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ScanResultAdapter_Factory(
        wifiKeeperProvider, snackBarUndoMainProvider, resourceProvider);
  }

  // Arguments go straight to the ScanResultAdapter constructor in this order: keeper, undo
  // controller, resources.
  public static ScanResultAdapter newInstance(
      WifiKeeper wifiKeeper,
      SnackBarUndoMain snackBarUndoMain,
      ResourceProvider resourceProvider) {
    return new ScanResultAdapter(wifiKeeper, snackBarUndoMain, resourceProvider);
  }
}
