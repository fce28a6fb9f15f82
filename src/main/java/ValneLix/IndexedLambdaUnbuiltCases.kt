package ValneLix

import app.compose.HintsPrefs
import tools.ToolsState
import app.audio.DateUtils

/**
 * The cases of [IndexedLambda] that nothing in the build constructs yet (tools and hints
 * state reducers of other parts). Kept out of the build.
 */
internal class IndexedLambdaUnbuiltCases(val id: Int) : (Any?) -> Any? {
  override fun invoke(p0: Any?): Any? = when(id) {
    22 -> !DateUtils.isToday(p0 as Long?)
    23 -> {
      // The argument is only type-checked. The result depends solely on HintsPrefs.hintTimestamp,
      // true when it is not today.
      p0 as Int;
      !DateUtils.isToday(HintsPrefs.hintTimestamp)
    }
    24 -> (p0 as ToolsState).copy(showLoading = false)
    else -> throw IllegalArgumentException("IndexedLambda case $id is not built")
  }
}
