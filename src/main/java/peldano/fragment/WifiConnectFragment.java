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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import utils.AppUtils;

import peldano.ListWifiAdapter;
import peldano.application.AppController;
import peldano.main.MainAppActivity;

public class WifiConnectFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    public static final String TAG = "debugging";

    private TextView mTextNetworkStatus;
    private ListView listWifi;
    private ToggleButton toggleWifi;
    /**
     * Integer value with :
     * <p>
     * # 1 = CONNECTING
     * # 2 = CONNECTED
     */
    public static int WIFI_STATE_CONNECT;
    private ListWifiAdapter listWifiAdapter;
    private WifiManager wifiManager;
    private WifiInfo wifiInfo;
    private List<ScanResult> listWifiData = new ArrayList<>();
    private List<ScanResult> listSearch = new ArrayList<>();
    private AutoCompleteTextView txt_search;
    private Handler guiThread;
    private Runnable updateTask;
    private ImageView btnSort;
    private int sort = 1;
    private View mRootView;

    /**
     * Handles scan results, Wi-Fi on/off and connection changes in one receiver; any exception is
     * recorded to Crashlytics instead of escaping onReceive.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent i) {
            try {
                String action = i.getAction();

                if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {

                    // While the portable hotspot is active, scan results are ignored and the list
                    // is emptied so only the hotspot notice shows.
                    if (MainAppActivity.mWifiHotspotEnable) {
                        listWifiData.clear();
                        mTextNetworkStatus.setText("Portable Hotspot is now active.");
                        mTextNetworkStatus.setVisibility(View.VISIBLE);
                    } else {
                        listWifiData = wifiManager.getScanResults();
                        if (listWifiData.size() == 0) {
                            mTextNetworkStatus.setText("There is no network found.");
                            mTextNetworkStatus.setVisibility(View.VISIBLE);
                        } else if (listWifiData.size() != 0) {
                            mTextNetworkStatus.setVisibility(View.GONE);
                        }
                    }

                    // sort 1 puts the strongest signal first: level is in dBm, so -40 comes before
                    // -70. sort 2 orders by SSID.
                    if (sort == 1) {
                        if (listWifiData != null) {
                            Collections.sort(listWifiData, new Comparator<ScanResult>() {

                                @Override
                                public int compare(ScanResult lhs, ScanResult rhs) {
                                    return (lhs.level > rhs.level ? -1 : (lhs.level == rhs.level ? 0 : 1));
                                }
                            });
                        }
                    } else if (sort == 2) {
                        if (listWifiData != null) {
                            Collections.sort(listWifiData, new Comparator<ScanResult>() {

                                @Override
                                public int compare(ScanResult lhs, ScanResult rhs) {
                                    // Ordering ignores case first; the exact compareTo only breaks
                                    // ties, so "HOME" ('H' = 72) comes before "home" ('h' = 104)
                                    // in a fixed order.
                                    int compare = String.CASE_INSENSITIVE_ORDER.compare(lhs.SSID, rhs.SSID);

                                    if (compare != 0) {
                                        return compare;
                                    }

                                    return lhs.SSID.compareTo(rhs.SSID);
                                }
                            });
                        }
                    }

                    wifiInfo = wifiManager.getConnectionInfo();

                    // This runs after sorting, so the connected access point heads the list in
                    // either sort mode.
                    if ((wifiInfo.getBSSID() != null) && (listWifiData != null)) {
                        // move connected access point to first position
                        for (int index = 0; index < listWifiData.size(); index++) {
                            if (wifiInfo.getBSSID().equals(listWifiData.get(index).BSSID)) {
                                ScanResult scanResult = listWifiData.get(index);
                                listWifiData.remove(index);
                                listWifiData.add(0, scanResult);
                            }
                        }
                    }

                    // The list is shown at once through the search filter; then another scan is
                    // asked for after 5000 ms. This keeps the list updating only while the
                    // receiver still gets scan results.
                    guiThread.post(updateTask);
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                wifiManager.startScan();
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }, 5000);
                }
                if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                    // -1 is returned when the extra is absent; it matches no case and is ignored.
                    int wifiState = i.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1);
                    switch (wifiState) {
                        case WifiManager.WIFI_STATE_ENABLED:
                            setSwitchWifi();
                            wifiManager.startScan();
                            break;
                        case WifiManager.WIFI_STATE_DISABLED:
                            setSwitchWifi();
                            break;
                    }

                }
                if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {

                    NetworkInfo info = i.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

                    // Only CONNECTING (1) and CONNECTED (2) are written. Other states leave the
                    // last value in place. The adapter is refreshed so rows redraw with it.
                    if (NetworkInfo.State.CONNECTING.equals(info.getState())) {
                        Log.d(TAG, "Wifi Connecting");
                        WIFI_STATE_CONNECT = 1;
                    } else if (NetworkInfo.State.CONNECTED.equals(info.getState())) {
                        Log.d(TAG, "Wifi Connected");
                        WIFI_STATE_CONNECT = 2;
                    }
                    listWifiAdapter.notifyDataSetChanged();

                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // root view will be null if this is not first time of calling
        if (mRootView == null) {

            mRootView = inflater.inflate(R.layout.activity_wifi, container, false);
            listWifi = mRootView.findViewById(R.id.list_wifi);
            mTextNetworkStatus = mRootView.findViewById(R.id.text_network_status);
            mRootView.findViewById(R.id.recyclerView).setVisibility(View.GONE);
            toggleWifi = mRootView.findViewById(R.id.wifi_toggle_btn);
            btnSort = mRootView.findViewById(R.id.sort_btn);

            listWifiAdapter = new ListWifiAdapter(getActivity());
            // The application context is used so the Wi-Fi service isn't tied to the hosting
            // activity.
            wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            listWifi.setAdapter(listWifiAdapter);
            listWifi.setOnItemClickListener(this);
            setSwitchWifi();
            setSwitchSort();
            toggleWifi.setOnClickListener(this);
            btnSort.setOnClickListener(this);

            // Must run before the search listener is attached, because queueUpdate uses guiThread
            // and updateTask.
            innitThread();

            txt_search = mRootView.findViewById(R.id.search_box);
            txt_search.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each keystroke cancels the pending update. Typing "abc" quickly filters
                    // once, 500 ms after the last key.
                    int delay = 500;
                    queueUpdate(delay);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            initAds();
        }

        // Do not inflate the layout again.
        // The returned View of onCreateView will be added into the fragment.
        return mRootView;
    }

    private void initAds() {
        if (AppUtils.adsNetworkType == 1) {
            AdView mAdView = mRootView.findViewById(R.id.admob_banner_view);
            mAdView.setVisibility(View.VISIBLE);
            AppUtils.getInstance().showAdsBanner(mAdView);
        } else if (AppUtils.adsNetworkType == 0) {
            RelativeLayout mAdViewContainer =
                    mRootView.findViewById(R.id.adViewContainer);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void queueUpdate(long delayMillis) {
        // Only the latest pending update runs, after the given delay
        this.guiThread.removeCallbacks(this.updateTask);
        this.guiThread.postDelayed(this.updateTask, delayMillis);
    }

    private void innitThread() {
        this.guiThread = new Handler();
        this.updateTask = new Runnable() {
            @Override
            public void run() {
                // With an empty (after trim) search box the full scan list is shown. Otherwise
                // only SSIDs matching the keywords are shown.
                String keywords = txt_search.getText().toString().trim();

                if (keywords.isEmpty()) {
                    listWifiAdapter.add(listWifiData);
                    listWifiAdapter.notifyDataSetChanged();

                } else {
                    getDataByKeywords(keywords);// lay ket qua dua vao keywords
                    listSearch = null;
                    listSearch = getDataByKeywords(keywords);
                    listWifiAdapter.add(listSearch);
                    listWifiAdapter.notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Case-insensitive substring match that keeps scan order. "cafe" matches "MyCafe_5G". An empty
     * keyword matches every entry.
     */
    public List<ScanResult> getDataByKeywords(String keywords) {
        ArrayList<ScanResult> results = new ArrayList<>();
        String k = keywords.toUpperCase();
        for (int i = 0; i < listWifiData.size(); i++) {
            if (listWifiData.get(i).SSID.toUpperCase().contains(k)) {
                results.add(listWifiData.get(i));
            }
        }

        return results;
    }

    @SuppressLint("WrongConstant")
    private void setSwitchWifi() {
        // kiem tra trang thai wifi
        if (wifiManager.isWifiEnabled()) {
            toggleWifi.setChecked(true);
        } else {
            toggleWifi.setChecked(false);
        }
    }

    /**
     * Only 1 and 2 have icons; any other value leaves the current icon.
     */
    private void setSwitchSort() {
        // kiem tra trang thai sort
        if (sort == 1) {
            btnSort.setImageResource(R.drawable.sort_signal);
        } else if (sort == 2) {
            btnSort.setImageResource(R.drawable.sort_alpha);
        }
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();
        // The same receiver is registered three times. The single unregisterReceiver in onPause
        // removes all three, so these must stay paired with it.
        getActivity().registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        getActivity().registerReceiver(receiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        getActivity().registerReceiver(receiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
        wifiManager.startScan();
        // Wi-Fi is switched on when resuming, unless the hotspot is active.
        if (!MainAppActivity.mWifiHotspotEnable) {
            update_wifi_status(true);
        }
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause");
        super.onPause();

        getActivity().unregisterReceiver(receiver);
    }

    /**
     * When an interstitial is shown, the refresh waits for it to close. When no ad is shown, the
     * refresh runs at once. adsNetworkType -1 means no ad network.
     */
    public void refreshWifiHotspot() {
        try {
            if (AppUtils.ads_interstitial_show_all) {
                if (AppUtils.adsNetworkType != -1) {
                    AppUtils.getInstance().showAdsFullBanner(new AppUtils.BaseAdListener() {
                        @Override
                        public void onAdClosed() {
                            refreshWifi_DoAfterAdClose();
                        }
                    });
                } else {
                    refreshWifi_DoAfterAdClose();
                }
            } else {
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
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void refreshWifi_DoAfterAdClose() {
        Toast.makeText(AppController.getInstance().getAppContext(), "Refresh Wi-fi Success", Toast.LENGTH_LONG).show();
        // Guards against calls made before onCreateView has set up the list, adapter and manager.
        if (listWifiData != null && listWifiAdapter != null && wifiManager != null) {
            listWifiData.clear();
            listWifiAdapter.notifyDataSetChanged();
            wifiManager.startScan();
        }
    }

    /**
     * Acts only while Wi-Fi is off. When Wi-Fi is already on, status is ignored, so this never
     * turns Wi-Fi off.
     */
    public void update_wifi_status(boolean status) {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(status);
            setSwitchWifi();
        }
    }

    public void update_wifi_hotspot_enable_status() {
        mTextNetworkStatus.setText("Portable Hotspot is now active.");
        mTextNetworkStatus.setVisibility(View.VISIBLE);
        listWifiData.clear();
        listWifiAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wifi_toggle_btn:
                // A ToggleButton flips its checked state before onClick runs, so isChecked is the
                // state the user asked for.
                if (toggleWifi.isChecked()) {
                    // bat wifi
                    if (!wifiManager.isWifiEnabled()) {
                        wifiManager.setWifiEnabled(true);
                    }
                } else {
                    // tat wifi
                    if (wifiManager.isWifiEnabled()) {
                        wifiManager.setWifiEnabled(false);
                        // The list is cleared on switch-off because no further scan results will
                        // refill it.
                        listWifiData.clear();
                        listWifiAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.sort_btn:
                // sort alternates between 1 and 2. The list is emptied and a scan started, and the
                // new order is applied when those results arrive. sort changes only when all three
                // guards pass.
                if (sort == 1) {
                    // chuyen sang sap xep theo ten wifi
                    if (listWifiData != null && listWifiAdapter != null && wifiManager != null) {
                        listWifiData.clear();
                        listWifiAdapter.notifyDataSetChanged();
                        wifiManager.startScan();
                        sort++;
                    }
                } else {
                    // chuyen sang sap xep theo cuong do tin hieu
                    if (listWifiData != null && listWifiAdapter != null && wifiManager != null) {
                        listWifiData.clear();
                        listWifiAdapter.notifyDataSetChanged();
                        wifiManager.startScan();
                        sort = 1;
                    }
                }
                // Updates the icon even if sort did not change.
                setSwitchSort();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if ((listWifiData != null) && (position < listWifiData.size())) {
            // The row is read from the adapter, which holds the filtered list while a search is
            // active.
            ScanResult scanResult = listWifiAdapter.getItem(position);
            launchWifiConnecter(getActivity(), scanResult);
        }
    }

    /**
     * Launches the wifi connecter and if the intent is not resolved,
     * shows an error message to the user
     */
    private void launchWifiConnecter(Context context, ScanResult scanResult) {
        // Implicit intent carrying the ScanResult as a Parcelable extra. startActivity throws
        // ActivityNotFoundException when no activity handles the action.
        Intent intent = new Intent("com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.action.CONNECT_OR_EDIT");
        intent.putExtra("com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.extra.HOTSPOT", scanResult);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            // A Snackbar needs a view to attach to; the Toast is used when the list view is
            // absent.
            if (listWifi != null)
                Snackbar.make(listWifi, "There was an error please try again !", Snackbar.LENGTH_SHORT).show();
            else
                Toast.makeText(getActivity(), "There was an error please try again !", Toast.LENGTH_LONG).show();
        }
    }

}
