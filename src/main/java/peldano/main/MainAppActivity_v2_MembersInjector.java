package peldano.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import dorleno.adapter.ScanResultAdapter;
import dorleno.ui.presenter.DataSetHandler;

/**
 * Fills the dataSetHandler and scanResultAdapter fields of MainAppActivity_v2 from providers.
 * Those fields must stay non-private and in this package for the direct assignments to compile.
 */
public final class MainAppActivity_v2_MembersInjector implements MembersInjector<MainAppActivity_v2> {
  private final Provider<DataSetHandler> dataSetHandlerProvider;

  private final Provider<ScanResultAdapter> scanResultAdapterProvider;

  public MainAppActivity_v2_MembersInjector(Provider<DataSetHandler> dataSetHandlerProvider,
      Provider<ScanResultAdapter> scanResultAdapterProvider) {
    this.dataSetHandlerProvider = dataSetHandlerProvider;
    this.scanResultAdapterProvider = scanResultAdapterProvider;
  }

  public static MembersInjector<MainAppActivity_v2> create(
      Provider<DataSetHandler> dataSetHandlerProvider,
      Provider<ScanResultAdapter> scanResultAdapterProvider) {
    return new MainAppActivity_v2_MembersInjector(dataSetHandlerProvider, scanResultAdapterProvider);
  }

  /**
   * Each call asks each provider for an instance once, DataSetHandler first and then
   * ScanResultAdapter.
   */
  @Override
  public void injectMembers(MainAppActivity_v2 instance) {
    injectDataSetHandler(instance, dataSetHandlerProvider.get());
    injectScanResultAdapter(instance, scanResultAdapterProvider.get());
  }

  /**
   * Static, so a single field can be set directly without an injector instance.
   */
  public static void injectDataSetHandler(MainAppActivity_v2 instance,
      DataSetHandler dataSetHandler) {
    instance.dataSetHandler = dataSetHandler;
  }

  public static void injectScanResultAdapter(MainAppActivity_v2 instance,
      ScanResultAdapter scanResultAdapter) {
    instance.scanResultAdapter = scanResultAdapter;
  }
}
