/*
 * Holds one shared instance in INSTANCE; no other members are declared.
 */
package app.settings;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
