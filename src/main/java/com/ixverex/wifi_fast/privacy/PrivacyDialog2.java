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

public final class PrivacyDialog2 extends FullScreenDialog {
   private FunctionCallback<? super Boolean, KotlinUnit> resultCallback;

   public PrivacyDialog2(Context context) {
      super(context);
      this.setContentView(2131492927);
      this.setupViews();
   }

   private final void setupViews() {
      this.setCancelable(false);
      AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, null, 30, null);
      // Description text with two clickable links
      SpanUtils spanUtils = SpanUtils.with((TextView)this.findViewById(R.id.tv_desc));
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
      spanUtils.create();
      ((TextView)this.findViewById(R.id.agree)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, 26, null);
            FunctionCallback<Boolean, KotlinUnit> callback = PrivacyDialog2.this.getResultCallback();
            if (callback != null) {
               callback.invoke(true);
            }

            PrivacyDialog2.this.dismiss();
         }
      });
      ((TextView)this.findViewById(R.id.disagree)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, 26, null);
            FunctionCallback<Boolean, KotlinUnit> callback = PrivacyDialog2.this.getResultCallback();
            if (callback != null) {
               callback.invoke(false);
            }

            PrivacyDialog2.this.dismiss();
         }
      });
   }

   public final FunctionCallback<Boolean, KotlinUnit> getResultCallback() {
      return (FunctionCallback<Boolean, KotlinUnit>) this.resultCallback;
   }

   public final void setResultCallback(FunctionCallback<? super Boolean, KotlinUnit> callback) {
      this.resultCallback = callback;
   }
}
