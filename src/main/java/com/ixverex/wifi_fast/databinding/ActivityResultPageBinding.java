/*
 * Wraps an inflated result-page layout whose root is a ConstraintLayout. It holds direct
 * references to the content container, ad frame, navigation bar and four ViewStubs, so callers
 * need no repeated lookups. Callers get an instance through inflate, which inflates the layout and
 * passes the root to bind, or through bind alone when the view already exists. bind resolves every
 * child once, then either returns a fully populated binding or throws, so no field is null
 * afterwards.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

/**
 * A view binding class for the result page layout.
 */
public final class ActivityResultPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clResult;

  /**
   * The root layout itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final BaseNavicationBar navBar;

  /**
   * Held as a stub, not as inflated content, so the caller chooses which result stub to inflate.
   * An inflated ViewStub removes itself from its parent, so bind must see the root before any stub
   * is inflated.
   */
  @NonNull
  public final ViewStub vsResultCommon;

  @NonNull
  public final ViewStub vsResultDetect;

  @NonNull
  public final ViewStub vsResultSpeedtest;

  @NonNull
  public final ViewStub vsResultSpeedup;

  /**
   * Private, so instances come only from bind, which passes views that were all found.
   */
  private ActivityResultPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResult, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flAdContainer, @NonNull BaseNavicationBar navBar,
      @NonNull ViewStub vsResultCommon, @NonNull ViewStub vsResultDetect,
      @NonNull ViewStub vsResultSpeedtest, @NonNull ViewStub vsResultSpeedup) {
    this.rootView = rootView;
    this.clResult = clResult;
    this.clRoot = clRoot;
    this.flAdContainer = flAdContainer;
    this.navBar = navBar;
    this.vsResultCommon = vsResultCommon;
    this.vsResultDetect = vsResultDetect;
    this.vsResultSpeedtest = vsResultSpeedtest;
    this.vsResultSpeedup = vsResultSpeedup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is forced to false lets the parent supply layout parameters
    // without adding the root yet. With attachToParent true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_result_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultPageBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_result;
      ConstraintLayout clResult = rootView.findViewById(id);
      if (clResult == null) {
        break missingId;
      }

      // The root doubles as clRoot, so rootView must itself be a ConstraintLayout or this cast
      // throws ClassCastException before the remaining lookups.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      BaseNavicationBar navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.vs_result_common;
      ViewStub vsResultCommon = rootView.findViewById(id);
      if (vsResultCommon == null) {
        break missingId;
      }

      id = R.id.vs_result_detect;
      ViewStub vsResultDetect = rootView.findViewById(id);
      if (vsResultDetect == null) {
        break missingId;
      }

      id = R.id.vs_result_speedtest;
      ViewStub vsResultSpeedtest = rootView.findViewById(id);
      if (vsResultSpeedtest == null) {
        break missingId;
      }

      id = R.id.vs_result_speedup;
      ViewStub vsResultSpeedup = rootView.findViewById(id);
      if (vsResultSpeedup == null) {
        break missingId;
      }

      return new ActivityResultPageBinding((ConstraintLayout) rootView, clResult, clRoot,
          flAdContainer, navBar, vsResultCommon, vsResultDetect, vsResultSpeedtest, vsResultSpeedup);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // missing ad frame leaves id at R.id.fl_ad_container, and getResourceName returns its full
    // name in the package:id/fl_ad_container form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
