package dorleno.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dorleno.model.wifi.container.strategy.SessionWifiList;

/**
 * Takes no providers, so the module alone decides which SessionWifiList to return.
 */
public final class DaggerModule_ProvideSessionWifiListFactory implements Factory<SessionWifiList> {
  private final DaggerModule module;

  public DaggerModule_ProvideSessionWifiListFactory(DaggerModule module) {
    this.module = module;
  }

  @Override
  public SessionWifiList get() {
    return provideSessionWifiList(module);
  }

  public static DaggerModule_ProvideSessionWifiListFactory create(DaggerModule module) {
    return new DaggerModule_ProvideSessionWifiListFactory(module);
  }

  /** Proxies {@link DaggerModule#provideSessionWifiList()}. */
  public static SessionWifiList provideSessionWifiList(DaggerModule instance) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionWifiList());
  }
}
