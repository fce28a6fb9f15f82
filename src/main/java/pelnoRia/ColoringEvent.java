package pelnoRia;

/**
 * Common base for the event value types; declares nothing beyond ActionState.
 */
public abstract class ColoringEvent extends ActionState {
}
