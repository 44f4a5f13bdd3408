/*
 * Binds the fragment_battery_home layout to typed view references. inflate builds the view tree
 * from the layout resource, may attach it to a parent, and hands the root to bind. bind looks up
 * twenty child views by id in a fixed order and wraps them, with the root, in a holder whose
 * fields are all final. The first id that is absent stops the lookups, so one missing view fails
 * the whole bind with a NullPointerException naming that id's resource. Callers then read the
 * public fields or getRoot, and nothing is reassigned after construction.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

public final class FragmentBatteryHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed as ConstraintLayout because bind casts the view it is
   * given, and it is private, so it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar batteryProgress1;

  @NonNull
  public final ProgressBar batteryProgress2;

  @NonNull
  public final CardView cvItems;

  /**
   * Here fblMidList is a RecyclerView found by the id fblMidList.
   */
  @NonNull
  public final RecyclerView fblMidList;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final LinearLayout llAfterSaving;

  @NonNull
  public final LinearLayout llBeforeSaving;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvGotoSaving;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercent2;

  @NonNull
  public final TextView tvSaveTime;

  @NonNull
  public final TextView tvSaveTime2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final Space viewSpace1;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor just stores them.
   */
  private FragmentBatteryHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar batteryProgress1, @NonNull ProgressBar batteryProgress2,
      @NonNull CardView cvItems, @NonNull RecyclerView fblMidList,
      @NonNull FrameLayout flAdContainer, @NonNull LinearLayout llAfterSaving,
      @NonNull LinearLayout llBeforeSaving, @NonNull Space space, @NonNull TextView textView1,
      @NonNull View topView, @NonNull TextView tvGotoSaving, @NonNull TextView tvPercent,
      @NonNull TextView tvPercent2, @NonNull TextView tvSaveTime, @NonNull TextView tvSaveTime2,
      @NonNull TextView tvTitle, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull Space viewSpace1) {
    this.rootView = rootView;
    this.batteryProgress1 = batteryProgress1;
    this.batteryProgress2 = batteryProgress2;
    this.cvItems = cvItems;
    this.fblMidList = fblMidList;
    this.flAdContainer = flAdContainer;
    this.llAfterSaving = llAfterSaving;
    this.llBeforeSaving = llBeforeSaving;
    this.space = space;
    this.textView1 = textView1;
    this.topView = topView;
    this.tvGotoSaving = tvGotoSaving;
    this.tvPercent = tvPercent;
    this.tvPercent2 = tvPercent2;
    this.tvSaveTime = tvSaveTime;
    this.tvSaveTime2 = tvSaveTime2;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewSpace1 = viewSpace1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's LayoutParams are not resolved
    // against any container and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to resolve the root's LayoutParams, and attaching is always false
    // here. The manual add below keeps bind receiving the layout's own root; an attaching inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_battery_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryHomeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Code after this labeled block runs only when a lookup failed, because a full success returns
    // from inside the block.
    missingId: {
      // The order of these checks decides which id is reported: if both batteryProgress1 and
      // cvItems are absent, the message names batteryProgress1.
      id = R.id.batteryProgress1;
      // findViewById also matches rootView itself and searches its descendants, so a repeated id
      // yields the first match in tree order.
      ProgressBar batteryProgress1 = rootView.findViewById(id);
      if (batteryProgress1 == null) {
        break missingId;
      }

      id = R.id.batteryProgress2;
      ProgressBar batteryProgress2 = rootView.findViewById(id);
      if (batteryProgress2 == null) {
        break missingId;
      }

      id = R.id.cvItems;
      CardView cvItems = rootView.findViewById(id);
      if (cvItems == null) {
        break missingId;
      }

      id = R.id.fblMidList;
      RecyclerView fblMidList = rootView.findViewById(id);
      if (fblMidList == null) {
        break missingId;
      }

      id = R.id.flAdContainer;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.llAfterSaving;
      LinearLayout llAfterSaving = rootView.findViewById(id);
      if (llAfterSaving == null) {
        break missingId;
      }

      id = R.id.llBeforeSaving;
      LinearLayout llBeforeSaving = rootView.findViewById(id);
      if (llBeforeSaving == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }
      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvGotoSaving;
      TextView tvGotoSaving = rootView.findViewById(id);
      if (tvGotoSaving == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPercent2;
      TextView tvPercent2 = rootView.findViewById(id);
      if (tvPercent2 == null) {
        break missingId;
      }

      id = R.id.tvSaveTime;
      TextView tvSaveTime = rootView.findViewById(id);
      if (tvSaveTime == null) {
        break missingId;
      }

      id = R.id.tvSaveTime2;
      TextView tvSaveTime2 = rootView.findViewById(id);
      if (tvSaveTime2 == null) {
        break missingId;
      }

      // The field tvTitle is looked up by the id tv_title, so a failure here is reported under
      // tv_title rather than the field name.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Likewise, viewSpace1 comes from the id view_space1.
      id = R.id.view_space1;
      Space viewSpace1 = rootView.findViewById(id);
      if (viewSpace1 == null) {
        break missingId;
      }

      // The cast runs only after all twenty lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the NullPointerException below.
      return new FragmentBatteryHomeBinding((ConstraintLayout) rootView, batteryProgress1,
          batteryProgress2, cvItems, fblMidList, flAdContainer, llAfterSaving, llBeforeSaving, space,
          textView1, topView, tvGotoSaving, tvPercent, tvPercent2, tvSaveTime, tvSaveTime2, tvTitle,
          view1, view2, view3, viewSpace1);
    }
    // getResourceName turns the integer id into its full package:type/entry name, and the text
    // from StringDecoder.decode is put in front of it to form the message.
    String missingId = StringDecoder.decode(new byte[]{},new byte[]{}).concat(rootView.getResources().getResourceName(id));
    // The failure is unchecked and raised at bind time, so a missing view never leaves a null in a
    // field annotated NonNull.
    throw new NullPointerException(missingId);
  }
}
