/*
 * Holds a category name, a start time and an insertion-ordered, duplicate-free set of image
 * strings.
 */
package app.analytics

data class CategoryInfo(
    val name: String,
    val startTime: Long,
    val imageList: LinkedHashSet<String> = LinkedHashSet()
)
