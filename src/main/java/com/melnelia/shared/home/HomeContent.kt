package com.melnelia.shared.home

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.ui.screens2.BottomNavigationBar
import app.ui.screens2.HomeNavHost

/** The home screen: the home tabs' host above the bottom bar that switches between them. */
@Composable
fun HomeContent() {
    val navController = rememberNavController()
    Scaffold(bottomBar = { BottomNavigationBar(navController, HomeTab.entries.toTypedArray()) }) { padding ->
        HomeNavHost(navController, padding)
    }
}
