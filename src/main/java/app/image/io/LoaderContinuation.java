/*
 * Holds BitmapLoader.loadBitmap's suspended state: the resume value, a label, a StateHolder and a
 * saved value. When resumed, it re-enters loadBitmap with itself.
 */
package app.image.io;

import collections.StateHolder;
import coroutineimpl.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
  public final BitmapLoader owner;

  public Object result;

  public int label;

  public StateHolder state;

  public Object savedValue;


  public LoaderContinuation(BitmapLoader mapLoader, ContinuationImpl completion) {
    super(completion);

    this.owner = mapLoader;
  }


  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the top bit of label and keeps its low bits before passing this object back.
    this.label |= Integer.MIN_VALUE;
    return this.owner.loadBitmap(this);
  }

}
