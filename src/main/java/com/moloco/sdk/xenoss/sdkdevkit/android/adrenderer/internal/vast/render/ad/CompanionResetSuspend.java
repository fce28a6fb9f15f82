/*
 * Suspend block of two arguments that takes an AdViewState and calls reset on its companion
 * controller when the state is a CompanionPage or CompanionOverlay holding one. invoke builds a
 * fresh copy through create, stores the state on that copy and runs it at once with Unit, so each
 * call works on its own instance. invokeSuspend returns Unit on every path.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompanionResetSuspend extends coroutines.SuspendBlock implements Function2 {
        /**
         * Set only by create; invokeSuspend casts it to AdViewState.
         */
        public Object state;

        public CompanionResetSuspend(int arity, continuations.ContinuationHandle continuation) {
            super(arity, continuation);
        }

        @Override
        public final continuations.ContinuationHandle create(Object obj, continuations.ContinuationHandle continuation) {
            CompanionResetSuspend companionResetSuspend = new CompanionResetSuspend(2, continuation);
            companionResetSuspend.state = obj;
            return companionResetSuspend;
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            // The explicit cast throws ClassCastException for a non-null first argument that is
            // not an AdViewState, before any reset happens; null passes the cast and later resets
            // nothing.
            return ((CompanionResetSuspend) create((AdViewState) obj, (continuations.ContinuationHandle) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        // Resets the companion held by the new state, if there is one
        @Override
        public final Object invokeSuspend(Object obj) {
            coroutinestate.SuspendState suspended = coroutinestate.SuspendState.COROUTINE_SUSPENDED;
            results.ResultChecks.throwOnFailure(obj);
            AdViewState adViewState = (AdViewState) this.state;
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionController controller;
            if (adViewState instanceof CompanionPage) {
                controller = ((CompanionPage) adViewState).companion;
            } else if (adViewState instanceof CompanionOverlay) {
                controller = ((CompanionOverlay) adViewState).companion;
            } else {
                controller = null;
            }
            // States of any other type, including null, and pages or overlays whose companion is
            // null end here with nothing reset.
            if (controller == null) {
                return Unit.INSTANCE;
            }
            controller.reset();
            return Unit.INSTANCE;
        }
    }
