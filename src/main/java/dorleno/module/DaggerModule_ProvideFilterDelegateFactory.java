package dorleno.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dorleno.adapter.ScanResultAdapter;
import dorleno.model.wifi.WifiKeeper;
import dorleno.ui.presenter.FilterDelegate;

/**
 * Builds a FilterDelegate from the module on every get(), passing it the WifiKeeper and
 * ScanResultAdapter resolved at that moment.
 */
public final class DaggerModule_ProvideFilterDelegateFactory implements Factory<FilterDelegate> {
  private final DaggerModule module;

  private final Provider<WifiKeeper> wifiKeeperProvider;

  private final Provider<ScanResultAdapter> scanResultAdapterProvider;

  public DaggerModule_ProvideFilterDelegateFactory(
      DaggerModule module,
      Provider<WifiKeeper> wifiKeeperProvider,
      Provider<ScanResultAdapter> scanResultAdapterProvider) {
    this.module = module;
    this.wifiKeeperProvider = wifiKeeperProvider;
    this.scanResultAdapterProvider = scanResultAdapterProvider;
  }

  @Override
  public FilterDelegate get() {
    // Both providers are resolved before the module method runs, wifiKeeper first.
    return provideFilterDelegate(module, wifiKeeperProvider.get(), scanResultAdapterProvider.get());
  }

  public static DaggerModule_ProvideFilterDelegateFactory create(
      DaggerModule module,
      Provider<WifiKeeper> wifiKeeperProvider,
      Provider<ScanResultAdapter> scanResultAdapterProvider) {
    return new DaggerModule_ProvideFilterDelegateFactory(
        module, wifiKeeperProvider, scanResultAdapterProvider);
  }

  /** Proxies {@link DaggerModule#provideFilterDelegate(WifiKeeper, ScanResultAdapter)}. */
  public static FilterDelegate provideFilterDelegate(
      DaggerModule instance, WifiKeeper wifiKeeper, ScanResultAdapter scanResultAdapter) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // FilterDelegate.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFilterDelegate(wifiKeeper, scanResultAdapter));
  }
}
