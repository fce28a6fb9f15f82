/*
 * Runnable that, when run, calls performPendingAction on its MraidController owner.
 */
package io.bidmachine.iab.mraid

class MraidCallbackRunnable(
  val owner: MraidController,
  val kind: Int,
) : Runnable {

  override fun run() {
    when (kind) {
      0 -> owner.performPendingAction()
      else -> owner.performPendingAction()
    }
  }
}
