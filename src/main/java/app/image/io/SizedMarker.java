/*
 * Subclass of iLIIL1IiL1i that carries one int fixed at construction.
 */
package app.image.io;

public final class SizedMarker extends com.facebook.appevents.iLIIL1IiL1i {

  public final int value;

  public SizedMarker(int value) {
    super();

    this.value = value;
  }

}
