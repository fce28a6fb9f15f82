/*
 * A layout-change listener that captures a host view, a binder, a Div2View, a path, a
 * layout-provider variables holder, a binding context and an extra string at construction. On
 * every layout change it forwards all of them, together with the changed view, to the static
 * DivBaseBinder.i1lLLiILI, which does the actual work.
 */
package com.yandex.div.core.view2.divs;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.Div2View;

public final class ILill1111LIIi implements View.OnLayoutChangeListener {
    public final DivBaseBinder ILIlLiLl1I;
    public final BindingContext II1LlI1i;
    public final Div2View iIlIi1LIli;
    public final View IiLlLiL;
    public final String I1iIIilLII1ii;
    public final String i1i1I11iii1;
    public final DivLayoutProviderVariablesHolder I1IIilIii1l;

    public ILill1111LIIi(View hostView, DivBaseBinder binder, Div2View divView, String path, DivLayoutProviderVariablesHolder variablesHolder, BindingContext bindingContext, String str) {
        this.IiLlLiL = hostView;
        this.ILIlLiLl1I = binder;
        this.iIlIi1LIli = divView;
        this.I1iIIilLII1ii = path;
        this.I1IIilIii1l = variablesHolder;
        this.II1LlI1i = bindingContext;
        this.i1i1I11iii1 = str;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // The eight ints arrive in listener order, new left, top, right, bottom and then old left,
        // top, right, bottom, and are passed on in that order.
        DivBaseBinder.i1lLLiILI(this.IiLlLiL, this.ILIlLiLl1I, this.iIlIi1LIli, this.I1iIIilLII1ii, this.I1IIilIii1l, this.II1LlI1i, this.i1i1I11iii1, view, i, i2, i3, i4, i5, i6, i7, i8);
    }
}
