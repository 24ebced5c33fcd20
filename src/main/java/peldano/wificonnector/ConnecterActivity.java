/*
 * Builds a WifiConfiguration for the scan result passed in EXTRA_HOTSPOT, then asks WifiManager to
 * add and enable it. The security type from ListWifiAdapter.getSecurity decides whether the
 * password field is shown and which key settings are used.
 */
package peldano.wificonnector;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import peldano.ListWifiAdapter;

/**
 * Connects to the network tapped in a Wi-Fi list, asking for its password when it is secured.
 */
public class ConnecterActivity extends AppCompatActivity {

    public static final String EXTRA_HOTSPOT = "com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.extra.HOTSPOT";

    private ScanResult mScanResult;
    private String mSecurity;
    private ChangingAwareEditText mPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_connecter);
        mScanResult = getIntent().getParcelableExtra(EXTRA_HOTSPOT);
        mSecurity = ListWifiAdapter.getSecurity(mScanResult);
        setTitle(mScanResult.SSID);
        ((TextView) findViewById(R.id.connecter_ssid)).setText(mScanResult.SSID);
        ((TextView) findViewById(R.id.connecter_security)).setText(mSecurity);
        mPassword = findViewById(R.id.connecter_password);
        // Open networks need no password, so the field is hidden for them.
        mPassword.setVisibility(isOpen() ? View.GONE : View.VISIBLE);
        findViewById(R.id.connecter_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connect();
            }
        });
    }

    private boolean isOpen() {
        return "Open".equals(mSecurity);
    }

    private void connect() {
        String password = mPassword.getText().toString();
        // A secured network with an empty password shows an error on the field and keeps the
        // screen open.
        if (!isOpen() && password.isEmpty()) {
            mPassword.setError(getString(R.string.password_required));
            return;
        }
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects a plain-text SSID in double quotes; without them the value
        // would be read as hex digits.
        config.SSID = "\"" + mScanResult.SSID + "\"";
        config.BSSID = mScanResult.BSSID;
        if (isOpen()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if ("WEP".equals(mSecurity)) {
            // WEP uses no key management, allows both open and shared authentication, and puts the
            // quoted password in key slot 0 as the transmit key.
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
        } else {
            // Any other secured type, WPA or WPA2, uses a pre-shared key given as a quoted
            // passphrase.
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            config.preSharedKey = "\"" + password + "\"";
        }
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int networkId = wifiManager.addNetwork(config);
        // addNetwork returns -1 on failure; enableNetwork with true also disables the other
        // configured networks so that this one is tried.
        if (networkId != -1) {
            wifiManager.enableNetwork(networkId, true);
        }
        // The screen closes whether or not the network was added.
        finish();
    }
}
