/*
 * Works out which ROM family the device runs and caches the answer for the rest of the process.
 * The first call to matchesRom reads several system properties in a fixed order through
 * readSystemProperty. Each of those reads starts an external process and reads the first line it
 * prints. The first property that comes back non-empty picks the matching romTag. If none does, it
 * checks Build.DISPLAY, then falls back to the upper-cased manufacturer name. Every later call,
 * including those made through the isRomTag helpers, only compares the cached result with the tag
 * it is given.
 */
package com.ixverex.wifi_fast.privacy;

import android.os.Build;
import android.text.TextUtils;

import com.ixverex.wifi_fast.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomDetector {

    private static String lastValue;
    /**
     * Null until the first matchesRom call; after that it never changes, so the properties are
     * read at most once per process under normal single-threaded use.
     */
    private static String cachedRom;

    /**
     * Public tags that callers pass to matchesRom; cachedRom is always set to one of these or to
     * the upper-cased manufacturer.
     */
    public static final String romTag1;
    public static final String romTag2;
    public static final String romTag6;
    public static final String romTag3;
    public static final String romTag5;
    public static final String romTag4;

    /**
     * Property names that matchesRom reads, each paired with the romTag of the same number.
     */
    private static final String propKey1;
    private static final String propKey2;
    private static final String propKey3;
    private static final String propKey5;
    private static final String propKey4;

    static {
        String str;

        byte[] bArr = new byte[]{};
        byte[] bArr2 = new byte[]{};
        str = StringDecoder.decode(bArr, bArr2);
        romTag1 = str;
        byte[] bArr3 = new byte[]{};
        byte[] bArr4 = new byte[]{};
        str = StringDecoder.decode(bArr3, bArr4);
        romTag2 = str;
        byte[] bArr5 = new byte[]{};
        byte[] bArr6 = new byte[]{};
        str = StringDecoder.decode(bArr5, bArr6);
        romTag6 = str;
        byte[] bArr7 = new byte[]{};
        byte[] bArr8 = new byte[]{};
        str = StringDecoder.decode(bArr7, bArr8);
        romTag3 = str;
        byte[] bArr9 = new byte[]{};
        byte[] bArr10 = new byte[]{};
        str = StringDecoder.decode(bArr9, bArr10);
        romTag5 = str;
        byte[] bArr11 = new byte[]{};
        byte[] bArr12 = new byte[]{};
        str = StringDecoder.decode(bArr11, bArr12);
        romTag4 = str;
        String decode;

        byte[] b8 = new byte[]{};
        byte[] b9 = new byte[]{};
        decode = StringDecoder.decode(b8, b9);

        byte[] b10 = new byte[]{};
        byte[] b11 = new byte[]{};
        decode = StringDecoder.decode(b10, b11);
        propKey1 = decode;
        byte[] b12 = new byte[]{};
        byte[] b13 = new byte[]{};
        decode = StringDecoder.decode(b12, b13);
        propKey2 = decode;
        byte[] b14 = new byte[]{};
        byte[] b15 = new byte[]{};
        decode = StringDecoder.decode(b14, b15);
        propKey3 = decode;
        byte[] b16 = new byte[]{};
        byte[] b17 = new byte[]{};
        decode = StringDecoder.decode(b16, b17);
        propKey5 = decode;
        byte[] b18 = new byte[]{};
        byte[] b19 = new byte[]{};
        decode = StringDecoder.decode(b18, b19);
        propKey4 = decode;
    }

    /**
     * Each helper triggers detection on first use, so whichever helper is called first pays the
     * process-spawning cost.
     */
    public static boolean isRomTag1() {
        return matchesRom(romTag1);
    }

    public static boolean isRomTag2() {
        return matchesRom(romTag2);
    }

    public static boolean isRomTag3() {
        return matchesRom(romTag3);
    }

    /**
     * Compares with equals, so matching is exact and case-sensitive; a null targetRom returns
     * false, not an exception.
     */
    public static boolean matchesRom(String targetRom) {
        // 缓存命中
        if (cachedRom != null) {
            return cachedRom.equals(targetRom);
        }

        // 检测设备ROM类型并缓存结果
        if (!TextUtils.isEmpty(lastValue = readSystemProperty(propKey1))) {
            cachedRom = romTag1;
        } else if (!TextUtils.isEmpty(lastValue = readSystemProperty(propKey2))) {
            cachedRom = romTag2;
        } else if (!TextUtils.isEmpty(lastValue = readSystemProperty(propKey3))) {
            cachedRom = romTag3;
        } else if (!TextUtils.isEmpty(lastValue = readSystemProperty(propKey4))) {
            cachedRom = romTag4;
        } else if (!TextUtils.isEmpty(lastValue = readSystemProperty(propKey5))) {
            cachedRom = romTag5;
        } else if ((lastValue = Build.DISPLAY).toUpperCase().contains(romTag6)) {
            cachedRom = romTag6;
        } else {

            byte[] b20 = new byte[]{};
            byte[] b21 = new byte[]{};
            lastValue = StringDecoder.decode(b20, b21);

            // Fallback tag, so matchesRom can also be asked about a manufacturer name in upper
            // case.
            cachedRom = Build.MANUFACTURER.toUpperCase();
        }
        return cachedRom.equals(targetRom);
    }

    /**
     * Returns the first line the command prints, or null when it prints nothing or the exec or
     * read throws an IOException.
     */
    public static String readSystemProperty(String propName) {
        BufferedReader reader = null;
        Process process = null;
        try {
            byte[] bArr = new byte[]{};
            byte[] bArr2 = new byte[]{};
            // The command is a decoded prefix with propName appended directly, so the name must
            // already be in the form the command expects.
            String command = StringDecoder.decode(bArr, bArr2) + propName;
            process = Runtime.getRuntime().exec(command);

            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // Only the first line of output is used; any further lines are ignored.
            String result = reader.readLine();
            reader.close();
            return result;
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Destroys the child process whether the read succeeded or failed, so repeated lookups
            // do not leave processes running.
            if (process != null) {
                process.destroy();
            }
        }
    }
}
