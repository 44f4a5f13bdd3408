/*
 * Binds the user feedback layout, a ConstraintLayout root with two EditTexts, a navigation bar and
 * two TextViews, giving callers typed fields for them. inflate creates the views and passes the
 * root to bind. bind checks each child in turn and either returns a complete binding or throws,
 * naming the first absent id.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

/**
 * A view binding class for the layout of the user feedback activity.
 */
public final class ActivityUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two EditText fields are separate views; the binding holds references only and reads no
   * text from them.
   */
  @NonNull
  public final EditText edtContact;

  @NonNull
  public final EditText edtFeedBack;

  @NonNull
  public final BaseNavicationBar navBar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvSubmit;

  private ActivityUserFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtContact, @NonNull EditText edtFeedBack, @NonNull BaseNavicationBar navBar,
      @NonNull TextView tvContact, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtContact = edtContact;
    this.edtFeedBack = edtFeedBack;
    this.navBar = navBar;
    this.tvContact = tvContact;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.activity_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Lookup order is contact, feedback, nav bar, contact label, submit; if several are missing,
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.edt_contact;
      EditText edtContact = rootView.findViewById(id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.edt_feed_back;
      EditText edtFeedBack = rootView.findViewById(id);
      if (edtFeedBack == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      BaseNavicationBar navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast assumes the layout's root
      // is a ConstraintLayout.
      return new ActivityUserFeedbackBinding((ConstraintLayout) rootView, edtContact, edtFeedBack,
          navBar, tvContact, tvSubmit);
    }
    // id holds the last assigned resource id, the one whose lookup returned null, and
    // getResourceName converts it to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
