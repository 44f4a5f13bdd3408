/*
 * Binds the speed-test result layout to typed fields. The inflate methods build the view tree from
 * R.layout.layout_result_speedtest, optionally add it to a parent, and pass the root to bind. bind
 * looks up ten child views by id and stores them, together with the root, in a new instance. bind
 * can also be called on its own for a view inflated elsewhere, as long as that root is a
 * ConstraintLayout holding every listed id. The first lookup that finds nothing stops the search
 * and ends in a NullPointerException naming the missing resource, so a caller gets either a
 * binding with every field set or no binding at all.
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

import com.ixverex.base.view.textview.MediumTextView;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

public final class LayoutResultSpeedtestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout delayLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final LinearLayout llSpeedInfo;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MediumTextView tvDelayDesc;

  @NonNull
  public final MediumTextView tvDownloadDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final MediumTextView tvUploadDesc;

  @NonNull
  public final LinearLayout uploadLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private LayoutResultSpeedtestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout delayLayout, @NonNull LinearLayout downloadLayout,
      @NonNull LinearLayout llSpeedInfo, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull MediumTextView tvDelayDesc, @NonNull MediumTextView tvDownloadDesc,
      @NonNull TextView tvNum, @NonNull MediumTextView tvUploadDesc,
      @NonNull LinearLayout uploadLayout) {
    this.rootView = rootView;
    this.delayLayout = delayLayout;
    this.downloadLayout = downloadLayout;
    this.llSpeedInfo = llSpeedInfo;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvDelayDesc = tvDelayDesc;
    this.tvDownloadDesc = tvDownloadDesc;
    this.tvNum = tvNum;
    this.tvUploadDesc = tvUploadDesc;
    this.uploadLayout = uploadLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultSpeedtestBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the inflated root gets no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultSpeedtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It inflates with attachToRoot false even when attaching, because attaching here would make
    // inflate return the parent instead of the layout root, and bind needs the root. The parent
    // still supplies layout params. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_result_speedtest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultSpeedtestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // This is a labelled block: each failed lookup breaks out with id still holding the failing
    // id, and only a full pass reaches the return inside. The label shares its name with the
    // string below, which Java allows because labels and variables are in separate namespaces.
    missingId: {
      id = R.id.delay_layout;
      LinearLayout delayLayout = (LinearLayout) rootView.findViewById(id);
      if (delayLayout == null) {
        break missingId;
      }

      id = R.id.download_layout;
      LinearLayout downloadLayout = (LinearLayout) rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.ll_speed_info;
      LinearLayout llSpeedInfo = (LinearLayout) rootView.findViewById(id);
      if (llSpeedInfo == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_delay_desc;
      MediumTextView tvDelayDesc = (MediumTextView) rootView.findViewById(id);
      if (tvDelayDesc == null) {
        break missingId;
      }

      id = R.id.tv_download_desc;
      MediumTextView tvDownloadDesc = (MediumTextView) rootView.findViewById(id);
      if (tvDownloadDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_upload_desc;
      MediumTextView tvUploadDesc = (MediumTextView) rootView.findViewById(id);
      if (tvUploadDesc == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      LinearLayout uploadLayout = (LinearLayout) rootView.findViewById(id);
      if (uploadLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new LayoutResultSpeedtestBinding((ConstraintLayout) rootView, delayLayout,
          downloadLayout, llSpeedInfo, textView1, textView2, tvDelayDesc, tvDownloadDesc, tvNum,
          tvUploadDesc, uploadLayout);
    }
    // This line is reached only after a break. For example, if tv_num is absent, the first seven
    // lookups pass, the eighth breaks, and getResourceName turns R.id.tv_num into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text returned by StringDecoder.decode followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
