/*
 * Updates many kinds of targets from one ValueAnimator listener, picking the cast and the update
 * by the integer type given at construction. The target must be of the class that type expects, or
 * the cast throws ClassCastException on the first frame. Several branches read animatedValue as
 * Float, so those animators must produce floats. Any unlisted type treats the target as a Drawable
 * and rounds 255 × value, so 0.5 gives alpha 128.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout

import app.math.Interpolation

import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.internal.II1IlLi1iL_2
import com.google.android.material.textfield.iLlll1lIIL_2
import com.mbridge.msdk.config.component.animation.b
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.w

/**
 * Applies animator updates to [target]; [type] selects what kind of target it is.
 */
class AnimatorUpdateDispatcher(
    private val target: Any,
    private val type: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val anim = target as FadeTarget
                val f = animation.animatedValue as Float
                // Scales the float to an integer alpha by truncation, so 0.5 gives 127, and keeps
                // the raw float in lastAlpha.
                anim.view.alpha = (f * 255.0f).toInt()
                anim.lastAlpha = f
            }
            1 -> {
                val c = target as ClippableRoundedCornerLayout
                val f = animation.animatedValue as Float
                c.i1lLLiILI(c.left, c.top, c.right, c.bottom, f)
            }
            2 -> DefaultTimeBar.i1lLLiILI(target as DefaultTimeBar, animation)

            3 -> {
                val view = target as DrawerLayout
                // The alpha comes from animatedFraction, interpolated between a shared field's
                // value and 0, and replaces the alpha channel of a fixed scrim color.
                val p = Interpolation.lerp(
                    com.google.android.material.navigation.i1iL1ILlll1lL_2.i1lLLiILI, 0, animation.animatedFraction
                )
                view.setScrimColor(ColorUtils.setAlphaComponent(-1728053248, p))
            }

            4 -> {
                val d = target as DrawerArrowDrawable
                val v = animation.animatedValue as Float
                // Redraws only when the value changed, which skips invalidation on repeated frames
                // with the same value.
                if (d.iLIIIIilI1ilI != v) {
                    d.iLIIIIilI1ilI = v
                    d.invalidateSelf()
                }
            }

            5 -> (target as II1IlLi1iL_2).i1lLLiILI(animation.animatedValue as Float)

            6 -> {
                val indicator = target as iLlll1lIIL_2
                indicator.IlLL11iiiIlLL.alpha = animation.animatedValue as Float
            }

            7 -> b.i1lLLiILI(target as GradientDrawable, animation)
            8 -> b.IlLL11iiiIlLL(target as TextView, animation)
            9 -> b.IIILLlIi1IilI(target as ImageView, animation)
            10 -> b.i1iL1ILlll1lL(target as View, animation)
            11 -> w.a(target as w, animation)
            12 -> {
                val bar = target as io.bidmachine.media3.ui.DefaultTimeBar
                // Stores the new float, then invalidates only the area held in that bar field
                // rather than the whole view.
                bar.Ii1L1li1IILi1 = animation.animatedValue as Float
                bar.invalidate(bar.IiLlLiL)
            }
            else -> (target as Drawable).alpha = (255.0f * animation.animatedValue as Float + 0.5f).toInt()
        }
    }
}
