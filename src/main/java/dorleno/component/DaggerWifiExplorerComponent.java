package dorleno.component;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import peldano.application.AppController;
import peldano.main.MainAppActivity_v2;
import peldano.main.MainAppActivity_v2_MembersInjector;

import dorleno.activity.MapActivity;
import dorleno.activity.MapActivity_MembersInjector;
import dorleno.adapter.FavouritesAdapter;
import dorleno.adapter.ScanResultAdapter;
import dorleno.adapter.controller.SnackBarUndoFavourites;
import dorleno.adapter.controller.SnackBarUndoMain;
import dorleno.model.db.DataBaseHandler;
import dorleno.model.db.sqlite.DataBaseManager;
import dorleno.model.location.LocationHandler;
import dorleno.model.wifi.WifiKeeper;
import dorleno.model.wifi.container.WifiListContainer;
import dorleno.model.wifi.container.strategy.CurrentWifiList;
import dorleno.model.wifi.container.strategy.SessionWifiList;
import dorleno.module.DaggerModule;
import dorleno.module.DaggerModule_ProvideApplicationContextFactory;
import dorleno.module.DaggerModule_ProvideCurrentWifiListFactory;
import dorleno.module.DaggerModule_ProvideDataBaseHandlerFactory;
import dorleno.module.DaggerModule_ProvideDataBaseManagerFactory;
import dorleno.module.DaggerModule_ProvideDataSetExecutorFactory;
import dorleno.module.DaggerModule_ProvideDataSetHandlerFactory;
import dorleno.module.DaggerModule_ProvideFavouritesAdapterFactory;
import dorleno.module.DaggerModule_ProvideFilterDelegateFactory;
import dorleno.module.DaggerModule_ProvideLocationHandlerFactory;
import dorleno.module.DaggerModule_ProvideResourceProviderFactory;
import dorleno.module.DaggerModule_ProvideScanResultAdapterFactory;
import dorleno.module.DaggerModule_ProvideSessionWifiListFactory;
import dorleno.module.DaggerModule_ProvideSnackBarUndoFavouritesFactory;
import dorleno.module.DaggerModule_ProvideSnackBarUndoMainFactory;
import dorleno.module.DaggerModule_ProvideWifiKeeperFactory;
import dorleno.module.DaggerModule_ProvideWifiListContainerFactory;
import dorleno.module.DaggerModule_ProvideWifiManagerFactory;
import dorleno.ui.presenter.DataSetExecutor;
import dorleno.ui.presenter.DataSetHandler;
import dorleno.ui.presenter.FilterDelegate;
import dorleno.utils.ResourceProvider;

/**
 * Holds one provider per binding. Each is wrapped in DoubleCheck, so each binding is created once
 * per component and shared by all injections.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWifiExplorerComponent implements WifiExplorerComponent {
  private Provider<CurrentWifiList> provideCurrentWifiListProvider;

  private Provider<SessionWifiList> provideSessionWifiListProvider;

  private Provider<WifiKeeper> provideWifiKeeperProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<DataBaseManager> provideDataBaseManagerProvider;

  private Provider<LocationHandler> provideLocationHandlerProvider;

  private Provider<DataBaseHandler> provideDataBaseHandlerProvider;

  private Provider<WifiManager> provideWifiManagerProvider;

  private Provider<WifiListContainer> provideWifiListContainerProvider;

  private Provider<DataSetExecutor> provideDataSetExecutorProvider;

  private Provider<SnackBarUndoFavourites> provideSnackBarUndoFavouritesProvider;

  private Provider<ResourceProvider> provideResourceProvider;

  private Provider<FavouritesAdapter> provideFavouritesAdapterProvider;

  private Provider<SnackBarUndoMain> provideSnackBarUndoMainProvider;

  private Provider<ScanResultAdapter> provideScanResultAdapterProvider;

  private Provider<DataSetHandler> provideDataSetHandlerProvider;

  private Provider<FilterDelegate> provideFilterDelegateProvider;

  // Reachable only through Builder, which guarantees that daggerModule is set.
  private DaggerWifiExplorerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideCurrentWifiListProvider =
        DoubleCheck.provider(DaggerModule_ProvideCurrentWifiListFactory.create(builder.daggerModule));

    this.provideSessionWifiListProvider =
        DoubleCheck.provider(DaggerModule_ProvideSessionWifiListFactory.create(builder.daggerModule));

    // WifiListContainer is first needed here. Its provider is therefore assigned inline inside
    // this expression, after the current and session list providers above.
    this.provideWifiKeeperProvider =
        DoubleCheck.provider(
            DaggerModule_ProvideWifiKeeperFactory.create(
                builder.daggerModule,
                provideWifiListContainerProvider =
                    DoubleCheck.provider(
                        DaggerModule_ProvideWifiListContainerFactory.create(
                            builder.daggerModule,
                            provideCurrentWifiListProvider,
                            provideSessionWifiListProvider))));

    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            DaggerModule_ProvideApplicationContextFactory.create(builder.daggerModule));

    this.provideDataBaseManagerProvider =
        DoubleCheck.provider(
            DaggerModule_ProvideDataBaseManagerFactory.create(
                builder.daggerModule, provideApplicationContextProvider));

    this.provideLocationHandlerProvider =
        DoubleCheck.provider(
            DaggerModule_ProvideLocationHandlerFactory.create(
                builder.daggerModule,
                provideApplicationContextProvider,
                provideDataBaseManagerProvider));

    // The handler needs the keeper, so WifiKeeper is built earlier. The same keeper reaches the
    // handler, executor, scan adapter and filter delegate.
    this.provideDataBaseHandlerProvider =
        DoubleCheck.provider(
            DaggerModule_ProvideDataBaseHandlerFactory.create(
                builder.daggerModule,
                provideDataBaseManagerProvider,
                provideLocationHandlerProvider,
                provideWifiKeeperProvider));

    this.provideWifiManagerProvider =
        DoubleCheck.provider(DaggerModule_ProvideWifiManagerFactory.create(builder.daggerModule));

    this.provideDataSetExecutorProvider =
        DoubleCheck.provider(
            DaggerModule_ProvideDataSetExecutorFactory.create(
                builder.daggerModule,
                provideWifiKeeperProvider,
                provideDataBaseHandlerProvider,
                provideLocationHandlerProvider,
                provideWifiManagerProvider));

    this.provideSnackBarUndoFavouritesProvider =
        DoubleCheck.provider(
            DaggerModule_ProvideSnackBarUndoFavouritesFactory.create(
                builder.daggerModule, provideDataBaseHandlerProvider));

    // Resources depend on both the keeper and the handler, so this step follows them. The same
    // instance goes to both adapters.
    this.provideResourceProvider =
        DoubleCheck.provider(
            DaggerModule_ProvideResourceProviderFactory.create(
                builder.daggerModule, provideWifiKeeperProvider, provideDataBaseHandlerProvider));

    this.provideFavouritesAdapterProvider =
        DoubleCheck.provider(
            DaggerModule_ProvideFavouritesAdapterFactory.create(
                builder.daggerModule,
                provideDataBaseHandlerProvider,
                provideSnackBarUndoFavouritesProvider,
                provideResourceProvider));

    this.provideSnackBarUndoMainProvider =
        DoubleCheck.provider(
            DaggerModule_ProvideSnackBarUndoMainFactory.create(
                builder.daggerModule, provideDataBaseHandlerProvider));

    // The scan adapter and its undo controller are cached here. Everything that uses the adapter,
    // including the filter delegate and the data set handler, receives the same instance.
    this.provideScanResultAdapterProvider =
        DoubleCheck.provider(
            DaggerModule_ProvideScanResultAdapterFactory.create(
                builder.daggerModule,
                provideWifiKeeperProvider,
                provideSnackBarUndoMainProvider,
                provideResourceProvider));

    this.provideDataSetHandlerProvider =
        DoubleCheck.provider(
            DaggerModule_ProvideDataSetHandlerFactory.create(
                builder.daggerModule,
                provideDataSetExecutorProvider,
                provideFavouritesAdapterProvider,
                provideScanResultAdapterProvider));

    // Must come after the scan adapter it is given.
    this.provideFilterDelegateProvider =
        DoubleCheck.provider(
            DaggerModule_ProvideFilterDelegateFactory.create(
                builder.daggerModule, provideWifiKeeperProvider, provideScanResultAdapterProvider));
  }

  // Injects fields into an already constructed activity. A recreated activity gets the same
  // adapter and handler instances as before, since they are cached per component.
  @Override
  public void inject(MainAppActivity_v2 mainAppActivity_v2) {
    injectMainAppActivity_v2(mainAppActivity_v2);
  }

  @Override
  public void inject(MapActivity mapActivity) {
    injectMapActivity(mapActivity);
  }

  // Kept so that AppController can be passed to inject. The call has no effect.
  @Override
  public void inject(AppController appController) {
    // AppController has no members to inject.
  }

  // Injects the data set handler before the adapter. Both are cached per component, so this order
  // does not change which instances are set.
  private MainAppActivity_v2 injectMainAppActivity_v2(MainAppActivity_v2 instance) {
    MainAppActivity_v2_MembersInjector.injectDataSetHandler(
        instance, provideDataSetHandlerProvider.get());
    MainAppActivity_v2_MembersInjector.injectScanResultAdapter(
        instance, provideScanResultAdapterProvider.get());
    return instance;
  }

  // All four values come from cached providers, so the map activity shares its keeper and handler
  // with everything else this component builds.
  private MapActivity injectMapActivity(MapActivity instance) {
    MapActivity_MembersInjector.injectWifiKeeper(instance, provideWifiKeeperProvider.get());
    MapActivity_MembersInjector.injectLocationHandler(
        instance, provideLocationHandlerProvider.get());
    MapActivity_MembersInjector.injectDataBaseHandler(
        instance, provideDataBaseHandlerProvider.get());
    MapActivity_MembersInjector.injectFilterDelegate(
        instance, provideFilterDelegateProvider.get());
    return instance;
  }

  public static final class Builder {
    private DaggerModule daggerModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if daggerModule was never set, so a component always has its
     * module.
     */
    public WifiExplorerComponent build() {
      Preconditions.checkBuilderRequirement(daggerModule, DaggerModule.class);
      return new DaggerWifiExplorerComponent(this);
    }

    public Builder daggerModule(DaggerModule daggerModule) {
      // A null module throws NullPointerException here rather than failing later in build.
      this.daggerModule = Preconditions.checkNotNull(daggerModule);
      return this;
    }
  }
}
