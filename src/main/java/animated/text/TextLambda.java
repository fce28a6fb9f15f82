/*
 * Composable block that rebuilds a call to AnimatedImageDrawer.drawAnimatedColors from thirteen
 * captured values: a flag, a modifier, four floats, four colour-like longs, a text style and two
 * bit masks. invoke takes only the Composer from its caller and forms the changed mask from
 * changedBits with the low bit set.
 */
package animated.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
   public final boolean enabled;

   public final Modifier modifier;

   public final float elevation;

   public final float radius;

   public final float padding;

   public final long foreground;

   public final long background;

   public final long border;

   public final long shadow;

   public final float spacing;

   public final TextStyle textStyle;

   public final int changedBits;

   public final int defaultBits;

   /**
    * The fifth parameter, spacing, is stored as padding, and the tenth, spacing2, is stored as
    * spacing.
    */
   public TextLambda(boolean enabled, Modifier modifier, float elevation, float radius, float spacing, long foreground, long background, long border, long shadow, float spacing2, TextStyle textStyle, int changedBits, int defaultBits) {
      this.enabled = enabled;
      this.modifier = modifier;
      this.elevation = elevation;
      this.radius = radius;
      this.padding = spacing;
      this.foreground = foreground;
      this.background = background;
      this.border = border;
      this.shadow = shadow;
      this.spacing = spacing2;
      this.textStyle = textStyle;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      ((Integer) obj2).intValue();
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      boolean flags = this.enabled;
      Modifier modifier = this.modifier;
      float radius = this.radius;
      float padding = this.padding;
      float elevation = this.elevation;
      // The local names are crossed, but this.foreground is still passed sixth and this.background
      // seventh, so every value reaches drawAnimatedColors in the order the constructor received
      // it.
      long background = this.foreground;
      long foreground = this.background;
      long border = this.border;
      long shadow = this.shadow;
      float shadowRadius = this.spacing;
      AnimatedImageDrawer.drawAnimatedColors(flags, modifier, elevation, radius, padding, background, foreground, border, shadow, shadowRadius, this.textStyle, composer, changed, this.defaultBits);
      return Unit.INSTANCE;
   }
}
