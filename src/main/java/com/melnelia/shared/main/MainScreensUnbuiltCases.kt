package com.melnelia.shared.main

import androidx.compose.runtime.Composable
import app.colordetail.PaintDetailScreen

/**
 * The coloring screen of [MainScreens], kept out of the build: PaintDetailScreen names a paint engine and
 * some sixty classes that no file holds. It goes back into MainScreens when PaintDetailScreen builds.
 */
/** The picture being coloured: the one last opened, else the one the saved state holds. */
@Composable
fun MainScreens.Coloring() {
    val detail = (MainNavigator.lastDetail ?: MainNavigator.detailState?.source).also { MainNavigator.lastDetail = it }
    PaintDetailScreen(detail)
}
