// Stand-in for the Maps API's UiSettings (not available here).
package com.google.android.gms.maps;

public class UiSettings {
    public boolean zoomControlsEnabled = true;

    /** Shows or hides the zoom controls. */
    public void a(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
