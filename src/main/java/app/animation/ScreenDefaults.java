/*
 * When the class is initialized, it obtains one ColorDetailViewModel from ViewModelRegistry with a
 * ViewModelFactory built with 24, so every access to screenItem sees that same object.
 */
package app.animation;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Reflection;
import app.state.ViewModelRegistry;
import app.factories.ViewModelFactory;

public abstract class ScreenDefaults {
    public static int version;
    public static final ColorDetailViewModel screenItem;

    static {
        ViewModelFactory factory = new ViewModelFactory(24);
        LinkedHashMap registry = ViewModelRegistry.viewModels;
        screenItem = (ColorDetailViewModel) ViewModelRegistry.getOrCreate(Reflection.getOrCreateKotlinClass(ColorDetailViewModel.class),
                factory);
    }
}
