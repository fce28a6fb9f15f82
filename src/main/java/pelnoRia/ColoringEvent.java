package pelnoRia;

import state.CacheEditor;

/**
 * Common base for the event value types; declares nothing beyond CacheEditor.
 */
public abstract class ColoringEvent implements CacheEditor {
}
