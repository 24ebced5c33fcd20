/*
 * Shows one label and one horizontal bar per network from the latest scan results. A broadcast
 * receiver rebuilds the bars when new results arrive, but only between onResume and onPause, where
 * it is registered and unregistered as a pair. onResume also draws once from the results already
 * held.
 */
package peldano.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import java.util.List;

/**
 * Analyzer: one bar a scanned network, as long as its signal is strong, refreshed on each scan.
 */
public class ChartFragment extends Fragment {

    private LinearLayout mBars;
    private WifiManager wifiManager;

    /**
     * Runs on each scan-results broadcast; nothing here starts a scan.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showBars();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chart, container, false);
        mBars = rootView.findViewById(R.id.chart_bars);
        wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        showBars();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(receiver);
    }

    private void showBars() {
        // Clearing first makes each call a full rebuild, so networks gone from the scan disappear.
        mBars.removeAllViews();
        List<ScanResult> results = wifiManager.getScanResults();
        if (results == null) {
            // With no results, the chart stays empty after the clear above.
            return;
        }
        for (ScanResult result : results) {
            TextView label = new TextView(getActivity());
            label.setText(getString(R.string.chart_label, result.SSID, result.level));
            ProgressBar bar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            // -100 dBm and below is an empty bar, -50 dBm and above a full one
            bar.setProgress(Math.max(0, Math.min(100, 2 * (result.level + 100))));
            mBars.addView(label);
            mBars.addView(bar);
        }
    }
}
