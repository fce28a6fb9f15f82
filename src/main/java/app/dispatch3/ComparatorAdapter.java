/*
 * Puts one of several ordering sources behind java.util.Comparator so it can be passed to sort
 * routines. compare casts delegate to the type that kind expects. Kinds 0 to 4 hand the whole
 * comparison to that source, kind 5 chains an array of key selectors, and any other kind orders by
 * a score.
 */
package app.dispatch3;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.vallania.sdk.video.guava.ug;
import com.vallania.sdk.video.guava.vg;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

import yads.pk1;
import yads.qk1;

// Comparator whose ordering rule is chosen by kind.
public final class ComparatorAdapter implements Comparator {

    public final int kind;
    /**
     * Its type must match kind: a ug, a LambdaDispatcher, a selector array for kind 5, or a scorer
     * for the default.
     */
    public final Object delegate;

    public ComparatorAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public int compare(Object first, Object second) {
        int result = 0;
        switch (kind) {
            case 0:
                result = vg.a((ug)delegate, first, second);
                break;
            case 1:
                // Any boxed Number result is accepted and converted with intValue.
                result = ((Number)((app.ui.dispatch.LambdaDispatcher)delegate).invoke(first, second)).intValue();
                break;
            case 2:
                result = MediaCodecUtil.i1lLLiILI((com.google.android.exoplayer2.mediacodec.IlLL1ILilL_2)delegate, first, second);
                break;
            case 3:
                result = TrackSelectionView.i1lLLiILI((Comparator)delegate, (com.google.android.exoplayer2.ui.iL1IlIiI_2)first, (com.google.android.exoplayer2.ui.iL1IlIiI_2)second);
                break;
            case 4:
                result = qk1.a((pk1)delegate, first, second);
                break;
            case 5:
                // The first selector giving a non-zero comparison decides the order.
                Function1[] selectors = (Function1[])delegate;
                // Both elements go through each selector and the keys are compared. If every
                // selector ties, or the array is empty, result stays 0 and the elements count as
                // equal. For example, selectors (age, name) on (30, "b") and (30, "a"): age ties,
                // so name's non-zero result is returned.
                for (Function1 selector : selectors) {
                    int cmp = app.comparisons.Comparisons.compareValues((Comparable)selector.invoke(first),
                                                    (Comparable)selector.invoke(second));
                    if (cmp != 0) {
                        result = cmp;
                        break;
                    }
                }
                break;
            default:
                // Higher score sorts first.
                io.bidmachine.media3.exoplayer.mediacodec.Iililli1lI_2 scorer = (io.bidmachine.media3.exoplayer.mediacodec.Iililli1lI_2)delegate;
                // For example, scores of 5 for first and 9 for second give 9 - 5 = 4; a positive
                // result puts first after second.
                result = scorer.getScore(second) - scorer.getScore(first);
        }
        return result;
    }
}
