/*
 * Immutable pair of a ready flag and a count. EMPTY means not ready with count 0.
 */
package app.image.io;

public final class LoadState {
    public static final LoadState EMPTY = new LoadState(false, 0);

    public final boolean ready;
    public final int count;

    public LoadState(boolean ready, int count) {
        this.ready = ready;
        this.count = count;
    }
}
