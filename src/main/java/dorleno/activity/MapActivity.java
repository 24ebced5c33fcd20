package dorleno.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import javax.inject.Inject;

import dorleno.model.db.DataBaseHandler;
import dorleno.model.location.LocationElement;
import dorleno.model.location.LocationHandler;
import dorleno.model.wifi.WifiElement;
import dorleno.model.wifi.WifiKeeper;
import dorleno.model.wifi.WifiShowMethods;
import dorleno.model.wifi.container.WifiListEnum;
import dorleno.model.wifi.container.strategy.sortedlist.WifiList;
import dorleno.ui.presenter.FilterDelegate;
import peldano.application.AppController;

/**
 * Where the saved and seen networks were, as markers, through the chosen filter.
 */
public class MapActivity extends AppCompatActivity implements OnMapReadyCallback {

    @Inject
    WifiKeeper wifiKeeper;
    @Inject
    LocationHandler locationHandler;
    @Inject
    DataBaseHandler dataBaseHandler;
    @Inject
    FilterDelegate filterDelegate;

    private GoogleMap mGoogleMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the listeners or onMapReady can fire, since both read the
        // injected fields.
        AppController.getInstance().getComponent().inject(this);
        setContentView(R.layout.activity_map);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        findViewById(R.id.filter_all).setOnClickListener(filter(WifiShowMethods.ALL));
        findViewById(R.id.filter_open).setOnClickListener(filter(WifiShowMethods.OPEN));
        // This filter is built here rather than taken from WifiShowMethods because its condition
        // reads the injected dataBaseHandler each time it is checked.
        findViewById(R.id.filter_saved).setOnClickListener(filter(new WifiShowMethods() {
            @Override
            public boolean condition(WifiElement wifiElement) {
                return dataBaseHandler.isSaved(wifiElement);
            }
        }));
    }

    private View.OnClickListener filter(final WifiShowMethods wifiShowMethods) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDelegate.setFilter(wifiShowMethods);
                // A tap before the map is ready only stores the filter; onMapReady draws with it
                // later.
                if (mGoogleMap != null) {
                    showMarkers();
                }
            }
        };
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        showMarkers();
    }

    private void showMarkers() {
        // Cleared first so that a filter change replaces the markers instead of stacking them.
        mGoogleMap.clear();
        // Saved networks go in first, then the session ones; addUpdate matches by BSSID, so a
        // network both saved and seen is one entry holding the session values.
        WifiList shown = new WifiList();
        for (WifiElement wifiElement : dataBaseHandler.getSavedList()) {
            shown.addUpdate(wifiElement, true);
        }
        for (WifiElement wifiElement : wifiKeeper.getList(WifiListEnum.SESSION)) {
            shown.addUpdate(wifiElement, true);
        }
        // The filter is read on every call, so each redraw uses the current one.
        for (WifiElement wifiElement : shown.filter(wifiKeeper.getFilter())) {
            LocationElement location = locationHandler.getLocation(wifiElement.getBSSID());
            // Networks with no recorded location get no marker.
            if (location != null) {
                mGoogleMap.addMarker(new MarkerOptions().position(location.getLatLng()).title(wifiElement.getSSID()));
            }
        }
    }
}
