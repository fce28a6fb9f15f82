/*
 * Lets an AdProcessCallback be passed where a UnifiedProcessCallback is needed, by handing it to
 * the WrappedAdapter constructor.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import app.obrivex.WrappedAdapter;

import io.bidmachine.unified.UnifiedProcessCallback;

public final class AdProcessCallbackImpl extends WrappedAdapter implements UnifiedProcessCallback {

    public AdProcessCallbackImpl(@NonNull AdProcessCallback original) {
        super(original);
    }

}
