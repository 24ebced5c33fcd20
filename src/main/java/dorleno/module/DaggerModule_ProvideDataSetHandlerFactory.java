package dorleno.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dorleno.adapter.FavouritesAdapter;
import dorleno.adapter.ScanResultAdapter;
import dorleno.ui.presenter.DataSetExecutor;
import dorleno.ui.presenter.DataSetHandler;

/**
 * Builds a DataSetHandler from a DataSetExecutor and the favourites and scan-result adapters,
 * resolving each provider on every get().
 */
public final class DaggerModule_ProvideDataSetHandlerFactory implements Factory<DataSetHandler> {
  private final DaggerModule module;

  private final Provider<DataSetExecutor> dataSetExecutorProvider;

  private final Provider<FavouritesAdapter> favouritesAdapterProvider;

  private final Provider<ScanResultAdapter> scanResultAdapterProvider;

  public DaggerModule_ProvideDataSetHandlerFactory(DaggerModule module,
      Provider<DataSetExecutor> dataSetExecutorProvider,
      Provider<FavouritesAdapter> favouritesAdapterProvider,
      Provider<ScanResultAdapter> scanResultAdapterProvider) {
    this.module = module;
    this.dataSetExecutorProvider = dataSetExecutorProvider;
    this.favouritesAdapterProvider = favouritesAdapterProvider;
    this.scanResultAdapterProvider = scanResultAdapterProvider;
  }

  @Override
  public DataSetHandler get() {
    // The executor is requested first, so its whole dependency chain is built before either
    // adapter.
    return provideDataSetHandler(module, dataSetExecutorProvider.get(), favouritesAdapterProvider.get(), scanResultAdapterProvider.get());
  }

  public static DaggerModule_ProvideDataSetHandlerFactory create(DaggerModule module,
      Provider<DataSetExecutor> dataSetExecutorProvider,
      Provider<FavouritesAdapter> favouritesAdapterProvider,
      Provider<ScanResultAdapter> scanResultAdapterProvider) {
    return new DaggerModule_ProvideDataSetHandlerFactory(module, dataSetExecutorProvider, favouritesAdapterProvider, scanResultAdapterProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; a null from the module method
   * throws.
   */
  public static DataSetHandler provideDataSetHandler(DaggerModule instance,
      DataSetExecutor dataSetExecutor, FavouritesAdapter favouritesAdapter,
      ScanResultAdapter scanResultAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataSetHandler(dataSetExecutor, favouritesAdapter, scanResultAdapter));
  }
}
