// Stand-in for WifiUtils' switch-on result listener (not served by any registry here); written from its callers.
package com.thanosfisherman.wifiutils.wifiState;

public interface WifiStateListener {
    void isSuccess(boolean isSuccess);
}
