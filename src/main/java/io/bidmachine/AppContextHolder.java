package io.bidmachine;

import android.app.Activity;
import android.app.Application;

/**
 * The app's global context holder: the Application, set once by MainActivity.onCreate, and the
 * newest MainActivity instance, replaced on every onCreate.
 */
public final class AppContextHolder {
    public static Application appContext;
    public static Activity activity;

    private AppContextHolder() {
    }
}
