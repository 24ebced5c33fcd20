package dorleno.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dorleno.model.db.sqlite.DataBaseManager;

/**
 * Builds a DataBaseManager from the Context supplied by its provider on each get().
 */
public final class DaggerModule_ProvideDataBaseManagerFactory implements Factory<DataBaseManager> {
  private final DaggerModule module;

  private final Provider<Context> contextProvider;

  public DaggerModule_ProvideDataBaseManagerFactory(DaggerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataBaseManager get() {
    return provideDataBaseManager(module, contextProvider.get());
  }

  public static DaggerModule_ProvideDataBaseManagerFactory create(DaggerModule module,
      Provider<Context> contextProvider) {
    return new DaggerModule_ProvideDataBaseManagerFactory(module, contextProvider);
  }

  /**
   * A null result from the module method throws rather than being injected.
   */
  public static DataBaseManager provideDataBaseManager(DaggerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataBaseManager(context));
  }
}
