/*
 * Binds the item_layout_home_middle_2 layout to typed fields for its icon, a description TextView,
 * a title MediumTextView and a line View. Callers either inflate a new copy through one of the
 * inflate overloads or pass an existing root to bind. Both routes end in bind, which resolves the
 * four children in a fixed order and fails on the first one missing.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixverex.base.view.textview.MediumTextView;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class ItemLayoutHomeMiddle2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant return type lets callers use it
   * as a ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvIcon;

  @NonNull
  public final TextView itemTvMidDesc;

  @NonNull
  public final MediumTextView itemTvMidTitle;

  @NonNull
  public final View viewLine;

  private ItemLayoutHomeMiddle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIvIcon, @NonNull TextView itemTvMidDesc,
      @NonNull MediumTextView itemTvMidTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemIvIcon = itemIvIcon;
    this.itemTvMidDesc = itemTvMidDesc;
    this.itemTvMidTitle = itemTvMidTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutHomeMiddle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutHomeMiddle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_home_middle_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutHomeMiddle2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.item_iv_icon;
      ImageView itemIvIcon = rootView.findViewById(id);
      if (itemIvIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_mid_desc;
      TextView itemTvMidDesc = rootView.findViewById(id);
      if (itemTvMidDesc == null) {
        break missingId;
      }

      id = R.id.item_tv_mid_title;
      // The lookup result is assigned to a MediumTextView, so a view with this id of another type
      // throws ClassCastException rather than breaking out.
      MediumTextView itemTvMidTitle = rootView.findViewById(id);
      if (itemTvMidTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemLayoutHomeMiddle2Binding((ConstraintLayout) rootView, itemIvIcon,
          itemTvMidDesc, itemTvMidTitle, viewLine);
    }
    String missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
