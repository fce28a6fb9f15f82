/*
 * Shared OverlayState value under which showOverlay keeps the overlay hidden.
 */
package animated.text;

public final class IdleState implements OverlayState {
   public static final IdleState instance = new IdleState();
}
