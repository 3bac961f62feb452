// Stand-in for Google Play services' availability check (not available here). It answers from the
// device: services are present when the device has a location manager.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GooglePlayServicesUtil {
    /** 0 when the services are present, 1 (missing) otherwise. */
    public static int isGooglePlayServicesAvailable(Context context) {
        return context.getSystemService(Context.LOCATION_SERVICE) != null ? 0 : 1;
    }

    /** Whether the user can fix the given code: missing (1), out of date (2) or disabled (3). */
    public static boolean isUserRecoverableError(int code) {
        return code >= 1 && code <= 3;
    }

    /** A dialog telling of the given code. */
    public static Dialog getErrorDialog(int code, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage("Location services unavailable (" + code + ")").create();
    }
}
