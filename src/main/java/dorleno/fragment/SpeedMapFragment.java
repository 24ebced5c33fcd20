package dorleno.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import utils.AppUtils;

import peldano.application.AppController;
import peldano.services.GsonRequest;
import peldano.services.ServiceAPI;
import peldano.services.model.NetworkInformation;

/**
 * Speed map tab: a marker where the current network is, from its public address.
 */
public class SpeedMapFragment extends Fragment implements OnMapReadyCallback {
    public static final String TAG = "SpeedMapFragment";

    private GoogleMap mGoogleMap;
    private GsonRequest<NetworkInformation> networkInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_speed_map, container, false);
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        return rootView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // The request starts only once the map is ready, so mGoogleMap is already set when
        // onResponse runs.
        networkInfo = ServiceAPI.getNetworkInfo("http://ip-api.com/json/", new Response.Listener<NetworkInformation>() {
            @Override
            public void onResponse(NetworkInformation networkInformation) {
                // The answer is kept app-wide before the marker is drawn, so other screens can
                // read it.
                AppUtils.getInstance().getAppNetworkInfo().setNetworkInformation(networkInformation);
                // Latitude and longitude arrive as strings and are parsed here.
                LatLng location = new LatLng(Double.parseDouble(networkInformation.getLat()), Double.parseDouble(networkInformation.getLon()));
                mGoogleMap.addMarker(new MarkerOptions().position(location).title("Network Here!"));
                // Zoom 16 centres the camera close in on the marker.
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request is only recorded: no marker, no retry.
                FirebaseCrashlytics.getInstance().recordException(error);
            }
        });
        // Not cached, so each opening asks for the current public address.
        networkInfo.setShouldCache(false);
        // The TAG groups the request in the shared queue.
        AppController.getInstance().addToRequestQueue(networkInfo, TAG);
    }

    @Override
    public void onDestroy() {
        // Null when destroyed before the map was ready. Cancelling stops the listener from
        // touching the map after the fragment is gone.
        if (networkInfo != null) {
            networkInfo.cancel();
        }
        super.onDestroy();
    }
}
