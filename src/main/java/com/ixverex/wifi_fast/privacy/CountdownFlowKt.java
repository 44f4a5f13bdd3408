/*
 * Runs a countdown as a Kotlin flow and returns the Job that collects it. countdownFlow chains
 * three pieces: CountdownFlowBody emits the numbers on the IO dispatcher, CountdownCompletion
 * calls onComplete when the flow ends, and CountdownEmitter hands each number to the caller's
 * callback. The completion and per-value steps run on the Main dispatcher, and collection is
 * launched in the given scope. Cancelling the returned Job stops the countdown, and onCompletion
 * still calls onComplete in that case.
 */
package com.ixverex.wifi_fast.privacy;

import com.ixverex.wifi_fast.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/* compiled from: VM.kt */
public final class CountdownFlowKt {
    public static final Job countdownFlow(final int start, final Function1<? super Integer, Unit> collector, Function0<Unit> onComplete, CoroutineScope context) {
        // Only the three object parameters are null-checked; start is a primitive, and a negative
        // start is allowed.
        Intrinsics.checkNotNullParameter(collector, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onComplete, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The inner flowOn(IO) moves only the body onto IO, and the outer flowOn(Main) covers
        // onCompletion and onEach. For start = 3, the callback gets 3, 2, 1, 0 about one second
        // apart, and onComplete runs about four seconds after launch, because a delay also follows
        // the final 0.
        return FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(FlowKt.onCompletion(FlowKt.flowOn(FlowKt.flow(new CountdownFlowBody(start, null)), Dispatchers.getIO()), new CountdownCompletion(onComplete, null)), new CountdownEmitter(collector, null)), Dispatchers.getMain()), context);
    }

    /* compiled from: VM.kt */
    @DebugMetadata(c = "", f = "VM.kt", l = {103, 104}, m = "invokeSuspend")
    static final class CountdownFlowBody extends SuspendLambda implements Function2<FlowCollector<? super Integer>, Continuation<? super Unit>, Object> {
        // Counts start over from this value for each new collection, because create copies it into
        // a fresh instance.
        private final int start;
        // Holds the next value to emit across suspensions; it is already decremented before emit
        // is called.
        int remaining;
        // Receives the FlowCollector through create and is re-saved before each suspension, so it
        // survives a resume.
        private Object flowCollector;
        // The resume point: 0 means not yet started, 1 means suspended in emit, and 2 means
        // suspended in delay. Any other value throws.
        int state;

        CountdownFlowBody(int start, Continuation<? super CountdownFlowBody> continuation) {
            super(2, (Continuation) continuation);
            this.start = start;
        }

        // Emits start, start - 1, ..., 0 and pauses one second after each value.
        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object obj) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int currentState = this.state;
            int value;
            FlowCollector collector;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState != 2) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Resuming after a delay: remaining already holds the decremented value, so
                    // only the stop check at the shared test below is left.
                    value = this.remaining;
                    collector = (FlowCollector) this.flowCollector;
                    ResultKt.throwOnFailure(obj);
                } else {
                    // Resuming after emit suspended: the delay that follows each emit still has to
                    // run.
                    value = this.remaining;
                    collector = (FlowCollector) this.flowCollector;
                    ResultKt.throwOnFailure(obj);
                    // These are stored before the delay so that a resume in state 2 finds the same
                    // value and collector.
                    this.flowCollector = collector;
                    this.remaining = value;
                    this.state = 2;
                    if (DelayKt.delay(1000L, this) == suspended) {
                        return suspended;
                    }
                }
                // This test is shared by both resume paths and ends the body once the count has
                // passed zero.
                if (value < 0) {
                    return Unit.INSTANCE;
                }
            } else {
                ResultKt.throwOnFailure(obj);
                collector = (FlowCollector) this.flowCollector;
                value = this.start;
                // A negative start emits nothing and ends at once, so onComplete fires without any
                // callback.
                if (value < 0) {
                    return Unit.INSTANCE;
                }
            }
            while (true) {
                // next is computed and saved before emit, so if emit suspends, the resume in state
                // 1 continues from next rather than re-emitting value.
                int next = value - 1;
                Integer boxed = Boxing.boxInt(value);
                this.flowCollector = collector;
                this.remaining = next;
                this.state = 1;
                if (collector.emit(boxed, this) == suspended) {
                    return suspended;
                }
                value = next;
                this.flowCollector = collector;
                this.remaining = value;
                this.state = 2;
                // A suspended delay breaks out of the loop to return the suspension marker; the
                // count resumes through state 2.
                if (DelayKt.delay(1000L, this) == suspended) {
                    break;
                }
                // Trace: after 0 is emitted, value becomes -1, and after the delay this returns
                // Unit, which ends the flow.
                if (value < 0) {
                    return Unit.INSTANCE;
                }
            }
            return suspended;
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // A fresh instance per invocation keeps each collection's state separate; obj is the
            // FlowCollector given to the flow.
            CountdownFlowBody countdownFlowBody = new CountdownFlowBody(this.start, (Continuation) continuation);
            countdownFlowBody.flowCollector = obj;
            return (Continuation<Unit>) (Continuation) countdownFlowBody;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(FlowCollector<? super Integer> flowCollector, Continuation<? super Unit> continuation) {
            // Each call starts the body from state 0 with a fresh copy.
            return ((CountdownFlowBody) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /* compiled from: VM.kt */
    @DebugMetadata(c = "", f = "VM.kt", l = {}, m = "invokeSuspend")
    static final class CountdownCompletion extends SuspendLambda implements Function3<FlowCollector<? super Integer>, Throwable, Continuation<? super Unit>, Object> {
        // Runs once when the flow finishes, whether it completes normally, is cancelled or fails.
        private final Function0<Unit> onComplete;
        int state;

        CountdownCompletion(Function0<Unit> onComplete, Continuation<? super CountdownCompletion> continuation) {
            super(3, (Continuation) continuation);
            this.onComplete = onComplete;
        }

        @Override // kotlin.jvm.functions.Function3
        public final Object invoke(FlowCollector<? super Integer> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
            // The Throwable is ignored, so onComplete runs the same way for every cause of
            // completion.
            return new CountdownCompletion(this.onComplete, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.state == 0) {
                ResultKt.throwOnFailure(obj);
                // This runs on the Main dispatcher because of the outer flowOn.
                this.onComplete.invoke();
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /* compiled from: VM.kt */
    @DebugMetadata(c = "", f = "VM.kt", l = {}, m = "invokeSuspend")
    static final class CountdownEmitter extends SuspendLambda implements Function2<Integer, Continuation<? super Unit>, Object> {
        private final Function1<? super Integer, Unit> collector;
        int state;
        // Holds the emitted number unboxed; create fills it in before invokeSuspend reads it.
        int index;

        CountdownEmitter(Function1<? super Integer, Unit> collector, Continuation<? super CountdownEmitter> continuation) {
            super(2, (Continuation) continuation);
            this.collector = collector;
        }

        // Builds a fresh instance for this value and runs it at once; it never suspends, so the
        // result is always Unit.
        public final Object emitValue(int i, Continuation<? super Unit> continuation) {
            return ((CountdownEmitter) (Object) create(Integer.valueOf(i), continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            CountdownEmitter countdownEmitter = new CountdownEmitter(this.collector, (Continuation) continuation);
            // obj is the Integer from the flow, and it is unboxed here into index.
            countdownEmitter.index = ((Number) obj).intValue();
            return (Continuation<Unit>) (Continuation) countdownEmitter;
        }

        @Override // kotlin.jvm.functions.Function2
        public Object invoke(Integer num, Continuation<? super Unit> continuation) {
            return emitValue(num.intValue(), continuation);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.state == 0) {
                ResultKt.throwOnFailure(obj);
                // The callback is called synchronously on Main with the reboxed value, once per
                // emitted number.
                this.collector.invoke(Boxing.boxInt(this.index));
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
