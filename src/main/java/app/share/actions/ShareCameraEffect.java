/*
 * Single-constant enum implementing iILLIILii that reports a fixed platform action string and a
 * fixed integer, neither of which depends on any state.
 */
package app.share.actions;

import com.facebook.internal.iILLIILii;

public enum ShareCameraEffect implements iILLIILii {
    SHARE_CAMERA_EFFECT;

    @Override
    public final String getAction() {
        return "com.facebook.platform.action.request.CAMERA_EFFECT";
    }

    @Override
    public final int i1lLLiILI() {
        return 20170417;
    }
}
