/*
 * Binds a result layout whose ConstraintLayout root holds three text views and a ResultCircleView.
 * inflate loads the layout and hands the root to bind, which resolves the four children in order.
 * bind returns a binding with all of them, or throws naming the first absent child by resource
 * name. The view ids are fixed in bind, so each binding reflects one inflated layout instance.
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

public final class LayoutResultMemoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvResultCommon;

  @NonNull
  public final TextView tvResultCommonResult;

  @NonNull
  public final TextView tvResultCommonResultDesc;

  @NonNull
  public final ResultCircleView viewResultCommonBg;

  private LayoutResultMemoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvResultCommon, @NonNull TextView tvResultCommonResult,
      @NonNull TextView tvResultCommonResultDesc, @NonNull ResultCircleView viewResultCommonBg) {
    this.rootView = rootView;
    this.tvResultCommon = tvResultCommon;
    this.tvResultCommonResult = tvResultCommonResult;
    this.tvResultCommonResultDesc = tvResultCommonResultDesc;
    this.viewResultCommonBg = viewResultCommonBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent supplies only layout parameters. The view is added to
    // parent explicitly when attachToParent is true.
    View root = inflater.inflate(2131493116, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultMemoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // id is assigned before every lookup, so each break leaves it pointing at the child that
    // failed. For example, if the two result text views are found but tvResultCommonResultDesc is
    // null, the message names that third id.
    missingId: {
      id = 2131297735;
      TextView tvResultCommon = rootView.findViewById(id);
      if (tvResultCommon == null) {
        break missingId;
      }

      id = 2131297736;
      TextView tvResultCommonResult = rootView.findViewById(id);
      if (tvResultCommonResult == null) {
        break missingId;
      }

      id = 2131297737;
      TextView tvResultCommonResultDesc = rootView.findViewById(id);
      if (tvResultCommonResultDesc == null) {
        break missingId;
      }

      // LayoutResultDetectBinding uses the same id for its circle view. The search stays inside
      // rootView, so the match comes from this layout alone.
      id = 2131297800;
      ResultCircleView viewResultCommonBg = rootView.findViewById(id);
      if (viewResultCommonBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all four children are present. A root of
      // another type fails here with ClassCastException instead of the missing-view exception.
      return new LayoutResultMemoryBinding((ConstraintLayout) rootView, tvResultCommon,
          tvResultCommonResult, tvResultCommonResultDesc, viewResultCommonBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception is a NullPointerException, so callers that catch that type also catch a
    // missing child view.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
