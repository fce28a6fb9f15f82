package com.melnelia.shared.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.ui.graphics.vector.ImageVector

/** The tabs of the home screen's bottom bar, each opening its home destination. */
enum class HomeTab(val destination: HomeDestination, val label: String, val icon: ImageVector) {
    Daily(HomeDestination.Daily, "Daily", Icons.Filled.DateRange),
    Library(HomeDestination.Library, "Library", Icons.Filled.Home),
    MyGallery(HomeDestination.MyGallery, "My Art", Icons.Filled.Favorite);

    /** The route of the tab's destination, as the home graph registers it. */
    val route: String? get() = destination::class.qualifiedName

    val onClick: () -> Unit get() = { HomeNavigator.navigateTo(destination) }
}
