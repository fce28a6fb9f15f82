/*
 * Stores a name lowercased under the English locale, so the result does not depend on the device
 * locale.
 */
package io.bidmachine.rendering.model

import java.util.Locale

public class NormalizedName(name: String) {

    @JvmField
    public val value: String = name.lowercase(Locale.ENGLISH)
}
