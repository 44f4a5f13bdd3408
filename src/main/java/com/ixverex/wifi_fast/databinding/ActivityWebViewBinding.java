/*
 * Binds the web page layout, whose LinearLayout root is exposed both as getRoot and as
 * superLayout, together with its navigation bar. bind performs the single child lookup and throws
 * if the bar is absent.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

/**
 * A view binding class for the WebView page layout.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseNavicationBar navBar;

  /**
   * The root layout itself.
   */
  @NonNull
  public final LinearLayout superLayout;

  /**
   * rootView and superLayout receive the same object from bind.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull BaseNavicationBar navBar,
      @NonNull LinearLayout superLayout) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.superLayout = superLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent works here only with attachToParent false, since the true branch calls addView
    // on it.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.nav_bar;
      BaseNavicationBar navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      // No lookup is needed for superLayout, but this cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout superLayout = (LinearLayout) rootView;

      return new ActivityWebViewBinding((LinearLayout) rootView, navBar, superLayout);
    }
    // nav_bar is the only looked-up child, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
