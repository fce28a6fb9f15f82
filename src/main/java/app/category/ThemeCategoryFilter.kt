/*
 * Builds the visible category list, keeping only attribute-type 0 entries. When the store's test
 * flag is on, it swaps the two default categories named in prefs for their type-1 test
 * counterparts in the same positions. It records the chosen new and for-you categories on the
 * store. It turns the test off in prefs when any of the four configured ids is not found.
 */
package app.category

import app.env.InstallInfo
import com.melnelia.shared.bean.CategoryBean

class ThemeCategoryFilter(
    private val store: ThemeStore,
    private val categories: List<CategoryBean>,
) {
    fun filter(): List<CategoryBean> {
        if (store.testEnabled == true) {
            val prefs = store.prefs
            val theme_test_default_new_id = prefs.getLong("theme_test_default_new_id", -1L)
            val theme_test_default_for_you_id = prefs.getLong("theme_test_default_for_you_id", -1L)
            val theme_test_test_new_id = prefs.getLong("theme_test_test_new_id", -1L)
            val theme_test_test_for_you_id = prefs.getLong("theme_test_test_for_you_id", -1L)
            val theme_test_display_date = prefs.getInt("theme_test_test_display_date", 0)

            // Fallback result, returned when the test cannot be applied.
            val filtered = categories.filter { it.attributeType == 0 }

            var defaultNew: CategoryBean? = null
            var defaultForYou: CategoryBean? = null
            var testNew: CategoryBean? = null
            var testForYou: CategoryBean? = null
            var newIndex = -1
            var forYouIndex = -1
            val list = ArrayList<CategoryBean>()
            for (category in categories) {
                when (category.attributeType) {
                    0 -> {
                        list.add(category)
                        when {
                            // A category matching both ids counts only as the new one, since the
                            // when takes its first true branch.
                            category.id == theme_test_default_new_id -> {
                                newIndex = list.size - 1
                                defaultNew = category
                            }
                            category.id == theme_test_default_for_you_id -> {
                                forYouIndex = list.size - 1
                                defaultForYou = category
                            }
                        }
                    }
                    1 -> when {
                        category.id == theme_test_test_new_id -> testNew = category
                        category.id == theme_test_test_for_you_id -> testForYou = category
                    }
                }
            }

            // Unset pref ids default to -1 and match nothing unless a category has id -1, so
            // missing config ends here and disables the test.
            if (defaultNew == null || defaultForYou == null || testNew == null || testForYou == null) {
                store.newCategory = defaultNew
                store.forYouCategory = defaultForYou
                prefs.putBoolean("theme_test_enable", false)
                return filtered
            }

            // 用测试分类替换默认分类的位置
            store.newCategory = testNew
            store.forYouCategory = testForYou
            try {
                // Both indices are set whenever this point is reached, because they are assigned
                // together with defaultNew and defaultForYou.
                list[newIndex] = testNew!!
                list[forYouIndex] = testForYou
                // Once calendarDaysSinceInstall() exceeds the stored display date (0 when unset), the replaced
                // default new category is also shown first.
                if (InstallInfo.getSdkCore().calendarDaysSinceInstall() > theme_test_display_date) {
                    // Inserting at 0 shifts the swapped entries down one place; [defaultNew, B]
                    // with the swap becomes [defaultNew, testNew, B].
                    list.add(0, defaultNew!!)
                }
            } catch (e: Exception) {

            }
            return list
        }
        // Without the test, this applies the same type-0 filtering and leaves the store untouched.
        return categories.filter { it.attributeType == 0 }
    }

}
