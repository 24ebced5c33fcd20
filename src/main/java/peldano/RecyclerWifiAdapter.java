/*
 * Feeds scan results to a RecyclerView, binds each row with ListWifiAdapter.bind and the recycler
 * fragment's state index, and forwards row taps with their current position to an optional
 * listener.
 */
package peldano;

import android.app.Activity;
import android.net.wifi.ScanResult;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import java.util.ArrayList;
import java.util.List;

import peldano.fragment.WifiConnectFragment_Recycler_v1;

/**
 * The nearby networks in a RecyclerView; a tap on a row goes to the listener.
 */
public class RecyclerWifiAdapter extends RecyclerView.Adapter<RecyclerWifiAdapter.ViewHolder> {

    private final Activity mActivity;
    private List<ScanResult> mList = new ArrayList<>();
    private OnItemClickListener mListener;

    public RecyclerWifiAdapter(Activity activity) {
        mActivity = activity;
    }

    public void add(List<ScanResult> list) {
        // Keeps the given list itself and does not notify the RecyclerView; getItem and
        // getItemCount read this same list.
        mList = list;
    }

    public ScanResult getItem(int position) {
        return mList.get(position);
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mActivity.getLayoutInflater().inflate(R.layout.wifi_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ListWifiAdapter.bind(holder.itemView, mList.get(position), WifiConnectFragment_Recycler_v1.WIFI_STATE_CONNECT);
        // Each bind sets a new click listener, replacing the one left from the row's previous
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setListener, or with a null listener, are ignored.
                if (mListener != null) {
                    // The position is read at tap time, so a row moved since binding reports its
                    // new place; it can be RecyclerView.NO_POSITION (-1) when the row has no
                    // current position.
                    mListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
