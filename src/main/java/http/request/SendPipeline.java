/*
 * Declares the five named phases of the send pipeline and hands them to PipelineBase in the order
 * Before, State, Transform, Render, Send.
 */
package http.request;

import parser.TaggedMessage;
import pipeline.PipelineBase;

public final class SendPipeline extends PipelineBase {
    public static final TaggedMessage BEFORE = new TaggedMessage("Before", 6);
    public static final TaggedMessage STATE = new TaggedMessage("State", 6);
    public static final TaggedMessage TRANSFORM = new TaggedMessage("Transform", 6);
    public static final TaggedMessage RENDER = new TaggedMessage("Render", 6);
    public static final TaggedMessage SEND = new TaggedMessage("Send", 6);
    /**
     * Final and initialised to true, so isSequential returns true for every instance.
     */
    public final boolean sequential = true;

    public SendPipeline() {
        super(new TaggedMessage[]{BEFORE, STATE, TRANSFORM, RENDER, SEND});
    }

    @Override
    public final boolean isSequential() {
        return this.sequential;
    }
}
