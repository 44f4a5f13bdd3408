/*
 * Binds the speed-up result layout: inflate builds R.layout.layout_result_speedup, and bind then
 * checks for three children by id, a data text, a description text and a ResultCircleView. It
 * stores them with the ConstraintLayout root. A missing child ends in a NullPointerException
 * naming its resource, so a returned binding always has all three fields set.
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
import com.vivo.didils.R;

public final class LayoutResultSpeedupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSpeedData;

  @NonNull
  public final TextView tvSpeedDesc;

  @NonNull
  public final ResultCircleView viewResultCommonBg;

  private LayoutResultSpeedupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSpeedData, @NonNull TextView tvSpeedDesc,
      @NonNull ResultCircleView viewResultCommonBg) {
    this.rootView = rootView;
    this.tvSpeedData = tvSpeedData;
    this.tvSpeedDesc = tvSpeedDesc;
    this.viewResultCommonBg = viewResultCommonBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultSpeedupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultSpeedupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root and not the parent.
    // Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_result_speedup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultSpeedupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order, and id keeps the last one tried, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.tv_speed_data;
      TextView tvSpeedData = (TextView) rootView.findViewById(id);
      if (tvSpeedData == null) {
        break missingId;
      }

      id = R.id.tv_speed_desc;
      TextView tvSpeedDesc = (TextView) rootView.findViewById(id);
      if (tvSpeedDesc == null) {
        break missingId;
      }

      id = R.id.view_result_common_bg;
      // The cast to ResultCircleView throws ClassCastException if the view at this id is of
      // another type; it does not break to the missing-id path.
      ResultCircleView viewResultCommonBg = (ResultCircleView) rootView.findViewById(id);
      if (viewResultCommonBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new LayoutResultSpeedupBinding((ConstraintLayout) rootView, tvSpeedData, tvSpeedDesc,
          viewResultCommonBg);
    }
    // getResourceName turns the failing id into its full resource name, which is appended to the
    // decoded text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
