package dorleno.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dorleno.model.wifi.container.WifiListContainer;
import dorleno.model.wifi.container.strategy.CurrentWifiList;
import dorleno.model.wifi.container.strategy.SessionWifiList;

/**
 * Combines a CurrentWifiList and a SessionWifiList into one WifiListContainer, which in turn feeds
 * the WifiKeeper factory.
 */
public final class DaggerModule_ProvideWifiListContainerFactory implements Factory<WifiListContainer> {
  private final DaggerModule module;

  private final Provider<CurrentWifiList> currentWifiListProvider;

  private final Provider<SessionWifiList> sessionWifiListProvider;

  public DaggerModule_ProvideWifiListContainerFactory(
      DaggerModule module,
      Provider<CurrentWifiList> currentWifiListProvider,
      Provider<SessionWifiList> sessionWifiListProvider) {
    this.module = module;
    this.currentWifiListProvider = currentWifiListProvider;
    this.sessionWifiListProvider = sessionWifiListProvider;
  }

  @Override
  public WifiListContainer get() {
    // The current list is resolved before the session list, and both are resolved before the
    // module is called.
    return provideWifiListContainer(
        module, currentWifiListProvider.get(), sessionWifiListProvider.get());
  }

  public static DaggerModule_ProvideWifiListContainerFactory create(
      DaggerModule module,
      Provider<CurrentWifiList> currentWifiListProvider,
      Provider<SessionWifiList> sessionWifiListProvider) {
    return new DaggerModule_ProvideWifiListContainerFactory(
        module, currentWifiListProvider, sessionWifiListProvider);
  }

  /** Proxies {@link DaggerModule#provideWifiListContainer(CurrentWifiList, SessionWifiList)}. */
  public static WifiListContainer provideWifiListContainer(
      DaggerModule instance, CurrentWifiList currentWifiList, SessionWifiList sessionWifiList) {
    // A null container from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideWifiListContainer(currentWifiList, sessionWifiList));
  }
}
