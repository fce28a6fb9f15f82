/*
 * Function object that tells the given AdProcessCallback to process a fill ad.
 */
package io.bidmachine

object FillAdProcessor : (AdProcessCallback) -> Unit {

    override fun invoke(adProcessCallback: AdProcessCallback) {
        adProcessCallback.processFillAd()
    }
}
