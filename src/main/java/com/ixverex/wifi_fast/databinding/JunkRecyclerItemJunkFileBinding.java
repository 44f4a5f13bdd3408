/*
 * Binds the junk_recycler_item_junk_file layout to typed fields for a CheckBox, an icon ImageView,
 * and size and title TextViews under a LinearLayout root. Both inflate overloads end in bind,
 * which searches the root for the four children by id. bind either returns a complete holder or
 * throws, naming the first child that is absent.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class JunkRecyclerItemJunkFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxJunk;

  @NonNull
  public final ImageView ivJunkIcon;

  @NonNull
  public final TextView tvJunkSize;

  @NonNull
  public final TextView tvJunkTitle;

  private JunkRecyclerItemJunkFileBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxJunk, @NonNull ImageView ivJunkIcon, @NonNull TextView tvJunkSize,
      @NonNull TextView tvJunkTitle) {
    this.rootView = rootView;
    this.checkBoxJunk = checkBoxJunk;
    this.ivJunkIcon = ivJunkIcon;
    this.tvJunkSize = tvJunkSize;
    this.tvJunkTitle = tvJunkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkRecyclerItemJunkFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkRecyclerItemJunkFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item's root. The parent, if non-null, only
    // supplies layout params until addView below runs.
    View root = inflater.inflate(R.layout.junk_recycler_item_junk_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkRecyclerItemJunkFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // checkBoxJunk is searched first, so a layout lacking both it and tv_junk_title reports
      // checkBoxJunk.
      id = R.id.checkBoxJunk;
      CheckBox checkBoxJunk = rootView.findViewById(id);
      if (checkBoxJunk == null) {
        break missingId;
      }

      id = R.id.iv_junk_icon;
      ImageView ivJunkIcon = rootView.findViewById(id);
      if (ivJunkIcon == null) {
        break missingId;
      }

      id = R.id.tv_junk_size;
      TextView tvJunkSize = rootView.findViewById(id);
      if (tvJunkSize == null) {
        break missingId;
      }

      id = R.id.tv_junk_title;
      TextView tvJunkTitle = rootView.findViewById(id);
      if (tvJunkTitle == null) {
        break missingId;
      }

      return new JunkRecyclerItemJunkFileBinding((LinearLayout) rootView, checkBoxJunk, ivJunkIcon,
          tvJunkSize, tvJunkTitle);
    }
    // id here is the id of the failed lookup; its resource name is appended to the decoded prefix
    // to form the message.
    String missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
