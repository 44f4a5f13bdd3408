/*
 * Binds the layout_tips_linking layout, a progress bar, a title text and four plain views for
 * background, ring and Wi-Fi graphics, to typed fields. inflate builds
 * R.layout.layout_tips_linking, optionally adds it to a parent and passes the root to bind. bind
 * finds the six children in a fixed order under a ConstraintLayout root, and the first one missing
 * aborts with a NullPointerException naming its resource.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

public final class LayoutTipsLinkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLinkingTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLinkingBg;

  @NonNull
  public final View viewRing;

  @NonNull
  public final View viewWifi;

  private LayoutTipsLinkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLinkingTitle, @NonNull View viewBg,
      @NonNull View viewLinkingBg, @NonNull View viewRing, @NonNull View viewWifi) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvLinkingTitle = tvLinkingTitle;
    this.viewBg = viewBg;
    this.viewLinkingBg = viewLinkingBg;
    this.viewRing = viewRing;
    this.viewWifi = viewWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipsLinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipsLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind; attaching is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tips_linking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipsLinkingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.progressBar;
      // findViewById searches only within rootView, so another layout using the same progressBar
      // id does not affect this lookup.
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_linking_title;
      TextView tvLinkingTitle = (TextView) rootView.findViewById(id);
      if (tvLinkingTitle == null) {
        break missingId;
      }

      // The four graphic views are stored as plain View, with no cast, so only their presence is
      // required.
      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_linking_bg;
      View viewLinkingBg = rootView.findViewById(id);
      if (viewLinkingBg == null) {
        break missingId;
      }

      id = R.id.view_ring;
      View viewRing = rootView.findViewById(id);
      if (viewRing == null) {
        break missingId;
      }

      id = R.id.view_wifi;
      View viewWifi = rootView.findViewById(id);
      if (viewWifi == null) {
        break missingId;
      }

      // The instance is built only after all six lookups pass. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutTipsLinkingBinding((ConstraintLayout) rootView, progressBar, tvLinkingTitle,
          viewBg, viewLinkingBg, viewRing, viewWifi);
    }
    // For example, if view_ring is missing, the first four lookups pass and the fifth breaks, so
    // view_ring's full resource name is appended to the decoded text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
