/*
 * Exposes one shared ResourceRef, created through LazyFactory from a ProviderFactory when the
 * class is initialized.
 */
package app.bridge2;

import app.serial.ProviderFactory;

import lazy.LazyFactory;
import lazy.ResourceRef;

public abstract class CacheDefaults {
   public static final ResourceRef ioDispatcher;

   static {
      ioDispatcher = LazyFactory.create(new ProviderFactory(18));
   }
}
