/*
 * Serializable value holding a start time, an end time and an active flag, all set by the
 * constructor and read through getters with no setters. toString joins labelled values of all
 * three and ends with a closing brace.
 */
package com.ixverex.wifi_fast.privacy;

import com.ixverex.wifi_fast.StringDecoder;

import java.io.Serializable;

public final class TimeWindow implements Serializable {
    public final long getEndTime() {
        return this.endTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final boolean isActive() {
        return this.active;
    }

    private boolean active;
    private long endTime;
    private long startTime;

    /**
     * Stores the values as given with no ordering check, so startTime may be greater than endTime.
     */
    public TimeWindow(final long startTime, final long endTime, final boolean active) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.active = active;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.startTime +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + this.endTime +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + this.active + "}";
    }
}
