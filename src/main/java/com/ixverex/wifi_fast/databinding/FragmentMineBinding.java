/*
 * Binds the fragment_mine layout, a settings-style screen of clickable rows, icons and titles,
 * into one immutable set of typed references. The inflate overloads create the tree and pass it to
 * bind. bind looks up all fifteen children, throws a NullPointerException naming the first missing
 * id, and otherwise builds the object through the private constructor. Unlike the other fragment
 * bindings, this layout has no included sub-binding, so every field is a direct view reference.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

/**
 * Exposes the views as public final fields; the private constructor means only bind can create an
 * instance, after all lookups have succeeded.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A row container; the icon inside it is bound separately as activitySettingDebugInfoIcon.
   */
  @NonNull
  public final RelativeLayout activitySettingDebugInfo;

  @NonNull
  public final ImageView activitySettingDebugInfoIcon;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlyPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlyUserFeedback;

  @NonNull
  public final RelativeLayout rlyUserProtocol;

  /**
   * Typed as RelativeLayout in this layout, so a top_view declared as another class throws
   * ClassCastException during bind.
   */
  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvMineTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activitySettingDebugInfo,
      @NonNull ImageView activitySettingDebugInfoIcon, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv6, @NonNull RelativeLayout rlAboutUs, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlyPrivacyPolicy, @NonNull RelativeLayout rlyUserFeedback,
      @NonNull RelativeLayout rlyUserProtocol, @NonNull RelativeLayout topView,
      @NonNull TextView tvMineTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activitySettingDebugInfo = activitySettingDebugInfo;
    this.activitySettingDebugInfoIcon = activitySettingDebugInfoIcon;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv6 = iv6;
    this.rlAboutUs = rlAboutUs;
    this.rlCancel = rlCancel;
    this.rlyPrivacyPolicy = rlyPrivacyPolicy;
    this.rlyUserFeedback = rlyUserFeedback;
    this.rlyUserProtocol = rlyUserProtocol;
    this.topView = topView;
    this.tvMineTitle = tvMineTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater returns the layout root itself rather than the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, because attaching does not change
    // what findViewById can reach below it.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Labeled block used as a single exit: any break skips the constructor and falls through to
    // the error path.
    missingId: {
      // The order is alphabetical by id name. If both iv3 and rl_cancel are missing, the exception
      // names iv3.
      id = R.id.activity_setting_debug_info;
      RelativeLayout activitySettingDebugInfo = rootView.findViewById(id);
      if (activitySettingDebugInfo == null) {
        break missingId;
      }

      id = R.id.activity_setting_debug_info_icon;
      ImageView activitySettingDebugInfoIcon = rootView.findViewById(id);
      if (activitySettingDebugInfoIcon == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = rootView.findViewById(id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rly_privacy_policy;
      RelativeLayout rlyPrivacyPolicy = rootView.findViewById(id);
      if (rlyPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rly_user_feedback;
      RelativeLayout rlyUserFeedback = rootView.findViewById(id);
      if (rlyUserFeedback == null) {
        break missingId;
      }

      id = R.id.rly_user_protocol;
      RelativeLayout rlyUserProtocol = rootView.findViewById(id);
      if (rlyUserProtocol == null) {
        break missingId;
      }

      // If the root view itself has this id, findViewById would match the root rather than a
      // child, since View.findViewById checks the view it is called on first.
      id = R.id.top_view;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_mine_title;
      TextView tvMineTitle = rootView.findViewById(id);
      if (tvMineTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fields are plain views here, so unlike the other fragment bindings there is no nested
      // bind before construction. The cast requires a ConstraintLayout root.
      return new FragmentMineBinding((ConstraintLayout) rootView, activitySettingDebugInfo,
          activitySettingDebugInfoIcon, iv1, iv2, iv3, iv4, iv6, rlAboutUs, rlCancel,
          rlyPrivacyPolicy, rlyUserFeedback, rlyUserProtocol, topView, tvMineTitle, tvTitle);
    }
    // Resolves the int id left by the break into its package:id/name form, such as a string ending
    // in id/tv_mine_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name, surfaced as a
    // NullPointerException to the caller of bind or inflate.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
