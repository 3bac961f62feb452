// Stand-in for Google Play services' connection callbacks (not available here).
package com.google.android.gms.common;

import android.os.Bundle;

public interface c {
    void onConnected(Bundle connectionHint);

    void onDisconnected();
}
