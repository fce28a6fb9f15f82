package garraRix;

import cache.CacheEditor;

/**
 * Plain holder for one fullscreen ad (a MaxInterstitialAd or MaxRewardedAd), with no behaviour of its own.
 */
public final class FullscreenAdHolder extends CacheEditor
{
    public Object adImpl;
}
