package com.ixverex.wifi_fast.module.batteryhome;

import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.wifi_fast.privacy.Continuation;
import com.common.CoroutineIntrinsics;
import com.common.DebugMetadata;
import com.common.Function2;
import com.ixverex.wifi_fast.privacy.KotlinUnit;
import com.common.ResultHelper;
import com.common.SuspendLambda;
import com.ixverex.wifi_fast.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.ixverex.wifi_fast.module.batteryhome.BatteryHomeFragment$initReceiver$1$onChange$1",
   f = "BatteryHomeFragment.kt",
   l = {},
   m = "invokeSuspend"
)
final class OnChangeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super KotlinUnit>, Object> {
   int label;
   final boolean charging;
   final BatteryHomeFragment fragment;
   final int percent;

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
      if (this.label != 0) {
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         ResultHelper.throwOnFailure($result);
         if (this.charging) {
            BatteryHomeFragment.access$getBinding(this.fragment).tvPercent.setText(this.percent + "%");
            BatteryHomeFragment.access$getBinding(this.fragment).tvPercent2.setText(this.percent + "%");
            BatteryHomeFragment.access$getBinding(this.fragment).batteryProgress1.setProgress(this.percent);
            BatteryHomeFragment.access$getBinding(this.fragment).batteryProgress2.setProgress(this.percent);
            boolean elapsed;
            if (System.currentTimeMillis() - AppPrefs.getLongForKey(StringDecoder.decode(new byte[]{}, new byte[]{})) >= 300000L) {
               elapsed = true;
            } else {
               elapsed = false;
            }

            if (elapsed) {
               BatteryHomeFragment.access$getBinding(this.fragment).view2.setVisibility(0);
            } else {
               BatteryHomeFragment.access$getBinding(this.fragment).view3.setVisibility(0);
            }
         }

         return KotlinUnit.INSTANCE;
      }
   }

   OnChangeCoroutine(boolean charging, BatteryHomeFragment fragment, int percent, Continuation completion) {
      super(2, completion);
      this.charging = charging;
      this.fragment = fragment;
      this.percent = percent;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new OnChangeCoroutine(this.charging, this.fragment, this.percent, completion));
   }

   @Override
   public final Object invoke(CoroutineScope p1, Continuation p2) {
      return ((OnChangeCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
   }
}
