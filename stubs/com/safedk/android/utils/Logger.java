// Stand-in for the SafeDK SDK's logger (com.safedk.android.utils.Logger). SafeDK is an ad-SDK
// monitoring tool that a build plug-in weaves into the app; it is not served as a library. This
// stand-in writes the same lines to the Android log and nothing else.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static int d(String message) {
        return Log.d("SafeDK", message);
    }
}
