/*
 * Immutable LoadEvent mirroring LoadMoreSuccess, with one flag that decides equality and hashing.
 */
package app.loadstate;

public final class LoadMoreSuccessEvent extends LoadEvent {
    public final boolean noMore;

    public LoadMoreSuccessEvent(boolean noMore) {
        this.noMore = noMore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadMoreSuccessEvent)) {
            return false;
        }
        LoadMoreSuccessEvent that = (LoadMoreSuccessEvent) o;
        return this.noMore == that.noMore;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.noMore);
    }

    @Override
    public final String toString() {
        // The printed text matches LoadMoreSuccess's, so logs show the same string for both types.
        return "LoadMoreSuccess(noMore=" + this.noMore + ")";
    }
}
