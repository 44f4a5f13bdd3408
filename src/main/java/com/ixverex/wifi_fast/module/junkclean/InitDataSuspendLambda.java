package com.ixverex.wifi_fast.module.junkclean;

import androidx.recyclerview.widget.RecyclerView;

import com.ixverex.wifi_fast.privacy.Continuation;
import com.runtime.CoroutineIntrinsics;
import com.runtime.Function2;
import com.ixverex.wifi_fast.privacy.KotlinUnit;
import com.runtime.ResultUtils;
import com.runtime.SuspendInfo;
import com.runtime.SuspendLambda;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.junkclean.adapter.JunkAdapter;

import kotlinx.coroutines.lLLLILIliLLIIlIiLLLilLiIlLiIiiIlillIlII;

@SuspendInfo(c = "com.ixverex.wifi_fast.module.junkclean.JunkCLeanFragment$initData$2$1",
        f = "JunkCLeanFragment.kt",
        l = {},
        m = "invokeSuspend")
final class InitDataSuspendLambda extends SuspendLambda implements Function2<lLLLILIliLLIIlIiLLLilLiIlLiIiiIlillIlII, Continuation<? super KotlinUnit>, Object> {
     int label;
     final JunkCLeanFragment fragment;

     @Override
     public final Object invokeSuspend(Object $result) {
          CoroutineIntrinsics.suspendMarker();
          if (this.label == 0) {
               ResultUtils.throwOnFailure($result);
               JunkAdapter adapter = this.fragment.mAdapter;
               if (adapter != null) {
                    adapter.addJunk();
               }

               adapter = this.fragment.mAdapter;
               if (adapter != null) {
                    adapter.setLoading(false);
               }

               RecyclerView.Adapter recyclerAdapter = this.fragment.mAdapter;
               if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
               }
               return KotlinUnit.INSTANCE;
          } else {
               throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
     }

     @Override
     public final Continuation<KotlinUnit> create(Object value, Continuation<?> completion) {
          Continuation continuation = new InitDataSuspendLambda(this.fragment, (Continuation) completion);
          return (Continuation<KotlinUnit>) continuation;
     }

     @Override
     public final Object invoke(lLLLILIliLLIIlIiLLLilLiIlLiIiiIlillIlII p1, Continuation<? super KotlinUnit> p2) {
          return ((InitDataSuspendLambda) (Object) this.create(p1, p2)).invokeSuspend(KotlinUnit.INSTANCE);
     }

     InitDataSuspendLambda(JunkCLeanFragment fragment, Continuation<? super InitDataSuspendLambda> completion) {
          super(2, (Continuation) completion);
          this.fragment = fragment;
     }
}
