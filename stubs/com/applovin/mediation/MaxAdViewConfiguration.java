/* Stand-in for the AppLovin MAX SDK (not served by the registry; ad services are not rebuilt). Called members only; it never has an ad to show. */
package com.applovin.mediation;

public final class MaxAdViewConfiguration {
    public enum AdaptiveType { ANCHORED, INLINE, NONE }

    private final AdaptiveType adaptiveType;
    private final int adaptiveWidth;

    private MaxAdViewConfiguration(AdaptiveType adaptiveType, int adaptiveWidth) {
        this.adaptiveType = adaptiveType;
        this.adaptiveWidth = adaptiveWidth;
    }

    public static Builder builder() {
        return new Builder();
    }

    public AdaptiveType getAdaptiveType() {
        return adaptiveType;
    }

    public int getAdaptiveWidth() {
        return adaptiveWidth;
    }

    public static final class Builder {
        private AdaptiveType adaptiveType = AdaptiveType.NONE;
        private int adaptiveWidth = -1;

        public Builder setAdaptiveType(AdaptiveType type) {
            this.adaptiveType = type;
            return this;
        }

        public Builder setAdaptiveWidth(int width) {
            this.adaptiveWidth = width;
            return this;
        }

        public MaxAdViewConfiguration build() {
            return new MaxAdViewConfiguration(adaptiveType, adaptiveWidth);
        }
    }
}
