/*
 * Holds the suspended state of MosaicShadowRenderer.loadShadowBitmap, which is the resume value
 * and a label. When resumed, it re-enters that method with a null first argument.
 */
package app.bitmap;

import coroutineimpl.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
  public final MosaicShadowRenderer ClearContinuation$owner;

  public Object result;

  public int label;

  public ClearContinuation(MosaicShadowRenderer mosaicRecyclerView, ContinuationImpl $completion) {
    super($completion);
    this.ClearContinuation$owner = mosaicRecyclerView;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the top bit of label and keeps its low bits before passing this object back to the
    // owner.
    this.label |= Integer.MIN_VALUE;
    return this.ClearContinuation$owner.loadShadowBitmap(null, this);
  }
}
