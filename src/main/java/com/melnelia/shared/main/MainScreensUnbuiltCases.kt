package com.melnelia.shared.main

import androidx.compose.runtime.Composable
import sheet.stringResources

/**
 * The coloring and completed screens of [MainScreens], kept out of the build: PaintDetailScreen
 * names a paint engine and some sixty classes that no file holds, and sheet.stringResources is in no
 * file. Each goes back into MainScreens when it builds.
 */
/** The finished picture, resolved the same way; the flags say how colouring ended. */
@Composable
fun MainScreens.Completed() {
    val state = MainNavigator.detailState
    val detail = (MainNavigator.lastDetail ?: state?.source).also { MainNavigator.lastDetail = it }
    val needFinishing = (MainNavigator.continueFlag ?: state?.flag).also { MainNavigator.continueFlag = it }
    stringResources(src = detail, needFinishing = needFinishing ?: false, finishedFlag = MainNavigator.finishedFlag)
}
