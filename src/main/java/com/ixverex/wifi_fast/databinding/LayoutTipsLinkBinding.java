/*
 * Binds the layout_tips_link layout, a panel with a close icon, title, description and agree and
 * disagree views, to typed fields. inflate creates the tree and optionally adds it to a parent,
 * then bind finds the five children by id under a ConstraintLayout root. The first child not found
 * stops bind with a NullPointerException naming that id.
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

import com.ixverex.base.view.textview.MediumTextView;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

public final class LayoutTipsLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final View viewLinkAgree;

  @NonNull
  public final TextView viewLinkDisagree;

  private LayoutTipsLinkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvDesc, @NonNull MediumTextView tvTitle, @NonNull View viewLinkAgree,
      @NonNull TextView viewLinkDisagree) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewLinkAgree = viewLinkAgree;
    this.viewLinkDisagree = viewLinkDisagree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipsLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root for bind; the parent
    // is used only for layout params until addView. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tips_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipsLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id set to the failing id. Only when all
    // five are found does control reach the return inside.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = (MediumTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_link_agree;
      // This lookup has no cast, so any view type at view_link_agree is accepted; only its absence
      // fails.
      View viewLinkAgree = rootView.findViewById(id);
      if (viewLinkAgree == null) {
        break missingId;
      }

      id = R.id.view_link_disagree;
      TextView viewLinkDisagree = (TextView) rootView.findViewById(id);
      if (viewLinkDisagree == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutTipsLinkBinding((ConstraintLayout) rootView, ivClose, tvDesc, tvTitle,
          viewLinkAgree, viewLinkDisagree);
    }
    // For example, a layout lacking view_link_disagree passes four lookups and then reports
    // R.id.view_link_disagree by its full resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
