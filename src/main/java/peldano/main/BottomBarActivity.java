package peldano.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import peldano.fragment.HotspotFragment;

import jalrelin.fragment.MainFreeWiFiFragment;
import jalrelin.fragment.SpeedDetailFragment;
import jalrelin.fragment.SpeedTestMiniFragment;

import dorleno.fragment.SpeedMapFragment;

/**
 * Hosts five pages in a ViewPager driven by the bubble bottom bar, and first sends the user to the
 * permission intro whenever a required permission is missing.
 */
public class BottomBarActivity extends AppCompatActivity {
    private static final String TAG = "MyActivity";
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/9214589741";
    // A FrameLayout to contain the Ad View
    private FrameLayout adContainerView;
    // Create an ad variable to hold the ad view.
    private AdView adtView;
    boolean banner_exp = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_bar);
        // This check runs on every create. The intro is started on top, so this activity still
        // builds its views and stays underneath. The intro is skipped only when write-settings
        // access and both location permissions are all granted.
        if (!Settings.System.canWrite(this) || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(this, IntroPermissinoCheck.class));
        }

        BubbleNavigationLinearView bottomNavigationView = findViewById(R.id.bottom_navigation_view_linear);
        bottomNavigationView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Limerick-Regular.ttf"));
        final ViewPager pager = findViewById(R.id.view_pager);
        // Clears the badges on all five tabs. The indices 0 to 4 must match the page order in the
        // adapter below.
        bottomNavigationView.setBadgeValue(0, null);
        bottomNavigationView.setBadgeValue(1, null);
        bottomNavigationView.setBadgeValue(2, null);
        bottomNavigationView.setBadgeValue(3, null);
        bottomNavigationView.setBadgeValue(4, null);

        // Positions 0 to 4 map to the bottom bar items in the same order, and getCount must agree
        // with both. Any other position falls back to the first page.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new MainFreeWiFiFragment();
                    case 1:
                        return new HotspotFragment();
                    case 2:
                        return new SpeedTestMiniFragment();
                    case 3:
                        return new SpeedMapFragment();
                    case 4:
                        return new SpeedDetailFragment();
                    default:
                        return new MainFreeWiFiFragment();
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come out as "Page0" to "Page4" and are not shown by the bar.
                return "Page" + position;
            }

            @Override
            public int getCount() {
                return 5;
            }

        });
        // Only one direction is wired here: tapping a tab scrolls the pager with animation.
        bottomNavigationView.setNavigationChangeListener(new BubbleNavigationChangeListener() {
            @Override
            public void onNavigationChanged(View view, int position) {
                pager.setCurrentItem(position, true);
            }
        });

        adContainerView = findViewById(R.id.ad_view_container_main);
        adContainerView
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
    }

    /**
     * Removing all views first means a repeat call replaces the banner instead of stacking a
     * second one. The ad size must be set before loadAd. banner_exp picks the adaptive banner unit
     * over the collapsible one.
     */
    private void loadBanner() {
        // Create a new ad view.
        adtView = new AdView(this);

        adContainerView.removeAllViews();
        adContainerView.addView(adtView);

        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adtView.setAdSize(adSize);

        if (banner_exp) {
            adtView.setAdUnitId(getResources().getString(R.string.admob_adaptive_banner_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            adtView.loadAd(adRequest);
        } else {
            // Collapsible banner anchored at the top
            Bundle extras = new Bundle();
            // The "collapsible" extra set to "top" asks for a collapsible banner anchored at the
            // top. It reaches AdMob only through the AdMobAdapter network extras.
            extras.putString("collapsible", "top");
            adtView.setAdUnitId(getResources().getString(R.string.admob_banner_collap_id));
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            adtView.loadAd(adRequest);
            adtView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Toast.makeText(BottomBarActivity.this, "The banner is onAdLoaded!", Toast.LENGTH_LONG)
                            .show();

                }

                @Override
                public void onAdOpened() {
                    Toast.makeText(BottomBarActivity.this, "The banner is expanded!", Toast.LENGTH_LONG)
                            .show();
                }

                @Override
                public void onAdClicked() {
                    Toast.makeText(BottomBarActivity.this, "The banner is onAdClicked", Toast.LENGTH_LONG)
                            .show();
                }

                @Override
                public void onAdClosed() {
                    Toast.makeText(BottomBarActivity.this, "The banner is onAdClosed", Toast.LENGTH_LONG)
                            .show();
                }
            });

        }

    }

    /**
     * Returns an anchored adaptive size for the container width in dp. For example, a 1080 px
     * width at density 2.75 gives 392 dp, because the cast truncates 392.7.
     */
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

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
