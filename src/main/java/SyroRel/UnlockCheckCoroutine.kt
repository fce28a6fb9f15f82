/*
 * Decides how the paint for a key is loaded into the presenter. A key missing from the cache
 * either fails at once or starts a palette load, depending on requireAccess. A cached key is read
 * on the IO dispatcher, and the result either updates the color total or marks the load as failed.
 */
package SyroRel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.state.LoadState
import app.gesture.zoom.CacheStore

class UnlockCheckCoroutine(
    private val key: String,
    private val presenter: ColorDetailViewModel,
    private val requireAccess: Boolean,
    private val featureName: String
) {
    suspend fun run() {
        // Not cached yet: either fail right away or load it when access is required
        if (!CacheStore.isCached(key)) {
            if (!requireAccess) {
                presenter.updateState(LambdaDispatcher(5))
                presenter.loadState = LoadState.Failed
            } else {
                presenter.updateState(LambdaDispatcher(4))
                presenter.loadPalette(
                    key,
                    featureName
                )
            }
            // Returning here means an uncached key is never read from the cache.
            return
        }

        // The Boolean result of readPaint chooses between the two branches below.
        val localCandidates = withContext(Dispatchers.IO) { presenter.readPaint(key) }

        if (localCandidates) {
            presenter.updateColorTotal()
        } else {
            presenter.updateState(LambdaDispatcher(3))
            presenter.loadState = LoadState.Failed
        }
    }
}
