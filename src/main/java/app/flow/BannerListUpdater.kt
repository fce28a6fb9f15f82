/*
 * State reducer that fills bannerList from initBean, using an empty list when it is null, and sets
 * categoryList to defaultBanners.
 */
package app.flow

import app.ui.state2.LaunchEvent
import app.ui.state2.MainUiState
import com.melnelia.shared.bean.BannerBean
import com.melnelia.shared.bean.InitBean

class BannerListUpdater(
    private val initBean: InitBean,
    private val defaultBanners: List<BannerBean>,
    private val variant: Int,
) : Function1<MainUiState, MainUiState> {
    override fun invoke(state: MainUiState): MainUiState =
        when(variant) {
            // Variant 0 also sets the launch state to LoadFinished.
            0 -> {
                state.copy(
                    state = LaunchEvent.LoadFinished,
                    bannerList = initBean.bannerList ?: emptyList<BannerBean>(),
                    categoryList = defaultBanners
                )
            }
            else -> {
                // Any other variant keeps the existing launch state and changes only the two
                // lists.
                state.copy(
                    bannerList = initBean.bannerList ?: emptyList<BannerBean>(),
                    categoryList = defaultBanners
                )
            }
        }
}
