/*
 * A composable that installs a factory for the process-wide image loader held in
 * SingletonHolder.reference. It wraps the factory. It fails if an existing loader carries the
 * created marker in its default extras, and otherwise swaps the wrapper into the atomic reference.
 * The restart scope gets a lambda holding the same factory and flags, so Compose can rerun the
 * call on recomposition.
 */
package app.image2;

import app.dispatch.LambdaDispatcher;
import app.imageloaders.LoaderConstants;
import app.imageloaders.LoaderCreated;
import app.imageloaders.LoaderImpl;
import app.imageloaders.LoaderKey;
import app.imageloaders.SingletonHolder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import parser.ValueHolder;

public abstract class SingletonImageLoaderSetup {

    public static final BatchOwner loaderHolder = new BatchOwner();
    public static final ValueHolder defaultState;
    public static final ValueHolder disabledState;

    static {
        defaultState = new ValueHolder(Boolean.FALSE, false);
        disabledState = new ValueHolder(Boolean.FALSE, false);
    }

    public static final void setImageLoaderFactory(Function1 factory, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(505499498);
        // The body runs unless the flags in i mark the parameters unchanged (i & 3 == 2) and the
        // composer allows skipping.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            final FactoryWrapper factoryWrapper = new FactoryWrapper(factory);
            final AtomicReference atomicReference = SingletonHolder.reference;
            Object obj = atomicReference.get();
            if (obj instanceof LoaderCreated) {
                LoaderKey loaderKey = LoaderConstants.loaderKey;
                LoaderCreated loaderCreated = (LoaderCreated) obj;
                // A non-null created marker means the loader has already been built, so setting a
                // factory now throws. If the loader lacks the marker, nothing is installed and no
                // error is raised.
                if (((LoaderImpl) loaderCreated).options.defaults.extras.values.get(LoaderConstants.createdKey) != null) {
                    throw new IllegalStateException("The singleton image loader has already been created. This indicates that 'setSafe' is being called after the first 'get' call. Ensure that 'setSafe' is called before any Coil API usages (e.g. `load`, `AsyncImage`, `rememberAsyncImagePainter`, etc.).".toString());
                }
            } else {
                // Installs the factory unless another thread replaced the current value first
                while (!atomicReference.compareAndSet(obj, factoryWrapper) && atomicReference.get() == obj) {
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise the stored lambda
        // replays this call with the same i and factory.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaDispatcher(i, 10, factory);
        }
    }
}
