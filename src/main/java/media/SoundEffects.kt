package media

import android.content.Context
import android.media.SoundPool
import java.io.File

/**
 * Written from its callers (SoundRegionSuspend case 1, which makes the player as the coloring screen loads,
 * and ColorDetailViewModel.playClickSound): the screen's sound effects. A sound is loaded once and then
 * played by id.
 */
object SoundEffects {
    /** The player; none until the coloring screen first loads. */
    var player: SoundPlayer? = null
}

/** A sound is the app's asset at its local path, copied once into the cache, where the pool reads it. */
class SoundPlayer(val context: Context) {
    val soundPool: SoundPool = SoundPool.Builder().setMaxStreams(1).build()
    private val ids = HashMap<String, Int>()

    /** The id of sound [name] from [localPath], loading it on first use; 0 when it can't be loaded. */
    fun loadSound(name: String, localPath: String): Int = ids.getOrPut(name) {
        runCatching {
            val file = File(context.cacheDir, localPath)
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                context.assets.open(localPath).use { input -> file.outputStream().use { input.copyTo(it) } }
            }
            soundPool.load(file.path, 1)
        }.getOrDefault(0)
    }
}

/** The screen's sounds: the region fill sound (a plain short tone: no file in the tree holds the sound). */
enum class SoundType(val localPath: String) { Region("sounds/region.wav") }
