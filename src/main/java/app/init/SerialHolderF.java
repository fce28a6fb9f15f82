/*
 * Holds a ResourceRef made by LazyFactory.create from ServiceFactory(2) and one shared
 * WinterTracker.
 */
package app.init;

import ExceptionFactory.LazyFactory;
import ExceptionFactory.ResourceRef;

public abstract class SerialHolderF {
    public static final ResourceRef first = LazyFactory.create(new ServiceFactory(2));
    public static final WinterTracker second = new WinterTracker();
}
