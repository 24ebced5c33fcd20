package peldano.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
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
 * Shows a marker either at coordinates passed in the launching intent or at a location looked up
 * from the current network.
 */
public class MapsMarkerActivity extends AppCompatActivity implements OnMapReadyCallback {
    public static final String TAG = "SpeedMapFragment";

    public final static String LAT_MESSAGE = "LAT_MESSAGE";
    public final static String LNG_MESSAGE = "LNG_MESSAGE";
    private double lat_message, lng_message;
    private GoogleMap mGoogleMap;
    private GsonRequest<NetworkInformation> networkInfo;

    // Admob
    private AdView adtView;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Missing extras read as 0, which onMapReady treats as "no location given".
        lat_message = intent.getDoubleExtra(LAT_MESSAGE, 0d);
        lng_message = intent.getDoubleExtra(LNG_MESSAGE, 0d);

        setContentView(R.layout.map_with_marker);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady can run after onCreate returns, so nothing here may assume the map exists.
        mapFragment.getMapAsync(this);

        initAds();
    }

    /**
     * Manipulates the map once available.
     * If a location was passed in the intent, a marker is placed there; otherwise the
     * location is looked up from the current network.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before the lookup starts, because the network response callback draws on this
        // field.
        mGoogleMap = googleMap;
        // A coordinate of exactly 0 on either axis counts as absent, so a point on the equator or
        // prime meridian falls back to the network lookup.
        if (lat_message != 0 && lng_message != 0) {
            LatLng location = new LatLng(lat_message, lng_message);
            googleMap.addMarker(new MarkerOptions().position(location).title("Network Here!"));
            // Zoom 16 frames a few streets around the marker.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16));
        } else {
            getNetworkInfo();
        }
    }

    private void initAds() {
        // Type 1 loads an adaptive banner into ad_view_container.
        if (AppUtils.adsNetworkType == 1) {
            adContainerView = findViewById(R.id.ad_view_container);

            adContainerView.setVisibility(View.VISIBLE);

            // Since we're loading the banner based on the adContainerView size, we need to wait until this
            // view is laid out before we can get the width.
            adContainerView.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            loadBanner();
                        }
                    });
        } else if (AppUtils.adsNetworkType == 0) {

            RelativeLayout rl_adView = findViewById(R.id.adViewContainer);

        }
    }

    @Override
    public void onBackPressed() {
        // Errors from showing the interstitial are recorded and swallowed, so super.onBackPressed
        // always runs.
        try {
            if (AppUtils.ads_interstitial_show_all) {
                // Type -1 skips the interstitial even when ads_interstitial_show_all is set.
                if (AppUtils.adsNetworkType != -1) {
                    AppUtils.getInstance().showAdsFullBanner(null);
                }
            } else if (AppUtils.adsNetworkType == 1) {
                AppUtils.getInstance().showAdmobAdsFullBanner(null);
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (adtView != null) {
            adtView.destroy();
        }
        // Cancelling keeps Volley from delivering the response to an activity and map that are
        // gone.
        if (networkInfo != null) {
            networkInfo.cancel();
        }
        super.onDestroy();
    }

    private void getNetworkInfo() {

        networkInfo = ServiceAPI.getNetworkInfo("http://ip-api.com/json/", new Response.Listener<NetworkInformation>() {
            @Override
            public void onResponse(NetworkInformation networkInformation) {
                if (networkInformation != null) {
                    AppUtils.getInstance().getAppNetworkInfo().setNetworkInformation(networkInformation);
                    // getLat and getLon must hold numeric text; parseDouble throws on anything
                    // else.
                    double lat = Double.parseDouble(networkInformation.getLat());
                    double lng = Double.parseDouble(networkInformation.getLon());
                    LatLng location = new LatLng(lat, lng);
                    mGoogleMap.addMarker(new MarkerOptions().position(location).title("Network Here!"));
                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Not cached, so each visit asks again and picks up a changed network instead of an
        // earlier answer.
        networkInfo.setShouldCache(false);
        // Tagged with TAG so requests from this screen can be cancelled as a group.
        AppController.getInstance().addToRequestQueue(networkInfo, TAG);
    }

    @Override
    public void onPause() {
        // Paused before super and resumed after it, mirroring the lifecycle order.
        if (adtView != null) {
            adtView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adtView != null) {
            adtView.resume();
        }
    }

    /**
     * Replaces any earlier banner, so repeated calls leave only one AdView in the container.
     */
    private void loadBanner() {
        adtView = new AdView(this);
        adtView.setAdUnitId(getResources().getString(R.string.admob_adaptive_banner_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adtView);
        AdSize adSize = getAdSize();
        adtView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adtView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The ad API takes dp. For example, 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
