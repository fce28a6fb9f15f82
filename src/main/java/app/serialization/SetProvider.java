/*
 * Contract that exposes a raw Set of items through getItems.
 */
package app.serialization;

import java.util.Set;

public interface SetProvider {
    Set getItems();
}
