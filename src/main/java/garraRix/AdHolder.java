/*
 * Plain holder for a MaxAdView, an enabled flag and an options map.
 */
package garraRix;

import cache.CacheEditor;

import com.applovin.mediation.ads.MaxAdView;

import java.util.Map;

public final class AdHolder extends CacheEditor
{
    public MaxAdView adView;
    public boolean enabled;
    public Map options;
}
