package animated.text;

/**
 * Marker for overlay states. showOverlay shows its content only for ShowingMessage and hides it
 * for anything else, including IdleState.
 */
public interface OverlayState {
}
