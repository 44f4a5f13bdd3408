/*
 * Binds the activity_didi_new layout, a ConstraintLayout root holding a DiDiView and a
 * DiDiViewProduct1, into typed fields. inflate inflates without attaching, optionally adds the
 * root to a parent, then calls bind. bind looks up didi_view first and didi_view_product1 second.
 * If either lookup returns null, bind throws a NullPointerException naming the id that failed.
 */
package com.oppo.didios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oppo.didios.R;
import com.oppo.didios.ui.view.DiDiView;
import com.oppo.didios.ui.view.DiDiViewProduct1;
import com.ixverex.wifi_fast.StringDecoder;

public final class ActivityDidiNewBinding implements ViewBinding {
    @NonNull
    public final DiDiView didiView;
    @NonNull
    public final DiDiViewProduct1 didiViewProduct1;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityDidiNewBinding(@NonNull ConstraintLayout rootView2, @NonNull DiDiView didiView2, @NonNull DiDiViewProduct1 didiViewProduct12) {
        this.rootView = rootView2;
        this.didiView = didiView2;
        this.didiViewProduct1 = didiViewProduct12;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDidiNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDidiNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind needs, not the
        // parent; attaching is done explicitly afterwards.
        View root = inflater.inflate(R.layout.activity_didi_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDidiNewBinding bind(@NonNull View rootView2) {
        // Lookup order decides the error: if both views are missing, only didi_view is reported.
        int id = R.id.didi_view;
        // The child casts here and below, and the root cast in the constructor call, assume the
        // layout declares exactly these types; a mismatch throws ClassCastException rather than
        // the NullPointerException below.
        DiDiView didiView2 = (DiDiView) rootView2.findViewById(id);
        if (didiView2 != null) {
            id = R.id.didi_view_product1;
            DiDiViewProduct1 didiViewProduct12 = (DiDiViewProduct1) rootView2.findViewById(id);
            if (didiViewProduct12 != null) {
                return new ActivityDidiNewBinding((ConstraintLayout) rootView2, didiView2, didiViewProduct12);
            }
        }
        // Uses whichever id was assigned last, so the reported name matches the lookup that
        // returned null.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView2.getResources().getResourceName(id)));
    }
}
