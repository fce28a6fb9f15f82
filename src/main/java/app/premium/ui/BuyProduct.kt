/*
 * A SubscribeBase value holding one ProductType, with data-class value equality.
 */
package app.premium.ui

data class BuyProduct(
    val type: ProductType
) : SubscribeBase()
