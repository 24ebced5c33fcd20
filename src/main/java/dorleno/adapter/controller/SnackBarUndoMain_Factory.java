package dorleno.adapter.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import dorleno.model.db.DataBaseHandler;

/**
 * Caches nothing: every get() builds a new controller around whatever handler the provider
 * returns.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnackBarUndoMain_Factory implements Factory<SnackBarUndoMain> {
  private final Provider<DataBaseHandler> dataBaseHandlerProvider;

  public SnackBarUndoMain_Factory(Provider<DataBaseHandler> dataBaseHandlerProvider) {
    this.dataBaseHandlerProvider = dataBaseHandlerProvider;
  }

  @Override
  public SnackBarUndoMain get() {
    return newInstance(dataBaseHandlerProvider.get());
  }

  public static SnackBarUndoMain_Factory create(
      Provider<DataBaseHandler> dataBaseHandlerProvider) {
    return new SnackBarUndoMain_Factory(dataBaseHandlerProvider);
  }

  // Direct construction for callers that already hold a handler.
  public static SnackBarUndoMain newInstance(DataBaseHandler dataBaseHandler) {
    return new SnackBarUndoMain(dataBaseHandler);
  }
}
