/*
 * Declares one getter, getContinuation, which returns an UnrecoverableError.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import flows.UnrecoverableError;

public interface VastRenderSource {
    UnrecoverableError getContinuation();
}
