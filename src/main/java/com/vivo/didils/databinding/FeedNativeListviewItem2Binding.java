/*
 * Binds feed_native_listview_item2, a layout whose root is itself the NativeCPUView, so bind does
 * no child lookups. It casts the root and stores it twice, as rootView and as viewCotent. inflate
 * inflates the tree unattached and adds it to the parent only when asked.
 */
package com.vivo.didils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;
import com.vivo.didils.fragment.view.NativeCPUView;

public final class FeedNativeListviewItem2Binding implements ViewBinding {
  @NonNull
  private final NativeCPUView rootView;

  @NonNull
  public final NativeCPUView viewCotent;

  private FeedNativeListviewItem2Binding(@NonNull NativeCPUView rootView,
      @NonNull NativeCPUView viewCotent) {
    this.rootView = rootView;
    this.viewCotent = viewCotent;
  }

  @Override
  @NonNull
  public NativeCPUView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedNativeListviewItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedNativeListviewItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.feed_native_listview_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedNativeListviewItem2Binding bind(@NonNull View rootView) {
    // This check is the only failure besides a cast error, because there are no children to find.
    // Its message carries no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    NativeCPUView viewCotent = (NativeCPUView) rootView;

    // Both fields refer to the same object, so changes through viewCotent are changes to
    // getRoot().
    return new FeedNativeListviewItem2Binding(viewCotent, viewCotent);
  }
}
