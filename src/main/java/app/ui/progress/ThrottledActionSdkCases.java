package app.ui.progress;

import android.content.Context;

import com.inmobi.media.q;
import com.inmobi.media.x9;

/**
 * Case 1 of the merged ThrottledAction lambda: an InMobi SDK call (com.inmobi.media, not served).
 * Nothing in the app constructs ThrottledAction with lambdaId 1; left out of the build.
 */
final class ThrottledActionSdkCases {
    static Object invoke(int i, long timeout, Object actionObject, Object stateObject) {
        switch (i) {
            case 1:
                return q.a((x9) actionObject, (Context) stateObject, timeout);
            default:
                throw new IllegalStateException();
        }
    }
}
