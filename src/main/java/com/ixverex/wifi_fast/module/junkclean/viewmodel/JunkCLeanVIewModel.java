/*
 * Builds the default list of three junk groups from string resources, publishes it through a
 * LiveData, and forwards ignore toggles to the shared CleanEngine singleton. The Application
 * reaches getContext through a Kotlin lazy delegate seeded with ApplicationProvider, so it is read
 * on first use and then cached. Observers of getJunkData receive the list once
 * getDefaultJunkGroupList posts it, while ignore state lives in CleanEngine rather than here.
 */
package com.ixverex.wifi_fast.module.junkclean.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixverex.wifi_fast.privacy.AppEntry;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.junkclean.CleanEngine;

import java.util.ArrayList;
import java.util.List;

public final class JunkCLeanVIewModel extends AndroidViewModel {
    private final Lazy contextDelegate;
    private MutableLiveData<List<AppEntry>> junkData;

    public JunkCLeanVIewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The lazy value is computed on the first getContext call and reused afterwards.
        this.contextDelegate = LazyKt.lazy(new ApplicationProvider(application));
        this.junkData = new MutableLiveData<>();
    }

    private final Application getContext() {
        return (Application) this.contextDelegate.getValue();
    }

    public final void getDefaultJunkGroupList() {
        List arrayList = new ArrayList();
        String string = getContext().getResources().getString(2131755086);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The three entries differ in their first two numbers, their label and their fourth flag,
        // which is false only for the third group.
        arrayList.add(new AppEntry(1, 4, string, true, "", true, true, null, null, null, 896, null));
        string = getContext().getResources().getString(2131755087);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
        arrayList.add(new AppEntry(2, 1, string, true, "", true, true, null, null, null, 896, null));
        string = getContext().getResources().getString(2131755085);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
        arrayList.add(new AppEntry(3, 2, string, false, "", true, true, null, null, null, 896, null));
        // postValue hands the list to the main thread, so this may run off it, and observers see
        // only the latest posted list.
        this.junkData.postValue(arrayList);
    }

    public final MutableLiveData<List<AppEntry>> getJunkData() {
        return this.junkData;
    }

    public final void ignoreJunkFile(int major, boolean ignored) {
        CleanEngine.INSTANCE.setIgnoredInList(major, ignored);
    }

    public final void ignoreJunkType(int type, boolean ignored) {
        CleanEngine.INSTANCE.setIgnoredByType(type, ignored);
    }

    public final void setJunkData(MutableLiveData<List<AppEntry>> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Observers of the replaced holder get no later posts.
        this.junkData = mutableLiveData;
    }
}
