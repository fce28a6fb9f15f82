/*
 * Subclass of iLIIL1IiL1i that adds no fields or methods.
 */
package app.image.io;

public final class EmptyMarker extends com.facebook.appevents.iLIIL1IiL1i {
}
