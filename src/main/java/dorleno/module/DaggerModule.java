/*
 * Builds the app's shared object graph for Dagger, with one instance of each type per component
 * because every binding is @Singleton. The wiring runs from the two wifi lists into
 * WifiListContainer and WifiKeeper, and from DataBaseManager into LocationHandler and
 * DataBaseHandler. From there it feeds the scan executor, the snackbar controllers,
 * ResourceProvider, both adapters, DataSetHandler and FilterDelegate. The Context given to the
 * constructor is returned for every Context request and is held by the singletons built on it.
 */
package dorleno.module;

import android.content.Context;
import android.net.wifi.WifiManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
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
import dorleno.ui.presenter.DataSetExecutor;
import dorleno.ui.presenter.DataSetHandler;
import dorleno.ui.presenter.FilterDelegate;
import dorleno.utils.ResourceProvider;

@Module
public class DaggerModule {

    private final Context context;

    public DaggerModule(Context context) {
        this.context = context;
    }

    @Provides @Singleton
    Context provideApplicationContext() {
        return context;
    }

    @Provides @Singleton
    CurrentWifiList provideCurrentWifiList() {
        return new CurrentWifiList();
    }

    @Provides @Singleton
    SessionWifiList provideSessionWifiList() {
        return new SessionWifiList();
    }

    @Provides @Singleton
    WifiListContainer provideWifiListContainer(CurrentWifiList currentWifiList, SessionWifiList sessionWifiList) {
        return new WifiListContainer(currentWifiList, sessionWifiList);
    }

    @Provides @Singleton
    WifiKeeper provideWifiKeeper(WifiListContainer wifiListContainer) {
        return new WifiKeeper(wifiListContainer);
    }

    /**
     * DataBaseManager is shared, so LocationHandler and DataBaseHandler, which each read all
     * stored rows in their constructors, use the same database helper.
     */
    @Provides @Singleton
    DataBaseManager provideDataBaseManager(Context context) {
        return new DataBaseManager(context);
    }

    /**
     * Building LocationHandler reads the last known fix and registers for location updates, so
     * both start the first time anything that needs it is created.
     */
    @Provides @Singleton
    LocationHandler provideLocationHandler(Context context, DataBaseManager dataBaseManager) {
        return new LocationHandler(context, dataBaseManager);
    }

    /**
     * DataBaseHandler gets the same WifiKeeper as ScanResultAdapter, so updateSaved reads the NEAR
     * list that the scan list shows.
     */
    @Provides @Singleton
    DataBaseHandler provideDataBaseHandler(DataBaseManager dataBaseManager, LocationHandler locationHandler, WifiKeeper wifiKeeper) {
        return new DataBaseHandler(dataBaseManager, locationHandler, wifiKeeper);
    }

    /**
     * The WifiManager is the system service that DataSetExecutor reads scan results from.
     */
    @Provides @Singleton
    WifiManager provideWifiManager() {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    @Provides @Singleton
    DataSetExecutor provideDataSetExecutor(WifiKeeper wifiKeeper, DataBaseHandler dataBaseHandler, LocationHandler locationHandler, WifiManager wifiManager) {
        return new DataSetExecutor(wifiKeeper, dataBaseHandler, locationHandler, wifiManager);
    }

    /**
     * Both snackbar controllers share the one DataBaseHandler, so a change made through either is
     * seen by both adapters.
     */
    @Provides @Singleton
    SnackBarUndoFavourites provideSnackBarUndoFavourites(DataBaseHandler dataBaseHandler) {
        return new SnackBarUndoFavourites(dataBaseHandler);
    }

    @Provides @Singleton
    SnackBarUndoMain provideSnackBarUndoMain(DataBaseHandler dataBaseHandler) {
        return new SnackBarUndoMain(dataBaseHandler);
    }

    @Provides @Singleton
    ResourceProvider provideResourceProvider(WifiKeeper wifiKeeper, DataBaseHandler dataBaseHandler) {
        return new ResourceProvider(wifiKeeper, dataBaseHandler);
    }

    @Provides @Singleton
    FavouritesAdapter provideFavouritesAdapter(DataBaseHandler dataBaseHandler, SnackBarUndoFavourites snackBarUndoFavourites, ResourceProvider resourceProvider) {
        return new FavouritesAdapter(dataBaseHandler, snackBarUndoFavourites, resourceProvider);
    }

    @Provides @Singleton
    ScanResultAdapter provideScanResultAdapter(WifiKeeper wifiKeeper, SnackBarUndoMain snackBarUndoMain, ResourceProvider resourceProvider) {
        return new ScanResultAdapter(wifiKeeper, snackBarUndoMain, resourceProvider);
    }

    /**
     * Constructing DataSetHandler registers observers that link the two adapters, so a change
     * notified on one redraws the other.
     */
    @Provides @Singleton
    DataSetHandler provideDataSetHandler(DataSetExecutor dataSetExecutor, FavouritesAdapter favouritesAdapter, ScanResultAdapter scanResultAdapter) {
        return new DataSetHandler(dataSetExecutor, favouritesAdapter, scanResultAdapter);
    }

    /**
     * FilterDelegate gets the same ScanResultAdapter, so a filter change redraws the list that
     * shows it.
     */
    @Provides @Singleton
    FilterDelegate provideFilterDelegate(WifiKeeper wifiKeeper, ScanResultAdapter scanResultAdapter) {
        return new FilterDelegate(wifiKeeper, scanResultAdapter);
    }
}
