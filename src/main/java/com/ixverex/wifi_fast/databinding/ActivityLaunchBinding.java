/*
 * Binds the activity_launch layout to a typed object that exposes its single LaunchAdView. The
 * inflate overloads build the tree and call bind. bind requires the root to be a ConstraintLayout
 * and the launch_ad_view child to exist, and otherwise throws a NullPointerException with that
 * id's resource name.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.launch.view.LaunchAdView;
import com.vivo.didils.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id in bind, and never null once construction succeeds.
   */
  @NonNull
  public final LaunchAdView launchAdView;

  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LaunchAdView launchAdView) {
    this.rootView = rootView;
    this.launchAdView = launchAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created with default layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps the layout params derived from the parent
    // while still returning the layout's own root.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.launch_ad_view;
      LaunchAdView launchAdView = rootView.findViewById(id);
      if (launchAdView == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityLaunchBinding((ConstraintLayout) rootView, launchAdView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
