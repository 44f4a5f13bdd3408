/*
 * Finds a channel string stored as the name of an entry inside the installed APK and returns the
 * text after a separator, or a default. getChannel calls loadChannel on first use, which scans the
 * APK and caches the matching entry name in a static field that later calls reuse.
 */
package com.ixverex.wifi_fast.privacy;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkChannelReader {
    private static String cachedChannel;
    private static String defaultChannel;

    static {
        com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{});
        com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{});
        // The value returned when no matching entry exists or nothing follows the separator.
        defaultChannel = com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{});
        com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getChannel(Context context) {
        if (cachedChannel == null) {
            loadChannel(context);
        }
        // Limit 2 splits only at the first separator, so any later separators stay inside the
        // returned channel.
        String[] split = cachedChannel.split(com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{},
                new byte[]{}), 2);
        // A cached name with no separator gives a single part, which leads to the default.
        String str = split.length >= 2 ? split[1] : "";
        return TextUtils.isEmpty(str) ? defaultChannel : str;
    }

    // Scans the APK's entries and keeps the last one whose name starts with the decoded prefix.
    private static synchronized void loadChannel(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        String prefix = com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(prefix)) {
                    cachedChannel = name;
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            // Leaving the cache non-null after a failed or fruitless scan stops getChannel from
            // rescanning and keeps the split off null.
            if (cachedChannel == null) {
                cachedChannel = "";
            }
        }
    }
}
