package com.ixverex.wifi_fast.privacy;

/**
 * Click listener an adapter takes through setOnAdClickEvent (the adapters ignore it).
 */
public interface AdClickListener {
}
