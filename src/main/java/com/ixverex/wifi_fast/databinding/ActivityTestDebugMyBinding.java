/*
 * Binds the debug test layout, a ConstraintLayout root with two buttons, a password EditText and a
 * TextView, so a screen can reach them without its own findViewById calls. inflate creates the
 * view tree and delegates to bind, which either fills all four fields or throws.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

/**
 * Every field is final and set once in the private constructor, and bind passes in only views it
 * actually found.
 */
public final class ActivityTestDebugMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnJumpDemo;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextView tvTest;

  private ActivityTestDebugMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnJumpDemo, @NonNull EditText edtPassword,
      @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnJumpDemo = btnJumpDemo;
    this.edtPassword = edtPassword;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDebugMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDebugMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_debug_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDebugMyBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null, so a layout missing both buttons
    // reports btn_confirm only.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_jump_demo;
      Button btnJumpDemo = rootView.findViewById(id);
      if (btnJumpDemo == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException after all lookups succeed.
      return new ActivityTestDebugMyBinding((ConstraintLayout) rootView, btnConfirm, btnJumpDemo,
          edtPassword, tvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
