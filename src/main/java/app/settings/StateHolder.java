/*
 * Both fields are volatile, so writes show up in other threads' later reads.
 */
package app.settings;

import java.util.List;

public final class StateHolder {

    public volatile List items;

    public volatile LogLevel level;
}
