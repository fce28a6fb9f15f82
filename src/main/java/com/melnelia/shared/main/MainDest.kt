/*
 * Declares the main graph's destinations as serializable objects, so each one can serve as a
 * type-safe navigation route.
 */
package com.melnelia.shared.main

import androidx.annotation.Keep
import com.melnelia.shared.navigation.Destination
import kotlinx.serialization.Serializable

/** The screens of the main navigation graph. */
@Serializable
@Keep
sealed class MainDest : Destination() {
    @Serializable
    data object Home : MainDest()

    @Serializable
    data object Coloring : MainDest()

    @Serializable
    data object Completed : MainDest()

    @Serializable
    data object Setting : MainDest()

    @Serializable
    data object Premium : MainDest()

    /**
     * The only destination with arguments; MainScreens.Browser reads title and url back through
     * toRoute on its back stack entry.
     */
    @Serializable
    data class Browser(val title: String, val url: String) : MainDest()

    @Serializable
    data object Question : MainDest()

    @Serializable
    data object Debug : MainDest()

    @Serializable
    data object RelatedRecommend : MainDest()

    @Serializable
    data object Subs : MainDest()
}
