package dorleno.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dorleno.adapter.controller.SnackBarUndoFavourites;
import dorleno.model.db.DataBaseHandler;

/**
 * Supplies a SnackBarUndoFavourites, which needs only a DataBaseHandler; the FavouritesAdapter
 * factory takes it as one of its inputs.
 */
public final class DaggerModule_ProvideSnackBarUndoFavouritesFactory implements Factory<SnackBarUndoFavourites> {
  private final DaggerModule module;

  private final Provider<DataBaseHandler> dataBaseHandlerProvider;

  public DaggerModule_ProvideSnackBarUndoFavouritesFactory(
      DaggerModule module, Provider<DataBaseHandler> dataBaseHandlerProvider) {
    this.module = module;
    this.dataBaseHandlerProvider = dataBaseHandlerProvider;
  }

  @Override
  public SnackBarUndoFavourites get() {
    // The DataBaseHandler is fetched again on every get().
    return provideSnackBarUndoFavourites(module, dataBaseHandlerProvider.get());
  }

  public static DaggerModule_ProvideSnackBarUndoFavouritesFactory create(
      DaggerModule module, Provider<DataBaseHandler> dataBaseHandlerProvider) {
    return new DaggerModule_ProvideSnackBarUndoFavouritesFactory(module, dataBaseHandlerProvider);
  }

  /** Proxies {@link DaggerModule#provideSnackBarUndoFavourites(DataBaseHandler)}. */
  public static SnackBarUndoFavourites provideSnackBarUndoFavourites(
      DaggerModule instance, DataBaseHandler dataBaseHandler) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSnackBarUndoFavourites(dataBaseHandler));
  }
}
