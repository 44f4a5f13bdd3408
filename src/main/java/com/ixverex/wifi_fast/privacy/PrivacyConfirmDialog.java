/*
 * Shows a full-screen dialog that can't be cancelled and asks the user to agree or disagree. The
 * choice goes to resultCallback as true or false, and the dialog then closes. The constructor sets
 * the layout. setupViews then records a shown event through AdStatistics, builds the description
 * from five appended pieces in two alternating colours (two of them clickable through AccountSpan
 * and ProfileSpan), and wires both buttons. Each tap reads the callback at that moment, so it only
 * needs to be set before the user taps.
 */
package com.ixverex.wifi_fast.privacy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.FullScreenDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrivacyConfirmDialog extends FullScreenDialog {
   /**
    * Typed to accept a function of any Boolean supertype, the way a Kotlin (Boolean) -> Unit
    * appears in Java. It may stay null.
    */
   private Function1<? super Boolean, Unit> resultCallback;

   public PrivacyConfirmDialog(Context context) {
      super(context);
      // The layout must be in place before setupViews, because the findViewById calls there search
      // this content.
      this.setContentView(2131492927);
      this.setupViews();
   }

   private final void setupViews() {
      // Back presses and outside taps can't close it, so only the two buttons end the dialog.
      this.setCancelable(false);
      AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, null);
      // Description text with two clickable links
      SpanUtils spanUtils = SpanUtils.with((TextView)this.findViewById(R.id.tv_desc));
      // In SpanUtils, each setForegroundColor or setClickSpan applies to the piece appended just
      // before it, so every append comes first.
      spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      spanUtils.setForegroundColor(ColorUtils.getColor(2131034148));
      spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      spanUtils.setForegroundColor(ColorUtils.getColor(2131034141));
      spanUtils.setClickSpan(new AccountSpan());
      spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      spanUtils.setForegroundColor(ColorUtils.getColor(2131034148));
      spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      spanUtils.setForegroundColor(ColorUtils.getColor(2131034141));
      spanUtils.setClickSpan(new ProfileSpan());
      spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      spanUtils.setForegroundColor(ColorUtils.getColor(2131034148));
      // create() builds the text and sets it on the TextView given to SpanUtils.with.
      spanUtils.create();
      ((TextView)this.findViewById(R.id.agree)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
            // Read at tap time, so a callback set after construction is still used. With none set,
            // the dialog just closes.
            Function1<Boolean, Unit> callback = PrivacyConfirmDialog.this.getResultCallback();
            if (callback != null) {
               callback.invoke(true);
            }

            // Dismissed after the callback returns, so the callback runs while the dialog is still
            // showing.
            PrivacyConfirmDialog.this.dismiss();
         }
      });
      ((TextView)this.findViewById(R.id.disagree)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
            Function1<Boolean, Unit> callback = PrivacyConfirmDialog.this.getResultCallback();
            if (callback != null) {
               callback.invoke(false);
            }

            PrivacyConfirmDialog.this.dismiss();
         }
      });
   }

   public final Function1<Boolean, Unit> getResultCallback() {
      // This unchecked cast holds, because a function that accepts any supertype of Boolean also
      // accepts the true or false passed to it.
      return (Function1<Boolean, Unit>) this.resultCallback;
   }

   public final void setResultCallback(Function1<? super Boolean, Unit> callback) {
      this.resultCallback = callback;
   }
}
