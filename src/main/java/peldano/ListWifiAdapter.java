package peldano;

import android.app.Activity;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the nearby networks: name, security and signal.
 */
public class ListWifiAdapter extends BaseAdapter {

    private static final int[] SIGNAL_ICONS = {R.drawable.signal_wifi1, R.drawable.signal_wifi2, R.drawable.signal_wifi3, R.drawable.signal_wifi4};

    private final Activity mActivity;
    private List<ScanResult> mList = new ArrayList<>();

    public ListWifiAdapter(Activity activity) {
        mActivity = activity;
    }

    public void add(List<ScanResult> list) {
        mList = new ArrayList<>(list);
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
        bind(row, getItem(position));
        return row;
    }

    static void bind(View row, ScanResult result) {
        ((TextView) row.findViewById(R.id.wifi_name)).setText(result.SSID);
        ((TextView) row.findViewById(R.id.wifi_details)).setText(row.getContext().getString(R.string.wifi_details, getSecurity(result), result.level));
        ((ImageView) row.findViewById(R.id.wifi_signal)).setImageResource(SIGNAL_ICONS[WifiManager.calculateSignalLevel(result.level, SIGNAL_ICONS.length)]);
    }

    /**
     * @return "WEP", "WPA", "WPA2" or "Open", from the capabilities the access point announces
     */
    public static String getSecurity(ScanResult result) {
        String capabilities = result.capabilities == null ? "" : result.capabilities;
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
