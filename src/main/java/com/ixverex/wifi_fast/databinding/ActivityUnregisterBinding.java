/*
 * Binds the unregister screen layout, a ConstraintLayout root holding a guideline, a navigation
 * bar, four text views and two plain views, so code can reach each child directly. inflate builds
 * the tree and calls bind, which resolves the eight children in a fixed order and returns a
 * binding only when every one is present. Otherwise it throws with the resource name of the first
 * missing child.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixverex.base.view.textview.MediumTextView;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

/**
 * A view binding class for the unregister activity layout.
 */
public final class ActivityUnregisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout guideline that other children can be positioned against; it draws nothing
   * but is still exposed as a field.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final BaseNavicationBar navBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewConfirm;

  private ActivityUnregisterBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
      @NonNull BaseNavicationBar navBar, @NonNull TextView tvContent, @NonNull TextView tvExit,
      @NonNull TextView tvText, @NonNull MediumTextView tvTitle, @NonNull View viewBg,
      @NonNull View viewConfirm) {
    this.rootView = rootView;
    this.guide = guide;
    this.navBar = navBar;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the binding is built the same way whether or not a parent is
    // given. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      BaseNavicationBar navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findViewById casts to the declared type at the assignment. A view under tv_title that is
      // not a MediumTextView therefore throws ClassCastException instead of reaching the
      // missing-id error below.
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      View viewConfirm = rootView.findViewById(id);
      if (viewConfirm == null) {
        break missingId;
      }

      return new ActivityUnregisterBinding((ConstraintLayout) rootView, guide, navBar, tvContent,
          tvExit, tvText, tvTitle, viewBg, viewConfirm);
    }
    // Only a null lookup leads here. With the guideline absent, for example, id equals R.id.guide
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
