/*
 * Holds the suspended state of MosaicShadowRenderer.renderWhenReady, which is the resume value and
 * a label. When resumed, it calls that static method again with the owner and itself.
 */
package app.bitmap;

import coroutineimpl.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
  public final MosaicShadowRenderer RetryContinuation$owner;

  public Object result;

  public int label;

  public RetryContinuation(MosaicShadowRenderer mosaicRecyclerView, ContinuationImpl $completion) {
    super($completion);
    this.RetryContinuation$owner = mosaicRecyclerView;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the top bit of label and keeps its low bits before handing this object back to
    // renderWhenReady.
    this.label |= Integer.MIN_VALUE;
    return MosaicShadowRenderer.renderWhenReady(this.RetryContinuation$owner, this);
  }
}
