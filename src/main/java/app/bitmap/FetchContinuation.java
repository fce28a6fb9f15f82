/*
 * Holds the suspended state of MosaicShadowRenderer.collectAndRender, which is the resume value
 * and a label. When resumed, it calls that static method again with the owner and itself.
 */
package app.bitmap;

import coroutineimpl.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
  public final MosaicShadowRenderer FetchContinuation$owner;

  public Object result;

  public int label;

  public FetchContinuation(MosaicShadowRenderer mosaicRecyclerView, ContinuationImpl $completion) {
    super($completion);
    this.FetchContinuation$owner = mosaicRecyclerView;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the top bit of label and keeps its low bits before handing this object back to
    // collectAndRender.
    this.label |= Integer.MIN_VALUE;
    return MosaicShadowRenderer.collectAndRender(this.FetchContinuation$owner, this);
  }
}
