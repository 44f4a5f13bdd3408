// Stand-in for the WiFiTool library's reason a network list is delivered (not served by any registry here).
package com.darklycoder.wifitool.lib.type;

public enum WiFiGetListType {
    /** fresh scan results */
    TYPE_SCAN,
    /** the same networks again after the connected one changed */
    TYPE_SORT
}
