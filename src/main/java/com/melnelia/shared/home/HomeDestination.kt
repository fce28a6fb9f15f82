/*
 * Lists the five home-screen destinations as serializable singleton objects that can be used
 * wherever a Destination route is expected.
 */
package com.melnelia.shared.home

import androidx.annotation.Keep
import com.melnelia.shared.navigation.Destination
import kotlinx.serialization.Serializable

/**
 * Sealed with only data objects, so a when over it can be exhaustive.
 */
@Serializable
@Keep
sealed class HomeDestination : Destination() {
    @Serializable
    @Keep
    data object Daily : HomeDestination()

    @Serializable
    @Keep
    data object Journey : HomeDestination()

    @Serializable
    @Keep
    data object Collections : HomeDestination()

    @Serializable
    @Keep
    data object Library : HomeDestination()

    @Serializable
    @Keep
    data object MyGallery : HomeDestination()
}
