/*
 * Binds the tab screen layout, a ConstraintLayout root holding a bottom bar and a FrameLayout
 * content area, through inflate or bind. bind looks up both children by id and returns a binding
 * only when both exist, otherwise it throws.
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

import com.ixverex.wifi_fast.base.BaseBottomBar;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

/**
 * A view binding class for the tab activity layout.
 */
public final class ActivityTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseBottomBar bottomBarActivityMain;

  /**
   * Container for the tab content; the binding only exposes it and adds nothing to it itself.
   */
  @NonNull
  public final FrameLayout flContentActivityMain;

  private ActivityTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseBottomBar bottomBarActivityMain,
      @NonNull FrameLayout flContentActivityMain) {
    this.rootView = rootView;
    this.bottomBarActivityMain = bottomBarActivityMain;
    this.flContentActivityMain = flContentActivityMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added separately, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The bottom bar is checked first, so if both children are absent the error names
      // bottom_bar_activity_main.
      id = R.id.bottom_bar_activity_main;
      BaseBottomBar bottomBarActivityMain = rootView.findViewById(id);
      if (bottomBarActivityMain == null) {
        break missingId;
      }

      id = R.id.fl_content_activity_main;
      FrameLayout flContentActivityMain = rootView.findViewById(id);
      if (flContentActivityMain == null) {
        break missingId;
      }

      return new ActivityTabBinding((ConstraintLayout) rootView, bottomBarActivityMain,
          flContentActivityMain);
    }
    // id still holds the resource of the failed lookup, which getResourceName turns into a
    // package:id/name string appended to a prefix from StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
