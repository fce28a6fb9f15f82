/*
 * Acts as the Handler.Callback for several kinds of owner, chosen by kind. handleMessage casts
 * target to that owner's type and either hands it the whole message or, for kind 1 and the
 * default, handles the message inline. The returned boolean tells the Handler whether the message
 * was consumed; false lets the Handler's own handleMessage run as well. Kind 1 reads and changes
 * the preparer's flag and sends messages on its two handlers.
 */
package app.dispatch3;

import app.dispatch.ParametersBuilder;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource2;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.vallania.sdk.video.guava.ze;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

import yads.rf1;
import yads.zj0;

// Handler callback whose message handling is chosen by kind.
public final class MessageHandler implements Handler.Callback {

    public final int kind;
    public final Object target;

    public MessageHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Stays false for kind 1 when the preparer's flag is already set or msg.what is neither 0
        // nor 1.
        boolean result = false;
        switch (kind) {
            case 0:
                result = ((ze) target).a(msg);
                break;
            case 1:
                // Messages are ignored once the preparer has been released.
                com.google.android.exoplayer2.offline.iLIIL1IiL1i preparer = (com.google.android.exoplayer2.offline.iLIIL1IiL1i)target;
                DownloadHelper helper = preparer.ILIlLiLl1I;
                boolean loaded = preparer.il1I1IlL11;
                if (!loaded) {
                    int what = msg.what;

                    // what 0: if onMediaPrepared throws, the exception is wrapped in an
                    // IOException and sent as message 1 on I1IIilIii1l instead of escaping the
                    // handler.
                    if (what == 0) {
                        try {
                            helper.onMediaPrepared();
                        } catch (ExoPlaybackException e) {
                            preparer.I1IIilIii1l.obtainMessage(1, new IOException(e)).sendToTarget();
                        }
                        result = true;
                        break;
                    }

                    // what 1: the flag is set first, so any later message of kind 1 is skipped,
                    // and message 3 goes out on i1i1I11iii1 before the failure is reported;
                    // msg.obj must hold the IOException.
                    if (what == 1) {
                        if (!loaded) {
                            preparer.il1I1IlL11 = true;
                            preparer.i1i1I11iii1.sendEmptyMessage(3);
                        }
                        helper.onMediaPreparationFailed(
                                (IOException) Util.castNonNull(msg.obj));
                        result = true;
                        break;
                    }
                }
                break;
            case 2:
                // Kinds 2 to 8 hand the whole message to the owner and return its answer
                // unchanged.
                result = DownloadManager.i1lLLiILI((DownloadManager)target, msg);
                break;
            case 3:
                result = ConcatenatingMediaSource.i1iL1ILlll1lL((ConcatenatingMediaSource)target, msg);
                break;
            case 4:
                result = ConcatenatingMediaSource2.i1iL1ILlll1lL((ConcatenatingMediaSource2)target, msg);
                break;
            case 5:
                result = PlayerNotificationManager.i1lLLiILI((PlayerNotificationManager)target, msg);
                break;
            case 6:
                result = ListenerSet.i1iL1ILlll1lL((ListenerSet)target, msg);
                break;
            case 7:
                result = ((rf1) target).a(msg);
                break;
            case 8:
                result = ((zj0) target).a(msg);
                break;
            default:
                // Delivers pending iteration-finished events, stopping early if another such message is queued.
                io.bidmachine.media3.common.util.iLIIL1IiL1i handler = (io.bidmachine.media3.common.util.iLIIL1IiL1i)target;
                // The set is a CopyOnWriteArraySet, so the loop walks a snapshot and is not
                // disturbed if vars adds or removes items. An item is delivered only if
                // IIILLlIi1IilI is set and IlLL11iiiIlLL is clear.
                for (io.bidmachine.media3.common.util.iLIIIIilI1ilI item : (CopyOnWriteArraySet<io.bidmachine.media3.common.util.iLIIIIilI1ilI>) handler.IlLL11iiiIlLL) {
                    io.bidmachine.media3.common.util.iLlll1lIIL_2 vars = handler.IIILLlIi1IilI;
                    if (!item.IlLL11iiiIlLL && item.IIILLlIi1IilI) {
                        io.bidmachine.media3.common.Ill1L1lILi1_2 state = item.i1iL1ILlll1lL.iILLIILii();
                        // The snapshot is taken before the builder is replaced and the flag
                        // cleared, so vars gets everything gathered so far and the item starts
                        // empty.
                        item.i1iL1ILlll1lL = new ParametersBuilder();
                        item.IIILLlIi1IilI = false;
                        vars.i1lLLiILI(item.i1lLLiILI, state);
                    }
                    // The check runs after each item, so at least one item is handled before the
                    // loop can stop; the rest are not visited in this call.
                    if (handler.i1iL1ILlll1lL.i1lLLiILI.hasMessages(1)) {
                        break;
                    }
                }
                // Reported as consumed even when the loop stopped early.
                result = true;
        }
        return result;
    }
}
