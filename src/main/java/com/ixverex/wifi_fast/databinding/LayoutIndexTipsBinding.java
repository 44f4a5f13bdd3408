/*
 * Binds a layout whose ConstraintLayout root holds a button text view, a MediumTextView title and
 * a nested ConstraintLayout. inflate loads the layout and passes its root to bind, which finds the
 * three children by id. It then returns the binding or throws with the resource name of the first
 * one missing.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixverex.base.view.textview.MediumTextView;
import com.ixverex.wifi_fast.StringDecoder;

public final class LayoutIndexTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTipsBtn;

  @NonNull
  public final MediumTextView tvTipsTitle;

  /**
   * Found by id inside the root, unlike rootView, which is the inflated root itself.
   */
  @NonNull
  public final ConstraintLayout view1;

  private LayoutIndexTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTipsBtn,
      @NonNull MediumTextView tvTipsTitle, @NonNull ConstraintLayout view1) {
    this.rootView = rootView;
    this.tvTipsBtn = tvTipsBtn;
    this.tvTipsTitle = tvTipsTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached so that its layout parameters come from parent. It is added
    // only when attachToParent is true.
    View root = inflater.inflate(2131493110, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexTipsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = 2131297756;
      TextView tvTipsBtn = rootView.findViewById(id);
      if (tvTipsBtn == null) {
        break missingId;
      }

      id = 2131297757;
      // The generic findViewById result is assigned to MediumTextView, so a view of another class
      // under this id fails here with ClassCastException, not with the missing-view exception.
      MediumTextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = 2131297780;
      ConstraintLayout view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new LayoutIndexTipsBinding((ConstraintLayout) rootView, tvTipsBtn, tvTipsTitle, view1);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
