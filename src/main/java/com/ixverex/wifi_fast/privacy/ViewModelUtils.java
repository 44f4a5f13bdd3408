/*
 * Helpers for fragment-scoped ViewModels and for converting density-independent pixels to pixels.
 * getViewModel looks up or creates the model in the fragment's own ViewModelStore with the
 * application-wide AndroidViewModelFactory, so repeated calls from the same fragment return the
 * same instance while that store lives. The dp helpers read system display metrics rather than
 * those of a context.
 */
package com.ixverex.wifi_fast.privacy;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.ixverex.wifi_fast.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelUtils {

    /**
     * Obtains a ViewModel scoped to the fragment, created with the application's AndroidViewModelFactory.
     */
    public static final <T extends AndroidViewModel> T getViewModel(Fragment fragment, Class<T> modelClass) {
        try {
            Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(modelClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getActivity is null when the fragment is not attached, and that case reaches the
            // throw below.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                ViewModelStore viewModelStore = fragment.getViewModelStore();
                Application application = activity.getApplication();
                ViewModelProvider.AndroidViewModelFactory androidViewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
                ViewModel viewModel = new ViewModelProvider(viewModelStore, androidViewModelFactory).get(modelClass);

                Intrinsics.checkNotNullExpressionValue(viewModel, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return (T) viewModel;
            }
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable thrown) {
            // Anything thrown, including the Exception above, is rethrown unchanged even though
            // the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts a dp value to pixels.
     */
    public static final float dipToPx(float dpValue) {
        // Resources.getSystem() gives the device's default display metrics, ignoring any
        // per-context configuration.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }

    public static final int dipToPxInt(int dpValue) {
        // The cast truncates toward zero: 1 dp at density 1.5 gives 1.5 px and returns 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
