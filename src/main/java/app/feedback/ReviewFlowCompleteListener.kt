package app.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Written from its caller (ComposeStateLambda case 1) and the review case of the merged
 * `CallbackDispatcher.onComplete` (out with its SDK listeners): once the review request is
 * answered, a granted request launches Play's review flow and reports its end to [onComplete];
 * a refused or failed one opens the app's store page instead and reports false.
 */
class ReviewFlowCompleteListener(
    private val reviewManager: ReviewManager,
    private val activity: Activity,
    private val onComplete: (Any?) -> Any?,
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        try {
            if (task.isSuccessful) {
                reviewManager.launchReviewFlow(activity, task.result)
                    .addOnCompleteListener { onComplete(it.isSuccessful) }
            } else {
                openStoreListing()
                onComplete(false)
            }
        } catch (e: Exception) {
            openStoreListing()
            onComplete(false)
        }
    }

    private fun openStoreListing() {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
