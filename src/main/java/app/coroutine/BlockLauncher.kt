/*
 * Launches suspend blocks in the injected scope, passing the one shared context element to every
 * launch so all blocks run under it.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BlockLauncher(

    internal val coroutineScope: CoroutineScope
) {
    // Dispatcher shared by every launched block
    private val job = Iiil1liiIIlL.iilIilLll_2.i1lLLiILI.iIiLLLL1IlL(1)

    fun launch(block: suspend CoroutineScope.() -> Unit) {
        coroutineScope.launch(job) {
            block()
        }
    }

}
