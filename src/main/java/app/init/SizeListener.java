/*
 * Adds to the name callback chain one callback receiving a SizeValue.
 */
package app.init;

import app.model.SizeValue;

public interface SizeListener extends NamedListener {
    void onSizeChanged(SizeValue sizeValue);
}
