package app.category

import app.color.data.ColorRepository
import app.color.data.RequestSuccess
import com.melnelia.shared.bean.CategoryBean
import com.melnelia.shared.bean.ColorBean
import storage.DataStore2

/**
 * State of the theme test: its switch ("theme_test_enable", kept in the app-wide store beside
 * CategoryManager's flag), the test categories ThemeCategoryFilter put in place of the default
 * ones, and the pictures of the test "For You" category that CategoryManager merges into "New".
 */
class ThemeStore {
    val prefs: DataStore2 get() = MainMemory.appMemory

    /** null until the switch was stored. */
    val testEnabled: Boolean?
        get() = if (prefs.contains("theme_test_enable")) prefs.getBoolean("theme_test_enable", false) else null

    var newCategory: CategoryBean? = null
    var forYouCategory: CategoryBean? = null

    /** The test "For You" category's pictures, or null when there is none or the request fails. */
    suspend fun loadPaging(): List<ColorBean>? {
        val category = forYouCategory ?: return null
        val result = ColorRepository.fetchColorList(category.id, 0, 180)
        return if (result is RequestSuccess) result.data else null
    }
}
