// Stand-in for WifiUtils' disconnection failure reasons (not served by any registry here).
package com.thanosfisherman.wifiutils.wifiDisconnect;

public enum DisconnectionErrorCode {
    COULD_NOT_DISCONNECT
}
