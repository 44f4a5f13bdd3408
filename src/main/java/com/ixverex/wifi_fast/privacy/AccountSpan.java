/*
 * Clickable text span that opens the account screen through the shared RouterHelper singleton when
 * tapped, ignoring the tapped view.
 */
package com.ixverex.wifi_fast.privacy;

import android.text.style.ClickableSpan;
import android.view.View;

import com.ixverex.base.utils.RouterHelper;

public final class AccountSpan extends ClickableSpan {
   AccountSpan() {}

   @Override
   public void onClick(View widget) {
      RouterHelper.INSTANCE.navigateToAccount();
   }
}
