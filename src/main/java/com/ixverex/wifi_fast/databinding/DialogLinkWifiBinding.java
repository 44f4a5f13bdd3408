/*
 * Gives typed access to three ViewStub placeholders inside a ConstraintLayout root, whose content
 * callers can inflate later. inflate creates the layout from a fixed resource ID and passes it to
 * bind. bind finds the stubs by ID and builds the binding, or throws naming the first missing one.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

public final class DialogLinkWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ViewStub leaves the hierarchy once inflated, so after that these fields still point at the
   * stub, not at the content that replaced it.
   */
  @NonNull
  public final ViewStub vsTipLink;

  @NonNull
  public final ViewStub vsTipLinkResult;

  @NonNull
  public final ViewStub vsTipLinking;

  private DialogLinkWifiBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub vsTipLink,
      @NonNull ViewStub vsTipLinkResult, @NonNull ViewStub vsTipLinking) {
    this.rootView = rootView;
    this.vsTipLink = vsTipLink;
    this.vsTipLinkResult = vsTipLinkResult;
    this.vsTipLinking = vsTipLinking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492929, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkWifiBinding bind(@NonNull View rootView) {
    int id;
    // bind must run before any stub is inflated: an inflated stub is no longer in the hierarchy,
    // so its lookup would return null and bind would throw.
    missingId: {
      id = R.id.vs_tip_link;
      ViewStub vsTipLink = (ViewStub) rootView.findViewById(id);
      if (vsTipLink == null) {
        break missingId;
      }

      id = R.id.vs_tip_link_result;
      ViewStub vsTipLinkResult = (ViewStub) rootView.findViewById(id);
      if (vsTipLinkResult == null) {
        break missingId;
      }

      id = R.id.vs_tip_linking;
      ViewStub vsTipLinking = (ViewStub) rootView.findViewById(id);
      if (vsTipLinking == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DialogLinkWifiBinding((ConstraintLayout) rootView, vsTipLink, vsTipLinkResult,
          vsTipLinking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
