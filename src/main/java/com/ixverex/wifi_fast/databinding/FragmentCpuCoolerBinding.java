/*
 * Binds the fragment_cpu_cooler layout, holding nine child views plus a nested
 * LayoutResultSpeedupBinding built from the view with id vsResultSpeedup. inflate builds the tree,
 * may attach it to a parent, and then calls bind. bind checks the ids in order and throws a
 * NullPointerException naming the first absent one. Only after the vsResultSpeedup view is found
 * is it handed to LayoutResultSpeedupBinding.bind, and the returned binding is stored in place of
 * the raw view.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixverex.base.view.textview.FakeBoldTextView;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

public final class FragmentCpuCoolerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the layout, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flAdContainer;

  /**
   * Guideline is a ConstraintLayout positioning helper, yet it is required and bound like any
   * other view.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView rvCpuCooler;

  @NonNull
  public final Space space;

  @NonNull
  public final FakeBoldTextView textView1;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view1;

  /**
   * Holds the binding of the included layout, not its View; that view is reached through this
   * object's getRoot.
   */
  @NonNull
  public final LayoutResultSpeedupBinding vsResultSpeedup;

  /**
   * Private, so only bind creates instances, after each view and the nested binding are in hand.
   */
  private FragmentCpuCoolerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flAdContainer,
      @NonNull Guideline guide, @NonNull LottieAnimationView lottieView,
      @NonNull RecyclerView rvCpuCooler, @NonNull Space space, @NonNull FakeBoldTextView textView1,
      @NonNull TextView tvSubmit, @NonNull View view1,
      @NonNull LayoutResultSpeedupBinding vsResultSpeedup) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flAdContainer = flAdContainer;
    this.guide = guide;
    this.lottieView = lottieView;
    this.rvCpuCooler = rvCpuCooler;
    this.space = space;
    this.textView1 = textView1;
    this.tvSubmit = tvSubmit;
    this.view1 = view1;
    this.vsResultSpeedup = vsResultSpeedup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpuCoolerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpuCoolerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves LayoutParams; the attaching below is manual so bind receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.fragment_cpu_cooler, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpuCoolerBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // The first absent id in this order is reported: with both guide and tv_submit missing, the
    // message names guide.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.flAdContainer;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rv_cpu_cooler;
      RecyclerView rvCpuCooler = rootView.findViewById(id);
      if (rvCpuCooler == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textView1;
      FakeBoldTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.vsResultSpeedup;
      // Looked up as a plain View, since only the presence of its id is checked here.
      View vsResultSpeedup = rootView.findViewById(id);
      if (vsResultSpeedup == null) {
        break missingId;
      }
      // Runs only after all earlier lookups succeed. Any exception from the nested bind propagates
      // out of this method, so no FragmentCpuCoolerBinding is built.
      LayoutResultSpeedupBinding binding_vsResultSpeedup = LayoutResultSpeedupBinding.bind(vsResultSpeedup);

      // The cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after every lookup has passed.
      return new FragmentCpuCoolerBinding((ConstraintLayout) rootView, clContainer, flAdContainer,
          guide, lottieView, rvCpuCooler, space, textView1, tvSubmit, view1,
          binding_vsResultSpeedup);
    }
    // The message joins the StringDecoder.decode text with the full resource name of the missing
    // id.
    String missingId = StringDecoder.decode(new byte[]{},new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
