/*
 * Gives typed access to the views of a layout rooted in a ConstraintLayout: a container, an ad
 * frame, a Lottie animation view, a RecyclerView, text views, two plain views and an included
 * layout wrapped in its own LayoutResultSpeedupBinding. inflate creates the layout from a fixed
 * resource ID and passes it to bind. bind looks up nine IDs in order and throws naming the first
 * missing one. For the included layout, it hands the found view to
 * LayoutResultSpeedupBinding.bind, which resolves that layout's children.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixverex.base.view.textview.FakeBoldTextView;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

public final class FragmentBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView rvBattery;

  @NonNull
  public final FakeBoldTextView textView1;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBg1;

  /**
   * Unlike the other fields, this holds a nested binding, not a view; it is built from the view
   * found under R.id.vs_result_speedup.
   */
  @NonNull
  public final LayoutResultSpeedupBinding vsResultSpeedup;

  private FragmentBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flAdContainer,
      @NonNull LottieAnimationView lottieView, @NonNull RecyclerView rvBattery,
      @NonNull FakeBoldTextView textView1, @NonNull TextView tvSubmit, @NonNull View view1,
      @NonNull View viewBg1, @NonNull LayoutResultSpeedupBinding vsResultSpeedup) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flAdContainer = flAdContainer;
    this.lottieView = lottieView;
    this.rvBattery = rvBattery;
    this.textView1 = textView1;
    this.tvSubmit = tvSubmit;
    this.view1 = view1;
    this.viewBg1 = viewBg1;
    this.vsResultSpeedup = vsResultSpeedup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the addView below is called on it
    // directly.
    View root = inflater.inflate(2131492933, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = (FrameLayout) rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rv_battery;
      RecyclerView rvBattery = (RecyclerView) rootView.findViewById(id);
      if (rvBattery == null) {
        break missingId;
      }

      id = R.id.textView1;
      FakeBoldTextView textView1 = (FakeBoldTextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and viewBg1 are kept as plain View, so no cast is needed and a view of any type with
      // these IDs is accepted.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_bg1;
      View viewBg1 = rootView.findViewById(id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.vs_result_speedup;
      // Only presence is checked here; the view is not cast, because its children are resolved by
      // the nested binding.
      View vsResultSpeedup = rootView.findViewById(id);
      if (vsResultSpeedup == null) {
        break missingId;
      }
      // Runs only after every lookup in this binding has succeeded; whatever
      // LayoutResultSpeedupBinding.bind throws passes straight out of this method and bypasses the
      // message built below.
      LayoutResultSpeedupBinding bindingVsResultSpeedup = LayoutResultSpeedupBinding.bind(vsResultSpeedup);

      return new FragmentBatteryBinding((ConstraintLayout) rootView, clContainer, flAdContainer,
          lottieView, rvBattery, textView1, tvSubmit, view1, viewBg1, bindingVsResultSpeedup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins StringDecoder.decode's result with the missing view's resource name, and
    // the same path is taken for any of the nine IDs.
    throw new NullPointerException(
        StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
