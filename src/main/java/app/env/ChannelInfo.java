/*
 * Represents a channel whose flags are fixed in code: it has no fields, so any two instances are
 * equal, and hashCode and toString use only constants.
 */
package app.env;

import app.format.TextUtils2;

public final class ChannelInfo {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ChannelInfo;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + TextUtils2.INSTANCE.hashCombineBoolean(TextUtils2.INSTANCE.hashCombineBoolean(Boolean.hashCode(false) * 31, 31, true), 31, false);
    }

    @Override
    public final String toString() {
        return "ChannelInfo(isIos=false, isGooglePlay=true, isAmazon=false, isRu=false)";
    }
}
