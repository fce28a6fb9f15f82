package app.ui.progress

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import config.AppConfig
import app.color.data.ColorRepository
import io.ktor.http.URLBuilder as UrlBuilder
import io.ktor.http.path

// Mode 0 recomposes RelateList; mode 1 fills in the related-colors request URL.
class RelateUrlLambda private constructor(
    val disambiguation: Int,
    val ColorPickerExtensions: Any?,
    val setText: Int,
    val androidAllowDefaultDir: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * disambiguation picks the branch: 0 expects p1 to be a Composer, any other value expects a
     * UrlBuilder. A mismatched p1 throws ClassCastException, and p2 is never read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
                when (disambiguation) {
                    0-> {
                        // The changed argument given to the mode-0 constructor is not kept;
                        // updateChangedFlags(1) is always passed instead.
                        // The RelateList composable is missing; its call stands in
                        // RelateUrlLambdaUnbuiltCases.kt, left out of the build.
                        return Unit
                    }
                    else -> {}
                }
        val url = p1 as UrlBuilder
        url.path("api/client/relate999/")
        url.parameters.append("app_id", AppConfig.appId().toString())
        // Only the three-argument constructor stores a String here, so this cast holds only in
        // mode 1.
        url.parameters.append("color_id", ColorPickerExtensions as String)
        // For example, setText 20 and androidAllowDefaultDir 40 give num=20 and start=40.
        url.parameters.append("num", setText.toString())
        url.parameters.append("start", androidAllowDefaultDir.toString())
        url.parameters.append("lang", ColorRepository.languageCode())
        url.parameters.append("type", "four")
        url.parameters.append("back", "four")
        return Unit
    }
    constructor(setText: Int, androidAllowDefaultDir: Int, flags: Modifier, changed: Int) : this(0, flags,setText, androidAllowDefaultDir)
    constructor(
        ColorPickerExtensions: String,
        setText: Int,
        androidAllowDefaultDir: Int
    ) : this(
        1,
        ColorPickerExtensions,
        setText,
        androidAllowDefaultDir
    )
}
