/*
 * Fills a MapActivity's wifiKeeper, locationHandler, dataBaseHandler and filterDelegate fields
 * from four providers. The constructor, or the create factory, stores one provider per field.
 * injectMembers then asks each provider for a value, in that order, and writes it through the
 * matching static setter. The static setters also work on their own, so a caller can set a single
 * field without any provider. The fields are assigned directly, so MapActivity must keep them
 * non-private and reachable from this package.
 */
package dorleno.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import dorleno.model.db.DataBaseHandler;
import dorleno.model.location.LocationHandler;
import dorleno.model.wifi.WifiKeeper;
import dorleno.ui.presenter.FilterDelegate;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<WifiKeeper> wifiKeeperProvider;

  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<DataBaseHandler> dataBaseHandlerProvider;

  private final Provider<FilterDelegate> filterDelegateProvider;

  public MapActivity_MembersInjector(Provider<WifiKeeper> wifiKeeperProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<DataBaseHandler> dataBaseHandlerProvider,
      Provider<FilterDelegate> filterDelegateProvider) {
    this.wifiKeeperProvider = wifiKeeperProvider;
    this.locationHandlerProvider = locationHandlerProvider;
    this.dataBaseHandlerProvider = dataBaseHandlerProvider;
    this.filterDelegateProvider = filterDelegateProvider;
  }

  public static MembersInjector<MapActivity> create(Provider<WifiKeeper> wifiKeeperProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<DataBaseHandler> dataBaseHandlerProvider,
      Provider<FilterDelegate> filterDelegateProvider) {
    return new MapActivity_MembersInjector(wifiKeeperProvider, locationHandlerProvider, dataBaseHandlerProvider, filterDelegateProvider);
  }

  /**
   * Every call fetches values from the providers again, so injecting the same activity twice
   * replaces all four fields. Whether those values are shared instances depends on how each
   * provider was bound.
   */
  @Override
  public void injectMembers(MapActivity instance) {
    injectWifiKeeper(instance, wifiKeeperProvider.get());
    injectLocationHandler(instance, locationHandlerProvider.get());
    injectDataBaseHandler(instance, dataBaseHandlerProvider.get());
    injectFilterDelegate(instance, filterDelegateProvider.get());
  }

  public static void injectWifiKeeper(MapActivity instance, WifiKeeper wifiKeeper) {
    instance.wifiKeeper = wifiKeeper;
  }

  public static void injectLocationHandler(MapActivity instance, LocationHandler locationHandler) {
    instance.locationHandler = locationHandler;
  }

  public static void injectDataBaseHandler(MapActivity instance, DataBaseHandler dataBaseHandler) {
    instance.dataBaseHandler = dataBaseHandler;
  }

  public static void injectFilterDelegate(MapActivity instance, FilterDelegate filterDelegate) {
    instance.filterDelegate = filterDelegate;
  }
}
