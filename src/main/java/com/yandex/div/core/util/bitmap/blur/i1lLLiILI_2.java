/*
 * Puts many unrelated single-method callbacks in one class so that one instance can serve as any
 * of them: image preload finish, cancel, assertion handling, database helper supply, bundle and
 * array factories, networking, window insets, histogram filtering and tab height calculators. Each
 * method only forwards to a static function. Where a method has several targets, the int mode
 * given to the constructor picks one. A given mode matches a case in some methods and falls to the
 * default branch in the rest.
 */
package com.yandex.div.core.util.bitmap.blur;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.yandex.div.core.view2.DivImagePreloader;
import com.yandex.div.core.view2.DivImagePreloaderKt;
import com.yandex.div.histogram.CpuUsageHistogramReporter;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.histogram.util.Cancelable;
import com.yandex.div.internal.Assert;
import com.yandex.div.internal.AssertionErrorHandler;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.div.storage.DivStorageComponent;
import com.yandex.div.storage.database.DatabaseOpenHelper;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;
import com.vallania.sdk.base.network.Networking;
import com.vallania.sdk.okhttp3.d;
import com.vallania.sdk.okhttp3.o;
import com.vallania.sdk.okhttp3.p;

import yads.am1;
import yads.ax0;
import yads.bl0;
import yads.bv0;
import yads.c0;
import yads.d73;
import yads.d93;
import yads.f0;
import yads.f73;
import yads.fb;
import yads.fx;
import yads.gl2;
import yads.ik1;
import yads.jd;
import yads.jw0;
import yads.kb;
import yads.lr;
import yads.ml1;
import yads.mq;
import yads.nq;
import yads.tp0;
import yads.yp0;

public final class i1lLLiILI_2 implements DivImagePreloader.Callback, HeightCalculatorFactory, Cancelable, HistogramFilter, AssertionErrorHandler, DatabaseOpenHelperProvider, o, mq, OnApplyWindowInsetsListener, bl0, yp0, ik1, lr {
    // Selects which implementation the multi-purpose callbacks delegate to
    public final int IiLlLiL;

    /**
     * The mode is fixed at construction and any int is accepted; a value that no switch lists
     * simply takes each default branch.
     */
    public i1lLLiILI_2(int i) {
        this.IiLlLiL = i;
    }

    /**
     * This method and the next three ignore the mode and always delegate to the same static
     * function.
     */
    @Override // com.yandex.div.core.view2.DivImagePreloader.Callback
    public final void finish(boolean z) {
        DivImagePreloaderKt.i1lLLiILI(z);
    }

    @Override // com.yandex.div.histogram.util.Cancelable
    public final void cancel() {
        CpuUsageHistogramReporter.NoOp.i1lLLiILI();
    }

    @Override // com.yandex.div.internal.AssertionErrorHandler
    public final void handleError(AssertionError assertionError) {
        Assert.i1lLLiILI(assertionError);
    }

    @Override // com.yandex.div.storage.database.DatabaseOpenHelperProvider
    public final DatabaseOpenHelper provide(Context context, String str, int i, DatabaseOpenHelper.CreateCallback createCallback, DatabaseOpenHelper.UpgradeCallback upgradeCallback) {
        return DivStorageComponent.Companion.i1lLLiILI(context, str, i, createCallback, upgradeCallback);
    }

    @Override
    public final nq a(Bundle bundle) {
        // Mode 10 routes to am1, 17 to d73, 18 to d93, 20 to f73, 22 to fx and 26 to jw0; any
        // other mode, for example 0, builds the result with ml1.
        switch (this.IiLlLiL) {
            case 10:
                return am1.a(bundle);
            case 17:
                return d73.a(bundle);
            case 18:
                return d93.a(bundle);
            case 20:
                return f73.a(bundle);
            case 22:
                return fx.a(bundle);
            case 26:
                return jw0.a(bundle);
            default:
                return ml1.a(bundle);
        }
    }

    @Override
    public final tp0[] a() {
        // Modes 15, 16, 19, 21 and 23 each pick their own array source; every other mode,
        // including the ones a(Bundle) uses such as 10, returns jd.a().
        switch (this.IiLlLiL) {
            case 15:
                return bv0.a();
            case 16:
                return c0.a();
            case 19:
                return f0.a();
            case 21:
                return fb.a();
            case 23:
                return gl2.a();
            default:
                return jd.a();
        }
    }

    /**
     * Also mode-independent: the request object goes to Networking unchanged.
     */
    @Override
    public final p a(d dVar) {
        return Networking.i1lLLiILI(dVar);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Cases 11, 12 and 13 map to ax0.b, ax0.c and ax0.a in that order, so the method letter
        // does not follow the mode; any other mode uses kb.
        switch (this.IiLlLiL) {
            case 11:
                return ax0.b(view, windowInsetsCompat);
            case 12:
                return ax0.c(view, windowInsetsCompat);
            case 13:
                return ax0.a(view, windowInsetsCompat);
            default:
                return kb.a(view, windowInsetsCompat);
        }
    }

    @Override // com.yandex.div.histogram.HistogramFilter
    public final boolean report(String str) {
        // Only mode 5 uses the first companion filter; any other mode, say 2, uses the second.
        switch (this.IiLlLiL) {
            case 5:
                return HistogramFilter.Companion.i1lLLiILI(str);
            default:
                return HistogramFilter.Companion.i1iL1ILlll1lL(str);
        }
    }

    @Override // com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
    public final ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup viewGroup, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn, HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
        // Mode 2 builds a DynamicCardHeightCalculator; any other mode builds a
        // MaxCardHeightCalculator. Both get the same view group and the same measuring and
        // tab-count callbacks.
        switch (this.IiLlLiL) {
            case 2:
                return new DynamicCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
            default:
                return new MaxCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
        }
    }
}
