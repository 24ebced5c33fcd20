package dorleno.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dorleno.model.wifi.container.strategy.CurrentWifiList;

/**
 * Supplies CurrentWifiList from DaggerModule, calling the module method on every get().
 */
public final class DaggerModule_ProvideCurrentWifiListFactory implements Factory<CurrentWifiList> {
  private final DaggerModule module;

  public DaggerModule_ProvideCurrentWifiListFactory(DaggerModule module) {
    this.module = module;
  }

  @Override
  public CurrentWifiList get() {
    return provideCurrentWifiList(module);
  }

  public static DaggerModule_ProvideCurrentWifiListFactory create(DaggerModule module) {
    return new DaggerModule_ProvideCurrentWifiListFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null.
   */
  public static CurrentWifiList provideCurrentWifiList(DaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentWifiList());
  }
}
