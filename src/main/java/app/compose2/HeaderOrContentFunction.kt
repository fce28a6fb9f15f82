/*
 * Works as a two-argument callback whose constructor decides its job: render a ComposableContent
 * with a Composer, or copy a String key and value into a FrameSource.
 */
package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import app.libversion.FrameSource

class HeaderOrContentFunction : Function2<Any?, Any?, Unit> {
  private val id: Int
  private val target: Any

  constructor(headers: FrameSource) {
    id = 1
    target = headers
  }

  constructor(content: ComposableContent, changed: Int) {
    id = 0
    target = content
  }

  override fun invoke(p1: Any?, p2: Any?) {
    // id 0 comes only from the content constructor and 1 from the headers constructor. Each branch
    // casts target and both arguments, so arguments of the wrong type throw ClassCastException.
    when (id) {
      0 -> {
        p2 as Int
        (target as ComposableContent).Content(p1 as Composer, updateChangedFlags(1))
      }
      else -> {
        val key: String = p1 as String
        val value: String = p2 as String
        // Content-Length and Expect are not copied over
        if (key != "Content-Length" && key != "Expect") {
          (target as FrameSource).append(key, value)
        }
      }
    }
  }
}
