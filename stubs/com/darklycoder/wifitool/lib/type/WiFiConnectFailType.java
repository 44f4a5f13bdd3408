// Stand-in for the WiFiTool library's reason a connection failed (not served by any registry here).
package com.darklycoder.wifitool.lib.type;

public enum WiFiConnectFailType {
    PASSWORD_ERROR,
    TIMEOUT_ERROR,
    UNKNOWN
}
