/*
 * Builds one process-wide list of ConfigItem entries and a grouping of them by getType(), then
 * answers per-type totals and flag updates from that grouping. startScanJunkList launches a
 * coroutine on the IO dispatcher. That coroutine refills the list, runs the grouping and passes
 * the list to the callback, so the per-type queries only see results after that point. Both
 * collections are static, so every caller shares them.
 */
package com.ixverex.wifi_fast.module.junkclean;

import com.ixverex.wifi_fast.privacy.ConfigItem;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CleanEngine {
    public static final CleanEngine INSTANCE = new CleanEngine();
    /**
     * Keys are getType() values. Only groupByType fills this map, and every per-type method below
     * reads from it alone.
     */
    private static final ConcurrentHashMap<Integer, ArrayList<ConfigItem>> junkByType = new ConcurrentHashMap<>();
    private static final CopyOnWriteArrayList<ConfigItem> junkItems = new CopyOnWriteArrayList<>();

    private CleanEngine() {
    }

    /**
     * Appends to any list that already exists and never clears the map, so it relies on the scan
     * having emptied junkByType first. For items whose types are 1, 1, 2 and 3, the result is
     * three keys, and key 1 holds two items.
     */
    private final void groupByType() {
        for (ConfigItem item : junkItems) {
            ArrayList<ConfigItem> list = junkByType.get(item.getType());
            if (list == null) {
                ArrayList<ConfigItem> arrayList = new ArrayList<>();
                arrayList.add(item);
                junkByType.put(item.getType(), arrayList);
            } else {
                list.add(item);
            }
        }
    }

    // Accessors used by the scan coroutine.
    public static final void groupFor(CleanEngine engine) {
        engine.groupByType();
    }

    public static final CopyOnWriteArrayList getJunkItems() {
        return junkItems;
    }

    public static final ConcurrentHashMap getJunkByType() {
        return junkByType;
    }

    /**
     * Copies the given value straight into each item's enabled flag. A type with no list does
     * nothing.
     */
    public final void setIgnoredByType(int type, boolean ignored) {
        ArrayList<ConfigItem> list = junkByType.get(type);
        if (list != null) {
            for (ConfigItem t : list) {
                t.setEnabled(ignored);
            }
        }
    }

    /**
     * Adds getTimestamp() only for items whose isEnabled() is false. An absent type gives 0.
     */
    public final long getCheckedSizeByType(int type) {
        long size = 0;
        ArrayList<ConfigItem> list = junkByType.get(type);
        if (list != null) {
            for (ConfigItem configItem : list) {
                if (!configItem.isEnabled()) {
                    size += configItem.getTimestamp();
                }
            }
        }
        return size;
    }

    public final List<ConfigItem> getItemsByType(int type) {
        ArrayList<ConfigItem> list = junkByType.get(type);
        if (list == null) {
            // Gives a fresh empty list, so anything added to it never reaches the map.
            return new ArrayList();
        }
        return list;
    }

    public final long getSizeByType(int type) {
        long size = 0;
        ArrayList<ConfigItem> list = junkByType.get(type);
        if (list != null) {
            for (ConfigItem configItem : list) {
                size += configItem.getTimestamp();
            }
        }
        return size;
    }

    /**
     * Walks the flat list rather than the grouping, so it works even before groupByType has run.
     */
    public final void setIgnoredInList(int major, boolean ignored) {
        for (ConfigItem item : junkItems) {
            if (item.getMajor() == major) {
                item.setEnabled(ignored);
            }
        }
    }

    // Fills the list with randomly sized entries, groups them and hands the list to the callback.
    public final void startScanJunkList(Function1<? super List<ConfigItem>, Unit> callback) {
        // Returns at once. The callback runs later on an IO thread, not on the caller's thread.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScanJunkContinuation(callback, null));
    }
}
