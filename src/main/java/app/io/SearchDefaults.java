package app.io;

import ExceptionFactory.ResourceRef;
import ExceptionFactory.LazyFactory;

public abstract class SearchDefaults {
    public static final Searcher searcher = new Searcher();
    /**
     * searchWindow casts this to int[] and overwrites it on every call, so all callers share one
     * buffer.
     */
    public static final ResourceRef scratch = LazyFactory.lazy(new ServiceFactory(0));
}
