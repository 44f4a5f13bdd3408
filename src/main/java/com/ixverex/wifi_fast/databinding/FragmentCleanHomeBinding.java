/*
 * Binds the fragment_clean_home layout to typed references for eleven child views and its
 * ConstraintLayout root. inflate creates the tree from the layout resource, may add it to a
 * parent, and passes the root to bind. bind finds each child by id in a fixed order and aborts at
 * the first absent one with a NullPointerException naming that id. The private constructor sets
 * every field once, and all of them are final.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

public final class FragmentCleanHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvItems;

  /**
   * In this layout fblMidList is a FlexboxLayout, found by the id fbl_mid_list.
   */
  @NonNull
  public final FlexboxLayout fblMidList;

  @NonNull
  public final FrameLayout flAdContainer;

  /**
   * The binding only holds the Lottie view; starting or loading an animation is left to callers.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final Space space;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCleanDesc;

  @NonNull
  public final TextView tvCleanTitle;

  @NonNull
  public final TextView tvGotoClean;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Space viewSpace1;

  /**
   * Private, so it is reached only from bind after every argument has passed its null check.
   */
  private FragmentCleanHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvItems,
      @NonNull FlexboxLayout fblMidList, @NonNull FrameLayout flAdContainer,
      @NonNull LottieAnimationView lottieView, @NonNull Space space, @NonNull View topView,
      @NonNull TextView tvCleanDesc, @NonNull TextView tvCleanTitle, @NonNull TextView tvGotoClean,
      @NonNull TextView tvTitle, @NonNull Space viewSpace1) {
    this.rootView = rootView;
    this.cvItems = cvItems;
    this.fblMidList = fblMidList;
    this.flAdContainer = flAdContainer;
    this.lottieView = lottieView;
    this.space = space;
    this.topView = topView;
    this.tvCleanDesc = tvCleanDesc;
    this.tvCleanTitle = tvCleanTitle;
    this.tvGotoClean = tvGotoClean;
    this.tvTitle = tvTitle;
    this.viewSpace1 = viewSpace1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root LayoutParams are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching is done by hand below so that bind always
    // gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_clean_home, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanHomeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Checks run in the order written: if tv_clean_title and tv_title are both missing, the
    // message names tv_clean_title because it comes first.
    missingId: {
      id = R.id.cvItems;
      CardView cvItems = rootView.findViewById(id);
      if (cvItems == null) {
        break missingId;
      }

      id = R.id.fbl_mid_list;
      FlexboxLayout fblMidList = rootView.findViewById(id);
      if (fblMidList == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_clean_desc;
      TextView tvCleanDesc = rootView.findViewById(id);
      if (tvCleanDesc == null) {
        break missingId;
      }

      id = R.id.tv_clean_title;
      TextView tvCleanTitle = rootView.findViewById(id);
      if (tvCleanTitle == null) {
        break missingId;
      }

      id = R.id.tv_goto_clean;
      TextView tvGotoClean = rootView.findViewById(id);
      if (tvGotoClean == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_space1;
      Space viewSpace1 = rootView.findViewById(id);
      if (viewSpace1 == null) {
        break missingId;
      }

      // The cast happens only after all eleven lookups pass, and a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new FragmentCleanHomeBinding((ConstraintLayout) rootView, cvItems, fblMidList,
          flAdContainer, lottieView, space, topView, tvCleanDesc, tvCleanTitle, tvGotoClean,
          tvTitle, viewSpace1);
    }
    // The message is the StringDecoder.decode text followed by the full resource name of the id
    // that failed, such as the package:id/entry form getResourceName returns.
    String missingId = StringDecoder.decode(new byte[]{},new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
