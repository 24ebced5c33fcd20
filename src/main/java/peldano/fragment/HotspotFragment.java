/*
 * Shows whether the hotspot is on, using the static flag in MainAppActivity that MagicActivity
 * sets, and starts MagicActivity to flip it. The labels are read from the flag only in onResume,
 * so they change when the fragment resumes, not when the button is tapped.
 */
package peldano.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import peldano.main.MainAppActivity;
import ralvorio.MagicActivity;

/**
 * The portable hotspot: its state, and a button that turns it on or off.
 */
public class HotspotFragment extends Fragment {

    private TextView mStatus;
    private Button mButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hotspot, container, false);
        mStatus = rootView.findViewById(R.id.hotspot_status);
        mButton = rootView.findViewById(R.id.hotspot_button);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag, not the button text, picks the action, so a tap acts on the current
                // state even if the labels are stale.
                if (MainAppActivity.mWifiHotspotEnable) {
                    MagicActivity.useMagicActivityToTurnOff(getActivity());
                } else {
                    MagicActivity.useMagicActivityToTurnOn(getActivity());
                }
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean enabled = MainAppActivity.mWifiHotspotEnable;
        mStatus.setText(enabled ? R.string.hotspot_on : R.string.hotspot_off);
        mButton.setText(enabled ? R.string.hotspot_turn_off : R.string.hotspot_turn_on);
    }
}
