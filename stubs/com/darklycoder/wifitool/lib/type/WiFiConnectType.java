// Stand-in for the WiFiTool library's connection state of a scanned network (not served by any registry here).
package com.darklycoder.wifitool.lib.type;

public enum WiFiConnectType {
    DISCONNECTED(0),
    CONNECTED(1);

    public final int type;

    WiFiConnectType(int type) {
        this.type = type;
    }
}
