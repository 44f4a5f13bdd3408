/*
 * Binds fragment_baidu_news_list: a ConstraintLayout root holding a TabLayout, a plain View and a
 * ViewPager2. inflate inflates the tree unattached, optionally adds it to the parent, then calls
 * bind. bind looks up the three children in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. fragLinearLayout is the root itself, so
 * it and getRoot() return the same object.
 */
package com.vivo.didils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

public final class FragmentBaiduNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragLinearLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentBaiduNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragLinearLayout, @NonNull TabLayout tabLayout,
      @NonNull View view1, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fragLinearLayout = fragLinearLayout;
    this.tabLayout = tabLayout;
    this.view1 = view1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaiduNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaiduNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_baidu_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaiduNewsListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      ConstraintLayout fragLinearLayout = (ConstraintLayout) rootView;

      // Lookups run in the order tab_layout, view1, viewPager. Reordering them changes which id an
      // error names when several are missing.
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      // There is no cast here, so a view of any class with this id is accepted.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBaiduNewsListBinding((ConstraintLayout) rootView, fragLinearLayout,
          tabLayout, view1, viewPager);
    }
    // Example: if tab_layout exists but view1 does not, id still holds R.id.view1 at the break.
    // The message then ends with view1's resource name, and viewPager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
