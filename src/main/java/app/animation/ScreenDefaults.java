package app.animation;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Reflection;
import app.data.color.StartupProvider;
import app.factories.ViewModelFactory;

public abstract class ScreenDefaults {
    public static int version;
    public static final ColorDetailViewModel screenItem;

    static {
        // Runs once at class load, so every reader of screenItem shares the view model obtained
        // here.
        ViewModelFactory factory = new ViewModelFactory(24);
        LinkedHashMap registry = StartupProvider.registry;
        screenItem = (ColorDetailViewModel) StartupProvider.obtain(Reflection.getOrCreateKotlinClass(ColorDetailViewModel.class),
                factory);
    }
}
