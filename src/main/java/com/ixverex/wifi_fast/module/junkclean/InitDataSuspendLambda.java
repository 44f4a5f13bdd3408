/*
 * Runs the coroutine body that takes over once the junk scan reports its list: it loads the
 * scanned junk into the fragment's adapter, turns off the loading state and redraws the list.
 * create builds a new instance bound to the same fragment and completion. invoke chains create and
 * then invokeSuspend with Unit, so each launch runs the body once from label 0. The fragment's
 * adapter field is read again before each of the three steps. A null adapter skips that step
 * rather than failing.
 */
package com.ixverex.wifi_fast.module.junkclean;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.junkclean.adapter.JunkAdapter;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ixverex.wifi_fast.module.junkclean.JunkCLeanFragment$initData$2$1",
        f = "JunkCLeanFragment.kt",
        l = {},
        m = "invokeSuspend")
final class InitDataSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
     int label;
     final JunkCLeanFragment fragment;

     @Override
     public final Object invokeSuspend(Object $result) {
          IntrinsicsKt.getCOROUTINE_SUSPENDED();
          // The body has no suspension point, so label stays 0 on the only valid entry; any other
          // label means an illegal resume and throws.
          if (this.label == 0) {
               ResultKt.throwOnFailure($result);
               JunkAdapter adapter = this.fragment.mAdapter;
               if (adapter != null) {
                    adapter.addJunk();
               }

               adapter = this.fragment.mAdapter;
               if (adapter != null) {
                    adapter.setLoading(false);
               }

               // Notifying only after addJunk and setLoading(false) lets the RecyclerView rebind
               // every row once, with both the new items and the cleared loading flag.
               RecyclerView.Adapter recyclerAdapter = this.fragment.mAdapter;
               if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
               }
               return Unit.INSTANCE;
          } else {
               throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
     }

     @Override
     public final Continuation<Unit> create(Object value, Continuation<?> completion) {
          Continuation continuation = new InitDataSuspendLambda(this.fragment, (Continuation) completion);
          return (Continuation<Unit>) continuation;
     }

     @Override
     public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
          return ((InitDataSuspendLambda) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
     }

     InitDataSuspendLambda(JunkCLeanFragment fragment, Continuation<? super InitDataSuspendLambda> completion) {
          // Arity 2 matches the Function2 shape, whose two arguments are the scope and the
          // continuation.
          super(2, (Continuation) completion);
          this.fragment = fragment;
     }
}
