/*
 * Json builder setting that lets decoding skip unknown input keys.
 */
package app.colordetail

import kotlinx.serialization.json.JsonBuilder

internal val JsonSettingsLambda: JsonBuilder.() -> Unit = { ignoreUnknownKeys = true }
