/*
 * Holds typed references to the views of the activity_about_us layout, so callers do not have to
 * look each one up again. Callers get an instance from an inflate overload, which inflates the
 * layout and passes its root to bind, or by calling bind directly on a root that is already
 * inflated. bind looks up each required child by id in a fixed order and builds the binding only
 * when all ten are found. Otherwise it throws a NullPointerException naming the first missing id.
 * Every field is final and set once in the private constructor, so an instance always refers to
 * the same view tree.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException once all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityAboutusDeviceId;

  @NonNull
  public final ImageView activityAboutusLogo;

  @NonNull
  public final TextView activityAboutusTitle;

  @NonNull
  public final TextView activityAboutusVersion;

  @NonNull
  public final TextView activityInfoTitle;

  @NonNull
  public final TextView debugPage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final BaseNavicationBar navBar;

  @NonNull
  public final TextView usrPrivate;

  @NonNull
  public final TextView usrProtocol;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityAboutusDeviceId, @NonNull ImageView activityAboutusLogo,
      @NonNull TextView activityAboutusTitle, @NonNull TextView activityAboutusVersion,
      @NonNull TextView activityInfoTitle, @NonNull TextView debugPage,
      @NonNull LinearLayout llBottom, @NonNull BaseNavicationBar navBar,
      @NonNull TextView usrPrivate, @NonNull TextView usrProtocol) {
    this.rootView = rootView;
    this.activityAboutusDeviceId = activityAboutusDeviceId;
    this.activityAboutusLogo = activityAboutusLogo;
    this.activityAboutusTitle = activityAboutusTitle;
    this.activityAboutusVersion = activityAboutusVersion;
    this.activityInfoTitle = activityInfoTitle;
    this.debugPage = debugPage;
    this.llBottom = llBottom;
    this.navBar = navBar;
    this.usrPrivate = usrPrivate;
    this.usrProtocol = usrProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the parent supply layout params.
    // Attaching happens separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Any break out of this labeled block skips the return and lands on the error path below.
    // Falling off the end cannot happen, because the block ends in a return.
    missingId: {
      id = R.id.activity_aboutus_deviceId;
      TextView activityAboutusDeviceId = rootView.findViewById(id);
      if (activityAboutusDeviceId == null) {
        break missingId;
      }

      id = R.id.activity_aboutus_logo;
      ImageView activityAboutusLogo = rootView.findViewById(id);
      if (activityAboutusLogo == null) {
        break missingId;
      }

      id = R.id.activity_aboutus_title;
      TextView activityAboutusTitle = rootView.findViewById(id);
      if (activityAboutusTitle == null) {
        break missingId;
      }

      id = R.id.activity_aboutus_version;
      TextView activityAboutusVersion = rootView.findViewById(id);
      if (activityAboutusVersion == null) {
        break missingId;
      }

      id = R.id.activity_info_title;
      TextView activityInfoTitle = rootView.findViewById(id);
      if (activityInfoTitle == null) {
        break missingId;
      }

      id = R.id.debug_page;
      TextView debugPage = rootView.findViewById(id);
      if (debugPage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      BaseNavicationBar navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.usr_private;
      TextView usrPrivate = rootView.findViewById(id);
      if (usrPrivate == null) {
        break missingId;
      }

      id = R.id.usr_protocol;
      TextView usrProtocol = rootView.findViewById(id);
      if (usrProtocol == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, activityAboutusDeviceId,
          activityAboutusLogo, activityAboutusTitle, activityAboutusVersion, activityInfoTitle,
          debugPage, llBottom, navBar, usrPrivate, usrProtocol);
    }
    // Example: if debug_page is absent, the block breaks with id set to R.id.debug_page, and
    // getResourceName yields its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
