package app.recommend

import app.state.LoadMore
import loadmore.ui.LoadMoreController

/**
 * 加载更多回调：请求下一页数据
 */
fun loadMoreAction(loadMoreViewModel: LoadMoreViewModel): LoadMoreController.() -> Unit = {
    loadMoreViewModel.dispatch(LoadMore)
}
