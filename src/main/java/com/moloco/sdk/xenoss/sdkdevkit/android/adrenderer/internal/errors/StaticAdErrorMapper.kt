/*
 * Converts a format-neutral StaticAdError into the matching banner or fullscreen error type, one
 * to one, so the same failure can be reported under the error enum of the ad format being
 * rendered.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

object StaticAdErrorMapper {

    @JvmStatic
    fun toStaticBannerError(error: StaticAdError): StaticBannerError = when (error) {
        StaticAdError.STATIC_AD_UNKNOWN_ERROR -> StaticBannerError.STATIC_BANNER_AD_UNKNOWN_ERROR
        StaticAdError.STATIC_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR -> StaticBannerError.STATIC_BANNER_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR
        StaticAdError.STATIC_AD_WEBVIEW_RECEIVED_ERROR -> StaticBannerError.STATIC_BANNER_AD_WEBVIEW_RECEIVED_ERROR
        StaticAdError.STATIC_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR -> StaticBannerError.STATIC_BANNER_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR
    }

    @JvmStatic
    fun toStaticFullscreenError(error: StaticAdError): StaticFullscreenError = when (error) {
        StaticAdError.STATIC_AD_UNKNOWN_ERROR -> StaticFullscreenError.STATIC_FULLSCREEN_AD_UNKNOWN_ERROR
        StaticAdError.STATIC_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR -> StaticFullscreenError.STATIC_FULLSCREEN_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR
        StaticAdError.STATIC_AD_WEBVIEW_RECEIVED_ERROR -> StaticFullscreenError.STATIC_FULLSCREEN_AD_WEBVIEW_RECEIVED_ERROR
        StaticAdError.STATIC_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR -> StaticFullscreenError.STATIC_FULLSCREEN_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR
    }
}
