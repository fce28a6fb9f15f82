package app.color.download

import app.colordetail.ColorDetailViewModel
import contract.ColorFilled

/**
 * Written from its caller (ColorDetailViewModel's `colorFillingCallback`): what the canvas calls once it
 * filled a region: the view model takes the fill (ColorFilled) and the new progress.
 */
class ColorFillingCallback(val viewModel: ColorDetailViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.handleIntent(ColorFilled)
        viewModel.onProgressChanged(false)
    }
}
