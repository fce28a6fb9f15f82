/*
 * Immutable LoadResult for a finished follow-up load, holding only whether more data remains.
 */
package app.loadstate;

public final class LoadMoreSuccess extends LoadResult {
    public final boolean noMore;

    public LoadMoreSuccess(boolean noMore) {
        this.noMore = noMore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadMoreSuccess)) {
            return false;
        }
        LoadMoreSuccess that = (LoadMoreSuccess) o;
        return this.noMore == that.noMore;
    }

    @Override
    public final int hashCode() {
        // The hash is just the flag's Boolean hash: 1231 when noMore is true and 1237 when it is
        // false.
        return Boolean.hashCode(this.noMore);
    }

    @Override
    public final String toString() {
        return "LoadMoreSuccess(noMore=" + this.noMore + ")";
    }
}
