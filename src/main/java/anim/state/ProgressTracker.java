/*
 * Counts progress as done out of total, and advance adds to done.
 */
package anim.state;

public final class ProgressTracker {
    public long total;
    public long done;

    /**
     * The int argument is ignored; only total and done are stored.
     */
    public ProgressTracker(long j, long j2, int i) {
        this.total = j;
        this.done = j2;
    }

    public void advance(long j) {
        long j2 = this.done + j;
        this.done = j2;
        long j3 = this.total;
        // The guard skips the division when total is zero or negative. For example, with total 200
        // and done 50, the result is 25.
        if (j3 > 0) {
            // The percentage is computed but not used
            long percent = j2 * 100 / j3;
        }
    }

    public ProgressTracker(long j, long j2) {
        this.total = j;
        this.done = j2;
    }

    public ProgressTracker() {
        // Both counters start at Long.MIN_VALUE + 1, so a later advance cannot divide, because
        // total stays negative.
        this(-9223372036854775807L, -9223372036854775807L);
    }

    /**
     * Both counters keep their default of 0.
     */
    public ProgressTracker(int i) {
    }
}
