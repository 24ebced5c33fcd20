package dorleno.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dorleno.adapter.controller.SnackBarUndoMain;
import dorleno.model.db.DataBaseHandler;

/**
 * Supplies a SnackBarUndoMain built from a DataBaseHandler; the ScanResultAdapter factory consumes
 * it.
 */
public final class DaggerModule_ProvideSnackBarUndoMainFactory implements Factory<SnackBarUndoMain> {
  private final DaggerModule module;

  private final Provider<DataBaseHandler> dataBaseHandlerProvider;

  public DaggerModule_ProvideSnackBarUndoMainFactory(
      DaggerModule module, Provider<DataBaseHandler> dataBaseHandlerProvider) {
    this.module = module;
    this.dataBaseHandlerProvider = dataBaseHandlerProvider;
  }

  @Override
  public SnackBarUndoMain get() {
    // The DataBaseHandler is fetched again on every get().
    return provideSnackBarUndoMain(module, dataBaseHandlerProvider.get());
  }

  public static DaggerModule_ProvideSnackBarUndoMainFactory create(
      DaggerModule module, Provider<DataBaseHandler> dataBaseHandlerProvider) {
    return new DaggerModule_ProvideSnackBarUndoMainFactory(module, dataBaseHandlerProvider);
  }

  /** Proxies {@link DaggerModule#provideSnackBarUndoMain(DataBaseHandler)}. */
  public static SnackBarUndoMain provideSnackBarUndoMain(
      DaggerModule instance, DataBaseHandler dataBaseHandler) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSnackBarUndoMain(dataBaseHandler));
  }
}
