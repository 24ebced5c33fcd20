/*
 * Hosts the RecyclerView-based network list fragment as the whole screen content.
 */
package peldano.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import peldano.fragment.WifiConnectFragment_Recycler_v1;

/**
 * Find Wi-Fi: the nearby networks in the RecyclerView list.
 */
public class WifiConnectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new WifiConnectFragment_Recycler_v1())
                    .commit();
        }
    }
}
