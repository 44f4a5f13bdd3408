/*
 * Binds the ls_layout_fake_head layout, whose root is a FrameLayout with no child views bound by
 * id. inflate inflates without attaching, optionally adds the result to a parent, and hands it to
 * bind. bind only checks the root for null and casts it.
 */
package com.oppo.didios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oppo.didios.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class LsLayoutFakeHeadBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LsLayoutFakeHeadBinding(@NonNull FrameLayout rootView2) {
        this.rootView = rootView2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LsLayoutFakeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LsLayoutFakeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's root is returned rather than the parent; with
        // attachToParent true and a null parent, addView below throws.
        View root = inflater.inflate(R.layout.ls_layout_fake_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LsLayoutFakeHeadBinding bind(@NonNull View rootView2) {
        // There are no child ids to look up here, so the only failure is a null root, reported
        // with a decoded message and no resource name.
        if (rootView2 != null) {
            // A root that is not a FrameLayout throws ClassCastException at this cast.
            return new LsLayoutFakeHeadBinding((FrameLayout) rootView2);
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
