/*
 * Immutable holder for one int, set once by the constructor and read through a public final field.
 */
package app.share.actions;

public final class VersionHolder {
    public final int version;

    public VersionHolder(int version2) {
        this.version = version2;
    }
}
