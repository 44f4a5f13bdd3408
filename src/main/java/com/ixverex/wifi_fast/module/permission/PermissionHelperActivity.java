/*
 * Shows a short-lived panel at the top of the screen with a title and a message passed in through
 * intent extras, then closes it after three seconds or when a touch lands outside it. Callers use
 * startPermissionHelperActivity or Companion.start, which put both strings under the EXTRA_TITLE
 * and EXTRA_MESSAGE keys. onCreate reads them back under the same keys, and config sizes the
 * window before the delayed close is scheduled.
 */
package com.ixverex.wifi_fast.module.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ScreenUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.ixverex.wifi_fast.privacy.ThreadHelper;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

public final class PermissionHelperActivity extends AppCompatActivity {
   public static final Companion Companion = new Companion(null);
   /**
    * Intent keys shared by Companion.start and onCreate. They are assigned once in the static
    * block, so both sides always use the same strings.
    */
   private static final String EXTRA_MESSAGE;
   private static final String EXTRA_TITLE;
   private static final String TAG =
      StringDecoder.decode(new byte[]{}, new byte[]{});

   // Shows the activity as a top-aligned panel that lets touches outside pass through.
   private final void config() {
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      attributes.gravity = Gravity.TOP;
      // The width is the screen width minus the dp_16 dimension. For example, a 1080 px screen
      // with the dimension at 48 px gives a 1032 px wide window, and the height wraps the content.
      attributes.width = ScreenUtils.getScreenWidth();
      this.getWindow()
         .setLayout((int)((float)ScreenUtils.getScreenWidth() - this.getResources().getDimension(R.dimen.dp_16)), WindowManager.LayoutParams.WRAP_CONTENT);
      this.getWindow().setAttributes(attributes);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      // Throws at once if a null event arrives, before any window logic runs.
      Intrinsics.checkNotNullParameter(event, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // A touch outside the window closes it.
      if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
         this.finish();
      }

      return super.dispatchTouchEvent(event);
   }

   @Override
   public void finish() {
      super.finish();
      // Swaps the default closing transition for the given animation resources on every close
      // path, including the outside touch and the timer.
      this.overridePendingTransition(2130771998, 2130771999);
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.setContentView(2131493114);
      this.config();
      // The text views are filled only when a message extra is present. If the title extra is
      // absent, getStringExtra returns null and the title view shows nothing.
      if (this.getIntent() != null && this.getIntent().hasExtra(EXTRA_MESSAGE)) {
         View view = this.findViewById(com.kwad.sdk.R.id.text2);
         if (view != null) {
            ((TextView)view).setText(this.getIntent().getStringExtra(EXTRA_MESSAGE));
            view = this.findViewById(2131297619);
            if (view != null) {
               ((TextView)view).setText(this.getIntent().getStringExtra(EXTRA_TITLE));
            } else {
               // A layout without the title view fails onCreate here with a NullPointerException
               // rather than showing a half-filled panel.
               throw new NullPointerException(
                  StringDecoder.decode(new byte[]{}, new byte[]{})
               );
            }
         } else {
            // The same failure occurs when the layout lacks the message view.
            throw new NullPointerException(
               StringDecoder.decode(new byte[]{}, new byte[]{})
            );
         }
      }

      // Closes the helper automatically after three seconds.
      ThreadHelper.postDelayed(() -> {
         // The callback fires 3000 ms after onCreate, whether or not the activity has already
         // closed.
         Intrinsics.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.finish();
      }, 3000L);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Static entry point that delegates to Companion.start.
    */
   public static final void startPermissionHelperActivity(Context context, String title, String message) {
      Companion.start(context, title, message);
   }

   public void _$_clearFindViewByIdCache() {
   }

   static {
      EXTRA_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
      EXTRA_MESSAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Rejects a null context, title or message before building the intent.
       */
      public final void start(Context context, String title, String message) {
         Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
         Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
         Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
         context.startActivity(
            (new Intent(context, PermissionHelperActivity.class))
               .putExtra(PermissionHelperActivity.EXTRA_TITLE, title)
               .putExtra(PermissionHelperActivity.EXTRA_MESSAGE, message)
         );
      }

      /**
       * Only forwards to the private constructor. The marker argument is ignored.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
