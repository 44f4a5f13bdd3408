/*
 * Link span for the second highlighted segment of the consent text. A click checks that the widget
 * is not null, then calls RouterHelper's navigateToProfile.
 */
package com.ixverex.wifi_fast.privacy;

import android.text.style.ClickableSpan;
import android.view.View;

import com.ixverex.base.utils.RouterHelper;
import com.ixverex.wifi_fast.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class PolicySpan extends ClickableSpan {

    PolicySpan() {}

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, StringDecoder.decode(new byte[]{}, new byte[]{}));
        RouterHelper.INSTANCE.navigateToProfile();
    }
}
