/*
 * Binds the agreement confirmation dialog layout, a ConstraintLayout root holding agree and
 * disagree TextViews plus three more text views, so dialog code can reach them through fields.
 * inflate creates the tree and calls bind, which looks up all five children in order. bind either
 * returns a full binding or throws, naming the first missing child.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

/**
 * A view binding class for the agreement confirmation dialog layout.
 */
public final class DialogConfirmAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both choices are plain TextViews, and the binding attaches no listeners, so click handling
   * belongs to whoever holds this binding.
   */
  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText3;

  private DialogConfirmAgreementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agree, @NonNull TextView disagree, @NonNull TextView tvDesc,
      @NonNull TextView tvText1, @NonNull TextView tvText3) {
    this.rootView = rootView;
    this.agree = agree;
    this.disagree = disagree;
    this.tvDesc = tvDesc;
    this.tvText1 = tvText1;
    this.tvText3 = tvText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only when attachToParent is true; that branch requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmAgreementLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Order matters for the error: with both agree and tv_desc missing, the block stops at agree
    // and only that id is reported.
    missingId: {
      id = R.id.agree;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.disagree;
      TextView disagree = rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = rootView.findViewById(id);
      if (tvText3 == null) {
        break missingId;
      }

      // All five lookups succeeded here; the root cast still throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogConfirmAgreementLayoutBinding((ConstraintLayout) rootView, agree, disagree,
          tvDesc, tvText1, tvText3);
    }
    // getResourceName maps the failing id to a package:id/name string, which is appended to the
    // decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
