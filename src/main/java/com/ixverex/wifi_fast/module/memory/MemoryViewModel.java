/*
 * Collects icon and label pairs for the names returned by ProcessNameUtils and publishes them
 * through LiveData. getMemoryData takes the names from the application context and looks each one
 * up with AppUtils.getAppInfo. It then delivers the resulting list in a single setValue call.
 * Because LiveData.setValue must run on the main thread, getMemoryData has to be called from
 * there.
 */
package com.ixverex.wifi_fast.module.memory;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.ixverex.base.utils.ProcessNameUtils;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class MemoryViewModel extends AndroidViewModel {

    private final Lazy contextDelegate;
    private MutableLiveData<List<Pair<Drawable, String>>> memoryLiveData;

    public MemoryViewModel(final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The lazy delegate only hands back the constructor's application on first access, so
        // getContext always yields that same object.
        this.contextDelegate = LazyKt.lazy(new Function0<Application>() {
            public final Application invoke() {
                return application;
            }
        });
        this.memoryLiveData = new MutableLiveData<>();
    }

    private final Application getContext() {
        return (Application) this.contextDelegate.getValue();
    }

    public final void getMemoryData() {
        List<String> processNames = ProcessNameUtils.getProcessNames(getContext());
        Intrinsics.checkNotNullExpressionValue(processNames, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // At most the first six entries are collected.
        for (Object next : processNames) {
            int nextIndex = i + 1;
            String processName = (String) next;
            // The counter advances for every name looked up, including names with no app info. For
            // example, with eight names where the third has no info, indices 0 to 5 are examined,
            // five pairs result, and index 6 ends the loop.
            if (i <= 5) {
                AppUtils.AppInfo processInfo = AppUtils.getAppInfo(processName);
                // Names that AppUtils cannot resolve are skipped silently rather than added with
                // empty values.
                if (processInfo != null) {
                    arrayList.add(new Pair<>(processInfo.getIcon(), processInfo.getName()));
                }
                i = nextIndex;
            } else {
                // Publishes as soon as the seventh name is reached, so later names are never
                // looked up.
                this.memoryLiveData.setValue(arrayList);
                return;
            }
        }
        // Also reached when there are six or fewer names. With no names at all, observers still
        // receive an empty list.
        this.memoryLiveData.setValue(arrayList);
    }

    public final MutableLiveData<List<Pair<Drawable, String>>> getMemoryLiveData() {
        return this.memoryLiveData;
    }

    /**
     * Swapping in a new LiveData means observers attached to the previous instance receive no
     * further values from getMemoryData.
     */
    public final void setMemoryLiveData(MutableLiveData<List<Pair<Drawable, String>>> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.memoryLiveData = mutableLiveData;
    }
}
