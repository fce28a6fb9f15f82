/*
 * Wraps one callback call, made of a target, an argument and two long values, in a Runnable so it
 * can be posted and run later. run picks the target type and method from kind. Kinds 0 to 5, 8 and
 * the default pass arg as a String, kind 6 as a Boolean and kind 7 as a b3. Any kind outside 0 to
 * 8 takes the default branch, so a wrong kind ends in a ClassCastException on bj3 rather than
 * being ignored.
 */
package app.dispatch3;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.my.tracker.obfuscated.b3;
import com.my.tracker.obfuscated.i2;
import com.vallania.sdk.video.guava.h2;
import com.vallania.sdk.video.guava.ls;

import yads.ak;
import yads.bj3;

// Runs a callback taking an argument and two long values; the kind selects the target.
public final class CallbackTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object arg;
    public final long time;
    public final long position;

    /**
     * Argument order (target, arg, kind, time, position) differs from field order; time and
     * position reach the callback unchanged as its two long arguments.
     */
    public CallbackTask(Object target, Object arg, int kind, long time, long position) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.time = time;
        this.position = position;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((h2)target).b((String)arg, time, position);
                break;
            case 1:
                ((ls)target).b((String)arg, time, position);
                break;
            // Kinds 2 and 3 use the androidx.media3 dispatchers and kinds 4 and 5 use the
            // same-named com.google.android.exoplayer2 classes, so the target must come from the
            // matching package.
            case 2:
                AudioRendererEventListener.EventDispatcher.IIiLLLI1IIi11((AudioRendererEventListener.EventDispatcher)target, (String)arg, time, position);
                break;
            case 3:
                VideoRendererEventListener.EventDispatcher.i1lLLiILI((VideoRendererEventListener.EventDispatcher)target, (String)arg, time, position);
                break;
            case 4:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.iLIIL1IiL1i((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher)target, (String)arg, time, position);
                break;
            case 5:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.iLlll1lIIL((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher)target, (String)arg, time, position);
                break;
            // Kinds 6 and 7 call two different static i2 methods that differ in the type of arg,
            // Boolean or b3.
            case 6:
                i2.II1IlLi1iL((i2)target, (Boolean)arg, time, position);
                break;
            case 7:
                i2.iLIIL1IiL1i((i2)target, (b3)arg, time, position);
                break;
            case 8:
                ((ak)target).b((String)arg, time, position);
                break;
            default:
                ((bj3)target).b((String)arg, time, position);
        }
    }
}
