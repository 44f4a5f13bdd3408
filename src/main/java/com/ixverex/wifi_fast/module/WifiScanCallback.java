/*
 * Listener handed to the wifi tool library's scan: it is told when a scan starts, then gets a
 * result code and the list of networks found.
 */
package com.ixverex.wifi_fast.module;

import com.darklycoder.wifitool.lib.info.WiFiScanInfo;
import kotlin.jvm.internal.Intrinsics;
import com.darklycoder.wifitool.lib.interfaces.ScanWiFiActionListener;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.List;

public final class WifiScanCallback implements ScanWiFiActionListener {
    /**
     * Package-private, so only code in this package creates it.
     */
    WifiScanCallback() {
    }

    @Override
    public void onStart() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResult(int resultCode, List<WiFiScanInfo> list) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), resultCode);
        // A null list is skipped; String.valueOf also accepts null entries, giving the text null
        // for them.
        if (list != null) {
            for (WiFiScanInfo wiFiScanInfo : list) {
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String text = String.valueOf(wiFiScanInfo);
            }
        }
    }
}
