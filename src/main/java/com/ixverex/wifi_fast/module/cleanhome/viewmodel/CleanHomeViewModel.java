/*
 * View model behind the clean home. It builds the tool grids as lists, posts them to LiveData, and
 * runs the junk scan through CleanEngine while reporting to a callback. postValue lets the grid
 * methods be called from any thread, and observers get the lists on the main thread. getJunkData
 * reports the first state synchronously on the caller's thread and the final state through
 * mainHandler.
 */
package com.ixverex.wifi_fast.module.cleanhome.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.module.junkclean.CleanEngine;
import com.ixverex.wifi_fast.privacy.ConfigItem;
import com.ixverex.wifi_fast.privacy.MiddleItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Data of the clean home and the battery tab: their tool grids and the state of the junk scan
 * (1 scanning, 3 junk found with its size, 2 nothing left to clean), each handed over on the main thread.
 */
public final class CleanHomeViewModel extends AndroidViewModel {
    /**
     * Bound to the main looper, so the scan result reaches the callback on the main thread
     * whatever thread CleanEngine calls back on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MutableLiveData<List<MiddleItem>> middleItemLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Triple<Integer, String, Integer>>> batteryMiddleItemLiveData = new MutableLiveData<>();
    private MutableLiveData<Triple<Integer, String, String>> cleanLiveData = new MutableLiveData<>();

    public CleanHomeViewModel(Application application) {
        super(application);
    }

    public final MutableLiveData<List<MiddleItem>> getMiddleItemLiveData() {
        return middleItemLiveData;
    }

    public final MutableLiveData<List<Triple<Integer, String, Integer>>> getBatteryMiddleItemLiveData() {
        return batteryMiddleItemLiveData;
    }

    public final MutableLiveData<Triple<Integer, String, String>> getCleanLiveData() {
        return cleanLiveData;
    }

    /** The 2x2 grid of the clean home; the battery item (type 5) shows the battery level. */
    public final void getMiddleItemData() {
        Application app = getApplication();
        List<MiddleItem> list = new ArrayList<>();
        // These types match the ones SecondPageActivity.createFragment turns into pages: 3 memory,
        // 6 cpu cool, 5 battery, 8 charge saving. Only the battery item carries true.
        list.add(new MiddleItem(R.drawable.clean_ic_memory, app.getString(R.string.clean_tool_memory), app.getString(R.string.clean_tool_memory_desc), 3, false));
        list.add(new MiddleItem(R.drawable.clean_ic_cpu, app.getString(R.string.clean_tool_cpu), app.getString(R.string.clean_tool_cpu_desc), 6, false));
        list.add(new MiddleItem(R.drawable.clean_ic_battery, app.getString(R.string.clean_tool_battery), app.getString(R.string.clean_tool_battery_desc), 5, true));
        list.add(new MiddleItem(R.drawable.clean_ic_charge, app.getString(R.string.clean_tool_charge), app.getString(R.string.clean_tool_charge_desc), 8, false));
        // postValue hands the list over asynchronously, so an observer sees it on a later
        // main-thread pass, not before this method returns.
        middleItemLiveData.postValue(list);
    }

    /** The tool grid of the battery tab: (icon, label, page type). */
    public final void getBatteryMiddleItemData() {
        Application app = getApplication();
        List<Triple<Integer, String, Integer>> list = new ArrayList<>();
        // Type 4 is the junk clean page in SecondPageActivity; 3 and 6 are the same memory and cpu
        // pages as in the home grid.
        list.add(new Triple<>(R.drawable.clean_ic_junk, app.getString(R.string.clean_tool_junk), 4));
        list.add(new Triple<>(R.drawable.clean_ic_memory, app.getString(R.string.clean_tool_memory), 3));
        list.add(new Triple<>(R.drawable.clean_ic_cpu, app.getString(R.string.clean_tool_cpu), 6));
        batteryMiddleItemLiveData.postValue(list);
    }

    /** Runs the junk scan; the callback gets "scanning" at once and the result when the scan ends. */
    public final void getJunkData(final Function1<Triple<Integer, String, String>, Unit> callback) {
        final Application app = getApplication();
        // Invoked directly, before the scan starts, so the caller gets state 1 with the scanning
        // text and an empty third value on its own thread.
        callback.invoke(new Triple<>(1, app.getString(R.string.clean_home_scanning), ""));
        CleanEngine.INSTANCE.startScanJunkList(new Function1<List<ConfigItem>, Unit>() {
            @Override
            public Unit invoke(List<ConfigItem> items) {
                // Sums each item's getTimestamp value as a byte count for formatShortFileSize.
                // Example: values 300 and 0 give 300, which is above 0, so the state is 3 with the
                // formatted size. An empty list gives 0 and state 2 with empty texts.
                long size = 0;
                for (ConfigItem item : items) {
                    size += item.getTimestamp();
                }
                final Triple<Integer, String, String> status = size > 0
                        ? new Triple<>(3, Formatter.formatShortFileSize(app, size), "")
                        : new Triple<>(2, "", "");
                // Built off the main thread if the scan runs there, then posted so the callback
                // always runs on the main thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.invoke(status);
                    }
                });
                // Kotlin function types return Unit, so the Java implementation returns its single
                // instance.
                return Unit.INSTANCE;
            }
        });
    }
}
