package files

/** File names taken from URLs and paths. */
object FileNames {
    /** The last path segment without query and extension: "http://h/thumb/p1.png?x=1" gives "p1". */
    fun baseNameOf(url: String): String =
        url.substringBefore('?').substringBefore('#').substringAfterLast('/').substringBeforeLast('.')
}
