/*
 * Single-constant enum implementing iILLIILii that reports a fixed story-sharing action string and
 * the same fixed integer as the camera effect action.
 */
package app.share.actions;

import com.facebook.internal.iILLIILii;

public enum ShareStoryAsset implements iILLIILii {
    SHARE_STORY_ASSET;

    @Override
    public final String getAction() {
        return "com.facebook.platform.action.request.SHARE_STORY";
    }

    @Override
    public final int i1lLLiILI() {
        return 20170417;
    }
}
