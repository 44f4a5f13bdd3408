/*
 * Binds layout_lock_screen_style4: a ConstraintLayout root holding a FrameLayout, a TextView, a
 * CustomSlideToUnlockView and a FloatAdView, all required. inflate builds the tree unattached,
 * optionally adds it to a parent, then calls bind. bind resolves the four children in order and
 * returns a binding, or throws a NullPointerException naming the first one missing. style4RootView
 * is the root itself, so it and getRoot() return the same object.
 */
package com.vivo.didils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;
import com.vivo.didils.view.CustomSlideToUnlockView;
import com.vivo.didils.view.FloatAdView;

public final class LayoutLockScreenStyle4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView lsTvTop;

  @NonNull
  public final CustomSlideToUnlockView lsViewClose;

  @NonNull
  public final FloatAdView miniAdContainer;

  @NonNull
  public final ConstraintLayout style4RootView;

  /**
   * Arguments are positional. rootView and style4RootView both receive the root.
   */
  private LayoutLockScreenStyle4Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView lsTvTop,
      @NonNull CustomSlideToUnlockView lsViewClose, @NonNull FloatAdView miniAdContainer,
      @NonNull ConstraintLayout style4RootView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.lsTvTop = lsTvTop;
    this.lsViewClose = lsViewClose;
    this.miniAdContainer = miniAdContainer;
    this.style4RootView = style4RootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockScreenStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockScreenStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_lock_screen_style4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockScreenStyle4Binding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      // Lookups run in the order fragment_container, ls_tv_top, ls_view_close, mini_ad_container.
      // The first null skips the rest.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ls_tv_top;
      TextView lsTvTop = (TextView) rootView.findViewById(id);
      if (lsTvTop == null) {
        break missingId;
      }

      id = R.id.ls_view_close;
      // A view with the right id but of the wrong class throws ClassCastException, not the
      // missing-id exception.
      CustomSlideToUnlockView lsViewClose = (CustomSlideToUnlockView) rootView.findViewById(id);
      if (lsViewClose == null) {
        break missingId;
      }

      id = R.id.mini_ad_container;
      FloatAdView miniAdContainer = (FloatAdView) rootView.findViewById(id);
      if (miniAdContainer == null) {
        break missingId;
      }

      // The root is reused without a lookup, so id still holds R.id.mini_ad_container. No check
      // follows, so that value is never reported.
      ConstraintLayout style4RootView = (ConstraintLayout) rootView;

      return new LayoutLockScreenStyle4Binding((ConstraintLayout) rootView, fragmentContainer,
          lsTvTop, lsViewClose, miniAdContainer, style4RootView);
    }
    // Example: if fragment_container and ls_tv_top exist but ls_view_close is missing, id is
    // R.id.ls_view_close at the break and the message names it. mini_ad_container is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
