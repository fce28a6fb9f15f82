/*
 * Continuation frame for SplashViewModel.fetchCategories. It keeps the view model, the InitBean
 * saved across a suspension, the resumed result and the label.
 */
package app.flow;

import app.coroutines.CoroutineFrame;

import com.melnelia.shared.bean.InitBean;

public final class InitBeanContinuation extends CoroutineFrame {
    public final SplashViewModel viewModel;
    public InitBean initBean;
    public Object result;
    public int label;

    public InitBeanContinuation(SplashViewModel splashViewModel, CoroutineFrame completion) {
        super(completion);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended frame
        this.label |= Integer.MIN_VALUE;
        // Resumes fetchCategories with a null argument, so the step reads its data from this
        // frame.
        return this.viewModel.fetchCategories(null, this);
    }
}
