/*
 * Event carrying one integer count. Equality, hash and text all come from that count alone, and no
 * range is enforced, so zero or negative values are stored as given.
 */
package pelnoRia;

public final class SmallBlocksEncourage extends ColoringEvent {
    public final int count;

    public SmallBlocksEncourage(int count2) {
        this.count = count2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmallBlocksEncourage)) {
            return false;
        }
        return this.count == ((SmallBlocksEncourage) other).count;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a count of 5 hashes to 5.
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return ("SmallBlocksEncourage(count=" + this.count + ")");
    }
}
