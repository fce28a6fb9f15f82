package app.flow

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.ScaffoldKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavHostController
import animated.text.AnimatedOverlay
import animated.text.LoadingComponents
import app.animation.ScreenLayout
import app.compose.ScreenComposables
import app.feedback.ContentLambda
import app.feedback2.FeedbackDialog
import app.functions.AnimatedContentFunction
import app.settings.compose.SettingsScreen
import app.transition.SharedTransitionContent
import app.ui.screens2.NavHostContentLambda
import app.ui.state2.MainUiState
import app.ui.welcome.WelcomeScreen

class HomeScreenContent(private val loadingState: State<Boolean>, private val navController: NavHostController, private val uiState: MutableState<MainUiState>, private val variant: Int) : AnimatedContentFunction {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when(variant) {
            0 -> {
                val scope = scopeArg as SharedTransitionScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                var changed3 = changed
                // If bits 0x6 are still clear, they get 4 or 2 depending on the check on scope.
                if ((changed and 6) == 0) {
                    changed3 =
                        changed or (if (composer.I11iLlLIiIi1l(scope)) 4 else 2)
                }
                // This is false only when bits 0x10 and 0x2 are set and bit 0x1 is clear. For
                // example, 0x12 and 0x13 gives 18.
                val canSkip = (changed3 and 0x13) != 18
                val shouldRender = composer.Il1iIlL1L(changed3 and 1, canSkip)
                if (shouldRender) {
                    SharedTransitionContent(scope,
                        ComposableLambdaKt.IIILLlIi1IilI(
                            -253676052,
                            composer,
                            ContentLambda(3, uiState, loadingState, navController)
                        ),
                        composer, changed3 and 0xE or 0x30
                    )
                } else {
                    composer.Ill1L1lILi1()
                }
            }
            else -> {
                val scope = scopeArg as BoxWithConstraintsScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val changed3 = changed
                // Infix `and` binds tighter than `==`, so this tests (changed3 and 0x11) == 16. It
                // is true only when bit 0x10 is set and bit 0x1 is clear.
                val skip = changed3 and 0x11 == 16
                val shouldRender = composer.Il1iIlL1L(changed3 and 1, !skip)
                if (shouldRender) {
                    // Emits a Box node holding the main screens and overlays
                    val policy = BoxKt.IlLL11iiiIlLL(Alignment.Companion.i1lLLiILI, false)
                    val rememberCompositeKeyHash = composer.iilLiILi().hashCode()
                    val localMap = composer.ILill1111LIIi()
                    val modifierForMeasure = ComposedModifierKt.IIILLlIi1IilI(composer, Modifier.Companion.IiLlLiL)
                    val measureObserver = ComposeUiNode.Companion.i1iL1ILlll1lL
                    if (composer.I1IIilIii1l() == null) {
                        ComposablesKt.i1lLLiILI()
                    }
                    composer.iILLIILii()

                    if (composer.iIlIi1LIli()) {
                        composer.IIL11iiiI1(measureObserver)
                    } else {
                        composer.iLlll1lIIL()
                    }

                    Updater.IlLL11iiiIlLL(composer, policy, ComposeUiNode.Companion.ILill1111LIIi)
                    Updater.IlLL11iiiIlLL(composer, localMap, ComposeUiNode.Companion.II1IlLi1iL)
                    Updater.i1lLLiILI(composer, rememberCompositeKeyHash, ComposeUiNode.Companion.iLIIL1IiL1i)
                    Updater.IIILLlIi1IilI(composer, ComposeUiNode.Companion.IIiLLLI1IIi11)
                    Updater.IlLL11iiiIlLL(composer, modifierForMeasure, ComposeUiNode.Companion.IlLL11iiiIlLL)
                    // Reading loadingState.value during composition means a change to it
                    // recomposes this block.
                    val loading = loadingState.value
                    // The scaffold, feedback prompt, screen observers, overlays and settings are
                    // emitted only while loadingState is true.
                    if (loading) {
                        // Each branch calls this same pair of composer methods, but each uses its
                        // own key. Keep the keys distinct when changing either branch.
                        composer.IliiL1LliI1i(-1582126783)
                        ScaffoldKt.i1lLLiILI(
                            null, null, null, null, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.IIILLlIi1IilI(
                                2133350665,
                                composer,
                                NavHostContentLambda(navController, 1)
                            ),
                            composer, 805306368, 511
                        )
                        FeedbackDialog.showFeedbackPrompt(composer, 0)
                        ScreenLayout.ScreenContent(composer, 0)
                        ScreenComposables.ObserveScreen(composer, 0)
                        AnimatedOverlay.observeState(composer, 0)
                        LoadingComponents.LoadingOverlay(
                                uiState.value.showLoading, composer, 0)
                        SettingsScreen.Content(null, composer, 0)
                        composer.IlLL1ILilL()
                    } else {
                        composer.IliiL1LliI1i(-1578188605)
                        composer.IlLL1ILilL()
                    }
                    // WelcomeScreen is emitted in both branches and comes last, so it sits above
                    // the other children in the Box.
                    WelcomeScreen.Content(composer, 0)
                    composer.iLIIIIilI1ilI()
                } else {
                    composer.Ill1L1lILi1()
                }
            }
        }
        return Unit
    }
}
