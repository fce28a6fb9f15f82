/*
 * Packs many one-argument functions into one class. Each instance keeps only the id fixed at
 * construction, and invoke casts its argument and dispatches on that id to a helper or an inline
 * expression. The branches set semantics test tags, configure a JSON builder, build a DetailState
 * from a string-keyed map, pick navigation transitions, or return copies of MainUiState and
 * CompleteUiState with one or two fields changed. The else branch throws IllegalArgumentException
 * for any id with no branch here, such as 6, 9, 10 and 22 to 24.
 */
package ValneLix

import kotlinx.serialization.json.JsonBuilder
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.IntOffset
import app.action.AnimationCommand
import app.action.CompleteUiState
import app.action.LoadStatus
import app.billing2.DetailEncoder
import com.melnelia.shared.data.model.ActivityDetail
import com.melnelia.shared.main.MainDest
import app.flow.DetailState
import app.image2.PainterSource
import app.ui.state2.LaunchEvent
import app.ui.state2.MainUiState

// Several small lambdas in one class; [id] selects which one runs.
internal class IndexedLambda(val id: Int) : (Any?) -> Any? {
  /**
   * Ids 6, 9 and 10 (the main graph and the completed screen's transitions) stand in
   * [IndexedLambdaGraph]; ids 22 to 24 and any id outside 0..29 in [IndexedLambdaUnbuiltCases].
   * An argument of the wrong type for its branch throws ClassCastException.
   */
  override fun invoke(p0: Any?): Any? = when(id) {
    // Tag branches return Unit, because setTag returns nothing.
    0 -> setTag(
        p0 as SemanticsPropertyReceiver, "delete_button")
    // Only casts and returns the argument, and null passes through because the cast target is
    // nullable.
    1 -> p0 as PainterSource?
    2 -> configureJson(
        p0 as JsonBuilder)
    3 -> detailState(
        p0 as Map<*, *>)
    // These return no-animation transitions, and the scope argument is never read.
    4 -> noEnterTransition(
        p0 as AnimatedContentTransitionScope<*>)
    5 -> noExitTransition(
        p0 as AnimatedContentTransitionScope<*>)
    7 -> coloringEnterTransition(
        p0 as AnimatedContentTransitionScope<*>)
    8 -> coloringPopExitTransition(
        p0 as AnimatedContentTransitionScope<*>)
    // Checks that the argument is a Boolean and then discards it, so null or any other type throws
    // ClassCastException.
    11 -> {
      p0 as Boolean
      Unit
    }
    // Each state branch returns the result of copy with only the named fields set.
    12 -> (p0 as MainUiState).copy(state = LaunchEvent.SplashFinished)
    13 -> (p0 as MainUiState).copy(state = LaunchEvent.SplashStart)
    14 -> (p0 as MainUiState).copy(state = LaunchEvent.LoadFinished)
    15 -> (p0 as MainUiState).copy(showLoading = true)
    16 -> (p0 as MainUiState).copy(showLoading = false)
    17 -> setTag(
        p0 as SemanticsPropertyReceiver, "buy_10_tools_button")
    18 -> setTag(
        p0 as SemanticsPropertyReceiver, "buy_25_tools_button")
    19 -> setTag(
        p0 as SemanticsPropertyReceiver, "buy_100_tools_button")
    20 -> setTag(
        p0 as SemanticsPropertyReceiver, "buy_250_tools_button")
    21 -> setTag(
        p0 as SemanticsPropertyReceiver, "subscribe_membership_button")
    // The completed screen's state updates (ColorDetailViewModel).
    25 -> (p0 as CompleteUiState).copy(state = LoadStatus.ReleaseRenderView, buttonState = AnimationCommand.Stop)
    26 -> (p0 as CompleteUiState).copy(state = LoadStatus.Error)
    27 -> (p0 as CompleteUiState).copy(waterMark = false)
    28 -> (p0 as CompleteUiState).copy(buttonState = AnimationCommand.Download)
    29 -> (p0 as CompleteUiState).copy(state = LoadStatus.Error)
    else -> throw IllegalArgumentException("IndexedLambda case $id is not built")
  }


  private fun setTag(p0: SemanticsPropertyReceiver, tag: String) {
    p0.testTag = tag
  }

  /**
   * apply returns the builder, but the Unit return type drops it, so the settings only take effect
   * on the builder passed in.
   */
  private fun configureJson(p0: JsonBuilder) {
    p0.apply {
      ignoreUnknownKeys = true
      encodeDefaults = true
    }
  }

  /**
   * Every key is read with a safe cast, so a missing key or a value of another type gives null
   * instead of throwing.
   */
  private fun detailState(p0: Map<*, *>): DetailState {
    val colorDetailType = p0["color_detail_type"] as? String
    val colorDetailJson = p0["color_detail_json"] as? String
    // The type and JSON strings go to DetailEncoder as a pair, and either may be null here.
    val colorDetail = DetailEncoder.decode(colorDetailType, colorDetailJson)

    val showAds = p0["show_ads"] as? Boolean
    val activityJson = p0["activity_detail"] as? String

    // runCatching swallows decode errors, so a malformed activity_detail string gives null, the
    // same as a missing one.
    val activityDetail = activityJson?.let {
      runCatching {
        DetailState.json.decodeFromString(ActivityDetail.serializer(), it)
      }.getOrNull()
    }

    val relatedType = p0["related_recommend_type"] as? String
    val relatedJson = p0["related_recommend_json"] as? String
    val relatedRecommend = DetailEncoder.decode(relatedType, relatedJson)

    // Any of the four constructor arguments may be null at this point.
    return DetailState(colorDetail, showAds, activityDetail, relatedRecommend)
  }

  private fun noEnterTransition(p0: AnimatedContentTransitionScope<*>): EnterTransition =
      EnterTransition.None

  private fun noExitTransition(p0: AnimatedContentTransitionScope<*>): ExitTransition =
      ExitTransition.None

  /**
   * The content fades in over 500 ms with FastOutSlowInEasing.
   */
  private fun coloringEnterTransition(p0: AnimatedContentTransitionScope<*>): EnterTransition =
      fadeIn(animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing))

  /**
   * targetOffset receives the content's full size, so content 1080 px wide slides right to x =
   * 1080 over 500 ms.
   */
  private fun coloringPopExitTransition(p0: AnimatedContentTransitionScope<*>): ExitTransition =
      slideOut(animationSpec = tween(500), targetOffset = { IntOffset(it.width, 0) })


}
