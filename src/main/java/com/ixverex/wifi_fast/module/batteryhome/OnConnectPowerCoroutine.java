/*
 * Handles a power-connected event on the main thread. It writes the percent to both labels and
 * both progress bars, then shows view2 if at least five minutes have passed since a stored
 * timestamp, or view3 otherwise. Unlike OnChangeCoroutine, it applies these updates whatever the
 * charging state. create and invoke rebuild the coroutine around the captured fragment and percent
 * and run it straight away.
 */
package com.ixverex.wifi_fast.module.batteryhome;

import com.ixverex.wifi_fast.privacy.AppPrefs;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.ixverex.wifi_fast.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.ixverex.wifi_fast.module.batteryhome.BatteryHomeFragment$initReceiver$1$onConnectPower$1",
   f = "BatteryHomeFragment.kt",
   l = {},
   m = "invokeSuspend"
)
final class OnConnectPowerCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Must be 0 when the body runs; a second resumption throws, because nothing here suspends.
   int label;
   final BatteryHomeFragment fragment;
   final int percent;

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      if (this.label != 0) {
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         // Rethrows a failure passed in as the result before any view is touched.
         ResultKt.throwOnFailure($result);
         // For percent 35 both labels read "35%" and both bars are set to 35.
         BatteryHomeFragment.access$getBinding(this.fragment).tvPercent.setText(this.percent + "%");
         BatteryHomeFragment.access$getBinding(this.fragment).tvPercent2.setText(this.percent + "%");
         BatteryHomeFragment.access$getBinding(this.fragment).batteryProgress1.setProgress(this.percent);
         BatteryHomeFragment.access$getBinding(this.fragment).batteryProgress2.setProgress(this.percent);
         boolean elapsed;
         // 300000 ms is five minutes since the stored timestamp; exactly 300000 already counts as
         // elapsed.
         if (System.currentTimeMillis() - AppPrefs.getLongForKey(StringDecoder.decode(new byte[]{}, new byte[]{})) >= 300000L) {
            elapsed = true;
         } else {
            elapsed = false;
         }

         if (elapsed) {
            // 0 is View.VISIBLE; the other view's visibility is left unchanged.
            BatteryHomeFragment.access$getBinding(this.fragment).view2.setVisibility(0);
         } else {
            BatteryHomeFragment.access$getBinding(this.fragment).view3.setVisibility(0);
         }

         return Unit.INSTANCE;
      }
   }

   OnConnectPowerCoroutine(BatteryHomeFragment fragment, int percent, Continuation completion) {
      // Arity 2 matches Function2 (scope, continuation).
      super(2, completion);
      this.fragment = fragment;
      this.percent = percent;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies the fragment and percent onto the new completion; the scope value is not stored.
      return (Continuation)(new OnConnectPowerCoroutine(this.fragment, this.percent, completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation completion) {
      // Creates a fresh instance and runs its body at once with Unit as the result.
      return ((OnConnectPowerCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
