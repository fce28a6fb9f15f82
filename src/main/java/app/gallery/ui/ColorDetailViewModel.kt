package app.gallery.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.geometry.Rect
import app.flow.SplashViewModel
import loadmore.ui.LoadMoreController

/**
 * The content of My gallery's list page in compiled form (`@Composable BoxScope.() -> Unit`): the
 * load-more grid of [items] ([StatePageContent]); kind 0 draws finished tiles, 1 in-progress ones.
 */
class ColorDetailViewModel(
    private val columns: Int,
    private val state: LoadMoreController,
    private val items: List<UserInfo>,
    private val clickHandler: SplashViewModel,
    private val bounds: Rect,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val page: @Composable BoxScope.() -> Unit = { StatePageContent(columns, state, items, clickHandler, bounds, kind) }
        // A composable lambda made outside composition is a ComposableLambda; its compiled form takes the scope.
        (page as ComposableLambda).invoke(scope, composer as Composer, 0)
        return Unit
    }
}
