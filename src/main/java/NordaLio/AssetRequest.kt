/*
 * Bundles an asset request's fixed parameters with mutable download-task, cache-file and
 * completion-callback slots, all initially null.
 */
package NordaLio

import java.io.File

class AssetRequest(
    val useCase: String,
    val assetUri: String,
    val variant: String?,
    val priority: Int,
    val weights: FloatArray?,
) {
    var downloadTask: BannerCallbacks? = null
    var cacheFile: File? = null
    var onComplete: Runnable? = null
}
