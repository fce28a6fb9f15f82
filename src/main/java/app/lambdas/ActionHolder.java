/*
 * Mutable holder extending BaseHolder with one public ConfigUpdater slot, action.
 */
package app.lambdas;

import holder.BaseHolder;
import app.animation.scroll.ConfigUpdater;

public final class ActionHolder extends BaseHolder {

    public ConfigUpdater action;

}
