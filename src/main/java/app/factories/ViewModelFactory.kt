package app.factories

import app.animation.ColorDetailViewModel

/** Makes the star-score view model for ViewModelRegistry on first use (24: ScreenDefaults, 25: AnchorScreen). */
class ViewModelFactory(val id: Int) : () -> ColorDetailViewModel {
    override fun invoke() = ColorDetailViewModel()
}
