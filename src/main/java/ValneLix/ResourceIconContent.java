/*
 * Stores one of three composable calls with its arguments so the Compose runtime can re-invoke it
 * as a restart lambda. Each constructor sets caseIndex and packs its arguments into the loosely
 * typed primary, secondary and content fields. invoke casts these back to the types that
 * constructor took. Constructor order differs from case numbers: the first builds case 0
 * (AnimatedLikeIcon), the second case 2 (Dialog), the third case 1 (DatePickerKt.i1lLLiILI).
 * Building an instance with one constructor and reading it as another case would fail on the
 * casts.
 */
package ValneLix;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.dialog.AnimationConfig;
import app.dialog.DialogOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;

public final class ResourceIconContent implements Function2 {
   public final boolean enabled;
   public final Modifier modifier;
   /**
    * Holds a DrawableResource in case 0, a Function0 in case 1, or an AnimationConfig in case 2.
    */
   public final Object primary;
   public final Object secondary;
   public final Object content;
   /**
    * In cases 0 and 2 this is the caller's $changed. In case 1 it holds the last constructor
    * argument, which invoke passes through as the final argument of i1lLLiILI.
    */
   public final int flags;
   public final int caseIndex;

   public ResourceIconContent(Modifier modifier, DrawableResource primaryRes, StringResource secondaryRes, boolean enabled, Function1 content, int $changed) {
      this.caseIndex = 0;
      this.modifier = modifier;
      this.primary = primaryRes;
      this.secondary = secondaryRes;
      this.enabled = enabled;
      this.content = content;
      this.flags = $changed;
   }

   public ResourceIconContent(Modifier modifier, boolean enabled, AnimationConfig cornerIcon, Function0 onRequestDismiss, ComposableLambdaImpl content, int $changed) {
      this.caseIndex = 2;
      this.modifier = modifier;
      this.enabled = enabled;
      this.primary = cornerIcon;
      this.secondary = onRequestDismiss;
      this.content = content;
      this.flags = $changed;
   }

   /**
    * Here the $changed parameter is not stored. invoke builds case 1's changed flags from 1 and
    * passes flags through unmodified.
    */
   public ResourceIconContent(Function0 primaryVector, ImageVector secondaryVector, String content, Modifier modifier, boolean enabled, int $changed, int flags) {
      this.caseIndex = 1;
      this.primary = primaryVector;
      this.secondary = secondaryVector;
      this.content = content;
      this.modifier = modifier;
      this.enabled = enabled;
      this.flags = flags;
   }

   // The constructor used decides which composable this lambda renders.
   @Override
   public Object invoke(Object composer, Object changed) {
      switch(this.caseIndex) {
         case 0:
            // OR-ing 1 into the saved flags keeps the caller's other bits and adds the force bit.
            // For example, flags 0b0110 becomes 0b0111 before updateChangedFlags.
            InteractionButtons.AnimatedLikeIcon(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer)composer, this.modifier, (Function1)this.content, (DrawableResource)this.primary, (StringResource)this.secondary, this.enabled);
            return Unit.INSTANCE;
         case 1:
            DatePickerKt.i1lLLiILI((Function0)this.primary, (ImageVector)this.secondary, (String)this.content, this.modifier, this.enabled, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
            return Unit.INSTANCE;
         default:
            // Any caseIndex other than 0 or 1 ends here. This branch expects primary to be an
            // AnimationConfig, secondary a Function0 and content a ComposableLambdaImpl.
            DialogOverlayKt.Dialog(this.modifier, this.enabled, (AnimationConfig)this.primary, (Function0)this.secondary, (ComposableLambdaImpl)this.content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
      }
   }
}
