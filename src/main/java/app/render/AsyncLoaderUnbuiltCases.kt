package app.render

import android.graphics.Bitmap
import android.view.View
import anim.state.ZipArchive
import app.animation.scroll.AnimationSuspendLambda
import app.bind.BindTarget
import app.flow.SplashViewModel
import app.session.coroutines.CoroutineTask
import app.ui.content.AnimatedContentFunction
import app.ui.state2.Question
import com.google.firebase.messaging.IliiL1LliI1i
import io.bidmachine.rendering.internal.meanbackground.ILIlLiLl1I_2
import io.bidmachine.rendering.internal.meanbackground.IiiiiI1li
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

/**
 * The trailing slash matters because resource paths are appended directly, with no separator
 * added.
 */
private const val RESOURCE_PREFIX = "composeResources/com.melnelia.shared.resources/"

/**
 * The cases of [AsyncLoader] that nothing in the app constructs and whose classes no file holds (a draggable
 * state's content block, the splash's question event, a zip archive from the compose resources, an SDK's
 * bitmap encoder and view finder), moved here unchanged. Kept out of the build.
 */
internal class AsyncLoaderUnbuiltCases(
    private val caseIndex: Int,           // 0-7
    var firstArg: Any?,                   // draggable state / view model / renderer
    private val secondArg: Any?           // content / bind target / resource path / picture key / bitmap / view
) {
    /**
     * Fixes the case to 2, so the string is always read as a resource path and loaded as an
     * archive.
     */
    constructor(path: String) : this(2, null, path)

    @OptIn(InternalResourceApi::class)
    suspend fun invokeSuspend(): Any? = when(caseIndex) {
        0 -> {
            // runs the content block on the draggable state, ignoring a silent cancellation
            val loader = firstArg as ComposeMenuItems
            val block = BannerCallbacks(loader, 3)
            val showChild = AnimationSuspendLambda(secondArg as AnimatedContentFunction, loader, null, 7)
            runCancellable(block, showChild)
            // Returns Unit, so callers never see the value of the last call.
            Unit
        }
        1 -> {
            // sends the event after a short delay
            delay(200L)
            (firstArg as SplashViewModel).onEvent(Question(secondArg as BindTarget))
            Unit
        }
        2 -> {
            // load an archive from the compose resources
            val path = secondArg as String
            // The path must be relative. For example, "a/b.zip" becomes RESOURCE_PREFIX followed
            // by "a/b.zip".
            val bytes = readResourceBytes("$RESOURCE_PREFIX$path")
            ZipArchive(bytes)
        }
        4 -> {
            // Cases 4 and 6 do the same work on different receiver types, as do cases 5 and 7.
            val encoder = (firstArg as IiiiiI1li).IIILLlIi1IilI
            IliiL1LliI1i.IiLlLiL(encoder, secondArg as Bitmap)
        }
        5 -> {
            val renderer = firstArg as IiiiiI1li
            val scope = renderer.i1iL1ILlll1lL
            val finder = renderer.i1lLLiILI
            val view = secondArg as View
            val found = finder.i1lLLiILI(view)
            withContext(scope.i1iL1ILlll1lL.i1iL1ILlll1lL(), CoroutineTask(scope, found, null, 17))
        }
        6 -> {
            val encoder = (firstArg as ILIlLiLl1I_2).IIILLlIi1IilI
            IliiL1LliI1i.IiLlLiL(encoder, secondArg as Bitmap)
        }
        else -> {
            val renderer = firstArg as ILIlLiLl1I_2
            val scope = renderer.i1iL1ILlll1lL
            val finder = renderer.i1lLLiILI
            val view = secondArg as View
            val found = finder.i1lLLiILI(view)
            withContext(scope.i1iL1ILlll1lL.i1iL1ILlll1lL(), CoroutineTask(scope, found, null, 17))
        }
    }
}
