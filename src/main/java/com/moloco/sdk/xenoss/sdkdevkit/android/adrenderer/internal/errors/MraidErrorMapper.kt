/*
 * Translates an MraidError into the form that names the ad format in use, fullscreen or banner,
 * while keeping the kind of failure the same. Both functions are stateless lookups, so they can be
 * called in any order. Each moves the unprefixed WebView errors and the other format's errors into
 * its own format. It leaves its own format's errors, the internal timeout and the activity-show
 * failure unchanged.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

/**
 * Both whens have no else branch, so as expressions they must cover every MraidError constant;
 * adding a constant fails to compile until each function maps it.
 */
object MraidErrorMapper {
    @JvmStatic
    fun toFullscreenError(error: MraidError): MraidError {
        return when (error) {
            MraidError.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR -> MraidError.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
            MraidError.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR -> MraidError.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
            MraidError.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR -> MraidError.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
            MraidError.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR -> MraidError.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR
            MraidError.MRAID_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR -> MraidError.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
            MraidError.MRAID_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR -> MraidError.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
            MraidError.MRAID_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR -> MraidError.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
            MraidError.MRAID_WEBVIEW_PAGE_DIDNT_LOAD_ERROR -> MraidError.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR
            // The internal timeout has no format-specific form, so both functions return it
            // unchanged.
            MraidError.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR -> MraidError.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR
            // Errors already in fullscreen form, and the activity-show failure, are returned as
            // the same value.
            MraidError.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR,
            MraidError.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR,
            MraidError.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR,
            MraidError.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR,
            MraidError.MRAID_FULLSCREEN_AD_ACTIVITY_SHOW_FAILED_ERROR,
            -> error
        }
    }

    @JvmStatic
    fun toBannerError(error: MraidError): MraidError {
        return when (error) {
            MraidError.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR -> MraidError.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
            MraidError.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR -> MraidError.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
            MraidError.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR -> MraidError.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
            MraidError.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR -> MraidError.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR
            MraidError.MRAID_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR -> MraidError.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
            MraidError.MRAID_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR -> MraidError.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
            MraidError.MRAID_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR -> MraidError.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
            MraidError.MRAID_WEBVIEW_PAGE_DIDNT_LOAD_ERROR -> MraidError.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR
            MraidError.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR -> MraidError.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR
            // The activity-show failure has no banner form, so it is returned unchanged along with
            // the banner errors.
            MraidError.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR,
            MraidError.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR,
            MraidError.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR,
            MraidError.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR,
            MraidError.MRAID_FULLSCREEN_AD_ACTIVITY_SHOW_FAILED_ERROR,
            -> error
        }
    }
}
