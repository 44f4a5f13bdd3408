/*
 * Binds the launch-ad layout: a FrameLayout container for ads, a Guideline, a default picture
 * view, a progress bar and two text views. inflate builds R.layout.view_launch_ad, attaches it
 * only on request and hands the root to bind. bind resolves all six children by id under a
 * ConstraintLayout root and builds the binding only when each is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

public final class ViewLaunchAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final View ivDefaultPic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAppNameTitle;

  @NonNull
  public final TextView tvTips;

  private ViewLaunchAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Guideline guide, @NonNull View ivDefaultPic,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAppNameTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.guide = guide;
    this.ivDefaultPic = ivDefaultPic;
    this.progressBar = progressBar;
    this.tvAppNameTitle = tvAppNameTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLaunchAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLaunchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root that bind
    // expects. The parent only supplies layout params, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.view_launch_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLaunchAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id holding the failing id, and the exception
    // below reports it.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.guide;
      // The guideline is bound like any other child, so a layout without it fails with the same
      // missing-id exception.
      Guideline guide = (Guideline) rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_default_pic;
      // The default picture is kept as a plain View with no cast, so its presence is the only
      // check.
      View ivDefaultPic = rootView.findViewById(id);
      if (ivDefaultPic == null) {
        break missingId;
      }

      // This uses the same progressBar id constant as the linking layout, but the search is
      // limited to this rootView.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_app_name_title;
      TextView tvAppNameTitle = (TextView) rootView.findViewById(id);
      if (tvAppNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // This line is reached only if all six lookups succeed. It also requires the root to be a
      // ConstraintLayout, or the cast throws.
      return new ViewLaunchAdBinding((ConstraintLayout) rootView, adContainer, guide, ivDefaultPic,
          progressBar, tvAppNameTitle, tvTips);
    }
    // getResourceName turns the failing id, for instance R.id.tv_tips if only that view is absent,
    // into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
