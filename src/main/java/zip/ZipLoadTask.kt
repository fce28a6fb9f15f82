package zip

import app.colordetail.ColorDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Written from its caller (ColorDetailViewModel's LoadZip): downloads, unpacks and loads the picture's zip. */
class ZipLoadTask(
    val viewModel: ColorDetailViewModel,
    val paintId: String,
    val zipUrl: String,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadColorData(paintId, zipUrl)
}
