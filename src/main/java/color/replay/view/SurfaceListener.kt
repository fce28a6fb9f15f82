/*
 * One SurfaceTextureListener serves two kinds of view, chosen by tag. Tag 0 treats adapter as a
 * GLTextureView and drives its GLThread. On availability it builds and starts the thread, or
 * rebinds the surface to an existing one. On size changes it resizes the thread. On destruction it
 * stops the thread and drops it. Each of these callbacks is also forwarded to
 * mySurfaceTextureListener. Any other tag treats adapter as an iilLiILi_2: availability gives its
 * player a new Surface, and destruction reports an error only while playback is running. The size
 * and update callbacks do nothing on that path.
 */
package color.replay.view

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.View
import app.libversion.FrameSource
import com.alxad.z.IIII1ilL_2
import com.melnelia.color.bitmap.view.GLTextureView
import gl.thread.GLThread
import io.bidmachine.iab.mraid.IiiiiI1li
import io.bidmachine.rendering.internal.adform.video.player.media.II1IlLi1iL_2
import io.bidmachine.rendering.internal.adform.video.player.media.IIILLlIi1IilI_2
import io.bidmachine.rendering.internal.adform.video.player.media.iilLiILi_2
import io.bidmachine.rendering.model.II1LlI1i_2

class SurfaceListener(
    val adapter: View,
    val tag: Int
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(
        onSurfaceTextureAvailable: SurfaceTexture,
        surfaceWidth: Int,
        surfaceHeight: Int
    ) {
        if (this.tag == 0) {
            val glTextureView = this.adapter as GLTextureView
            // glThread is null on the first availability and again after onSurfaceTextureDestroyed
            // clears it, so a fresh thread is built in both cases.
            if (glTextureView.glThread == null) {
                val builder = IIII1ilL_2()
                glTextureView.renderMode
                val glThreadFactory = builder
                glThreadFactory.II1IlLi1iL = onSurfaceTextureAvailable
                glThreadFactory.iilLiILi = glTextureView
                val build: GLThread = glThreadFactory.i1lLLiILI()
                // Name, fps and view holder are set before start(), so they are in place when the
                // thread begins to run.
                build.viewHolder = FrameSource(glTextureView, 24)
                build.setTargetFps(glTextureView.textureFps)
                build.setName("GLThread")
                build.start()
                glTextureView.glThread = build
                val width: Int = glTextureView.width
                val height: Int = glTextureView.height
                // The thread gets the same sequence as in the rebind branch: pause, resize, then
                // queueEvent(null). The size here comes from the view, not from the callback's
                // arguments.
                glTextureView.glThread?.onPause()
                glTextureView.glThread?.setSize(width, height)
                glTextureView.glThread?.queueEvent(null)
                // hand over the events that were queued before the thread existed
                glTextureView.glThread?.let { glThread  ->
                    glTextureView.pendingEvents.forEach { runnable ->
                        if (runnable != null) {
                            glThread.let {
                                // Runnables are added to eventQueue directly under stateLock, and
                                // notifyAll wakes a thread waiting on that lock to pick them up.
                                // Null entries are skipped.
                                synchronized(it.stateLock) {
                                    it.eventQueue.add(runnable)
                                    it.stateLock.notifyAll()
                                }
                            }
                        }
                    }
                    // Clearing keeps the same events from being handed to a later thread a second
                    // time.
                    glTextureView.pendingEvents.clear()
                }
            } else {
                glTextureView.glThread?.setSurface(onSurfaceTextureAvailable)
                val view = this.adapter as GLTextureView
                view.glThread?.onPause()
                view.glThread?.setSize(surfaceWidth, surfaceHeight)
                view.glThread?.queueEvent(null)
            }
            (this.adapter as GLTextureView).mySurfaceTextureListener?.onSurfaceTextureAvailable(
                onSurfaceTextureAvailable, surfaceWidth,
                surfaceHeight
            )
            return
        }
        val mediaPlayerVideoPlayer: iilLiILi_2 =
            this.adapter as iilLiILi_2
        // A new Surface wraps the texture. It is stored below even when setSurface throws or the
        // player field is null.
        val surface = Surface(onSurfaceTextureAvailable)
        try {
            mediaPlayerVideoPlayer.iIlIi1LIli?.setSurface(surface)
        } catch (th: Throwable) {
        }
        mediaPlayerVideoPlayer.I1iIIilLII1ii = surface
    }

    override fun onSurfaceTextureSizeChanged(
        onSurfaceTextureSizeChanged: SurfaceTexture,
        surfaceWidth: Int,
        surfaceHeight: Int
    ) {
        // Only the GL path reacts to resizes.
        if (this.tag != 0) {
            return
        }
        val glTextureView = this.adapter as GLTextureView
        glTextureView.glThread?.setSize(surfaceWidth, surfaceHeight)
        glTextureView.mySurfaceTextureListener?.onSurfaceTextureSizeChanged(
            onSurfaceTextureSizeChanged, surfaceWidth, surfaceHeight
        )
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        if (this.tag == 0) {
            val builder = this.adapter as GLTextureView
            val glThread = builder.glThread
            // An alive thread is resumed and then asked to exit. A dead or missing thread is only
            // dropped.
            if (glThread != null && glThread.isAlive) {
                glThread.onResume()
                glThread.requestExit()
            }
            // Clearing the field makes the next availability build a new thread.
            builder.glThread = null
            builder.mySurfaceTextureListener?.onSurfaceTextureDestroyed(
                surfaceTexture
            )
            // Returning true lets TextureView release the SurfaceTexture itself.
            return true
        }
        val listener: II1IlLi1iL_2? =
            (this.adapter as iilLiILi_2).listener
        if (listener != null) {
            val mediaPlayerVideoPlayer: IIILLlIi1IilI_2 =
                (listener as IiiiiI1li).ILIlLiLl1I as IIILLlIi1IilI_2
            var onLoaded = false
            try {
                // If isPlaying throws, onLoaded stays false and no error is reported.
                onLoaded = mediaPlayerVideoPlayer.iL1IlIiI.isPlaying
            } catch (unused: Exception) {
            }
            if (onLoaded) {
                mediaPlayerVideoPlayer.iILLIILii(II1LlI1i_2("Surface Destroyed"))
            }
        }
        // Returning false leaves releasing the SurfaceTexture to this code's side.
        return false
    }

    override fun onSurfaceTextureUpdated(onSurfaceTextureUpdated: SurfaceTexture) {
        // Content updates are forwarded only for the GL view.
        if (this.tag != 0) {
            return
        }
        (this.adapter as GLTextureView).mySurfaceTextureListener?.onSurfaceTextureUpdated(
            onSurfaceTextureUpdated
        )
    }

}
