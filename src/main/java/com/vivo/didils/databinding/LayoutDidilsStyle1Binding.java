/*
 * Binds layout_didils_style1, a ConstraintLayout root with ten required children: two ImageViews,
 * a FrameLayout, a LinearLayout, a GradientShaderTextView, a TextView, an AlexTextClock and three
 * Space views. inflate builds the tree unattached, optionally adds it to the parent, then calls
 * bind. bind finds each child by id in declaration order and stops at the first absent one with a
 * NullPointerException naming it. viewLockscreen is the root itself rather than a looked-up child,
 * so it and getRoot() return the same object.
 */
package com.vivo.didils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;
import com.vivo.didils.view.AlexTextClock;
import com.vivo.didils.view.GradientShaderTextView;

public final class LayoutDidilsStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgWallpaper;

  @NonNull
  public final FrameLayout carouseView;

  @NonNull
  public final ImageView ivUptouch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final GradientShaderTextView slideToUnlock;

  @NonNull
  public final Space space;

  @NonNull
  public final Space titleBarSpace;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AlexTextClock tvTime;

  @NonNull
  public final ConstraintLayout viewLockscreen;

  @NonNull
  public final Space viewSpace1;

  /**
   * Parameters are positional and must match the call in bind. Several share a type (two
   * ImageViews, three Spaces), so swapping two of them still compiles but assigns the wrong
   * fields.
   */
  private LayoutDidilsStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgWallpaper, @NonNull FrameLayout carouseView,
      @NonNull ImageView ivUptouch, @NonNull LinearLayout llBottom,
      @NonNull GradientShaderTextView slideToUnlock, @NonNull Space space,
      @NonNull Space titleBarSpace, @NonNull TextView tvDate, @NonNull AlexTextClock tvTime,
      @NonNull ConstraintLayout viewLockscreen, @NonNull Space viewSpace1) {
    this.rootView = rootView;
    this.bgWallpaper = bgWallpaper;
    this.carouseView = carouseView;
    this.ivUptouch = ivUptouch;
    this.llBottom = llBottom;
    this.slideToUnlock = slideToUnlock;
    this.space = space;
    this.titleBarSpace = titleBarSpace;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.viewLockscreen = viewLockscreen;
    this.viewSpace1 = viewSpace1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDidilsStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDidilsStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_didils_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDidilsStyle1Binding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      // findViewById searches the tree under the root, and each result is cast to its declared
      // type. A view with the right id but another class therefore throws ClassCastException
      // instead of the missing-view exception.
      id = R.id.bg_wallpaper;
      ImageView bgWallpaper = (ImageView) rootView.findViewById(id);
      if (bgWallpaper == null) {
        break missingId;
      }

      id = R.id.carouse_view;
      FrameLayout carouseView = (FrameLayout) rootView.findViewById(id);
      if (carouseView == null) {
        break missingId;
      }

      id = R.id.iv_uptouch;
      ImageView ivUptouch = (ImageView) rootView.findViewById(id);
      if (ivUptouch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.slide_to_unlock;
      GradientShaderTextView slideToUnlock = (GradientShaderTextView) rootView.findViewById(id);
      if (slideToUnlock == null) {
        break missingId;
      }

      // The three Space children (space, title_bar_space, view_space1) are each checked
      // separately, so any one missing fails the bind.
      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title_bar_space;
      Space titleBarSpace = (Space) rootView.findViewById(id);
      if (titleBarSpace == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AlexTextClock tvTime = (AlexTextClock) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This step does no lookup, so id still holds R.id.tv_time here. The next lookup overwrites
      // id before anything can report it.
      ConstraintLayout viewLockscreen = (ConstraintLayout) rootView;

      id = R.id.view_space1;
      Space viewSpace1 = (Space) rootView.findViewById(id);
      if (viewSpace1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayoutDidilsStyle1Binding((ConstraintLayout) rootView, bgWallpaper, carouseView,
          ivUptouch, llBottom, slideToUnlock, space, titleBarSpace, tvDate, tvTime, viewLockscreen,
          viewSpace1);
    }
    // Example: with every view present except tv_date, the break leaves id equal to R.id.tv_date.
    // tv_time and view_space1 are then never searched, and the message names tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
