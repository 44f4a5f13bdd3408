// Stand-in for WifiUtils' connection failure reasons (com.thanosfisherman.wifiutils, not served by any registry here).
package com.thanosfisherman.wifiutils.wifiConnect;

public enum ConnectionErrorCode {
    COULD_NOT_ENABLE_WIFI,
    COULD_NOT_CONNECT,
    TIMEOUT_OCCURRED,
    USER_CANCELLED
}
