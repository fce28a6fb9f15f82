/*
 * A function object that returns the app info for the shared CacheFactory's context, or null when
 * no shared instance exists.
 */
package io.bidmachine.rendering.ad.view

import io.bidmachine.internal.AppInfoProvider
import io.bidmachine.rendering.CacheFactory

object ControllerSupplier : () -> Any? {

    override fun invoke(): Any? =
        CacheFactory.sharedInstance?.run { AppInfoProvider.getAppInfo(context) }
}
