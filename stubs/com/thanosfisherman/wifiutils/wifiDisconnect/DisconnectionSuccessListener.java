// Stand-in for WifiUtils' disconnection result listener (not served by any registry here); written from its callers.
package com.thanosfisherman.wifiutils.wifiDisconnect;

public interface DisconnectionSuccessListener {
    void success();

    void failed(DisconnectionErrorCode errorCode);
}
