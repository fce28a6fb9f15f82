/*
 * Immutable screen state for the premium page: the tips count, the selected item scope, and
 * display strings for three subscription prices and four product prices.
 */
package app.premium.ui

import app.ui.state.UiState

data class PremiumUiState(
    val tipsNum: Int,
    val selectedType: ItemScope,
    val weeklyPrice: String,
    val monthlyPrice: String,
    val yearlyPrice: String,
    val productPrice1: String,
    val productPrice2: String,
    val productPrice3: String,
    val productPrice4: String
) : UiState
