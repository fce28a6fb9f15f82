/*
 * Declares a single dynamic composition local, DefaultLocal, whose default value is supplied by a
 * ServiceFactory created with argument 2.
 */
package anim.state;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import app.io.ServiceFactory;

public abstract class CompositionLocals {

    public static final DynamicProvidableCompositionLocal DefaultLocal = CompositionLocalKt.IIILLlIi1IilI(new ServiceFactory(2));
}
