package app.init;

import ExceptionFactory.LazyFactory;
import ExceptionFactory.ResourceRef;

/**
 * Holds three ResourceRefs made by LazyFactory.create from ServiceFactory arguments 4, 5 and 6,
 * and one ExitClickLambda whose four constructor arguments are all null.
 */
public abstract class Presets {
    public static final ResourceRef first = LazyFactory.create(new ServiceFactory(4));
    public static final ResourceRef second = LazyFactory.create(new ServiceFactory(5));
    public static final ResourceRef third = LazyFactory.create(new ServiceFactory(6));
    public static final ExitClickLambda empty = new ExitClickLambda(null, null, null, null);
}
