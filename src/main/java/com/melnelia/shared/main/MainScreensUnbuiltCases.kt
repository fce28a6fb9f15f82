package com.melnelia.shared.main

import androidx.compose.runtime.Composable
import app.colordetail.PaintDetailScreen
import SyroRel.SheetScreen

/**
 * The coloring and completed screens of [MainScreens], kept out of the build: PaintDetailScreen
 * names a paint engine and some sixty classes that no file holds; SheetScreen waits for its share
 * dialog (ShareDialog, its view model and the video recorder). Each goes back into MainScreens when it builds.
 */
/** The picture being coloured: the one last opened, else the one the saved state holds. */
@Composable
fun MainScreens.Coloring() {
    val detail = (MainNavigator.lastDetail ?: MainNavigator.detailState?.source).also { MainNavigator.lastDetail = it }
    PaintDetailScreen(detail)
}

/** The finished picture, resolved the same way; the flags say how colouring ended. */
@Composable
fun MainScreens.Completed() {
    val state = MainNavigator.detailState
    val detail = (MainNavigator.lastDetail ?: state?.source).also { MainNavigator.lastDetail = it }
    val needFinishing = (MainNavigator.continueFlag ?: state?.flag).also { MainNavigator.continueFlag = it }
    // The screen's second flag says leaving it quits a just-finished picture (quit_paint), its third animates the card.
    SheetScreen(detail, needFinishing ?: false, MainNavigator.finishedFlag)
}
