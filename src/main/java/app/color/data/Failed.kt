/*
 * Carries an error message as the failure variant of DownloadResult.
 */
package app.color.data

data class Failed(
    val error: String,
) : DownloadResult
