// Stand-in for Google Maps (not served here): the map records its markers and camera and draws nothing.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
