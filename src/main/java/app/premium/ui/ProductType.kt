package app.premium.ui

/** The hint packs of the store page: the product id each buys and the hints it holds. */
enum class ProductType(val priceSkuId: String, val amount: Int) {
    Product1("pop_10_hint", 10),
    Product2("pop_25_hint", 25),
    Product3("pop_100_hint", 100),
    Product4("pop_250_hint", 250),
}
