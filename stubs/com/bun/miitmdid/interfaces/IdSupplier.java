// Stand-in for the OAID SDK (com.bun.miitmdid, not served by any registry): only what the app calls.
package com.bun.miitmdid.interfaces;

/** The device's advertising ids, as the SDK found them. */
public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
