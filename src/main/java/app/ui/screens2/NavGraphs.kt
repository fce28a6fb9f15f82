package app.ui.screens2

import androidx.navigation.NavGraphBuilder
import ValneLix.IndexedLambdaGraph

/** The main graph: home, coloring, completed, settings, premium, browser, survey and debug. */
fun NavGraphBuilder.MainNavHostLib() {
    IndexedLambdaGraph(6).invoke(this)
}
