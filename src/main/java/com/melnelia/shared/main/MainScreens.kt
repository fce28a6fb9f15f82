package com.melnelia.shared.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.colordetail.PaintDetailScreen
import app.settings.toggle.WinterSettingsScreen
import com.melnelia.shared.home.HomeContent
import sheet.stringResources

/** The screens of the main graph. */
object MainScreens {
    @Composable
    fun Home() {
        HomeContent()
    }

    /** The picture being coloured: the one last opened, else the one the saved state holds. */
    @Composable
    fun Coloring() {
        val detail = (MainNavigator.lastDetail ?: MainNavigator.detailState?.source).also { MainNavigator.lastDetail = it }
        PaintDetailScreen(detail)
    }

    /** The finished picture, resolved the same way; the flags say how colouring ended. */
    @Composable
    fun Completed() {
        val state = MainNavigator.detailState
        val detail = (MainNavigator.lastDetail ?: state?.source).also { MainNavigator.lastDetail = it }
        val needFinishing = (MainNavigator.continueFlag ?: state?.flag).also { MainNavigator.continueFlag = it }
        stringResources(src = detail, needFinishing = needFinishing ?: false, finishedFlag = MainNavigator.finishedFlag)
    }

    @Composable
    fun Setting() {
        WinterSettingsScreen.Content(currentComposer, 0)
    }
}
