/*
 * Clickable text span that opens the profile screen through the shared RouterHelper singleton when
 * tapped, ignoring the tapped view.
 */
package com.ixverex.wifi_fast.privacy;

import android.text.style.ClickableSpan;
import android.view.View;

import com.ixverex.base.utils.RouterHelper;

public final class ProfileSpan extends ClickableSpan {
   ProfileSpan() {}

   @Override
   public void onClick(View widget) {
      RouterHelper.INSTANCE.navigateToProfile();
   }
}
