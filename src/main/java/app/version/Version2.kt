/*
 * Pairs a major version string with an integer minor; one preset constant.
 */
package app.version

class Version2(
    val major: String,
    val minor: Int,
) {
    companion object {
        val MAJOR_1_6_0 =
            Version2(
                major = "1.6.0",
                minor = 0,
            )
    }
}
