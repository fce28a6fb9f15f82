package io.bidmachine;

/**
 * Marker interface.
 */
public interface UnifiedCallbackMarker {
}
