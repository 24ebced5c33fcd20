/*
 * Adapts a list of scan results to list rows. The static bind fills one row from a result, and
 * RecyclerWifiAdapter reuses it with its own state index. getSecurity classifies a network from
 * its capability string and is shared with ConnecterActivity.
 */
package peldano;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import java.util.ArrayList;
import java.util.List;

import peldano.fragment.WifiConnectFragment;

/**
 * Rows of the nearby networks: name, security, signal and, on the connected one, its state.
 */
public class ListWifiAdapter extends BaseAdapter {

    /**
     * Four icons, weakest first; calculateSignalLevel maps a dBm level into 0..3 to index them.
     */
    private static final int[] SIGNAL_ICONS = {R.drawable.signal_wifi1, R.drawable.signal_wifi2, R.drawable.signal_wifi3, R.drawable.signal_wifi4};

    private final Activity mActivity;
    private List<ScanResult> mList = new ArrayList<>();

    public ListWifiAdapter(Activity activity) {
        mActivity = activity;
    }

    public void add(List<ScanResult> list) {
        // Keeps the given list itself rather than a copy, and does not notify observers of the
        // change.
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ScanResult getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : mActivity.getLayoutInflater().inflate(R.layout.wifi_item, parent, false);
        bind(row, getItem(position), WifiConnectFragment.WIFI_STATE_CONNECT);
        return row;
    }

    /**
     * The row must hold the name, details, signal and state views. wifiStateConnect indexes the
     * state string array, and every row that is not the connected network uses index 0.
     */
    static void bind(View row, ScanResult result, int wifiStateConnect) {
        ((TextView) row.findViewById(R.id.wifi_name)).setText(result.SSID);
        ((TextView) row.findViewById(R.id.wifi_details)).setText(row.getContext().getString(R.string.wifi_details, getSecurity(result), result.level));
        ((ImageView) row.findViewById(R.id.wifi_signal)).setImageResource(SIGNAL_ICONS[WifiManager.calculateSignalLevel(result.level, SIGNAL_ICONS.length)]);
        // the connected network's row tells whether it is connecting or connected
        WifiInfo wifiInfo = ((WifiManager) row.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        // A null BSSID, as when no network is associated, marks no row as connected.
        boolean connected = wifiInfo.getBSSID() != null && wifiInfo.getBSSID().equals(result.BSSID);
        ((TextView) row.findViewById(R.id.wifi_state)).setText(row.getResources().getStringArray(R.array.wifi_state_connect)[connected ? wifiStateConnect : 0]);
    }

    /**
     * @return "WEP", "WPA", "WPA2" or "Open", from the capabilities the access point announces
     */
    public static String getSecurity(ScanResult result) {
        // A null capability string is treated as empty, which gives Open.
        String capabilities = result.capabilities == null ? "" : result.capabilities;
        // WEP is checked first, and WPA2 or RSN before plain WPA, because a WPA2 string also
        // contains WPA: "[WPA2-PSK-CCMP][ESS]" gives WPA2, and "[ESS]" gives Open.
        if (capabilities.contains("WEP")) {
            return "WEP";
        } else if (capabilities.contains("WPA2") || capabilities.contains("RSN")) {
            return "WPA2";
        } else if (capabilities.contains("WPA")) {
            return "WPA";
        }
        return "Open";
    }
}
