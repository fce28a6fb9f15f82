package garraRix;

import cache.CacheEditor;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

/**
 * Plain holder for one fullscreen ad implementation reference, with no behaviour of its own.
 */
public final class FullscreenAdHolder extends CacheEditor
{
    public MaxFullscreenAdImpl.a adImpl;
}
