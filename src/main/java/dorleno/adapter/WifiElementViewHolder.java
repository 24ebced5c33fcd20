/*
 * Draws one network row for both the favourites list and the scan list, and routes a tap to a
 * snackbar controller. The constructor inflates the row layout once. bind runs each time an
 * adapter reuses the row; it fills every view from the given element and the ResourceProvider and
 * replaces the click listener, so nothing from an earlier element stays on the row.
 */
package dorleno.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import dorleno.adapter.controller.SnackBarShowUndo;
import dorleno.model.wifi.WifiElement;
import dorleno.utils.ResourceProvider;

/**
 * A row of the explorer's lists: signal icon, name, details and the saved star; a tap saves or removes it.
 */
public class WifiElementViewHolder extends RecyclerView.ViewHolder {

    WifiElementViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_element_item, parent, false));
    }

    void bind(final RecyclerView.Adapter adapter, final WifiElement wifiElement, ResourceProvider resourceProvider, final SnackBarShowUndo snackBar) {
        ((ImageView) itemView.findViewById(R.id.wifi_element_signal)).setImageResource(resourceProvider.getSignalIcon(wifiElement));
        ((ImageView) itemView.findViewById(R.id.wifi_element_saved)).setImageResource(resourceProvider.getSavedIcon(wifiElement));
        ((TextView) itemView.findViewById(R.id.wifi_element_ssid)).setText(wifiElement.getSSID());
        ((TextView) itemView.findViewById(R.id.wifi_element_details)).setText(itemView.getContext().getString(
                R.string.wifi_element_details, wifiElement.getBSSID(), wifiElement.getSecurity(), wifiElement.getdBm()));
        // A network in the current NEAR list is drawn at full opacity and any other at half, for
        // example a saved network missing from the latest scan.
        itemView.setAlpha(resourceProvider.isNear(wifiElement) ? 1f : 0.5f);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the element bound now, so a tap on a reused row acts on
                // its current network.
                snackBar.showUndo(adapter, v, wifiElement);
            }
        });
    }
}
