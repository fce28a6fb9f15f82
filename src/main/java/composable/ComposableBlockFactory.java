package composable;

import androidx.compose.runtime.Composer;

import com.melnelia.shared.main.AppRootKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of a composable lambda, chosen by id: 2 is the app's root content, {@code AppNavHost}.
 */
public final class ComposableBlockFactory implements Function2<Composer, Integer, Unit> {
    public final int id;

    public ComposableBlockFactory(int id) {
        this.id = id;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Nothing to redraw when the caller passed no change and the composer may skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppRootKtKt.AppNavHost(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
