/*
 * Binds the item_layout_home_middle layout to typed fields for an icon ImageView and a title
 * TextView. Both inflate overloads end in bind, which finds the two children by id. bind either
 * returns a fully filled instance or throws, naming the first child it could not find.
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

import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class ItemLayoutHomeMiddleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvIcon;

  @NonNull
  public final TextView itemTvMidTitle;

  private ItemLayoutHomeMiddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIvIcon, @NonNull TextView itemTvMidTitle) {
    this.rootView = rootView;
    this.itemIvIcon = itemIvIcon;
    this.itemTvMidTitle = itemTvMidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutHomeMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutHomeMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_home_middle, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly
      // after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutHomeMiddleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id left at the failed lookup. If item_iv_icon is missing, the title is never searched.
    missingId: {
      id = R.id.item_iv_icon;
      ImageView itemIvIcon = rootView.findViewById(id);
      if (itemIvIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_mid_title;
      TextView itemTvMidTitle = rootView.findViewById(id);
      if (itemTvMidTitle == null) {
        break missingId;
      }

      return new ItemLayoutHomeMiddleBinding((ConstraintLayout) rootView, itemIvIcon,
          itemTvMidTitle);
    }
    String missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
