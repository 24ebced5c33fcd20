package dorleno.module;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's WifiManager and takes no providers.
 */
public final class DaggerModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  private final DaggerModule module;

  public DaggerModule_ProvideWifiManagerFactory(DaggerModule module) {
    this.module = module;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(module);
  }

  public static DaggerModule_ProvideWifiManagerFactory create(DaggerModule module) {
    return new DaggerModule_ProvideWifiManagerFactory(module);
  }

  /** Proxies {@link DaggerModule#provideWifiManager()}. */
  public static WifiManager provideWifiManager(DaggerModule instance) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideWifiManager());
  }
}
