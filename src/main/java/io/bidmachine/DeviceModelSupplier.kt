/*
 * Supplies the device model string from Build.MODEL on every call.
 */
package io.bidmachine

import android.os.Build

object DeviceModelSupplier : () -> String {

    override fun invoke(): String {
        return Build.MODEL
    }
}
