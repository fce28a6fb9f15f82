/*
 * Receives the Amazon in-app purchasing callbacks and routes each response to the shared
 * BillingAmazon instance. Successful product-data, purchase and purchase-update responses hand
 * their products or receipts to BillingAmazon's handlers. Failed responses either clear the
 * matching in-progress flag or report the failure. Purchase failures and errors are split by the
 * receipt's product type and reported on the main thread through a coroutine. Purchase updates
 * arrive in pages: while a response reports more receipts, another request is sent to
 * PurchasingService.
 */
package amazon.billing

import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.PurchasingService
import com.amazon.device.iap.model.Product
import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.ProductType
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.Receipt
import com.amazon.device.iap.model.UserDataResponse
import com.melnelia.billing.amazon.BillingAmazon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds the BillingAmazon reference that every callback forwards to, exposed to Java as a plain
 * field by JvmField.
 */
class PurchasingObserver(@JvmField val billingAmazon: BillingAmazon) : PurchasingListener {

    override fun onProductDataResponse(productDataResponse: ProductDataResponse) {
        when (productDataResponse.requestStatus) {
            // Products arrive keyed by SKU, and the whole map goes to handleSKU in one call.
            ProductDataResponse.RequestStatus.SUCCESSFUL -> {
                val products: Map<String, Product> = productDataResponse.productData
                billingAmazon.handleSKU(products)

                for (key in productDataResponse.unavailableSkus) {
                    billingAmazon.TAG
                }
            }

            else -> {
                // Any status other than SUCCESSFUL resets isQueriedProducts to false.
                billingAmazon.isQueriedProducts = false
                billingAmazon.TAG
            }
        }
    }

    override fun onPurchaseResponse(purchaseResponse: PurchaseResponse) {
        when (purchaseResponse.requestStatus) {
            PurchaseResponse.RequestStatus.SUCCESSFUL -> {
                // A successful purchase passes its single receipt to handleConsumablePurchase,
                // whatever its product type.
                val receipt: Receipt = purchaseResponse.receipt
                billingAmazon.handleConsumablePurchase(receipt)
            }

            PurchaseResponse.RequestStatus.FAILED -> {
                billingAmazon.TAG
                // The failure is reported per product type, and each branch launches on
                // Dispatchers.Main so that onPurchaseFailed runs on the main thread rather than on
                // the callback thread; a product type outside the three listed throws
                // NoWhenBranchMatchedException.
                when (purchaseResponse.receipt.productType) {
                    ProductType.CONSUMABLE -> {
                        GlobalScope.launch(Dispatchers.Main) {
                            billingAmazon.onPurchaseFailed(ProductType.CONSUMABLE)
                        }
                    }
                    ProductType.ENTITLED -> {
                        GlobalScope.launch(Dispatchers.Main) {
                            billingAmazon.onPurchaseFailed(ProductType.ENTITLED)
                        }
                    }
                    ProductType.SUBSCRIPTION -> {
                        GlobalScope.launch(Dispatchers.Main) {
                            billingAmazon.onPurchaseFailed(ProductType.SUBSCRIPTION)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                billingAmazon.TAG
                // Every status other than SUCCESSFUL or FAILED goes to onPurchaseError instead,
                // with the same per-type split and main-thread dispatch.
                when (purchaseResponse.receipt.productType) {
                    ProductType.CONSUMABLE -> {
                        GlobalScope.launch(Dispatchers.Main) {
                            billingAmazon.onPurchaseError(ProductType.CONSUMABLE)
                        }
                    }
                    ProductType.ENTITLED -> {
                        GlobalScope.launch(Dispatchers.Main) {
                            billingAmazon.onPurchaseError(ProductType.ENTITLED)
                        }
                    }
                    ProductType.SUBSCRIPTION -> {
                        GlobalScope.launch(Dispatchers.Main) {
                            billingAmazon.onPurchaseError(ProductType.SUBSCRIPTION)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    override fun onPurchaseUpdatesResponse(response: PurchaseUpdatesResponse) {
        when (response.requestStatus) {
            PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL -> {
                // This page's receipts go to the list overload of handleConsumablePurchase.
                val receipts: List<Receipt> = response.receipts
                billingAmazon.handleConsumablePurchase(receipts)

                // While hasMore reports further receipts, another getPurchaseUpdates request is
                // made with true as its argument.
                if (response.hasMore()) {
                    PurchasingService.getPurchaseUpdates(true)
                }
            }

            else -> {
                // On failure the updates flag is cleared first; then, only when isRetry is set,
                // queryPurchaseList(false) is called.
                billingAmazon.isPurchaseUpdates = false
                if (billingAmazon.isRetry) {
                    billingAmazon.queryPurchaseList(false)
                }
                billingAmazon.TAG
            }
        }
    }

    override fun onUserDataResponse(response: UserDataResponse) {
        when (response.requestStatus) {
            UserDataResponse.RequestStatus.SUCCESSFUL -> {
                val userId = response.userData.userId
                val marketplace = response.userData.marketplace
                billingAmazon.TAG
            }

            // FAILED, NOT_SUPPORTED and a null status share one branch, and any other status
            // throws NoWhenBranchMatchedException.
            UserDataResponse.RequestStatus.FAILED,
            UserDataResponse.RequestStatus.NOT_SUPPORTED,
            null -> {
                billingAmazon.TAG
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
