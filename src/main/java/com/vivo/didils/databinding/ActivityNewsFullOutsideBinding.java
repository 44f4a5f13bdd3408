/*
 * Binds activity_news_full_outside, whose ConstraintLayout root must contain a
 * LockScreenViewStyle4 with id lockScreenViewStyle4. inflate always inflates the tree unattached,
 * optionally adds the root to the parent, then delegates to bind. bind finds the child, casts the
 * root and returns the binding, or throws a NullPointerException naming the missing id.
 */
package com.vivo.didils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;
import com.vivo.didils.view.LockScreenViewStyle4;

public final class ActivityNewsFullOutsideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockScreenViewStyle4 lockScreenViewStyle4;

  private ActivityNewsFullOutsideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockScreenViewStyle4 lockScreenViewStyle4) {
    this.rootView = rootView;
    this.lockScreenViewStyle4 = lockScreenViewStyle4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsFullOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsFullOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params apply without
    // attaching yet. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_full_outside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsFullOutsideBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      id = R.id.lockScreenViewStyle4;
      // If a view with this id exists but is of another class, the cast throws ClassCastException
      // rather than the missing-view exception.
      LockScreenViewStyle4 lockScreenViewStyle4 = (LockScreenViewStyle4) rootView.findViewById(id);
      if (lockScreenViewStyle4 == null) {
        break missingId;
      }

      // The root cast runs only after the child is found, so a root of the wrong type surfaces
      // here as ClassCastException.
      return new ActivityNewsFullOutsideBinding((ConstraintLayout) rootView, lockScreenViewStyle4);
    }
    // With only one lookup, id here is always R.id.lockScreenViewStyle4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
