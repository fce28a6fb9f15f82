/*
 * Immutable LoadEvent carrying the same two flags as LoadInitSuccess, with matching equality and
 * hashing.
 */
package app.loadstate;

public final class LoadInitSuccessEvent extends LoadEvent {
    public final boolean noData;
    public final boolean noMore;

    public LoadInitSuccessEvent(boolean noData, boolean noMore) {
        this.noData = noData;
        this.noMore = noMore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadInitSuccessEvent)) {
            return false;
        }
        LoadInitSuccessEvent that = (LoadInitSuccessEvent) o;
        return this.noData == that.noData && this.noMore == that.noMore;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.noMore) + (Boolean.hashCode(this.noData) * 31);
    }

    @Override
    public final String toString() {
        // The printed text is the same as LoadInitSuccess's, so only the class, not the string,
        // tells the event and the result apart.
        return "LoadInitSuccess(noData=" + this.noData + ", noMore=" + this.noMore + ")";
    }
}
