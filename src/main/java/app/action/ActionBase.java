package app.action;

import state.CacheEditor;

/**
 * Abstract base with no members; subclasses take on the CacheEditor contract.
 */
public abstract class ActionBase implements CacheEditor {
}
