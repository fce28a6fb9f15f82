/*
 * Declares an abstract, serializable base type for navigation destinations.
 */
package com.melnelia.shared.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
abstract class Destination
