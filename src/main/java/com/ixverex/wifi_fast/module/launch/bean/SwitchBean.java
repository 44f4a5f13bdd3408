/*
 * Holds three settings values: a flag, a package string and an integer. Each has a plain getter
 * and setter. @Keep stops the shrinker from removing or renaming the class and its members.
 */
package com.ixverex.wifi_fast.module.launch.bean;

import androidx.annotation.Keep;

import com.ixverex.wifi_fast.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class SwitchBean {

    private boolean switch_wa;
    private String sv_pkg = "";
    /**
     * Starts at 100 until setSv_wa assigns another value. The setter applies no range check, so
     * any int, including zero or negatives, is stored as given.
     */
    private int sv_wa = 100;


    public final String getSv_pkg() {
        return sv_pkg;
    }

    public final int getSv_wa() {
        return sv_wa;
    }

    public final boolean getSwitch_wa() {
        return switch_wa;
    }

    public final void setSv_pkg(String sv_pkg) {
        // Fails before assignment when given null, so this setter never leaves sv_pkg null; its
        // initial value is likewise non-null.
        Intrinsics.checkNotNullParameter(sv_pkg, StringDecoder.decode(new byte[]{}, new byte[]{}));
         
        this.sv_pkg = sv_pkg;
    }

    public final void setSv_wa(int sv_wa) {
         
        this.sv_wa = sv_wa;
    }

    public final void setSwitch_wa(boolean switch_wa) {
        this.switch_wa = switch_wa;
    }

}
