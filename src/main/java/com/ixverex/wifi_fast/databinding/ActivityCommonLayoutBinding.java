/*
 * Binds the activity_common_layout layout, exposing its fragment container and navigation bar. The
 * inflate methods inflate the layout and hand the root to bind. bind finds both children by id and
 * throws a NullPointerException naming the first one missing. The root is held twice: privately
 * for getRoot and as the public rootView field, and both refer to the same ConstraintLayout
 * instance.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

public final class ActivityCommonLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootView.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BaseNavicationBar navBar;

  /**
   * Public reference to the root, taken from the same view that bind casts for rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityCommonLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull BaseNavicationBar navBar,
      @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.navBar = navBar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id currently sought, so the error path can report which view was missing.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      BaseNavicationBar navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new ActivityCommonLayoutBinding((ConstraintLayout) rootView, fragmentContainer,
          navBar, rootView1);
    }
    // Builds the message from the decoded prefix followed by the missing view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
