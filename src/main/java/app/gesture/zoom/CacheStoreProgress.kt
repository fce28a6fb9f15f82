package app.gesture.zoom

import java.io.File

/*
 * Written from its caller (ColorDetailViewModel): where the coloring screen downloads a picture's zip, and
 * its saved fills ("progress.txt" beside the unpacked picture: the filled regions in fill order).
 */

/** Where the picture's zip is downloaded to. */
fun CacheStore.localPath(paintId: String): String = getResourcePath(paintId)

fun CacheStore.saveProgress(uid: String, fillRecords: List<Int>) {
    File(resolvePath(uid), "progress.txt").writeText(fillRecords.joinToString(","))
}

/** The saved fills of [uid]; empty when none were saved. */
fun CacheStore.loadProgress(uid: String): List<Int> =
    File(resolvePath(uid), "progress.txt").takeIf { it.isFile }?.readText()
        ?.split(',')?.mapNotNull { it.trim().toIntOrNull() } ?: emptyList()
