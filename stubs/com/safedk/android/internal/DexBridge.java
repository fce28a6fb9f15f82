// Stand-in for the SafeDK SDK's start-up hook (com.safedk.android.internal.DexBridge). SafeDK is an
// ad-SDK monitoring tool that a build plug-in weaves into the app; it is not served as a library.
// Without SafeDK there is nothing to start, so the hook does nothing.
package com.safedk.android.internal;

import android.content.Context;

public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Context context) {
    }
}
