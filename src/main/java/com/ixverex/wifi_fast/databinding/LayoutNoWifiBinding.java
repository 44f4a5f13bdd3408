/*
 * Binds a layout whose ConstraintLayout root holds a FakeBoldTextView, a plain text view and a
 * background image view. inflate loads the layout and passes the root to bind. bind resolves the
 * three children in order and returns a binding holding them, or throws with the resource name of
 * the first child it could not find.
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

import com.ixverex.base.view.textview.FakeBoldTextView;
import com.ixverex.wifi_fast.StringDecoder;

public final class LayoutNoWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FakeBoldTextView tvOpen;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final ImageView viewBg;

  private LayoutNoWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FakeBoldTextView tvOpen, @NonNull TextView tvText2, @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.tvOpen = tvOpen;
    this.tvText2 = tvText2;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only shapes its layout parameters. When
    // attachToParent is true it is then added to parent, and bind always works on the layout root.
    View root = inflater.inflate(2131493113, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoWifiBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so the code after the labelled block can
      // report exactly which view was absent.
      id = 2131297727;
      FakeBoldTextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = 2131297752;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = 2131297786;
      ImageView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three lookups succeed. A wrongly typed
      // root surfaces as ClassCastException, not as a missing-view error.
      return new LayoutNoWifiBinding((ConstraintLayout) rootView, tvOpen, tvText2, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
