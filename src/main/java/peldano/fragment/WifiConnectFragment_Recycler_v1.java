package peldano.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;
import com.thefinestartist.utils.service.ServiceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import utils.AppUtils;

import peldano.RecyclerWifiAdapter;
import peldano.application.AppController;

/**
 * Shows Wi-Fi scan results in a RecyclerView with a search box and two sort orders. Results arrive
 * through a broadcast receiver that is registered in onResume and unregistered in onPause.
 */
@SuppressLint("InflateParams")
public class WifiConnectFragment_Recycler_v1 extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener{
    private static final int ITEM_COUNT = 100;
    public final static String TAG = "debugging";
    private WifiManager wifiManager;
    private WifiInfo wifiInfo;

    /**
     * This is static, so every instance shares it. Within this class only the receiver writes it,
     * and only with 1 or 2.
     */
    public static int WIFI_STATE_CONNECT = 0; // 0: not connected 1: connecting 2:connected

    private AutoCompleteTextView txt_search;
    private List<ScanResult> listWifiData = new ArrayList<>();
    private List<ScanResult> listSearch = new ArrayList<>();

    private RecyclerView mRecyclerView;
    private RecyclerWifiAdapter recyclerWifiAdapter;

    private Handler guiThread;
    private Runnable updateTask;

    /**
     * 1 sorts by signal strength and 2 sorts by SSID. The sort button toggles between them.
     */
    private int sort = 1;
    private ImageView btnSort;

    private View mRootView;


    private FrameLayout adContainerView;
    private AdView adtView;



    @SuppressLint("MissingPermission")
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                    // Each scan replaces the list. The sort and the move-to-top below then work on
                    // this new list in place.
                    listWifiData = wifiManager.getScanResults();

                    //sort signal
                    if(sort==1){
                        if(listWifiData!=null){
                            Collections.sort(listWifiData, new Comparator<ScanResult>() {
                                @Override
                                public int compare(ScanResult o1, ScanResult o2) {
                                    // Sorts by level in descending order. Levels are dBm, so a
                                    // level closer to zero is stronger and -40 comes before -70.
                                    return ((o1.level > o2.level) ? -1 : (o1.level == o2.level) ? 0 : 1);
                                }
                            });
                        }
                    }//sort abc
                    else if(sort==2){
                        if(listWifiData!=null){
                            Collections.sort(listWifiData, new Comparator<ScanResult>() {
                                @Override
                                public int compare(ScanResult firstObject, ScanResult secondObject) {
                                    // Compares ignoring case first, so "alpha" sorts before
                                    // "Beta". Names that differ only in case, such as "net" and
                                    // "NET", then get a fixed order from the case-sensitive
                                    // compare.
                                    int comp = String.CASE_INSENSITIVE_ORDER.compare(firstObject.SSID, secondObject.SSID);
                                    if (comp == 0) {
                                        return firstObject.SSID.compareTo(secondObject.SSID);
                                    } else {
                                        return comp;
                                    }
                                }
                            });
                        }
                    }

                    // move the currently connected network to the top
                    wifiInfo = wifiManager.getConnectionInfo();
                    // getBSSID() is null when the device is not connected, and then the sorted
                    // order is kept. Moving index i to 0 shifts entries 0..i-1 down by one, and
                    // the loop carries on past i, so no entry is checked twice.
                    if (wifiInfo.getBSSID() != null && listWifiData != null) {
                        for (int i = 0; i < listWifiData.size(); i++) {
                            if (wifiInfo.getBSSID().equals(listWifiData.get(i).BSSID)) {
                                ScanResult result = listWifiData.get(i);
                                listWifiData.remove(i);
                                listWifiData.add(0, result);
                            }
                        }
                    }

                    // Runs the search filter so the adapter shows the new results, filtered if the
                    // box has text.
                    guiThread.post(updateTask);

                    // Each results broadcast schedules the next scan 5 s later, so scanning
                    // repeats for as long as the receiver keeps getting results.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            wifiManager.startScan();
                        }
                    }, 5000);//5s
                }



                //Wi-Fi is turned ON.
                if(WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)){
                    // -1 is the default when the extra is missing. It never equals
                    // WIFI_STATE_ENABLED, so no scan starts.
                    int status = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1);

                    if (status == WifiManager.WIFI_STATE_ENABLED) {
                        wifiManager.startScan();
                    }
                }

                //CONNECTING
                if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                    NetworkInfo networkInfo = intent
                            .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    // Other states, such as disconnected, leave WIFI_STATE_CONNECT unchanged, but
                    // the rows are still redrawn.
                    if (NetworkInfo.State.CONNECTING.equals(networkInfo.getState())) {
                        Log.d(TAG, "Wifi Connecting");
                        WIFI_STATE_CONNECT = 1;
                    }
                    else if (NetworkInfo.State.CONNECTED.equals(networkInfo.getState())) {
                        Log.d(TAG, "Wifi Connected");
                        WIFI_STATE_CONNECT = 2;
                    }

                    recyclerWifiAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);//crashlytics
            }
        }
    };



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once per fragment instance. Later calls return the same view, so
        // listeners and fields are not set up twice.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.activity_wifi, container, false);


            mRecyclerView = mRootView.findViewById(R.id.recyclerView);
            // The layout also holds list_wifi. This fragment hides it and uses recyclerView
            // instead.
            mRootView.findViewById(R.id.list_wifi).setVisibility(View.GONE);
            btnSort = mRootView.findViewById(R.id.sort_btn);

            //set adapter
            recyclerWifiAdapter = new RecyclerWifiAdapter(getActivity());


            recyclerWifiAdapter.setListener(new RecyclerWifiAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    try {
                        if (listWifiData != null && position < listWifiData.size()) {
                            ScanResult result = recyclerWifiAdapter.getItem(position);
                            launchWifiConnecter(getActivity(), result);
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);//crashlytics
                    }

                }
            });

            //wifimanager
            wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);


            List<Object> items = new ArrayList<>();
            for (int i = 0; i < ITEM_COUNT; ++i) {
                items.add(new Object());
            }

            //set layout manager for recyclerview
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The RecyclerView's own size does not depend on its items, so content changes do not
            // trigger a re-layout of the whole view.
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(recyclerWifiAdapter);

            //switch sort value
            setSwitchSort();

            btnSort.setOnClickListener(this);


            //init thread
            innitThread();

            //auto complete text for search box
            txt_search = mRootView.findViewById(R.id.search_box);
            txt_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each keystroke restarts a 500 ms delay, so filtering happens once typing
                    // pauses.
                    queueUpdate(500);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }
            });

            initAds();
        }

        return mRootView;
    }

    private void initAds() {
        //init ads
        if (AppUtils.adsNetworkType == 1) {
            adContainerView = mRootView.findViewById(R.id.ad_view_container);
            adContainerView.setVisibility(View.VISIBLE);

            // Since we're loading the banner based on the adContainerView size, we need to wait until this
            // view is laid out before we can get the width.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    loadBanner();
                }
            });
        } else if (AppUtils.adsNetworkType == 0) {
            RelativeLayout adFacebookView = mRootView.findViewById(R.id.adViewContainer);
        }

    }

    /**
     * Releases the banner before the fragment goes away.
     */
    @Override
    public void onDestroy() {
        if (adtView != null) {
            adtView.destroy();
        }
        super.onDestroy();
    }

    /**
     * You must call this or the search text will not change
     */
    private void queueUpdate(long delayMillis) {
        // if there is already an update queued remove it
        guiThread.removeCallbacks(updateTask);
        // For example, keystrokes at 0, 200 and 400 ms produce a single filter run at 900 ms.
        guiThread.postDelayed(updateTask, delayMillis);
    }

    /**
     * new Handler() binds to the looper of the calling thread. Called from onCreateView, that is
     * the main thread, so updateTask can touch views.
     */
    private void innitThread(){
        // keep track of the running GUI thread
        guiThread = new Handler();
        // used for updating the list of data by gui thread
        updateTask = new Runnable() {
            // updates the list with filtered data
            public void run() {
                // trim() makes a search of only spaces show the full list.
                String search = txt_search.getText().toString().trim();
                if (search.isEmpty()) {
                    recyclerWifiAdapter.add(listWifiData);
                    recyclerWifiAdapter.notifyDataSetChanged();//don't have anim
                } else {
                    //get data list by keywords
                    getDataByKeywords(search);
                    listSearch = null;
                    listSearch = getDataByKeywords(search);
                    recyclerWifiAdapter.add(listSearch);
                    recyclerWifiAdapter.notifyDataSetChanged();//don't have anim
                }

            }
        };

    }

    /**
     * Matches substrings without regard to case by upper-casing both sides, so "home" matches
     * "MyHome_5G". Matches keep the order of listWifiData. If nothing matches, the result is an
     * empty list.
     */
    public List<ScanResult> getDataByKeywords(String keywords) {
        List<ScanResult> liData = new ArrayList<>();
        String upper = keywords.toUpperCase();

        for (int i = 0; i < listWifiData.size(); i++) {
            if (listWifiData.get(i).SSID.toUpperCase().contains(upper)) {
                liData.add(listWifiData.get(i));
            }
        }
        return liData;
    }

    /**
     * Any sort value other than 1 or 2 leaves the icon unchanged.
     */
    private void setSwitchSort(){
        switch (sort){
            case 1:{
                btnSort.setImageResource(R.drawable.sort_signal);
                break;
            }
            case 2:{
                btnSort.setImageResource(R.drawable.sort_alpha);
                break;
            }
        }
    }


    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        if (adtView != null) {
            adtView.resume();
        }
        super.onResume();
        // The same receiver is registered with three filters. The single unregisterReceiver in
        // onPause removes all of them.
        getActivity().registerReceiver(receiver, new IntentFilter(
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        getActivity().registerReceiver(receiver, new IntentFilter(
                WifiManager.NETWORK_STATE_CHANGED_ACTION));
        getActivity().registerReceiver(receiver, new IntentFilter(
                WifiManager.WIFI_STATE_CHANGED_ACTION));
        // The receiver is already registered at this point, so it catches this scan's results.
        wifiManager.startScan();
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause");
        if (adtView != null) {
            adtView.pause();
        }
        super.onPause();
        getActivity().unregisterReceiver(receiver);
    }

    @SuppressLint("NewAPI")
    public void refreshWifiHotspot() {
        try {

            //show ads before refresh
            if (AppUtils.adsNetworkType == 1) {
                AppUtils.getInstance().showAdmobAdsFullBanner(new AppUtils.BaseAdListener() {
                    @Override
                    public void onAdClosed() {
                        refreshWifi_DoAfterAdClose();
                    }
                });
            } else {
                refreshWifi_DoAfterAdClose();
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);//crashlytics
        }
    }

    /**
     * Empties the list and redraws, then rescans. The receiver refills the list when the results
     * arrive.
     */
    private void refreshWifi_DoAfterAdClose(){

        //show notify
        Toast.makeText(AppController.getInstance().getAppContext(), "Refresh Wi-fi Success",Toast.LENGTH_LONG).show();

        // These fields stay null until onCreateView has run.
        if (listWifiData != null && recyclerWifiAdapter != null && wifiManager != null) {
            listWifiData.clear();
            recyclerWifiAdapter.notifyDataSetChanged();


            wifiManager.startScan();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(listWifiData!=null && position<listWifiData.size()){
            ScanResult result = recyclerWifiAdapter.getItem(position);
            launchWifiConnecter(getActivity(), result);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sort_btn:{
                // The value cycles 1 → 2 → 1. Sorting happens only in the receiver, so the list is
                // cleared and a scan started, and the new order shows once results come back.
                if(sort!=1){
                    //onclick
                    if (listWifiData != null && recyclerWifiAdapter != null && wifiManager != null) {
                        listWifiData.clear();
                        recyclerWifiAdapter.notifyDataSetChanged();

                        wifiManager.startScan();

                        sort = 1;
                    }
                }
                else{
                    //onclick
                    if (listWifiData != null && recyclerWifiAdapter != null && wifiManager != null) {
                        listWifiData.clear();
                        recyclerWifiAdapter.notifyDataSetChanged();

                        wifiManager.startScan();

                        sort++;
                    }

                }
                //update icon
                setSwitchSort();
                break;
            }
        }
    }

    /**
     * Sends the ScanResult as a Parcelable extra through an implicit intent. If no activity
     * handles the action, the user sees a message. A Snackbar needs a view, so a Toast is used
     * when there is no RecyclerView.
     */
    private void launchWifiConnecter(Context context, ScanResult result) {
        Intent intent = new Intent("com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.action.CONNECT_OR_EDIT");
        intent.putExtra("com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.extra.HOTSPOT", result);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            if(mRecyclerView!=null){
                Snackbar.make(mRecyclerView, "There was an error please try again !", Snackbar.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(getActivity(), "There was an error please try again !", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Runs after layout, so the container width is known. removeAllViews keeps exactly one banner
     * in the container.
     */
    private void loadBanner() {
        // Create an ad request.
        adtView = new AdView(Objects.requireNonNull(getActivity()));
        adtView.setAdUnitId(getResources().getString(R.string.admob_adaptive_banner_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adtView);

        AdSize adSize = getAdSize();
        adtView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adtView.loadAd(adRequest);
    }

    /**
     * Converts the container width from pixels to dp. For example, 1080 px at density 2.625 gives
     * 411 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ServiceUtil.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
    }


}
