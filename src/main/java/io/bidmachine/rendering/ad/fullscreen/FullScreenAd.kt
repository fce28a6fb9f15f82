/*
 * Holds the logger, an AdView built on the application context, and the listener that the
 * runnables in this package call back.
 */
package io.bidmachine.rendering.ad.fullscreen

import android.content.Context
import callbacks.AdListener
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.model.AdParams
import logging.Logger

class FullScreenAd(context: Context, adParams: AdParams) {

    val logger = Logger("FullScreenAd")

    val adView: AdView = AdView(context.applicationContext, adParams)

    var listener: AdListener? = null

}
