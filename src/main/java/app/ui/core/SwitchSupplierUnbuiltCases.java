/*
 * Returns a value chosen by the selector fixed at construction. Each call to invoke switches on
 * that selector. Selectors 0, 1 and 22 build a new object on every call. Selector 8 gives Unit, 9
 * to 21 give fixed message strings, and 23 gives the current time. Selector 24 and up, and any
 * selector without its own case, give an image resource from ImageResourcesKt.
 */
package app.ui.core;

import app.analytics.AnalyticsEvents;

import buffer.BoundedBuffer;
import buffer.BufferConfig;

import com.melnelia.shared.main.AppEntry;

import datastore.DataStore2;

import debug.DebugLog;

import io.bidmachine.iab.mraid.MraidAdView;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lang.LazyDelegate;

import app.share.MessagePoster;

import com.melnelia.shared.main.MainNavigator;

import org.jetbrains.compose.resources.ImageResourcesKt;

import palette.ColorState;

import payment.PageSource;

import storage.SharedInstanceHolder;

import timing.TimeTables;

// Left out of the build: the cases of SwitchSupplier that nothing in the build constructs yet (moved
// unchanged; they wait on classes no file holds).

public final class SwitchSupplierUnbuiltCases
        implements Function0 {
    /**
     * The case number that invoke switches on. A constructor sets it once, and every call reads
     * it.
     */
    public final int selector;

    public SwitchSupplierUnbuiltCases(int n) {
        this.selector = n;
    }

    /**
     * The argument is not read or kept. This constructor always sets the selector to 22, so invoke
     * gives a new BoundedBuffer built with 100.
     */
    public SwitchSupplierUnbuiltCases(com.facebook.applinks.i1iL1ILlll1lL_2 e) {
        this.selector = 22;
    }

    @Override
    public final Object invoke() {
        // Selectors 2 to 7, negative selectors and any selector above 28 have no case of their
        // own, so they fall through to the default image resource.
        switch (this.selector) {
            case 0: {
                return new ColorState(0);
            }
            case 1: {
                // Each call builds a new DataStore2 named "setting_record", so two calls give two
                // separate instances over the same name.
                return new DataStore2("setting_record");
            }
            case 8: {
                return Unit.INSTANCE;
            }
            case 9: {
                CopyOnWriteArrayList copyOnWriteArrayList = io.bidmachine.iab.bridge.i1lLLiILI_2.i1lLLiILI;
                return "handleJsCommand not found";
            }
            case 10: {
                int n = MraidAdView.illliIIl;
                return "Callback - can't parse privacy sheet";
            }
            case 11: {
                return "Callback - onClose";
            }
            case 12: {
                return "Callback - onLoaded";
            }
            case 13: {
                return "handleJsCommand not found";
            }
            case 14: {
                return "Can't open url because webView wasn't clicked";
            }
            case 15: {
                return "url is null or empty";
            }
            case 16: {
                return "mraid.resize is not supported";
            }
            case 17: {
                return "data is null or empty";
            }
            case 18: {
                return "data must be base64 encoded json";
            }
            case 19: {
                int n = com.facebook.internal.ilIiIiIl11llL_2.IIILLlIi1IilI;
                return "onPageFinished";
            }
            case 20: {
                int n = com.facebook.internal.ilIiIiIl11llL_2.IIILLlIi1IilI;
                return "onRenderProcessGone";
            }
            case 21: {
                int n = com.facebook.internal.ilIiIiIl11llL_2.IIILLlIi1IilI;
                return "onPageStarted";
            }
            case 22: {
                int n = BufferConfig.capacity;
                return new BoundedBuffer(100);
            }
            case 23: {
                int[] nArray = TimeTables.offsets;
                // Gives the wall-clock time in milliseconds at the moment of the call. It comes
                // back boxed as a Long, because invoke returns Object.
                return System.currentTimeMillis();
            }
            case 24: {
                return ImageResourcesKt.IIILLlIi1IilI();
            }
            case 25: {
                return ImageResourcesKt.i1lLLiILI();
            }
            case 26: {
                return ImageResourcesKt.iilLiILi();
            }
            case 27: {
                return ImageResourcesKt.IlLL11iiiIlLL();
            }
            case 28: {
                return ImageResourcesKt.i1iL1ILlll1lL();
            }
            // Reached by 29 and above, by negative selectors and by 2 to 7.
            default: {
                return ImageResourcesKt.II1IlLi1iL();
            }
        }
    }
}
