package app.flow;

import app.coroutines.CoroutineFrame;

/**
 * Suspension frame for reportLoadFailure; result holds the value delivered on resumption.
 */
public final class ToggleContinuation extends CoroutineFrame {
    public final SplashViewModel viewModel;
    public Object result;
    public int label;

    public ToggleContinuation(SplashViewModel splashViewModel, CoroutineFrame completion) {
        super(completion);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended frame
        this.label |= Integer.MIN_VALUE;
        // Resumes with a null argument, so the state needed comes from this frame.
        return SplashViewModel.reportLoadFailure(this.viewModel, null, this);
    }
}
