/*
 * Immutable box around one int, fixed at construction.
 */
package app.holder;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
