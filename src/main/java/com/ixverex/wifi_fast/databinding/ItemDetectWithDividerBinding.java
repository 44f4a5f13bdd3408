/*
 * Holds typed references to the children of an inflated item_detect_with_divider layout: a status
 * ImageView, two TextViews and a plain View. Both inflate overloads create the layout and hand its
 * root to bind, which looks each child up by id. bind builds an instance only when all four
 * children are found, so every public field is non-null.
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

public final class ItemDetectWithDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetectStatus;

  @NonNull
  public final TextView tvDetectContent;

  @NonNull
  public final TextView tvNetOptTitle;

  @NonNull
  public final View view;

  private ItemDetectWithDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDetectStatus, @NonNull TextView tvDetectContent,
      @NonNull TextView tvNetOptTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivDetectStatus = ivDetectStatus;
    this.tvDetectContent = tvDetectContent;
    this.tvNetOptTitle = tvNetOptTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetectWithDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetectWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the item's own root rather
    // than the parent. A given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_detect_with_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetectWithDividerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break it still names the missing child. For
    // example, with tv_net_opt_title absent, the first two lookups succeed and the message carries
    // that id's resource name.
    missingId: {
      id = R.id.iv_detect_status;
      ImageView ivDetectStatus = rootView.findViewById(id);
      if (ivDetectStatus == null) {
        break missingId;
      }

      id = R.id.tv_detect_content;
      TextView tvDetectContent = rootView.findViewById(id);
      if (tvDetectContent == null) {
        break missingId;
      }

      id = R.id.tv_net_opt_title;
      TextView tvNetOptTitle = rootView.findViewById(id);
      if (tvNetOptTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ItemDetectWithDividerBinding((ConstraintLayout) rootView, ivDetectStatus,
          tvDetectContent, tvNetOptTitle, view);
    }
    String missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
