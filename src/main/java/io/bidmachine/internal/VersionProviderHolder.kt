/*
 * Holds one provider function, fixed to the ComposeIconMenu object.
 */
package io.bidmachine.internal

class VersionProviderHolder {

    val currentVersionProvider: () -> Any? = ComposeIconMenu

}
