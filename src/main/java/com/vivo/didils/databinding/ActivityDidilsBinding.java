/*
 * Binds the activity_didils layout to typed fields. inflate builds the view tree and passes it to
 * bind. bind checks for the one required child, didiViewStyle, and returns a binding that holds
 * the root and that child. If the child is absent, bind throws a NullPointerException naming it.
 * The root also serves as container2, so container2 and getRoot() return the same
 * LockScreenLayout.
 */
package com.vivo.didils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;
import com.vivo.didils.view.DiDiLSViewStyle;
import com.vivo.didils.view.LockScreenLayout;

public final class ActivityDidilsBinding implements ViewBinding {
  @NonNull
  private final LockScreenLayout rootView;

  @NonNull
  public final LockScreenLayout container2;

  @NonNull
  public final DiDiLSViewStyle didiViewStyle;

  /**
   * Private, so instances come only from bind, after the child lookup has succeeded.
   */
  private ActivityDidilsBinding(@NonNull LockScreenLayout rootView,
      @NonNull LockScreenLayout container2, @NonNull DiDiLSViewStyle didiViewStyle) {
    this.rootView = rootView;
    this.container2 = container2;
    this.didiViewStyle = didiViewStyle;
  }

  @Override
  @NonNull
  public LockScreenLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDidilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDidilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and adding
    // the view afterwards keeps a single path through bind. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_didils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDidilsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout's root is not a LockScreenLayout, and it
      // happens before any child lookup.
      LockScreenLayout container2 = (LockScreenLayout) rootView;

      id = R.id.didiViewStyle;
      DiDiLSViewStyle didiViewStyle = (DiDiLSViewStyle) rootView.findViewById(id);
      if (didiViewStyle == null) {
        break missingId;
      }

      return new ActivityDidilsBinding((LockScreenLayout) rootView, container2, didiViewStyle);
    }
    // Reached only through the break, so id holds the lookup that failed and the message ends with
    // that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
