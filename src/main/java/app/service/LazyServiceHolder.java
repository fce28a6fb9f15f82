package app.service;

import app.init.ServiceFactory;
import app.lazy.LazyFactory;
import app.lazy.ResourceRef;
import ui.animation.bounce.BounceService;

public abstract class LazyServiceHolder {
    /**
     * getValue is cast to BounceService; any other type throws ClassCastException.
     */
    public static final ResourceRef instanceHolder = LazyFactory.lazy(new ServiceFactory(12));

    public static BounceService getInstance() {
        return (BounceService) instanceHolder.getValue();
    }
}
