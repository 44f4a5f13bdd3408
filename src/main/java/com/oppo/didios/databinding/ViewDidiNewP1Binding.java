/*
 * Binds the view_didi_new_p1 layout. inflate builds the view tree, and bind looks up each of the
 * eighteen child views by id and hands them all to the private constructor, so every public field
 * holds a view that was found. The root must be a ConstraintLayout, because bind casts it. If any
 * id is missing, bind throws a NullPointerException naming that resource instead of returning a
 * half-filled binding. All ids come from the R class of com.oppo.didios.
 */
package com.oppo.didios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.oppo.didios.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class ViewDidiNewP1Binding implements ViewBinding {
    /**
     * Looked up first by bind, so a layout without didi_cl_anim fails before any other view is
     * checked.
     */
    @NonNull
    public final ConstraintLayout didiClAnim;
    @NonNull
    public final ConstraintLayout didiClNormal;
    @NonNull
    public final ConstraintLayout didiClResult;
    /**
     * The view under didi_lottie_view must be a LottieAnimationView or a subclass, or the cast in
     * bind throws ClassCastException.
     */
    @NonNull
    public final LottieAnimationView didiLottieView;
    /**
     * didiResultFlAdContainer and flAdContainer are separate FrameLayouts found under different
     * ids, and bind casts both.
     */
    @NonNull
    public final FrameLayout didiResultFlAdContainer;
    @NonNull
    public final TextView didiResultTvTitle;
    /**
     * Typed as plain View, so any widget class under didi_result_view1 is accepted without a cast.
     */
    @NonNull
    public final View didiResultView1;
    @NonNull
    public final View didiResultViewClose;
    @NonNull
    public final View didiResultViewIcon;
    @NonNull
    public final TextView didiTvAnimText;
    @NonNull
    public final TextView didiTvBtn;
    @NonNull
    public final TextView didiTvContent;
    @NonNull
    public final TextView didiTvTitle;
    /**
     * Separate from didiResultViewClose, and bind requires both to exist.
     */
    @NonNull
    public final View didiViewClose;
    @NonNull
    public final View didiViewIcon;
    @NonNull
    public final FrameLayout flAdContainer;
    /**
     * Named view and view1 after the ids R.id.view and R.id.view1.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    /**
     * The inflated root returned by getRoot, held as a ConstraintLayout because bind casts the
     * root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ViewDidiNewP1Binding(@NonNull ConstraintLayout rootView2, @NonNull ConstraintLayout didiClAnim2, @NonNull ConstraintLayout didiClNormal2, @NonNull ConstraintLayout didiClResult2, @NonNull LottieAnimationView didiLottieView2, @NonNull FrameLayout didiResultFlAdContainer2, @NonNull TextView didiResultTvTitle2, @NonNull View didiResultView12, @NonNull View didiResultViewClose2, @NonNull View didiResultViewIcon2, @NonNull TextView didiTvAnimText2, @NonNull TextView didiTvBtn2, @NonNull TextView didiTvContent2, @NonNull TextView didiTvTitle2, @NonNull View didiViewClose2, @NonNull View didiViewIcon2, @NonNull FrameLayout flAdContainer2, @NonNull View view2, @NonNull View view12) {
        this.rootView = rootView2;
        this.didiClAnim = didiClAnim2;
        this.didiClNormal = didiClNormal2;
        this.didiClResult = didiClResult2;
        this.didiLottieView = didiLottieView2;
        this.didiResultFlAdContainer = didiResultFlAdContainer2;
        this.didiResultTvTitle = didiResultTvTitle2;
        this.didiResultView1 = didiResultView12;
        this.didiResultViewClose = didiResultViewClose2;
        this.didiResultViewIcon = didiResultViewIcon2;
        this.didiTvAnimText = didiTvAnimText2;
        this.didiTvBtn = didiTvBtn2;
        this.didiTvContent = didiTvContent2;
        this.didiTvTitle = didiTvTitle2;
        this.didiViewClose = didiViewClose2;
        this.didiViewIcon = didiViewIcon2;
        this.flAdContainer = flAdContainer2;
        this.view = view2;
        this.view1 = view12;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind.
        return this.rootView;
    }

    @NonNull
    public static ViewDidiNewP1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from the root's XML are not applied until
        // the root is added to some container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDidiNewP1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching the root, while the given parent still lets
        // the root get layout params that fit it.
        View root = inflater.inflate(R.layout.view_didi_new_p1, parent, false);
        // Precondition: attachToParent true needs a non-null parent, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on both paths, so a layout missing any id fails here.
        return bind(root);
    }

    /**
     * findViewById searches the whole subtree under rootView2, so these views need not be direct
     * children of the root.
     */
    @NonNull
    public static ViewDidiNewP1Binding bind(@NonNull View rootView2) {
        // id always holds the view looked up last, so the error names the missing one
        int id = R.id.didi_cl_anim;
        // The cast comes before the null check. A view of the wrong class throws
        // ClassCastException here, while an absent view gives null and falls through to the throw.
        ConstraintLayout didiClAnim2 = (ConstraintLayout) rootView2.findViewById(id);
        if (didiClAnim2 != null) {
            id = R.id.didi_cl_normal;
            ConstraintLayout didiClNormal2 = (ConstraintLayout) rootView2.findViewById(id);
            if (didiClNormal2 != null) {
                id = R.id.didi_cl_result;
                ConstraintLayout didiClResult2 = (ConstraintLayout) rootView2.findViewById(id);
                if (didiClResult2 != null) {
                    id = R.id.didi_lottie_view;
                    LottieAnimationView didiLottieView2 = (LottieAnimationView) rootView2.findViewById(id);
                    if (didiLottieView2 != null) {
                        id = R.id.didi_result_fl_ad_container;
                        FrameLayout didiResultFlAdContainer2 = (FrameLayout) rootView2.findViewById(id);
                        if (didiResultFlAdContainer2 != null) {
                            id = R.id.didi_result_tv_title;
                            TextView didiResultTvTitle2 = (TextView) rootView2.findViewById(id);
                            if (didiResultTvTitle2 != null) {
                                id = R.id.didi_result_view1;
                                // Plain View lookups need no cast, so only presence is checked.
                                View didiResultView12 = rootView2.findViewById(id);
                                if (didiResultView12 != null) {
                                    id = R.id.didi_result_view_close;
                                    View didiResultViewClose2 = rootView2.findViewById(id);
                                    if (didiResultViewClose2 != null) {
                                        id = R.id.didi_result_view_icon;
                                        View didiResultViewIcon2 = rootView2.findViewById(id);
                                        if (didiResultViewIcon2 != null) {
                                            id = R.id.didi_tv_anim_text;
                                            TextView didiTvAnimText2 = (TextView) rootView2.findViewById(id);
                                            if (didiTvAnimText2 != null) {
                                                id = R.id.didi_tv_btn;
                                                TextView didiTvBtn2 = (TextView) rootView2.findViewById(id);
                                                if (didiTvBtn2 != null) {
                                                    id = R.id.didi_tv_content;
                                                    TextView didiTvContent2 = (TextView) rootView2.findViewById(id);
                                                    if (didiTvContent2 != null) {
                                                        id = R.id.didi_tv_title;
                                                        TextView didiTvTitle2 = (TextView) rootView2.findViewById(id);
                                                        if (didiTvTitle2 != null) {
                                                            id = R.id.didi_view_close;
                                                            View didiViewClose2 = rootView2.findViewById(id);
                                                            if (didiViewClose2 != null) {
                                                                id = R.id.didi_view_icon;
                                                                View didiViewIcon2 = rootView2.findViewById(id);
                                                                if (didiViewIcon2 != null) {
                                                                    // Looked up like the rest even though its id lacks
                                                                    // the didi_ prefix.
                                                                    id = R.id.fl_ad_container;
                                                                    FrameLayout flAdContainer2 = (FrameLayout) rootView2.findViewById(id);
                                                                    if (flAdContainer2 != null) {
                                                                        id = R.id.view;
                                                                        View view2 = rootView2.findViewById(id);
                                                                        if (view2 != null) {
                                                                            id = R.id.view1;
                                                                            View view12 = rootView2.findViewById(id);
                                                                            if (view12 != null) {
                                                                                // Reached only when all eighteen lookups succeed.
                                                                                // The root is cast here, so a root that isn't a
                                                                                // ConstraintLayout fails with ClassCastException
                                                                                // even when every child exists.
                                                                                return new ViewDidiNewP1Binding((ConstraintLayout) rootView2, didiClAnim2, didiClNormal2, didiClResult2, didiLottieView2, didiResultFlAdContainer2, didiResultTvTitle2, didiResultView12, didiResultViewClose2, didiResultViewIcon2, didiTvAnimText2, didiTvBtn2, didiTvContent2, didiTvTitle2, didiViewClose2, didiViewIcon2, flAdContainer2, view2, view12);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the StringDecoder.decode result followed by getResourceName(id), the
        // package-qualified name of the first id not found. For example, if didi_tv_btn is absent,
        // id was set to R.id.didi_tv_btn just before that failed lookup, so that name ends the
        // message.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView2.getResources().getResourceName(id)));
    }
}
