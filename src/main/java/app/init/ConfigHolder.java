/*
 * Wraps one ValueRef built from ProgressCollector.key, created separately for each instance.
 */
package app.init;

import app.model.ValueRef;

public final class ConfigHolder {
    public final ValueRef value = new ValueRef(ProgressCollector.key);
}
