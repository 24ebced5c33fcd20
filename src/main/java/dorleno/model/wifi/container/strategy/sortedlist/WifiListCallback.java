package dorleno.model.wifi.container.strategy.sortedlist;

import androidx.recyclerview.widget.SortedList;

import dorleno.model.wifi.WifiElement;

public class WifiListCallback extends SortedList.Callback<WifiElement> {
    
    @Override
    public int compare(WifiElement wifi1, WifiElement wifi2) {
        if (wifi1.getdBm() < wifi2.getdBm())
        {
            return 1;
        }
        else if (wifi1.getdBm() > wifi2.getdBm())
        {
            return -1;
        }
        else
        {
            return 0;
        }
    }

    /**
     * The list is bound to no view, so change notifications are ignored.
     */
    @Override
    public void onInserted(int position, int count) {
    }

    @Override
    public void onRemoved(int position, int count) {
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
    }

    @Override
    public void onChanged(int position, int count) {
    }

    /**
     * Always false, so every update counts as a content change.
     */
    @Override
    public boolean areContentsTheSame(WifiElement oldWifi, WifiElement newWifi) {
        return false;
    }

    @Override
    public boolean areItemsTheSame(WifiElement item1, WifiElement item2) {
        // Same network means same BSSID, regardless of signal.
        return item1.getBSSID().equals(item2.getBSSID());
    }
}
