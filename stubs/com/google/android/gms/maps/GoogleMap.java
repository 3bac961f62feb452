// Stand-in for the Maps API's GoogleMap (no map renderer here). It keeps what the app gives it:
// the markers, the camera and the my-location flag, and answers its my-location from the
// framework's GPS provider, whose updates also reach the my-location listener.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public final List<MarkerOptions> markers = new ArrayList<>();
    public final UiSettings uiSettings = new UiSettings();
    public CameraUpdate camera;
    public boolean myLocationEnabled;
    private final LocationManager manager;
    private android.location.LocationListener updates;

    GoogleMap(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    /** The device's location while the my-location layer is on, else null. */
    public Location getMyLocation() {
        return myLocationEnabled ? manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        if (updates != null) {
            manager.removeUpdates(updates);
        }
        updates = location -> {
            if (myLocationEnabled) {
                listener.onMyLocationChange(location);
            }
        };
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0, updates, Looper.getMainLooper());
    }
}
