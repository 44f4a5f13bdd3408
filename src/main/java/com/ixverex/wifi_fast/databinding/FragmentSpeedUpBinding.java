/*
 * View binding for the speed-up fragment layout: it inflates that layout, or takes a root that is
 * already inflated, finds each required child by id, and exposes the children as final fields
 * beside the root. Both inflate forms end in bind, the only place lookups happen, so a layout
 * missing any of the seven views fails at creation with NullPointerException rather than later on
 * use. The included result layout is wrapped in its own LayoutResultSpeedupBinding.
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
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.BaseNavicationBar;

public final class FragmentSpeedUpBinding implements ViewBinding {
  /**
   * The layout's top view, handed out through the ViewBinding method getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final BaseNavicationBar navBar;

  @NonNull
  public final RecyclerView rvSpeedup;

  @NonNull
  public final TextView tvSavingTime;

  /**
   * Binding built by LayoutResultSpeedupBinding.bind from the view with id vs_result_speedup,
   * rather than that view itself.
   */
  @NonNull
  public final LayoutResultSpeedupBinding vsResultSpeedup;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentSpeedUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flAdContainer,
      @NonNull LottieAnimationView lottieView, @NonNull BaseNavicationBar navBar,
      @NonNull RecyclerView rvSpeedup, @NonNull TextView tvSavingTime,
      @NonNull LayoutResultSpeedupBinding vsResultSpeedup) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flAdContainer = flAdContainer;
    this.lottieView = lottieView;
    this.navBar = navBar;
    this.rvSpeedup = rvSpeedup;
    this.tvSavingTime = tvSavingTime;
    this.vsResultSpeedup = vsResultSpeedup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params and
    // addView below does the attaching. With attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_speed_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedUpBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view just tried.
    // Example: if cl_container is found but fl_ad_container is absent, id holds
    // R.id.fl_ad_container, the later lookups never run, and the message names that id.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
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

      id = R.id.nav_bar;
      BaseNavicationBar navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.rv_speedup;
      RecyclerView rvSpeedup = rootView.findViewById(id);
      if (rvSpeedup == null) {
        break missingId;
      }

      id = R.id.tv_saving_time;
      TextView tvSavingTime = rootView.findViewById(id);
      if (tvSavingTime == null) {
        break missingId;
      }

      id = R.id.vs_result_speedup;
      View vsResultSpeedup = rootView.findViewById(id);
      if (vsResultSpeedup == null) {
        break missingId;
      }
      // Only the root of the included layout is checked here; its own children are looked up
      // inside LayoutResultSpeedupBinding.bind.
      LayoutResultSpeedupBinding binding_vsResultSpeedup = LayoutResultSpeedupBinding.bind(vsResultSpeedup);

      // The cast needs the given root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here, after all lookups have succeeded.
      return new FragmentSpeedUpBinding((ConstraintLayout) rootView, clContainer, flAdContainer,
          lottieView, navBar, rvSpeedup, tvSavingTime, binding_vsResultSpeedup);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
