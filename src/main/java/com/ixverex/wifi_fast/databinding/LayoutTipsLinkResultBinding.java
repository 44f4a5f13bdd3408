/*
 * Binds the layout_tips_link_result layout: a close icon, title, description, an icon view and an
 * agree view under a ConstraintLayout root. inflate creates the tree and passes its root to bind,
 * which checks each child by id in turn and builds the instance only when all five are found.
 * Otherwise it throws a NullPointerException carrying the missing id's resource name.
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

import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

public final class LayoutTipsLinkResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResultClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewIcon;

  @NonNull
  public final View viewLinkResultAgree;

  private LayoutTipsLinkResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResultClose, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull View viewIcon, @NonNull View viewLinkResultAgree) {
    this.rootView = rootView;
    this.ivResultClose = ivResultClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewIcon = viewIcon;
    this.viewLinkResultAgree = viewLinkResultAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipsLinkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipsLinkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned root, not the parent, goes to bind. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_tips_link_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipsLinkResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the exception path, with id
    // naming the view that was not found.
    missingId: {
      id = R.id.iv_result_close;
      ImageView ivResultClose = (ImageView) rootView.findViewById(id);
      if (ivResultClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The title is cast to plain TextView here, so any TextView subclass at tv_title binds.
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_icon;
      // The icon and agree views are looked up without casts, so only their presence is checked,
      // not their type.
      View viewIcon = rootView.findViewById(id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.view_link_result_agree;
      View viewLinkResultAgree = rootView.findViewById(id);
      if (viewLinkResultAgree == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new LayoutTipsLinkResultBinding((ConstraintLayout) rootView, ivResultClose, tvDesc,
          tvTitle, viewIcon, viewLinkResultAgree);
    }
    // getResourceName resolves the last id tried, which is the first one missing, into the name
    // appended to the decoded text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
