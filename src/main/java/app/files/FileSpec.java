/*
 * Subtype of BillingClient2 that adds no state and passes both files and the fingerprint to its
 * constructor.
 */
package app.files;

import java.io.File;

public final class FileSpec extends BillingClient2 {
    public FileSpec(File primary, File secondary, String fingerprint) {
        super(primary, secondary, fingerprint);
    }
}
