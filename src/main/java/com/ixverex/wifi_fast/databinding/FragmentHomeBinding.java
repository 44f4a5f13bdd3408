/*
 * Builds and holds typed references to the views of the fragment_home layout. Either inflate
 * overload creates the view tree and passes it to bind. bind finds each required child by id,
 * wraps the included tips layout in its own LayoutIndexTipsBinding, and hands everything to the
 * private constructor. Code that already has an inflated root can call bind directly. The result
 * is immutable: each reference is captured once, and getRoot exposes the ConstraintLayout root for
 * a fragment or container to attach.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

/**
 * Instances come only from bind, because the constructor is private. Each view field is non-null,
 * since bind throws before construction if any lookup fails.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; it is the same object given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvItems;

  @NonNull
  public final NestedScrollView emptyScrollView;

  @NonNull
  public final RecyclerView fblMidList;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgWifiSignalLogo;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvConnectFlag;

  @NonNull
  public final TextView tvNear;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Holds the ViewStub as found at bind time. Once the stub is inflated, ViewStub replaces itself
   * in the hierarchy, so this reference then points to a detached stub rather than to the inflated
   * content.
   */
  @NonNull
  public final ViewStub viewNoWifi;

  /**
   * A nested binding rather than a view; the included layout's own children are reached through
   * its fields.
   */
  @NonNull
  public final LayoutIndexTipsBinding viewTipLayout;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvItems,
      @NonNull NestedScrollView emptyScrollView, @NonNull RecyclerView fblMidList,
      @NonNull ImageView imgRefresh, @NonNull ImageView imgWifiSignalLogo,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlTitle, @NonNull View topView,
      @NonNull TextView tvConnectFlag, @NonNull TextView tvNear, @NonNull TextView tvTitle,
      @NonNull TextView tvWifiName, @NonNull ViewStub viewNoWifi,
      @NonNull LayoutIndexTipsBinding viewTipLayout) {
    this.rootView = rootView;
    this.cvItems = cvItems;
    this.emptyScrollView = emptyScrollView;
    this.fblMidList = fblMidList;
    this.imgRefresh = imgRefresh;
    this.imgWifiSignalLogo = imgWifiSignalLogo;
    this.recycleView = recycleView;
    this.rlTitle = rlTitle;
    this.topView = topView;
    this.tvConnectFlag = tvConnectFlag;
    this.tvNear = tvNear;
    this.tvTitle = tvTitle;
    this.tvWifiName = tvWifiName;
    this.viewNoWifi = viewNoWifi;
    this.viewTipLayout = viewTipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ width and height attributes are ignored until the root is added somewhere that
    // supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater generate matching layout params
    // while this method decides whether to add the view. A true attachToParent with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the constructor call to the error path below. id is declared outside this
    // block, so it stays in scope there and still holds the lookup that failed.
    missingId: {
      // Ids are checked in alphabetical order of their resource names. If both cv_items and
      // tv_title are absent, the error names cv_items.
      id = R.id.cv_items;
      CardView cvItems = rootView.findViewById(id);
      if (cvItems == null) {
        break missingId;
      }

      id = R.id.empty_scroll_view;
      NestedScrollView emptyScrollView = rootView.findViewById(id);
      if (emptyScrollView == null) {
        break missingId;
      }

      id = R.id.fbl_mid_list;
      RecyclerView fblMidList = rootView.findViewById(id);
      if (fblMidList == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = rootView.findViewById(id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.img_wifi_signal_logo;
      ImageView imgWifiSignalLogo = rootView.findViewById(id);
      if (imgWifiSignalLogo == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_connect_flag;
      TextView tvConnectFlag = rootView.findViewById(id);
      if (tvConnectFlag == null) {
        break missingId;
      }

      id = R.id.tv_near;
      TextView tvNear = rootView.findViewById(id);
      if (tvNear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.view_no_wifi;
      // Found as a ViewStub, so this only succeeds while the stub has not yet been inflated.
      ViewStub viewNoWifi = rootView.findViewById(id);
      if (viewNoWifi == null) {
        break missingId;
      }

      id = R.id.view_tip_layout;
      View viewTipLayout = rootView.findViewById(id);
      if (viewTipLayout == null) {
        break missingId;
      }
      // Delegates the included layout's children to its own binding, after confirming that the
      // include root exists.
      LayoutIndexTipsBinding binding_viewTipLayout = LayoutIndexTipsBinding.bind(viewTipLayout);

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here rather than taking the missing-view path.
      return new FragmentHomeBinding((ConstraintLayout) rootView, cvItems, emptyScrollView,
          fblMidList, imgRefresh, imgWifiSignalLogo, recycleView, rlTitle, topView, tvConnectFlag,
          tvNear, tvTitle, tvWifiName, viewNoWifi, binding_viewTipLayout);
    }
    // getResourceName returns the package:type/entry form, so a failure at view_no_wifi yields a
    // name ending in id/view_no_wifi.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
