// Stand-in for the Maps API's UiSettings (not available here).
package com.google.android.gms.maps;

public class UiSettings {
    public boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
