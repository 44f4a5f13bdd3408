// Stand-in for the OAID SDK (com.bun.miitmdid, not served by any registry): only what the app calls.
package com.bun.miitmdid.interfaces;

/** Gets the SDK's answer: whether ids are supported here, and the ids. */
public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier supplier);
}
