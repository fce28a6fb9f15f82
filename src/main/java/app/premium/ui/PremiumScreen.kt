/*
 * Lays out the premium page as one scrolling column, with the period picker above the hint-pack
 * grid, and turns each tap into an intent for the caller's handler.
 */
package app.premium.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.billing.plans.PeriodPicker
import app.billing.plans.ProductGrid

/**
 * The premium page: the subscription periods with their prices, then the hint packs. Every choice
 * goes to [onIntent] (StoreViewModel.onIntent); the page keeps no state of its own.
 */
@Composable
fun PremiumScreen(uiState: PremiumUiState, showBadge: Boolean, onIntent: (SubscribeBase) -> Unit) {
    // verticalScroll lets the picker and grid run past the screen height, while fillMaxSize gives
    // the column the whole page.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A period tap becomes SelectedSubscribe, while the continue button sends
        // SubIntentSubscribe, which carries no period, so the handler must use its own selection.
        PeriodPicker(
            checked = uiState.selectedType,
            weeklyMoney = uiState.weeklyPrice,
            monthlyMoney = uiState.monthlyPrice,
            yearlyMoney = uiState.yearlyPrice,
            showBadge = showBadge,
            onItemClick = { onIntent(SelectedSubscribe(it)) },
            onContinueClick = { onIntent(SubIntentSubscribe) },
        )
        // The four pack prices are passed by position, and a tap becomes BuyProduct with whatever
        // item the grid reports.
        ProductGrid(
            uiState.productPrice1,
            uiState.productPrice2,
            uiState.productPrice3,
            uiState.productPrice4,
            Modifier,
            onItemClick = { onIntent(BuyProduct(it)) },
        )
    }
}
