package app.dispatch

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** Where Room runs the queries of the app's database (ServiceFactory(7)). */
object DatabaseContexts {
    val DatabaseCoroutineContext: CoroutineContext = Dispatchers.IO
}
