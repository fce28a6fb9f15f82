package app.callbacks

import app.animation.ColorDetailViewModel

/** The star score's last star reached the library score (case 25): the view model counts the stars there. */
class ViewModelAction(private val viewModel: ColorDetailViewModel, val id: Int) : () -> Unit {
    override fun invoke() {
        viewModel.landStars()
    }
}
