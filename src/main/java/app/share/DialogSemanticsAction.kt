/*
 * Implements a single-argument action whose meaning depends on which constructor built it. One
 * constructor handles a permission result for sharing an image, and the other sets the semantics
 * of a dropdown anchor. Both constructors fill the same generic fields, and invoke reads those
 * fields back with the casts for its kind. If the permission is granted, a ShareImageTask is
 * launched; if not, a toast is shown and NoPermission is reported.
 */
package app.share

import androidx.compose.material3.II11I1iI
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import app.audio.FeedController
import app.env.InstallInfo
import app.tasks.TaskLauncher
import app.resources2.Res
import app.resources2.no_permission

// kind 0 handles a permission result, kind 1 applies the dropdown anchor semantics.
class DialogSemanticsAction : (Any?) -> Unit {
    /**
     * Set to 0 by the share constructor and 1 by the dropdown constructor; invoke treats any value
     * other than 0 as the dropdown case.
     */
    val kind: Int
    /**
     * Holds the result callback for kind 0 and the collapsed description for kind 1.
     */
    val callbackOrLabel: Any?
    val text: String
    /**
     * Means withWatermark for kind 0 and expanded for kind 1.
     */
    val flag: Boolean
    /**
     * Holds the video height for kind 0 and the toggle description for kind 1.
     */
    val heightOrDescription: Any?
    val widthOrAction: Any?
    val controller: Any?

    constructor(
        onResult: (ShareResult) -> Unit,
        path: String,
        withWatermark: Boolean,
        videoHeight: Int?,
        videoWidth: Int?,
        feedController: FeedController,
    ) {
        // Each field must get the type that the kind 0 branch of invoke casts it to.
        kind = 0
        callbackOrLabel = onResult
        text = path
        flag = withWatermark
        heightOrDescription = videoHeight
        widthOrAction = videoWidth
        controller = feedController
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val onResult = callbackOrLabel as (ShareResult) -> Unit
                val videoHeight = heightOrDescription as Int?
                val videoWidth = widthOrAction as Int?
                val feedController = controller as FeedController
                // The argument is the permission outcome; a non-Boolean argument throws here.
                if (o as Boolean) {
                    TaskLauncher.launch(
                        null,
                        ShareImageTask(text, onResult, flag, videoHeight, videoWidth, feedController, null),
                        3
                    )
                } else {
                    // evaluates the lazily created instance before the toast is shown
                    InstallInfo.instance
                    ToastHelper.show(Res.string.no_permission)
                    // The callback is told NoPermission only after the toast has been requested.
                    onResult(ShareResult.NoPermission)
                }
            }
            else -> {
                val collapsedDescription = callbackOrLabel as String
                val toggleDescription = heightOrDescription as String
                val onExpandedChange = widthOrAction as () -> Unit
                val keyboardController = controller as SoftwareKeyboardController?
                val receiver = o as SemanticsPropertyReceiver
                // The two literals differ, so this comparison is false and only the DropdownList
                // role is set; the branch with the Button role, state description and content
                // description does not run.
                if ("PrimaryNotEditable" == "SecondaryEditable") {
                    receiver.role = Role.Button
                    receiver.stateDescription = if (flag) text else collapsedDescription
                    receiver.contentDescription = toggleDescription
                } else {
                    receiver.role = Role.DropdownList
                }
                // The click action is set after either branch and is built from the expand
                // callback and the keyboard controller.
                receiver.onClick(action = II11I1iI(1, onExpandedChange, keyboardController))
            }
        }
    }

    constructor(
        expanded: Boolean,
        expandedDescription: String,
        collapsedDescription: String,
        toggleDescription: String,
        onExpandedChange: () -> Unit,
        keyboardController: SoftwareKeyboardController?,
    ) {
        // Each field must get the type that the dropdown branch of invoke casts it to.
        kind = 1
        flag = expanded
        text = expandedDescription
        callbackOrLabel = collapsedDescription
        heightOrDescription = toggleDescription
        widthOrAction = onExpandedChange
        controller = keyboardController
    }
}
