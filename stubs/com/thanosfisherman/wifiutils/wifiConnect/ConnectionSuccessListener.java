// Stand-in for WifiUtils' connection result listener (not served by any registry here); written from its callers.
package com.thanosfisherman.wifiutils.wifiConnect;

public interface ConnectionSuccessListener {
    void success();

    void failed(ConnectionErrorCode errorCode);
}
