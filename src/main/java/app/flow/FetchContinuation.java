package app.flow;

import app.coroutines.CoroutineFrame;

/**
 * Suspension frame for waitForLoadThenProceed; result holds the value delivered on resumption.
 */
public final class FetchContinuation extends CoroutineFrame {
    public final SplashViewModel viewModel;
    public Object result;
    public int label;

    public FetchContinuation(SplashViewModel splashViewModel, CoroutineFrame completion) {
        super(completion);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended frame
        this.label |= Integer.MIN_VALUE;
        // Passes this frame back, so the static method continues at its saved label.
        return SplashViewModel.waitForLoadThenProceed(this.viewModel, this);
    }
}
