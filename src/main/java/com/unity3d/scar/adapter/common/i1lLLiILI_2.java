/*
 * Builds an error reported when a show is asked for a placement with nothing loaded, and tags
 * every instance of this class with the domain "GMA".
 */
package com.unity3d.scar.adapter.common;

import androidx.compose.runtime.IIiLLLI1IIi11;
import scarad.BannerCallbacks;

public final class i1lLLiILI_2 extends iLlll1lIIL_2 {
    public static i1lLLiILI_2 i1lLLiILI(BannerCallbacks request) {
        String message = IIiLLLI1IIi11.IlLL1ILilL("Cannot show ad that is not loaded for placement ", request.placement);
        String placement = request.placement;
        String adUnit = request.adUnit;
        // The argument array keeps the order placement, ad unit, message, so its readers depend on
        // that order.
        return new i1lLLiILI_2(i1iL1ILlll1lL_2.AD_NOT_LOADED_ERROR, message, new Object[]{placement, adUnit, message});
    }

    public i1lLLiILI_2(Enum r1, String str, Object[] objArr) {
        super(r1, str, objArr);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }
}
