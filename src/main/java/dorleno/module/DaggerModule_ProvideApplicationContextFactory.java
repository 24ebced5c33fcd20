package dorleno.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application Context from DaggerModule on every get().
 */
public final class DaggerModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final DaggerModule module;

  public DaggerModule_ProvideApplicationContextFactory(DaggerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static DaggerModule_ProvideApplicationContextFactory create(DaggerModule module) {
    return new DaggerModule_ProvideApplicationContextFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null.
   */
  public static Context provideApplicationContext(DaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
