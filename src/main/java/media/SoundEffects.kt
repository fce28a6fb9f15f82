package media

import android.media.SoundPool

/**
 * Written from its caller (ColorDetailViewModel.playClickSound): the screen's sound effects. A sound is
 * loaded from its file under the app's files once and then played by id.
 */
object SoundEffects {
    /** The player; none until the app's sounds are set up (no file in the tree sets them up yet). */
    var player: SoundPlayer? = null
}

class SoundPlayer(val soundPool: SoundPool) {
    private val ids = HashMap<String, Int>()

    /** The id of sound [name] from [localPath], loading it on first use; 0 when it can't be loaded. */
    fun loadSound(name: String, localPath: String): Int =
        ids.getOrPut(name) { runCatching { soundPool.load(localPath, 1) }.getOrDefault(0) }
}

/** The screen's sounds: the region fill sound. */
enum class SoundType(val localPath: String) { Region("sounds/region.ogg") }
