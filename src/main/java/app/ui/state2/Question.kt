/*
 * A BlurTarget holding one BindTarget; equality compares that BindTarget.
 */
package app.ui.state2

import binding.BindTarget

data class Question(val data: BindTarget): BlurTarget()
