/*
 * A view binding for lock_fragment_news_list2: a FrameLayout root holding a container and a
 * loading layout, both found by id.
 */
package com.vivo.didils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vivo.didils.R;

public final class LockFragmentNewsList2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llLoadingLayout;

  private LockFragmentNewsList2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llLoadingLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llLoadingLayout = llLoadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockFragmentNewsList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockFragmentNewsList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_fragment_news_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockFragmentNewsList2Binding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to the lookup that failed. Falling out of the block is
    // the only way to reach the throw.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_loading_layout;
      LinearLayout llLoadingLayout = (LinearLayout) rootView.findViewById(id);
      if (llLoadingLayout == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new LockFragmentNewsList2Binding((FrameLayout) rootView, flContainer, llLoadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing ll_loading_layout produces a message ending in id/ll_loading_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
