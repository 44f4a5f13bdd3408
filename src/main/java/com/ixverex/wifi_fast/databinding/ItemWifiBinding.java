/*
 * Binds the item_wifi layout to typed fields for two ImageViews and three TextViews under a
 * LinearLayout root. Callers create it through inflate, which delegates to bind, or call bind on a
 * view already inflated. bind checks the five children in a fixed order and builds the holder only
 * when every one exists.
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
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class ItemWifiBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the covariant return of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgConnect;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvWifiName;

  private ItemWifiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgConnect,
      @NonNull ImageView imgWifi, @NonNull TextView tvDesc, @NonNull TextView tvPwd,
      @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.imgConnect = imgConnect;
    this.imgWifi = imgWifi;
    this.tvDesc = tvDesc;
    this.tvPwd = tvPwd;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run img_connect, img_wifi, tv_desc, tv_pwd, then tv_wifi_name, and id always holds
    // the one most recently tried. So if tv_pwd is missing, the first three succeed and the error
    // names tv_pwd.
    missingId: {
      id = R.id.img_connect;
      ImageView imgConnect = rootView.findViewById(id);
      if (imgConnect == null) {
        break missingId;
      }

      id = R.id.img_wifi;
      ImageView imgWifi = rootView.findViewById(id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; a different root type
      // throws ClassCastException here.
      return new ItemWifiBinding((LinearLayout) rootView, imgConnect, imgWifi, tvDesc, tvPwd,
          tvWifiName);
    }
    String missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    // Failing fast here keeps every public field non-null for callers.
    throw new NullPointerException(missingId);
  }
}
