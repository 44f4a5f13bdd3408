/*
 * Binds a navigation bar layout: the root itself serves as actionBarRoot, and two LinearLayout
 * slots plus a title text view are looked up inside it. inflate feeds the inflated root to bind,
 * which returns the filled binding or throws, naming the first child id it could not find. Because
 * actionBarRoot and rootView refer to the same object, changes made through either field act on
 * the same view.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.StringDecoder;

public final class LayoutNavicationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind sets it to the cast root, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout actionBarRoot;

  @NonNull
  public final LinearLayout navLeftImage;

  @NonNull
  public final LinearLayout navRightImage;

  @NonNull
  public final TextView navigationbarTitle;

  private LayoutNavicationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarRoot, @NonNull LinearLayout navLeftImage,
      @NonNull LinearLayout navRightImage, @NonNull TextView navigationbarTitle) {
    this.rootView = rootView;
    this.actionBarRoot = actionBarRoot;
    this.navLeftImage = navLeftImage;
    this.navRightImage = navRightImage;
    this.navigationbarTitle = navigationbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavicationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavicationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent used only for layout parameters. It is added
    // to the parent explicitly when attachToParent is true.
    View root = inflater.inflate(2131493112, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavicationBarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException. This step never breaks to the message code, so id needs no value
      // yet.
      ConstraintLayout actionBarRoot = (ConstraintLayout) rootView;

      id = 2131297416;
      LinearLayout navLeftImage = rootView.findViewById(id);
      if (navLeftImage == null) {
        break missingId;
      }

      id = 2131297417;
      LinearLayout navRightImage = rootView.findViewById(id);
      if (navRightImage == null) {
        break missingId;
      }

      // The title is checked last. If a nav slot and the title are both missing, the message names
      // the slot, because the break happens at the first null.
      id = 2131297419;
      TextView navigationbarTitle = rootView.findViewById(id);
      if (navigationbarTitle == null) {
        break missingId;
      }

      return new LayoutNavicationBarBinding((ConstraintLayout) rootView, actionBarRoot, navLeftImage,
          navRightImage, navigationbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
