/*
 * Creates the BounceService on the first getInstance call, through a Kotlin lazy built from a
 * ServiceFactory, and returns that same instance afterwards.
 */
package app.service;

import app.init.ServiceFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import ui.animation.bounce.BounceService;

public abstract class LazyServiceHolder {
    public static final Lazy instanceHolder = LazyKt.lazy(new ServiceFactory(12));

    public static BounceService getInstance() {
        return (BounceService) instanceHolder.getValue();
    }
}
