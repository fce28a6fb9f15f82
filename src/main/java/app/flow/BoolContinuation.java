/*
 * Continuation frame for SplashViewModel.handleLoadSuccess. It holds the view model, the values
 * saved across a suspension (initBean, flag), the resumed result and the label, and on resumption
 * re-enters that method.
 */
package app.flow;

import app.coroutines.CoroutineFrame;

import com.melnelia.shared.bean.InitBean;

public final class BoolContinuation extends CoroutineFrame {
    public final SplashViewModel viewModel;
    public InitBean initBean;
    public Object result;
    public int label;
    public boolean flag;

    public BoolContinuation(SplashViewModel splashViewModel, CoroutineFrame completion) {
        super(completion);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended frame
        this.label |= Integer.MIN_VALUE;
        // The call gets null and false as arguments, so anything the resumed step needs must come
        // from this frame's fields.
        return SplashViewModel.handleLoadSuccess(this.viewModel, null, false, this);
    }
}
