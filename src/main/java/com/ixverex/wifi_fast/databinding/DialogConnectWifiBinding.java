/*
 * Gives typed access to the seven children of a dialog layout rooted in a RelativeLayout, among
 * them an EditText, a close image and cancel and confirm text views. The public fields are fixed
 * at construction, and the private constructor is reached only through bind, so every instance
 * holds all seven views non-null. inflate builds the layout from a fixed resource ID and passes it
 * to bind, which checks each ID in order and throws on the first missing one.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

public final class DialogConnectWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final LinearLayout tvContent;

  @NonNull
  public final TextView tvShowPwd;

  @NonNull
  public final TextView tvTitle;

  private DialogConnectWifiBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView imgClose, @NonNull TextView tvCancelBtn, @NonNull TextView tvConfirmBtn,
      @NonNull LinearLayout tvContent, @NonNull TextView tvShowPwd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imgClose = imgClose;
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvContent = tvContent;
    this.tvShowPwd = tvShowPwd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the manual addView below does it, so the view passed to bind
    // is the inflated root itself rather than the parent.
    View root = inflater.inflate(2131492928, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectWifiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block and skips the constructor;
    // for example, a missing tv_show_pwd leaves id at R.id.tv_show_pwd and the check for tv_title
    // never runs.
    missingId: {
      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      TextView tvCancelBtn = (TextView) rootView.findViewById(id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_confirm_btn;
      TextView tvConfirmBtn = (TextView) rootView.findViewById(id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LinearLayout tvContent = (LinearLayout) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_show_pwd;
      TextView tvShowPwd = (TextView) rootView.findViewById(id);
      if (tvShowPwd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogConnectWifiBinding((RelativeLayout) rootView, etInput, imgClose,
          tvCancelBtn, tvConfirmBtn, tvContent, tvShowPwd, tvTitle);
    }
    // getResourceName turns the failing ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
