/*
 * Reference through which a DefaultDrmSessionManager holds a session for one event dispatcher.
 * release() hands a task built from this reference to the manager's playback handler through
 * Util.postOrRun, which runs it at once when already on that handler's thread and posts it
 * otherwise.
 */
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.i1i1ilL_2;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class iLIIIIilI1ilI implements DrmSessionManager.DrmSessionReference {

    public final DrmSessionEventListener.EventDispatcher IiLlLiL;
    public final DefaultDrmSessionManager I1iIIilLII1ii;

    /**
     * When true, the preacquire task (iLlll1lIIL_2 case 0) skips acquiring a session for this
     * reference.
     */
    public boolean iIlIi1LIli;

    /**
     * Set by that preacquire task to the session the manager acquires; stays null if the task
     * skipped acquiring.
     */
    public DrmSession ILIlLiLl1I;

    public iLIIIIilI1ilI(
            DefaultDrmSessionManager manager, DrmSessionEventListener.EventDispatcher eventDispatcher) {
        this.I1iIIilLII1ii = manager;
        this.IiLlLiL = eventDispatcher;
    }

    @Override
    public final void release() {
        // checkNotNull throws if the manager has no playback handler at the time of release.
        Util.postOrRun(
                Assertions.checkNotNull(I1iIIilLII1ii.playbackHandler),
                new i1i1ilL_2(this, 2));
    }

}
