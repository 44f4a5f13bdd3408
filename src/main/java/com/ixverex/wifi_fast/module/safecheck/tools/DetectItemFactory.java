package com.ixverex.wifi_fast.module.safecheck.tools;

import java.util.ArrayList;
import java.util.List;

public class DetectItemFactory {
    private static final String[] primaryTitles = {};
    private static final String[] primaryContents = {};
    private static final String[] secondaryTitles = {};
    private static final String[] secondaryContents = {};

    public static List<ActionEntry> createStandardItems() {
        List<ActionEntry> data = new ArrayList<>();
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
