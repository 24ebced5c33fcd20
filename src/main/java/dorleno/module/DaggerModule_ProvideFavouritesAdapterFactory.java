package dorleno.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dorleno.adapter.FavouritesAdapter;
import dorleno.adapter.controller.SnackBarUndoFavourites;
import dorleno.model.db.DataBaseHandler;
import dorleno.utils.ResourceProvider;

/**
 * Supplies a FavouritesAdapter by asking the module for one on every get(); this class keeps no
 * instance of its own.
 */
public final class DaggerModule_ProvideFavouritesAdapterFactory implements Factory<FavouritesAdapter> {
  private final DaggerModule module;

  private final Provider<DataBaseHandler> dataBaseHandlerProvider;

  private final Provider<SnackBarUndoFavourites> snackBarUndoFavouritesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public DaggerModule_ProvideFavouritesAdapterFactory(
      DaggerModule module,
      Provider<DataBaseHandler> dataBaseHandlerProvider,
      Provider<SnackBarUndoFavourites> snackBarUndoFavouritesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.dataBaseHandlerProvider = dataBaseHandlerProvider;
    this.snackBarUndoFavouritesProvider = snackBarUndoFavouritesProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FavouritesAdapter get() {
    // Arguments are evaluated left to right, so the three providers are resolved in this order
    // before the module method runs; if any of them throws, the module is never called.
    return provideFavouritesAdapter(
        module,
        dataBaseHandlerProvider.get(),
        snackBarUndoFavouritesProvider.get(),
        resourceProvider.get());
  }

  public static DaggerModule_ProvideFavouritesAdapterFactory create(
      DaggerModule module,
      Provider<DataBaseHandler> dataBaseHandlerProvider,
      Provider<SnackBarUndoFavourites> snackBarUndoFavouritesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DaggerModule_ProvideFavouritesAdapterFactory(
        module, dataBaseHandlerProvider, snackBarUndoFavouritesProvider, resourceProvider);
  }

  /** Proxies {@link DaggerModule#provideFavouritesAdapter(DataBaseHandler, SnackBarUndoFavourites, ResourceProvider)}. */
  public static FavouritesAdapter provideFavouritesAdapter(
      DaggerModule instance,
      DataBaseHandler dataBaseHandler,
      SnackBarUndoFavourites snackBarUndoFavourites,
      ResourceProvider resourceProvider) {
    // A null from the module is rejected here with a NullPointerException instead of being handed
    // to the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFavouritesAdapter(
            dataBaseHandler, snackBarUndoFavourites, resourceProvider));
  }
}
