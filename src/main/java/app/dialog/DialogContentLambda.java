/*
 * A restart callback for My gallery's two list screens, which calls the matching gallery content
 * composable again with the flags it captured.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.gallery.ui.ColorGalleryScreen;
import app.gallery.ui.PaintGalleryScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback of My gallery's two lists: kind 11 composes ColorGalleryScreen again, 12
 * PaintGalleryScreen, with the captured changed flags.
 */
public final class DialogContentLambda implements Function2 {
   /**
    * The changed flags captured at first composition; each restart reuses them.
    */
   public final int changedBits;
   public final int kind;

   public DialogContentLambda(int changedBits, int kind) {
      this.changedBits = changedBits;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Bit 0 is set on the captured flags before they pass through updateChangedFlags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      // Any kind other than 11, not only 12, composes PaintGalleryContent.
      if (this.kind == 11) {
         ColorGalleryScreen.ColorGalleryContent((Composer) obj, changed);
      } else {
         PaintGalleryScreen.PaintGalleryContent((Composer) obj, changed);
      }
      return Unit.INSTANCE;
   }
}
