/*
 * Shows two RecyclerViews, one for scan results and one for saved networks, with adapters injected
 * by Dagger. Each onResume registers the activity with the data set handler and requests a new
 * scan, and onPause unregisters it, so registration lasts only while the activity is in the
 * foreground.
 */
package peldano.main;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import javax.inject.Inject;

import dorleno.activity.MapActivity;
import dorleno.adapter.ScanResultAdapter;
import dorleno.ui.presenter.DataSetHandler;
import peldano.application.AppController;

/**
 * Wi-Fi explorer: the networks near now and the saved ones; a tap saves or removes a network.
 */
public class MainAppActivity_v2 extends AppCompatActivity {

    @Inject
    DataSetHandler dataSetHandler;
    @Inject
    ScanResultAdapter scanResultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the adapters are used below; until then both fields are null.
        AppController.getInstance().getComponent().inject(this);
        setContentView(R.layout.activity_main_v2);
        RecyclerView scanList = findViewById(R.id.scan_list);
        scanList.setLayoutManager(new LinearLayoutManager(this));
        scanList.setAdapter(scanResultAdapter);
        RecyclerView favouritesList = findViewById(R.id.favourites_list);
        favouritesList.setLayoutManager(new LinearLayoutManager(this));
        // The saved list uses the adapter owned by the handler, not an injected one.
        favouritesList.setAdapter(dataSetHandler.getFavouritesAdapter());
        findViewById(R.id.open_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainAppActivity_v2.this, MapActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        dataSetHandler.register(this);
        ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).startScan();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dataSetHandler.unregister(this);
    }
}
