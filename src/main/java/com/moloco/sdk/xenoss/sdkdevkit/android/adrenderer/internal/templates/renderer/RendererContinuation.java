/*
 * Keeps the suspended state of TemplateEventProcessor.handleEvent between resumptions. result
 * holds the value a resume delivers, processor and location_event_handler_key keep values across a
 * suspension, and label records the step reached.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

public final class RendererContinuation extends coroutines.SuspendContinuation {
        public Object result;
        public templateevents.TemplateEventProcessor processor;
        public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.TemplateEventHandler location_event_handler_key;
        public int label;
        public final templateevents.TemplateEventProcessor this$0;

        public RendererContinuation(templateevents.TemplateEventProcessor owner, continuations.ContinuationHandle continuation) {
            super(continuation);
            this.this$0 = owner;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Sets the top bit of label and keeps the lower step bits, then calls handleEvent
            // again with a null event and this same object, not a new one.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.handleEvent(null, this);
        }
    }
