package peldano.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import utils.AppUtils;

/**
 * Hosts two tabs, a network list and charts, in a ViewPager with a SmartTabLayout. Refresh and
 * status calls are passed on to the page at index 0.
 */
public class WifiConnectFragment_v1 extends Fragment {


    private Handler mHandler;

    private View mRootView;


    private FragmentPagerItemAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    // The view is inflated once and reused on later calls.
    if (mRootView == null) {
        mRootView = inflater.inflate(R.layout.wificonnectfragment_v1, container, false);

        // Keep WifiConnectFragment at index 0. The forwarding methods below cast getPage(0) to
        // that class.
        mAdapter = new FragmentPagerItemAdapter(
            getChildFragmentManager(),
            FragmentPagerItems.with(getActivity())
                .add("WiFi-Networks",WifiConnectFragment.class)
                .add("Analyzer-Graphs",ChartFragment.class)
                .create()
            );

        ViewPager viewPager = mRootView.findViewById(R.id.viewpager);
        viewPager.setAdapter(mAdapter);
        //viewpager + tablayout
        SmartTabLayout viewPagerTab = mRootView.findViewById(R.id.viewpagertab);
        viewPagerTab.setViewPager(viewPager);
        viewPagerTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                try {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int adsNetworkType = AppUtils.adsNetworkType;
                        }
                    }, 200);

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);//crashlytics
                }

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

        return mRootView;
    }

    /**
     * Any failure, including a failed cast or a null page, is recorded to Crashlytics instead of
     * being thrown.
     */
    public void refreshWifiHotspot() {
        try {
            if (mAdapter!=null) {
                WifiConnectFragment wifiConnectFragment = ((WifiConnectFragment) mAdapter.getPage(0));
                wifiConnectFragment.refreshWifiHotspot();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);//crashlytics
        }
    }

    public void update_wifi_status(boolean on) {
        try {
            if (mAdapter != null) {
                WifiConnectFragment wifiConnectFragment = ((WifiConnectFragment) mAdapter.getPage(0));
                wifiConnectFragment.update_wifi_status(on);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);//crashlytics
        }
    }

    public void update_wifi_hotspot_enable_status() {
        try {
            if (mAdapter != null) {
                WifiConnectFragment wifiConnectFragment = ((WifiConnectFragment) mAdapter.getPage(0));
                wifiConnectFragment.update_wifi_hotspot_enable_status();

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);//crashlytics
        }
    }

}
