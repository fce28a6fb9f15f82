/*
 * Declares the five named phases of the receive pipeline and hands them to PipelineBase in the
 * order Before, State, Monitoring, Engine, Receive.
 */
package http.request;

import parser.TaggedMessage;
import pipeline.PipelineBase;

public final class ReceivePipeline extends PipelineBase {
    public static final TaggedMessage BEFORE = new TaggedMessage("Before", 6);
    public static final TaggedMessage STATE = new TaggedMessage("State", 6);
    public static final TaggedMessage MONITORING = new TaggedMessage("Monitoring", 6);
    public static final TaggedMessage ENGINE = new TaggedMessage("Engine", 6);
    public static final TaggedMessage RECEIVE = new TaggedMessage("Receive", 6);
    /**
     * Final and initialised to true, so isSequential returns true for every instance.
     */
    public final boolean sequential = true;

    public ReceivePipeline() {
        super(new TaggedMessage[]{BEFORE, STATE, MONITORING, ENGINE, RECEIVE});
    }

    @Override
    public final boolean isSequential() {
        return this.sequential;
    }
}
