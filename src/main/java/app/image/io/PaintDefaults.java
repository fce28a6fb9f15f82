package app.image.io;

import android.graphics.Paint;

/** Shared paint object to be reused as many times as possible. */
public abstract class PaintDefaults {

  public static final Paint paint;

  static {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  }


}
