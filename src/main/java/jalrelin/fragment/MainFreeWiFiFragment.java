package jalrelin.fragment;

import peldano.fragment.WifiConnectFragment_v1;

/**
 * The free Wi-Fi tab of the bottom bar: the Wi-Fi list with its analyzer.
 */
public class MainFreeWiFiFragment extends WifiConnectFragment_v1 {
}
