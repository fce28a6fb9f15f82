package app.env;

import app.lazy.LazyFactory;
import app.lazy.ResourceRef;

public abstract class ChannelDefaults {
    /**
     * The value comes from SharedValueFactory selector 5; InstallInfo uses selectors 0 to 3.
     */
    public static final ResourceRef defaults = LazyFactory.create(new SharedValueFactory(5));
}
