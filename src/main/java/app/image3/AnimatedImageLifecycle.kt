/*
 * Keeps an animated drawable in an ImageView running only while a lifecycle owner is started.
 * onStart and onStop set started and re-apply it to the current drawable. The BannerCallbacks load
 * events pass new drawables through applyDrawable. applyDrawable stops the old animation, swaps in
 * the new drawable, then starts or stops it to match started. Drawables that are null or not
 * Animatable are left alone.
 */
package app.image3

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AnimatedImageLifecycle(val imageView: ImageView) : DefaultLifecycleObserver, BannerCallbacks {
    var started: Boolean = false

    fun updateAnimationState() {
        (imageView.drawable as? Animatable)?.run {
            if (started) start() else stop()
        }
    }

    override fun onResourceReady(drawable: Drawable?) {
        applyDrawable(drawable)
    }

    override fun onLoadStarted(drawable: Drawable?) {
        applyDrawable(drawable)
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimationState()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimationState()
    }

    override fun onLoadCleared(drawable: Drawable?) {
        applyDrawable(drawable)

    }

    fun applyDrawable(drawable: Drawable?) {
        with(imageView) {
            (this.drawable as? Animatable)?.stop()
            setImageDrawable(drawable)
            updateAnimationState()
        }
    }
    /**
     * Equality and the hash depend only on imageView, so two instances wrapping the same view are
     * equal and collapse to one entry in hash-based collections.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimatedImageLifecycle) return false
        if (imageView != other.imageView) return false
        return true
    }

    override fun hashCode(): Int {
        return imageView.hashCode()
    }
}
