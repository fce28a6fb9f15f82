/*
 * Holds two ResourceRefs made by LazyFactory.create from ServiceFactory arguments 0 and 1, plus
 * one shared FileLock2.
 */
package app.init;

import ExceptionFactory.LazyFactory;
import ExceptionFactory.ResourceRef;

public abstract class Settings2 {
    public static final ResourceRef first = LazyFactory.create(new ServiceFactory(0));
    public static final ResourceRef second = LazyFactory.create(new ServiceFactory(1));
    public static final FileLock2 lock = new FileLock2();
}
