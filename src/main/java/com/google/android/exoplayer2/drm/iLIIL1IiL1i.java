/*
 * Lets only one DRM provisioning request run at a time. Sessions that need provisioning are queued
 * in a set, and the first of them takes the in-flight slot and sends the request. When
 * provisioning completes or fails, the slot is cleared and the outcome goes to the queued
 * sessions. Until one of the two callbacks runs, no new request is sent.
 */
package com.google.android.exoplayer2.drm;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import common.Dispatchers;

import java.util.HashSet;

public final class iLIIL1IiL1i implements DefaultDrmSession$ProvisioningManager {

    /**
     * Sessions waiting for the provisioning outcome; being a set, a session reported twice is held
     * once.
     */
    public final HashSet<IlLL11iiiIlLL_2> i1lLLiILI = new HashSet<>();

    /**
     * Session whose request is in flight, or null when none is.
     */
    public IlLL11iiiIlLL_2 i1iL1ILlll1lL;

    @Override
    public final void provisionRequired(IlLL11iiiIlLL_2 session) {
        i1lLLiILI.add(session);
        // A request is already running, so this session only waits in the set for its outcome.
        if (i1iL1ILlll1lL != null) {
            return;
        }
        i1iL1ILlll1lL = session;
        session.I1iIIilLII1ii = session.i1iL1ILlll1lL.getProvisionRequest();
        Handler requestHandler = Util.castNonNull(session.ILIi1L11I1l);
        Object request = Assertions.checkNotNull(session.I1iIIilLII1ii);
        // Message 0 asks the request handler to execute the provisioning request.
        requestHandler.obtainMessage(
                        0,
                        new i1iL1ILlll1lL_2(
                                LoadEventInfo.getNewId(), true, SystemClock.elapsedRealtime(), request))
                .sendToTarget();
    }

    @Override
    public final void onProvisionCompleted() {
        // Cleared first so that a session needing provisioning again during the callbacks below
        // starts a new request rather than returning early.
        i1iL1ILlll1lL = null;
        // Copied and cleared before iterating, so sessions re-added during the callbacks go into
        // the emptied set instead of the collection being walked.
        Dispatchers pendingRequestsCopy = Dispatchers.copyOf(i1lLLiILI);
        i1lLLiILI.clear();
        common.ReadOnlyListIterator listIterator =
                pendingRequestsCopy.listIterator(0);
        while (listIterator.hasNext()) {
            IlLL11iiiIlLL_2 request = (IlLL11iiiIlLL_2) listIterator.next();
            // Only sessions whose iilLiILi() returns true are told of the completion; the rest are
            // simply dropped from the queue.
            if (request.iilLiILi()) {
                request.i1lLLiILI(true);
            }
        }
    }

    @Override
    public final void onProvisionError(Exception error, boolean thrownByExoMediaDrm) {
        i1iL1ILlll1lL = null;
        Dispatchers pendingRequestsCopy = Dispatchers.copyOf(i1lLLiILI);
        i1lLLiILI.clear();
        common.ReadOnlyListIterator listIterator =
                pendingRequestsCopy.listIterator(0);
        while (listIterator.hasNext()) {
            IlLL11iiiIlLL_2 request = (IlLL11iiiIlLL_2) listIterator.next();
            // Every queued session gets the error: code 1 when the DRM object threw it, 3
            // otherwise.
            request.IIILLlIi1IilI(thrownByExoMediaDrm ? 1 : 3, error);
        }
    }

}
