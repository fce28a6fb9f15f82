/*
 * Packs the arguments of one of two composable calls into a Function2, so the call can be replayed
 * later with a Composer. Kind 0 is set by the MyGalleryData constructor and calls
 * GalleryColorItem.Content; kind 1 is set by the Function0 constructor and calls
 * IconButtonKt.i1lLLiILI. The two forms share fields, so content, area, shape and contentLambda
 * hold different types depending on kind.
 */
package app.gallery.ui;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Shape;

import com.melnelia.shared.data.model.MyGalleryData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GalleryItemContent implements Function2 {
    public final int kind;
    public final Object content;
    /**
     * Holds the Rect for kind 0 and the IconButtonColors for kind 1; invoke casts it to match the
     * kind.
     */
    public final Object area;
    public final Object contentLambda;
    public final int flags;
    public final boolean isEnable;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * Holds a Function1 for kind 0 and a Shape for kind 1. Pairing a field with the wrong
     * constructor would make the cast in invoke throw ClassCastException.
     */
    public final Object shape;

    public GalleryItemContent(MyGalleryData myGalleryData, Rect rect, Modifier modifier, boolean isEnable, Function1 function1, Function1 contentFunction, int changedFlags, int flags) {
        this.kind = 0;
        this.content = myGalleryData;
        this.area = rect;
        this.modifier = modifier;
        this.isEnable = isEnable;
        this.shape = function1;
        this.contentLambda = contentFunction;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the two constructors set kind, to 0 or 1, and any value other than 0 takes the icon
        // button branch.
        switch (this.kind) {
            case 0:
                MyGalleryData myGalleryData = (MyGalleryData) this.content;
                Rect rect = (Rect) this.area;
                Modifier modifier = this.modifier;
                boolean enabled = this.isEnable;
                Function1 function1 = (Function1) this.shape;
                Function1 contentFunction = (Function1) this.contentLambda;
                ((Integer) obj2).intValue();
                // OR-ing 1 into changedFlags sets Compose's force bit, so the replayed call runs
                // its body instead of skipping.
                GalleryColorItem.Content(myGalleryData, rect, modifier, enabled, function1, contentFunction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                IconButtonKt.i1lLLiILI((Function0) this.content, this.modifier, this.isEnable, (IconButtonColors) this.area, (Shape) this.shape, (Function2) this.contentLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
        }
    }

    public GalleryItemContent(Function0 function0, Modifier modifier, boolean isEnable, IconButtonColors iconButtonColors, Shape shape, Function2 function2, int changedFlags, int flags) {
        this.kind = 1;
        this.content = function0;
        this.modifier = modifier;
        this.isEnable = isEnable;
        this.area = iconButtonColors;
        this.shape = shape;
        this.contentLambda = function2;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }
}
