// Stand-in for Google Play services' LocationClient (not available here). It hands on to Android's
// own LocationManager: updates and the last location come from the framework's GPS provider.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands update requests and last location to the framework LocationManager, keeping one framework
 * listener per app listener.
 */
public class LocationClient {
    private final LocationManager manager;
    private final GooglePlayServicesClient.ConnectionCallbacks callbacks;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();
    private boolean connected;

    /**
     * failedListener is ignored, so onConnectionFailed never fires, unlike Play services, which
     * reports failed connections through it.
     */
    public LocationClient(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
            GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.callbacks = callbacks;
    }

    /** Connects; the callbacks' onConnected follows on the main thread. */
    public void connect() {
        connected = true;
        handler.post(() -> {
            if (connected) {
                callbacks.onConnected(null);
            }
        });
    }

    /** Disconnects and stops every update. */
    public void disconnect() {
        connected = false;
        for (android.location.LocationListener l : listeners.values()) {
            manager.removeUpdates(l);
        }
        listeners.clear();
    }

    public boolean isConnected() {
        return connected;
    }

    public void requestLocationUpdates(LocationRequest request, LocationListener listener) {
        android.location.LocationListener l = listeners.get(listener);
        if (l == null) {
            l = listener::onLocationChanged;
            listeners.put(listener, l);
        }
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0, l, Looper.getMainLooper());
    }

    public Location getLastLocation() {
        return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }
}
