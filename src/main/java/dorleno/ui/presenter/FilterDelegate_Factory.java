package dorleno.ui.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import dorleno.adapter.ScanResultAdapter;
import dorleno.model.wifi.WifiKeeper;

/**
 * Creates FilterDelegate instances wired to a WifiKeeper and the scan-result adapter.
 */
public final class FilterDelegate_Factory implements Factory<FilterDelegate> {
  private final Provider<WifiKeeper> wifiKeeperProvider;

  private final Provider<ScanResultAdapter> scanResultAdapterProvider;

  public FilterDelegate_Factory(
      Provider<WifiKeeper> wifiKeeperProvider,
      Provider<ScanResultAdapter> scanResultAdapterProvider) {
    this.wifiKeeperProvider = wifiKeeperProvider;
    this.scanResultAdapterProvider = scanResultAdapterProvider;
  }

  @Override
  public FilterDelegate get() {
    // Both providers are queried on every call, so each get() builds a separate delegate.
    return newInstance(wifiKeeperProvider.get(), scanResultAdapterProvider.get());
  }

  public static FilterDelegate_Factory create(
      Provider<WifiKeeper> wifiKeeperProvider,
      Provider<ScanResultAdapter> scanResultAdapterProvider) {
    return new FilterDelegate_Factory(wifiKeeperProvider, scanResultAdapterProvider);
  }

  public static FilterDelegate newInstance(
      WifiKeeper wifiKeeper, ScanResultAdapter scanResultAdapter) {
    return new FilterDelegate(wifiKeeper, scanResultAdapter);
  }
}
