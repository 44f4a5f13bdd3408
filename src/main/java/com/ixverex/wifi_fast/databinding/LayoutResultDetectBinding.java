/*
 * Binds a result layout whose ConstraintLayout root holds two text views and a ResultCircleView.
 * inflate loads the layout and gives the root to bind, which finds the three children in order.
 * bind then builds the binding, or throws with the resource name of the first child that was not
 * found.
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

import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.result.view.ResultCircleView;

public final class LayoutResultDetectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final ResultCircleView viewResultCommonBg;

  private LayoutResultDetectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView1, @NonNull TextView tvAgain,
      @NonNull ResultCircleView viewResultCommonBg) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.tvAgain = tvAgain;
    this.viewResultCommonBg = viewResultCommonBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so its layout parameters come from parent. It is
    // added to parent afterwards only if attachToParent is true.
    View root = inflater.inflate(2131493115, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultDetectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = 2131297626;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // Lookup order matters for the error: if textView1 and tvAgain are both missing, the message
      // names textView1's id, because the block exits at the first null.
      id = 2131297683;
      TextView tvAgain = rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      // LayoutResultMemoryBinding looks up the same id for its circle view. bind searches only
      // inside this rootView, so each binding gets the view from its own inflated layout.
      id = 2131297800;
      ResultCircleView viewResultCommonBg = rootView.findViewById(id);
      if (viewResultCommonBg == null) {
        break missingId;
      }

      return new LayoutResultDetectBinding((ConstraintLayout) rootView, textView1, tvAgain,
          viewResultCommonBg);
    }
    // id still holds the id whose lookup returned null; its resource name is concatenated into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
