package dorleno.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import dorleno.adapter.controller.SnackBarUndoFavourites;
import dorleno.model.db.DataBaseHandler;
import dorleno.utils.ResourceProvider;

/**
 * Builds a FavouritesAdapter from three providers. It holds no instance itself, so any sharing
 * depends on the providers passed in.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouritesAdapter_Factory implements Factory<FavouritesAdapter> {
  private final Provider<DataBaseHandler> dataBaseHandlerProvider;

  private final Provider<SnackBarUndoFavourites> snackBarUndoFavouritesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public FavouritesAdapter_Factory(
      Provider<DataBaseHandler> dataBaseHandlerProvider,
      Provider<SnackBarUndoFavourites> snackBarUndoFavouritesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.dataBaseHandlerProvider = dataBaseHandlerProvider;
    this.snackBarUndoFavouritesProvider = snackBarUndoFavouritesProvider;
    this.resourceProvider = resourceProvider;
  }

  // Asks each provider again on every call, so each call returns a new adapter.
  @Override
  public FavouritesAdapter get() {
    return newInstance(
        dataBaseHandlerProvider.get(),
        snackBarUndoFavouritesProvider.get(),
        resourceProvider.get());
  }

  public static FavouritesAdapter_Factory create(
      Provider<DataBaseHandler> dataBaseHandlerProvider,
      Provider<SnackBarUndoFavourites> snackBarUndoFavouritesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new FavouritesAdapter_Factory(
        dataBaseHandlerProvider, snackBarUndoFavouritesProvider, resourceProvider);
  }

  // The argument order must match the FavouritesAdapter constructor: handler, undo controller,
  // resources.
  public static FavouritesAdapter newInstance(
      DataBaseHandler dataBaseHandler,
      SnackBarUndoFavourites snackBarUndoFavourites,
      ResourceProvider resourceProvider) {
    return new FavouritesAdapter(dataBaseHandler, snackBarUndoFavourites, resourceProvider);
  }
}
