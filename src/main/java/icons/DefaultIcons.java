/*
 * Holds one eagerly created, stateless instance in the static INSTANCE field.
 */
package icons;

public final class DefaultIcons {

    public static final DefaultIcons INSTANCE = new DefaultIcons();
}
