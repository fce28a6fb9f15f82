/*
 * Implements one two-argument function object whose integer selects a body: a character lookup, a
 * pair builder, a request URL filler, and Compose content blocks that draw centered text or do
 * nothing. Each case casts its arguments to fixed types, so a caller that passes the wrong type
 * gets a cast exception. The Compose cases read skip flags from the second argument. When they
 * run, they go through the private call helper, which invokes the composable block in compiled
 * form with the current composer and zero flags. Unlisted selectors from 0 to 28 throw, and
 * selectors outside that range get an empty composable body.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import app.env.InstallInfo
import config.AppConfig
import app.country.CountryPrefs
import clock.TimeSource
import io.ktor.http.appendPathSegments as appendPath
import io.ktor.http.URLBuilder as UrlBuilder
import kotlinx.datetime.TimeZone as ZoneProvider
import app.color.data.ColorRepository
import identity.UserIdentity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/** Several two-argument lambdas in one class; [arity] selects which body runs. */
class BannerCallbacks(val arity: Int) : (Any?, Any?) -> Any? {
    constructor(caseId: Int, arity: Int) : this(arity)
    /**
     * The listed cases are matched before the 0..28 range branch, so they win even though every
     * one of them lies inside that range; for example, 17 fills a URL while 5 throws.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (arity) {
        // Returns the character at the given index; an index outside the sequence throws.
        4 -> (p1 as CharSequence).get(p2 as Int)
        17 -> {
            val urlBuilder = p1 as UrlBuilder
            urlBuilder.appendPath("api/client/12AbcDef/")
            urlBuilder.parameters.append("app_id", AppConfig.appId().toString())
            urlBuilder.parameters.append("app_version", InstallInfo.getTransport().versionName)
            // Milliseconds are divided down to whole seconds, so 12_345 ms is sent as "12".
            urlBuilder.parameters.append("t_stamp", (TimeSource.getInstance().currentTimeMillis() / 1000).toString())
            urlBuilder.parameters.append("t_zone", ZoneProvider.currentSystemDefault().id)
            urlBuilder.parameters.append("lang", ColorRepository.languageCode())
            // A null country is still sent, as an empty value.
            urlBuilder.parameters.append("c_region", CountryPrefs.currentCountry ?: "")
            // The install's user id; a null id throws here, before the remaining parameters are
            // appended.
            urlBuilder.parameters.append("af_track_id", UserIdentity.userId() as String)
            urlBuilder.parameters.append("af_geo_code", CountryPrefs.afCountry ?: "")
            urlBuilder.parameters.append("c_source", CountryPrefs.countrySource ?: "")
            urlBuilder.parameters.append("type", "four")
            urlBuilder.parameters.append("back", "four")
            Unit
        }
        19 -> Pair(p1, p2)
        7 -> {
            val composer = p1 as Composer
            val dirty = p2 as Int
            // Passes whether the low two bits of the flags differ from 2; flags 2 give false, so
            // the composer may skip, while flags 3 or 0 give true.
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val style = TextStyle(color = Color(4284900966L), fontSize = 16.sp, fontWeight = FontWeight.Normal)
                composer.call { Text("action", textAlign = TextAlign.Center, style = style) }
            } else {
                // Skipping keeps the previously composed text in place instead of removing it.
                composer.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            val composer = p1 as Composer
            val dirty = p2 as Int
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val style = TextStyle(color = Color(4284900966L), fontSize = 16.sp, fontWeight = FontWeight.Normal)
                composer.call { Text("detail", textAlign = TextAlign.Center, style = style) }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        in 0..28 -> throw IllegalArgumentException("BannerCallbacks case $arity is not built")
        else -> {
            val composer = p1 as Composer
            val dirty = p2 as Int
            // No content is emitted either way; the flags only decide whether the group is
            // skipped.
            if (!composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}

/** Runs a composable [block] in the composition this composer writes (a composable call in compiled form). */
@Suppress("UNCHECKED_CAST")
private fun <T> Composer.call(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)
