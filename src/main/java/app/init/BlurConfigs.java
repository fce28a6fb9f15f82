/*
 * Holds two shared constants: a ResourceRef made by LazyFactory.create from ServiceFactory(3), and
 * one BlurDataHolder.
 */
package app.init;

import ExceptionFactory.LazyFactory;
import ExceptionFactory.ResourceRef;

public abstract class BlurConfigs {
    public static final ResourceRef first = LazyFactory.create(new ServiceFactory(3));
    public static final BlurDataHolder second = new BlurDataHolder();
}
