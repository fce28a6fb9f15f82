package app.colordetail

import json.serialization.JsonConfig

/**
 * Input with keys not in the target type decodes instead of failing.
 */
internal val JsonSettingsLambda: JsonConfig.() -> Unit = { ignoreUnknownKeys = true }
