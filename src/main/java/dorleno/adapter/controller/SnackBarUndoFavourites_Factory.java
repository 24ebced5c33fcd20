package dorleno.adapter.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import dorleno.model.db.DataBaseHandler;

/**
 * Caches nothing: every get() returns a new controller around whatever handler the provider
 * supplies.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnackBarUndoFavourites_Factory implements Factory<SnackBarUndoFavourites> {
  private final Provider<DataBaseHandler> dataBaseHandlerProvider;

  public SnackBarUndoFavourites_Factory(Provider<DataBaseHandler> dataBaseHandlerProvider) {
    this.dataBaseHandlerProvider = dataBaseHandlerProvider;
  }

  @Override
  public SnackBarUndoFavourites get() {
    return newInstance(dataBaseHandlerProvider.get());
  }

  public static SnackBarUndoFavourites_Factory create(
      Provider<DataBaseHandler> dataBaseHandlerProvider) {
    return new SnackBarUndoFavourites_Factory(dataBaseHandlerProvider);
  }

  // Takes the handler directly, without providers, for callers that already hold one.
  public static SnackBarUndoFavourites newInstance(DataBaseHandler dataBaseHandler) {
    return new SnackBarUndoFavourites(dataBaseHandler);
  }
}
