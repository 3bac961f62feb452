// Stand-in for Google Play services' connection-failed listener (not available here).
package com.google.android.gms.common;

public interface d {
    void onConnectionFailed(ConnectionResult result);
}
