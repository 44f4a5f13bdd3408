/*
 * Binds the activity_net_detail layout, exposing its navigation bar and a RecyclerView. inflate
 * creates the tree and hands its root to bind. bind looks up nav_bar and then rv_detail, and
 * throws a NullPointerException naming the first one not found. On success the ConstraintLayout
 * root and both children are held in final fields.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

public final class ActivityNetDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavicationBar navBar;

  /**
   * Looked up second in bind, so a missing rv_detail is reported only when nav_bar exists.
   */
  @NonNull
  public final RecyclerView rvDetail;

  private ActivityNetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavicationBar navBar, @NonNull RecyclerView rvDetail) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.rvDetail = rvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is passed to bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_net_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block and reaches the exception below instead of the return.
    missingId: {
      id = R.id.nav_bar;
      BaseNavicationBar navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of a different type throws a
      // ClassCastException.
      return new ActivityNetDetailBinding((ConstraintLayout) rootView, navBar, rvDetail);
    }
    // Looks up the name of the id whose search failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
