package dorleno.ui.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import dorleno.adapter.FavouritesAdapter;
import dorleno.adapter.ScanResultAdapter;

/**
 * Creates DataSetHandler instances from providers for its executor and both adapters.
 */
public final class DataSetHandler_Factory implements Factory<DataSetHandler> {
  private final Provider<DataSetExecutor> dataSetExecutorProvider;

  private final Provider<FavouritesAdapter> favouritesAdapterProvider;

  private final Provider<ScanResultAdapter> scanResultAdapterProvider;

  public DataSetHandler_Factory(
      Provider<DataSetExecutor> dataSetExecutorProvider,
      Provider<FavouritesAdapter> favouritesAdapterProvider,
      Provider<ScanResultAdapter> scanResultAdapterProvider) {
    this.dataSetExecutorProvider = dataSetExecutorProvider;
    this.favouritesAdapterProvider = favouritesAdapterProvider;
    this.scanResultAdapterProvider = scanResultAdapterProvider;
  }

  @Override
  public DataSetHandler get() {
    // Each call returns a new handler. Its adapters are the same objects across handlers only if
    // their providers return shared instances.
    return newInstance(
        dataSetExecutorProvider.get(),
        favouritesAdapterProvider.get(),
        scanResultAdapterProvider.get());
  }

  public static DataSetHandler_Factory create(
      Provider<DataSetExecutor> dataSetExecutorProvider,
      Provider<FavouritesAdapter> favouritesAdapterProvider,
      Provider<ScanResultAdapter> scanResultAdapterProvider) {
    return new DataSetHandler_Factory(
        dataSetExecutorProvider, favouritesAdapterProvider, scanResultAdapterProvider);
  }

  /**
   * The argument order mirrors the DataSetHandler constructor, so reorder both together.
   */
  public static DataSetHandler newInstance(
      DataSetExecutor dataSetExecutor,
      FavouritesAdapter favouritesAdapter,
      ScanResultAdapter scanResultAdapter) {
    return new DataSetHandler(dataSetExecutor, favouritesAdapter, scanResultAdapter);
  }
}
