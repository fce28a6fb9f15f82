package com.melnelia.shared.main

import androidx.compose.runtime.Composable
import SyroRel.SheetScreen

/**
 * The completed screen of [MainScreens], kept out of the build: SheetScreen waits for its share
 * dialog (ShareDialog, its view model and the video recorder). It goes back into MainScreens when it builds.
 */
/** The finished picture, resolved the same way; the flags say how colouring ended. */
@Composable
fun MainScreens.Completed() {
    val state = MainNavigator.detailState
    val detail = (MainNavigator.lastDetail ?: state?.source).also { MainNavigator.lastDetail = it }
    val needFinishing = (MainNavigator.continueFlag ?: state?.flag).also { MainNavigator.continueFlag = it }
    // The screen's second flag says leaving it quits a just-finished picture (quit_paint), its third animates the card.
    SheetScreen(detail, needFinishing ?: false, MainNavigator.finishedFlag)
}
