package io.bidmachine;

import android.app.Activity;
import android.app.Application;

/**
 * The app's global context holder: the Application, set once by MainActivity.onCreate, and the
 * newest MainActivity instance, replaced on every onCreate.
 */
public final class IIL11IILi_2 {
    public static Application i1iL1ILlll1lL;
    public static Activity IIILLlIi1IilI;

    private IIL11IILi_2() {
    }
}
