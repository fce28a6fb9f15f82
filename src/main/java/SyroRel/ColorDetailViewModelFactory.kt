/*
 * Builds a ColorDetailViewModel around the given colorDetail whatever modelClass is requested;
 * extras are ignored, and the unchecked cast assumes the caller asked for that type.
 */
package SyroRel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import app.data.color.ColorDetail

/** 创建 ColorDetailViewModel 的 Factory (CreationExtras) */
class ColorDetailViewModelFactory(val colorDetail: ColorDetail) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        ColorDetailViewModel(colorDetail) as T
}
