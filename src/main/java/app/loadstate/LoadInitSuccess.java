/*
 * Immutable LoadResult for a finished first load, carrying whether nothing came back and whether
 * no further page exists. It is equal to another instance only when both flags match.
 */
package app.loadstate;

public final class LoadInitSuccess extends LoadResult {
    public final boolean noData;
    public final boolean noMore;

    public LoadInitSuccess(boolean noData, boolean noMore) {
        this.noData = noData;
        this.noMore = noMore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadInitSuccess)) {
            return false;
        }
        LoadInitSuccess that = (LoadInitSuccess) o;
        return this.noData == that.noData && this.noMore == that.noMore;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so noData true and noMore false
        // hash to 1231*31+1237 = 39398.
        return Boolean.hashCode(this.noMore) + (Boolean.hashCode(this.noData) * 31);
    }

    @Override
    public final String toString() {
        return "LoadInitSuccess(noData=" + this.noData + ", noMore=" + this.noMore + ")";
    }
}
