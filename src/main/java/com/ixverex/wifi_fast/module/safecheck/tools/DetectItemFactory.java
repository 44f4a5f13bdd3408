/*
 * Builds fixed lists of ActionEntry items from two pairs of parallel string tables, with each
 * string produced by StringDecoder.decode when the class loads. createStandardItems pairs the
 * primary titles with their contents, and createExtendedItems pairs the secondary ones. Both give
 * every entry a third argument of 0. Each call returns a new ArrayList, so a caller can change its
 * list without affecting the tables or other callers.
 */
package com.ixverex.wifi_fast.module.safecheck.tools;

import com.ixverex.wifi_fast.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class DetectItemFactory {
    /**
     * Parallel to primaryContents: index i of both arrays forms one entry, so the two arrays must
     * keep the same length (four each).
     */
    private static final String[] primaryTitles = {
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})
    };
    private static final String[] primaryContents = {
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})
    };
    /**
     * Parallel to secondaryContents in the same way as the primary pair.
     */
    private static final String[] secondaryTitles = {
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})
    };
    private static final String[] secondaryContents = {
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})
    };

    public static List<ActionEntry> createStandardItems() {
        List<ActionEntry> data = new ArrayList<>();
        // The loop bound comes from the titles array only, so a shorter contents array would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < primaryTitles.length; i++) {
            data.add(new ActionEntry(primaryTitles[i], primaryContents[i], 0));
        }

        return data;
    }

    public static List<ActionEntry> createExtendedItems() {
        List<ActionEntry> data = new ArrayList<>();
        for (int i = 0; i < secondaryTitles.length; i++) {
            data.add(new ActionEntry(secondaryTitles[i], secondaryContents[i], 0));
        }

        return data;
    }
}
