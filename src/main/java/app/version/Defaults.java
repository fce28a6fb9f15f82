package app.version;

import lazy.ResourceRef;
import lazy.LazyFactory;

import app.env.SharedValueFactory;

public abstract class Defaults {
    /**
     * One static reference shared by all callers; the value comes from SharedValueFactory(29).
     */
    public static final ResourceRef defaultItem = LazyFactory.create(new SharedValueFactory(29));
}
