package jalrelin.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;
import com.thefinestartist.utils.service.ServiceUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import utils.AppUtils;

import peldano.application.AppController;

import jalrelin.internet.CircularProgressBar;
import jalrelin.internet.CreateDatabaseAsynctask;
import jalrelin.internet.SpeedTestSQLite;
import jalrelin.internet.SpeedTestSQLiteData;
import jalrelin.speedtestminilib.ProgressReportListener;
import jalrelin.speedtestminilib.SpeedTestMini;
import jalrelin.util.FeedXmlUtil;

/**
 * Runs one measurement as a chain: the latency task's onPostExecute starts the download task,
 * whose onPostExecute starts the upload task, whose onPostExecute saves the row and shows the
 * result layout. Each step begins only after the previous one ends on the UI thread, so they never
 * overlap.
 */
public class SpeedTestMiniFragment extends Fragment {

    private View mRootView;
    private final LocationListener mLocationListener = new LocationListener() {

        @Override
        public void onLocationChanged(final Location location) {

            // dialog must already exist, created by showDialog, before this listener receives a
            // location, or this line throws.
            dialog.dismiss();
            CreateDatabaseAsynctask task = new CreateDatabaseAsynctask(getActivity());
            task.execute(location);
            try {
                // get() waits for the task's result, so nearestlist is filled before updates are
                // removed. On any failure it keeps its previous value.
                nearestlist = task.get();

            } catch (InterruptedException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            } catch (ExecutionException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Unregisters after the first fix, so only one location is processed per registration.
            mLocationManager.removeUpdates(mLocationListener);

        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.d("Speed test", "Provider Disabled");
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.d("Speed test", "Provider Enabled");
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.d("Speed test", "Status Changed");
        }
    };
    private RelativeLayout SpeedTestFragment;
    private TextView download, upload, ping;
    private Button buttonFinished;
    private Button buttonShare;
    private CircularProgressBar circular;
    private Button buttonTest;
    private LinearLayout display;
    private SpeedTestSQLite db2;
    private ConnectivityManager connManager;
    private ProgressDialog dialog;
    private String host;
    private int countSpeedTesting;
    private float LOCATION_REFRESH_DISTANCE = 0;
    private long LOCATION_REFRESH_TIME = 0;
    private LocationManager mLocationManager;
    private int DISTANCE = 0;
    private int INDEX = 1;
    private int counter = 0;
    private String date = "";
    private String dateDb = "";
    private String timeDb = "";
    private String downloadDb;
    private String uploadDb;
    private String pingDb;
    private String best;
    private String tmp;
    private AlphaAnimation anim;
    private ArrayList<Object> serverXML;
    private ArrayList<String> datelist = new ArrayList<String>();
    private ArrayList<ArrayList<Float>> nearestlist;
    private TextView textviewUnit;
    private TextView textviewStatus;
    private ScrollView scrollView;
    private ImageView reset;
    private LinearLayout mLogoapp;
    private SharedPreferences sharedPref;
    private AdView adtView;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private FrameLayout adContainerView;

    public ScrollView getScrollView() {
        return scrollView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root view is built once and reused when the fragment's view is recreated. The
        // listeners and the ad setup therefore run only once per fragment instance.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.speed_test_mini, container, false);
            serverXML = FeedXmlUtil.feed(getActivity());
            download = mRootView.findViewById(R.id.textViewDownload);
            upload = mRootView.findViewById(R.id.textViewUpload);
            ping = mRootView.findViewById(R.id.textViewLatency);
            buttonTest = mRootView.findViewById(R.id.buttonTest);
            buttonFinished = mRootView.findViewById(R.id.buttonFinished);
            buttonShare = mRootView.findViewById(R.id.buttonShare);
            mLogoapp = mRootView.findViewById(R.id.logoapp);
            buttonFinished.setVisibility(View.GONE);
            buttonShare.setVisibility(View.GONE);
            mLogoapp.setVisibility(View.VISIBLE);
            display = mRootView.findViewById(R.id.measumentDisplay);
            SpeedTestFragment = mRootView.findViewById(R.id.speedTestFragment);
            circular = mRootView.findViewById(R.id.circularprogressbar);
            // The circle starts full; each test sets its own progress from here.
            circular.setProgress(100);
            textviewStatus = mRootView.findViewById(R.id.textview_status);
            textviewUnit = mRootView.findViewById(R.id.textview_unit);
            connManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            // Fades from 0 to 1 over one second and reverses forever, giving a blink. It runs only
            // while latency is measured, until clearAnimation.
            anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(1000); //You can manage the blinking time with this parameter

            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            db2 = new SpeedTestSQLite(getActivity());
            buttonTest.setText(AppController.getInstance().getAppContext().getResources().getString(R.string.start_test));
            buttonTest.setOnClickListener(new View.OnClickListener() {

                public void onClick(View arg0) {


                    circular.setVisibility(View.VISIBLE);
                    textviewStatus.setVisibility(View.VISIBLE);
                    textviewUnit.setVisibility(View.VISIBLE);
                    buttonTest.setVisibility(View.GONE);


                    // The host is read at click time, so each run uses the current server value.
                    // All three tasks share this field.
                    host = AppUtils.speedtest_server;
                    SpeedTestLatency latency = new SpeedTestLatency();
                    latency.execute();
                }
            });


            buttonFinished.setText(AppController.getInstance().getAppContext().getResources().getString(R.string.test_again));
            buttonFinished.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    try {

                        buttonFinishedSelected();
                        // With ads_interstitial_show_all, any network except -1 gets the
                        // full-screen ad; otherwise only network 1 does. A failure here is
                        // recorded so the button press does not crash the screen.
                        if (AppUtils.ads_interstitial_show_all) {
                            if (AppUtils.adsNetworkType != -1) {
                                AppUtils.getInstance().showAdsFullBanner(null);
                            }
                        } else {
                            if (AppUtils.adsNetworkType == 1) {
                                AppUtils.getInstance().showAdmobAdsFullBanner(null);
                            }

                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }


                }
            });

            buttonShare.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                }
            });

            buttonShowWifiSelected();
            initAds();

        }

        return mRootView;
    }

    private void buttonShowWifiSelected() {
        display.setVisibility(View.VISIBLE);
        SpeedTestFragment.setVisibility(View.VISIBLE);
        buttonTest.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes the result layout set in SpeedTestUploadTask.onPostExecute and returns to the start
     * state. Network 1 also shows the banner container again; network 0 clears the native ad
     * container.
     */
    private void buttonFinishedSelected() {
        if (AppUtils.adsNetworkType == 1) {
            RelativeLayout native_layout = mRootView.findViewById(R.id.adsNativeRootview);
            native_layout.setVisibility(View.GONE);
            RelativeLayout speedTestFragment = mRootView.findViewById(R.id.speedTestFragment);
            speedTestFragment.setVisibility(View.VISIBLE);
            TextView textViewResult = mRootView.findViewById(R.id.textview_result);
            textViewResult.setVisibility(View.GONE);
            adContainerView = mRootView.findViewById(R.id.ad_view_container);
            adContainerView.setVisibility(View.VISIBLE);
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        } else if (AppUtils.adsNetworkType == 0) {
            RelativeLayout native_layout = mRootView.findViewById(R.id.adsNativeRootview);
            native_layout.setVisibility(View.GONE);
            LinearLayout nativeAdsLL = mRootView.findViewById(R.id.facebook_native_ad_container);
            nativeAdsLL.removeAllViews();
            RelativeLayout speedTestFragment = mRootView.findViewById(R.id.speedTestFragment);
            speedTestFragment.setVisibility(View.VISIBLE);
            TextView textViewResult = mRootView.findViewById(R.id.textview_result);
            textViewResult.setVisibility(View.GONE);
        }

        circular.setVisibility(View.GONE);
        textviewStatus.setVisibility(View.GONE);
        textviewUnit.setVisibility(View.GONE);

        buttonTest.setVisibility(View.VISIBLE);
        buttonFinished.setVisibility(View.GONE);
        buttonShare.setVisibility(View.GONE);
        mLogoapp.setVisibility(View.VISIBLE);

    }


    /**
     * Network 1 shows the banner container and loads native ads only when the remote config flag
     * display_all_native is true. Network 0 shows the other banner container. Any other value
     * shows neither.
     */
    private void initAds() {
        if (AppUtils.adsNetworkType == 1) {
            adContainerView = mRootView.findViewById(R.id.ad_view_container);
            adContainerView.setVisibility(View.VISIBLE);
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                }
            });
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            boolean isNative_Ads = mFirebaseRemoteConfig.getBoolean("display_all_native");
            if (isNative_Ads) {
                refreshAd();//show native ads
            }

        } else if (AppUtils.adsNetworkType == 0) {

            RelativeLayout adContainerView = mRootView.findViewById(R.id.facebook_banner_ad_container);
            adContainerView.setVisibility(View.VISIBLE);
            LinearLayout nativeAdsLL = mRootView.findViewById(R.id.facebook_native_ad_container);
        }

    }


    @Override
    public void onDestroy() {
        // The banner is destroyed before the fragment's own teardown.
        if (adtView != null) {
            adtView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The dialog cannot be cancelled by the user; the location listener dismisses it.
     */
    private void showDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(AppController.getInstance().getAppContext().getResources().getString(R.string.loading));
        dialog.setMessage(AppController.getInstance().getAppContext().getResources().getString(R.string.searching_location));
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.show();

    }

    private void wifi_change(Boolean _bool) {

        WifiManager wifi = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(_bool);

    }

    //region SHOW INTRO
    private void showIntroSpeedtestShare(View viewTobeDesigenIntroView) {
        try {
            if (viewTobeDesigenIntroView == null)
                return;
            if (sharedPref == null)
                return;
            if (getActivity() == null)
                return;
            if (sharedPref.getBoolean("show_intro_speedtest_share_type_key", false))
                return;
            new MaterialIntroView.Builder(getActivity())
                    .setTargetPadding(40)
                    .enableIcon(false)
                    .setFocusGravity(FocusGravity.CENTER)
                    .setFocusType(Focus.MINIMUM)
                    .setDelayMillis(500)
                    .enableFadeAnimation(true)
                    .performClick(true)
                    .setInfoText("Hi There! You can now share speed internet to your friend, what are you waiting for Share it now !")
                    .setShape(ShapeType.CIRCLE)
                    .setTarget(viewTobeDesigenIntroView)
                    .setUsageId("intro_speed_share")
                    .dismissOnTouch(true);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("show_intro_speedtest_share_type_key", true);
            editor.apply();

        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shown at most once: the preference flag is set right after show(), and later calls return at
     * the check above.
     */
    private void showIntroSpeedBooster(View viewTobeDesigenIntroView) {
        try {
            if (viewTobeDesigenIntroView == null)
                return;
            if (sharedPref == null)
                return;
            if (getActivity() == null)
                return;
            if (sharedPref.getBoolean("show_intro_speedtest_speedbooster_type_key", false))
                return;
            new MaterialIntroView.Builder(getActivity())
                    .setTargetPadding(40)
                    .enableIcon(false)
                    .setFocusGravity(FocusGravity.CENTER)
                    .setFocusType(Focus.MINIMUM)
                    .setDelayMillis(500)
                    .enableFadeAnimation(true)
                    .performClick(true)
                    .setInfoText("Hi There! You can now boost your internet speed, what are you waiting for boost it up now!")
                    .setShape(ShapeType.CIRCLE)
                    .setTarget(viewTobeDesigenIntroView)
                    .setUsageId("intro_speed_booster")
                    .dismissOnTouch(true)
                    .show();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("show_intro_speedtest_speedbooster_type_key", true);
            editor.apply();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

        }
    }

    //endregion

    private void refreshAd() {
        // A loaded ad makes the template visible; a null ad hides it. Exceptions while building
        // the request are recorded rather than thrown.
        try {
            AdLoader.Builder builder = new AdLoader.Builder(getActivity(), getResources().getString(R.string.admob_large_native_id));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                    TemplateView template = mRootView.findViewById(R.id.my_template);

                    if (unifiedNativeAd == null) {
                        template.setVisibility(View.GONE);
                    } else {
                        template.setVisibility(View.VISIBLE);
                        template.setNativeAd(unifiedNativeAd);

                    }

                }
            });
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                }
            })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .build())
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }


    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause; onResume resumes it only after
        // super.onResume.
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
     * adContainerView must be assigned before this runs. requireNonNull throws if the fragment is
     * detached from its activity.
     */
    private void loadBanner() {
        // Create an ad view.
        adtView = new AdView(Objects.requireNonNull(getActivity()));
        adtView.setAdUnitId(getResources().getString(R.string.admob_adaptive_banner_id));
        // Clears the container first so repeated loads leave only one banner in it.
        adContainerView.removeAllViews();
        adContainerView.addView(adtView);

        // Load an ad into the AdView.
        AdSize adSize = getAdSize();
        adtView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adtView.loadAd(adRequest);
    }

    /**
     * The adaptive banner width is given in dp, that is pixels divided by density. For example, a
     * 1080 px container at density 2.75 gives 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = ServiceUtil.getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // A width of 0 means the container has not been laid out yet, so the full screen width
            // is used instead.
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast truncates toward zero, so 392.7 dp becomes 392.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                getActivity(), adWidth);
    }

    private class SpeedTestDownloadTask extends AsyncTask<String, Long, Long> {

        @Override
        protected void onPreExecute() {
            download.setTextColor(AppController.getInstance().getAppContext().getResources().getColor(R.color.orange));
            super.onPreExecute();
        }

        @Override

        protected Long doInBackground(String... params) {

            Long[] data = new Long[2];
            data[0] = 0L;
            data[1] = 0L;

            // The zero report resets the display before the test starts. It also ensures
            // onProgressUpdate runs, setting downloadDb, before onPostExecute, because both are
            // posted to the UI thread in order.
            publishProgress(data);

            // params[0] is the host and params[1] the port. A non-numeric port throws before any
            // test runs.
            SpeedTestMini speedTestMini = new SpeedTestMini(params[0], Integer.parseInt(params[1]));
            speedTestMini.setProgressReportListener(new ProgressReportListener() {

                // Keeps the latest speed and percentage so every report, speed or progress,
                // publishes both values. Index 0 is bits per second and index 1 is percent,
                // matching what onProgressUpdate reads.
                Long[] data = new Long[3];
                long dlbits_last = 0;
                long ulbits_last = 0;
                long dl_Percentage = 0;

                @Override
                public void reportCurrentDownloadSpeed(long dlbits_last) {
                    data[0] = dlbits_last;
                    data[1] = dl_Percentage;
                    // publishProgress delivers its values later on the UI thread while this array
                    // is reused on every report. The clone gives each update its own copy, so the
                    // UI never reads a value written by a later report.
                    publishProgress(data.clone());
                    // number of bits
                    this.dlbits_last = dlbits_last;
                }

                @Override
                public void reportCurrentDownloadProgress(long dl_Percentage) {
                    data[0] = dlbits_last;
                    data[1] = dl_Percentage;
                    publishProgress(data.clone());
                    this.dl_Percentage = dl_Percentage;
                }

                @Override
                public void reportCurrentUploadSpeed(long ulbits_last) {
                }

                @Override
                public void reportCurrentUploadPercentage(long ul_Percentage) {

                }
            });

            try {
                speedTestMini.doDownloadtest();
            } catch (IOException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                // -1 is the failure signal that onPostExecute checks for; 0 means the test
                // finished.
                return -1L;
            }

            return 0L;
        }

        @Override
        protected void onProgressUpdate(Long... values) {
            String unit = " " + AppController.getInstance().getAppContext().getResources().getString(R.string.bits_sec);
            double bitspersecond = values[0];
            long percentage = values[1];

            // The comparisons are strict, so exactly 1,000,000 stays in kbps and shows as 1000.00.
            // 2,500,000 becomes 2.50 Mbps, 2,500 becomes 2.50 kbps, and 999 stays in bits/sec.
            if (bitspersecond > 1000000) {
                unit = " " + AppController.getInstance().getAppContext().getResources().getString(R.string.mbps);
                bitspersecond = (bitspersecond / 1000000);
            } else if (bitspersecond > 1000) {
                unit = " " + AppController.getInstance().getAppContext().getResources().getString(R.string.kbps);
                bitspersecond = (bitspersecond / 1000);
            }

            download.setText(AppController.getInstance().getAppContext().getResources().getString(R.string.download) + "\n" + String.format("%.2f", bitspersecond) + unit + "\n");
            circular.setProgress((int) percentage);
            // The stored value is the formatted text with its unit, taken from the last progress
            // report. It is not a numeric average.
            downloadDb = String.format("%.2f", bitspersecond) + unit;
            textviewStatus.setText(String.format("%.2f", bitspersecond));
            textviewUnit.setText(unit);
        }

        @Override
        protected void onPostExecute(Long result) {
            // Only the failure case rewrites the text; on success the last progress values stay on
            // screen. The upload test starts either way.
            if (result < 0) {
                downloadDb = AppController.getInstance().getAppContext().getResources().getString(R.string.test_failed);
                download.setText(AppController.getInstance().getAppContext().getResources().getString(R.string.download) + "\n" + downloadDb + "\n");
            }

            SpeedTestUploadTask speedTestUploadTask = new SpeedTestUploadTask();
            // The port travels as a string and is parsed with Integer.parseInt in doInBackground,
            // so it must stay numeric.
            speedTestUploadTask.execute(host, "80");
            download.setTextColor(AppController.getInstance().getAppContext().getResources().getColor(R.color.NativeGreen));
        }
    }

    private class SpeedTestUploadTask extends AsyncTask<String, Long, Long> {

        double ul_avg = 0;
        int cycle = 0;

        @Override
        protected void onPreExecute() {
            upload.setTextColor(AppController.getInstance().getAppContext().getResources().getColor(R.color.orange));
            super.onPreExecute();

        }

        @Override
        protected Long doInBackground(String... params) {
            Long[] data = new Long[2];
            data[0] = 0L;
            data[1] = 0L;

            publishProgress(data);

            SpeedTestMini speedTestMini = new SpeedTestMini(params[0], Integer.parseInt(params[1]));
            speedTestMini.setProgressReportListener(new ProgressReportListener() {

                        long ulbits_last = 0;
                        long ul_Percentage = 0;

                        @Override
                        public void reportCurrentDownloadProgress(long percentage) {

                        }

                        @Override
                        public void reportCurrentDownloadSpeed(long ulbits_last) {

                        }

                        @Override
                        public void reportCurrentUploadSpeed(long ulbits_last) {
                            // The varargs call builds a new array on each report, so no clone is
                            // needed here as it is in the download task.
                            publishProgress(ulbits_last, ul_Percentage);
                            this.ulbits_last = ulbits_last;

                            ul_avg += ulbits_last;
                            cycle += 1;
                        }

                        @Override
                        public void reportCurrentUploadPercentage(long ul_Percentage) {
                            publishProgress(ulbits_last, ul_Percentage);
                            this.ul_Percentage = ul_Percentage;
                        }

                    }

            );

            try {
                speedTestMini.doUploadtest();
            } catch (IOException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                return -1L;
            }
            return 0L;
        }

        protected void onProgressUpdate(Long... values) {

            String unit = " " + AppController.getInstance().getAppContext().getResources().getString(R.string.bits_sec);
            double bitspersecond = values[0];
            long percentage = values[1];

            if (bitspersecond > 1000000) {
                unit = " " + AppController.getInstance().getAppContext().getResources().getString(R.string.mbps);
                bitspersecond = (bitspersecond / 1000000);
            } else if (bitspersecond > 1000) {
                unit = " " + AppController.getInstance().getAppContext().getResources().getString(R.string.kbps);
                bitspersecond = (bitspersecond / 1000);
            }

            upload.setText(AppController.getInstance().getAppContext().getResources().getString(R.string.upload) + "\n" + String.format("%.2f", bitspersecond) + unit + "\n");
            // Upload runs the circle backwards, so 30% uploaded shows as 70. The download task
            // fills it forwards.
            circular.setProgress(100 - (int) percentage);
            uploadDb = String.format("%.2f", bitspersecond) + unit;
            textviewStatus.setText(String.format("%.2f", bitspersecond));
            textviewUnit.setText(unit);
        }


        @Override
        protected void onPostExecute(Long result) {
            if (result < 0) {
                uploadDb = AppController.getInstance().getAppContext().getResources().getString(R.string.test_failed);
                upload.setText(AppController.getInstance().getAppContext().getResources().getString(R.string.upload) + "\n" + uploadDb + "\n");
            }
            upload.setTextColor(AppController.getInstance().getAppContext().getResources().getColor(R.color.NativeGreen));
            // The date and time are formatted with the default locale and time zone. The values
            // are saved as display strings alongside the three results.
            DateFormat dateFormat = new SimpleDateFormat("dd-MMM");
            Date dateObj = new Date();
            dateDb = dateFormat.format(dateObj);

            DateFormat time = new SimpleDateFormat("HH:mm:ss");
            Date time2 = new Date();
            timeDb = time.format(time2);
            // One row is written per completed run, even when some results hold the failure text.
            // pingDb and downloadDb were set by the earlier tasks in the chain.
            db2.addGroup(new SpeedTestSQLiteData(dateDb, timeDb, downloadDb, uploadDb, pingDb));
            buttonTest.setText(AppController.getInstance().getAppContext().getResources().getString(R.string.start_test));

            // Result state: only "test again" is offered. buttonFinishedSelected restores the
            // start state.
            buttonTest.setVisibility(View.GONE);
            buttonFinished.setVisibility(View.VISIBLE);
            buttonShare.setVisibility(View.GONE);
            mLogoapp.setVisibility(View.GONE);

            showIntroSpeedtestShare(buttonShare);

            TextView textViewResult = mRootView.findViewById(R.id.textview_result);
            textViewResult.setVisibility(View.VISIBLE);
            // Swaps the test panel for the native ad area while the result is shown.
            // buttonFinishedSelected reverses this for the same ad network values.
            if (AppUtils.adsNetworkType == 1) {
                RelativeLayout native_layout = mRootView.findViewById(R.id.adsNativeRootview);
                native_layout.setVisibility(View.VISIBLE);
                RelativeLayout speedTestFragment = mRootView.findViewById(R.id.speedTestFragment);
                speedTestFragment.setVisibility(View.GONE);
                adContainerView = mRootView.findViewById(R.id.ad_view_container);
                adContainerView.setVisibility(View.GONE);
                adContainerView.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            } else if (AppUtils.adsNetworkType == 0) {
                RelativeLayout native_layout = mRootView.findViewById(R.id.adsNativeRootview);
                native_layout.setVisibility(View.VISIBLE);
                RelativeLayout speedTestFragment = mRootView.findViewById(R.id.speedTestFragment);
                speedTestFragment.setVisibility(View.GONE);
            }

        }
    }

    private class SpeedTestLatency extends AsyncTask<String, Void, Long> {

        @Override
        protected void onPreExecute() {
            display.setVisibility(View.VISIBLE);

            ping.setText(AppController.getInstance().getAppContext().getResources().getString(R.string.ping) + "\n" + AppController.getInstance().getAppContext().getResources().getString(R.string.waiting));
            ping.setTextColor(AppController.getInstance().getAppContext().getResources().getColor(R.color.orange));
            download.setText(AppController.getInstance().getAppContext().getResources().getString(R.string.download) + "\n" + AppController.getInstance().getAppContext().getResources().getString(R.string.waiting));
            upload.setText(AppController.getInstance().getAppContext().getResources().getString(R.string.upload) + "\n" + AppController.getInstance().getAppContext().getResources().getString(R.string.waiting));
            circular.setProgress(100);
            circular.setTitle(AppController.getInstance().getAppContext().getResources().getString(R.string.latency_test));
            circular.startAnimation(anim);
            super.onPreExecute();
        }

        @Override
        protected Long doInBackground(String... arg0) {

            long startTime;
            // PING: time to resolve the host and open a TCP connection on port 80
            Socket socket;
            long pingTime = 0;

            InetAddress inetAddress;
            int connected = 0;
            // Ten attempts against port 80. An IOException is logged, skips that attempt's timing
            // and count, and the loop goes on.
            for (int i = 0; i < 10; i++) {
                startTime = System.nanoTime();
                try {
                    // 解析地址
                    inetAddress = InetAddress.getByName(host);

                    socket = new Socket(inetAddress, 80);
                    // Converts nanoseconds to whole milliseconds before adding, so each attempt is
                    // truncated; 1,999,999 ns counts as 1 ms. The time covers the name lookup and
                    // the TCP connect, not an ICMP echo.
                    pingTime += ((System.nanoTime() - startTime) / 1000000);
                    connected++;
                    socket.close();
                } catch (IOException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);

                }
            }
            // Averages only the attempts that connected; failed attempts add no time and no count.
            // For example, 3 of 10 attempts at 40, 50 and 60 ms give 150 / 3 = 50 ms. -1 means no
            // attempt connected, and onPostExecute treats any negative value as a failed test.
            return connected == 0 ? -1L : pingTime / connected;
        }

        @Override
        protected void onPostExecute(Long result) {
            // The success text is written first, and the block below overwrites both the stored
            // and the displayed value when the result is negative. Keep that order so "-1 ms" is
            // never left on screen or saved.
            pingDb = Long.toString(result) + " " + AppController.getInstance().getAppContext().getResources().getString(R.string.ms);
            ping.setText(AppController.getInstance().getAppContext().getResources().getString(R.string.ping) + "\n" + result + " " + AppController.getInstance().getAppContext().getResources().getString(R.string.ms));
            if (result < 0) {
                pingDb = AppController.getInstance().getAppContext().getResources().getString(R.string.test_failed);
                ping.setText(AppController.getInstance().getAppContext().getResources().getString(R.string.ping) + "\n" + pingDb);
            }
            ping.setTextColor(AppController.getInstance().getAppContext().getResources().getColor(R.color.NativeGreen));
            // Stops the blink started in onPreExecute before the download begins.
            circular.clearAnimation();
            super.onPostExecute(result);

            SpeedTestDownloadTask speedTestDownloadTask = new SpeedTestDownloadTask();
            // Download starts only after latency is done, on the same host as the ping.
            speedTestDownloadTask.execute(host, "80");
        }
    }

}
