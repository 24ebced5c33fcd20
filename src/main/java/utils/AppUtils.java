package utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import peldano.services.model.AppConfig;
import peldano.services.model.AppNetworkInfo;

public class AppUtils {

    // host of the speed test server (latency, download and upload on port 80)
    public static String speedtest_server = "speedtest.tele2.net";

    public static boolean ads_interstitial_show_all = false;

    /**
     * -1 = no ads
     * 0 = the other ad network
     * 1 = AdMob
     */
    public static int adsNetworkType = -1;

    // remote configuration, null until it is loaded
    public static AppConfig appConfig;

    private static AppUtils mInstance;

    private final AppNetworkInfo appNetworkInfo = new AppNetworkInfo();

    public static synchronized AppUtils getInstance() {
        if (mInstance == null) {
            mInstance = new AppUtils();
        }
        return mInstance;
    }

    public void showAdsBanner(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void showAdsFullBanner(BaseAdListener listener) {
        showAdmobAdsFullBanner(listener);
    }

    // no interstitial is loaded: the caller's flow goes on at once
    public void showAdmobAdsFullBanner(BaseAdListener listener) {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    public void openPlaystore(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public AppNetworkInfo getAppNetworkInfo() {
        return appNetworkInfo;
    }

    public interface BaseAdListener {
        void onAdClosed();
    }
}
