package dorleno.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dorleno.model.db.sqlite.DataBaseManager;
import dorleno.model.location.LocationHandler;

/**
 * Obtains a LocationHandler from the module, passing it a Context and a DataBaseManager that are
 * resolved at call time.
 */
public final class DaggerModule_ProvideLocationHandlerFactory implements Factory<LocationHandler> {
  private final DaggerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DataBaseManager> dataBaseManagerProvider;

  public DaggerModule_ProvideLocationHandlerFactory(
      DaggerModule module,
      Provider<Context> contextProvider,
      Provider<DataBaseManager> dataBaseManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataBaseManagerProvider = dataBaseManagerProvider;
  }

  @Override
  public LocationHandler get() {
    // Each get() resolves both providers again and asks the module for a new result.
    return provideLocationHandler(module, contextProvider.get(), dataBaseManagerProvider.get());
  }

  public static DaggerModule_ProvideLocationHandlerFactory create(
      DaggerModule module,
      Provider<Context> contextProvider,
      Provider<DataBaseManager> dataBaseManagerProvider) {
    return new DaggerModule_ProvideLocationHandlerFactory(
        module, contextProvider, dataBaseManagerProvider);
  }

  /** Proxies {@link DaggerModule#provideLocationHandler(Context, DataBaseManager)}. */
  public static LocationHandler provideLocationHandler(
      DaggerModule instance, Context context, DataBaseManager dataBaseManager) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLocationHandler(context, dataBaseManager));
  }
}
