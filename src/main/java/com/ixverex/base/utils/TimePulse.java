/*
 * Runs a repeating timer as one coroutine in a scope built on the main dispatcher and a
 * SupervisorJob. start launches a loop that waits initialDelay, may fire tick at once, then
 * alternates a wait of period with a tick. After each tick, which runs on the main dispatcher, the
 * onStart callback is run on the IO dispatcher and awaited through withContext. When count is
 * positive the loop ends after that many counted ticks and calls onFinish; otherwise it runs until
 * stop cancels the job. job is the handle that start and stop share.
 */
package com.ixverex.base.utils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * 주기적으로 콜백을 실행하는 코루틴 타이머
 */
public final class TimePulse {
    /**
     * Milliseconds waited once before the first tick; zero or negative skips the wait.
     */
    private final long initialDelay;
    /**
     * Milliseconds passed to delay before every scheduled tick.
     */
    private final long period;
    private Function0<Unit> onStart;
    private Function0<Unit> tick;
    private Function0<Unit> onFinish;
    /**
     * Created once and never cancelled by this class, so stop ends only the current job and start
     * can launch again.
     */
    private final CoroutineScope scope;
    /**
     * Null until the first start; left set after completion or cancellation so that start can test
     * isActive.
     */
    private Job job;
    /**
     * Number of counted ticks before onFinish runs; zero or less means run until stopped.
     */
    private int count;
    private boolean immediate;

    public TimePulse(long initialDelay, long period, Function0<Unit> onStart, Function0<Unit> tick, boolean immediate, int count, Function0<Unit> onFinish) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.onStart = onStart;
        this.tick = tick;
        this.immediate = immediate;
        this.count = count;
        this.onFinish = onFinish;
        // SupervisorJob keeps a failure in one launched job from cancelling the scope, so later
        // start calls can still launch.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob((Job) null)));
    }

    // 기본 인자용 생성자: mask 비트가 켜진 인자는 기본값을 쓴다.
    public TimePulse(long initialDelay, long period, Function0 onStart, Function0 tick, boolean immediate, int count, Function0 onFinish, int mask, DefaultConstructorMarker marker) {
        // Bits 4, 8, 0x10, 0x20 and 0x40 pick defaults for onStart, tick, immediate, count and
        // onFinish; the two delays have no default. For example, mask 0x30 gives immediate true
        // and count 0, an endless timer that ticks at once.
        this(initialDelay, period, (mask & 4) != 0 ? null : onStart, (mask & 8) != 0 ? null : tick, (mask & 0x10) != 0 ? true : immediate,
                (mask & 0x20) != 0 ? 0 : count, (mask & 0x40) != 0 ? null : onFinish);
    }

    private final void logEvent(String message) {
    }

    public final void start() {
        this.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A second start while the job is active takes the else branch and does nothing; after
        // stop or completion a new job is launched.
        if (this.job == null || !this.job.isActive()) {

            /**
             * 매 TICK마다 elapsed를 누적시킨다.
             */
            LongRef elapsed = new LongRef();

            // label records where to resume after each suspension: 1 after the initial delay, 2
            // after the immediate onStart, 3 after a period delay, 4 after a post-tick onStart;
            // the labelled blocks let each resume jump to the code that follows that point.
            @DebugMetadata(c = "com.ixverex.base.utils.TimePulse$start$2", f = "TimePulse.kt", l = {39, 44, 50, 53}, m = "invokeSuspend")
            final class StartCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                int label;
                private Object p$;

                @Override
                public final Object invokeSuspend(Object $result) {

                    // Returned to the caller whenever delay or withContext actually suspends; the
                    // method is entered again later with the stored label.
                    Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    CoroutineScope $this$launch;

                    tickDone: {
                        periodDone: {
                            immediateDone: {
                                switch (this.label) {
                                    case 0:
                                        ResultKt.throwOnFailure($result);
                                        // p$ carries the launch scope across suspensions and is
                                        // stored again before each one, so it can be read back on
                                        // resume.
                                        $this$launch = (CoroutineScope) this.p$;
                                        if (TimePulse.this.initialDelay > 0L) {
                                            this.p$ = $this$launch;
                                            this.label = 1;
                                            if (DelayKt.delay(TimePulse.this.initialDelay, this) == coroutine_suspended) {
                                                return coroutine_suspended;
                                            }
                                        }
                                        break;
                                    case 1:
                                        $this$launch = (CoroutineScope) this.p$;
                                        ResultKt.throwOnFailure($result);
                                        break;
                                    case 2:
                                        $this$launch = (CoroutineScope) this.p$;
                                        ResultKt.throwOnFailure($result);
                                        break immediateDone;
                                    case 3:
                                        $this$launch = (CoroutineScope) this.p$;
                                        ResultKt.throwOnFailure($result);
                                        break periodDone;
                                    case 4:
                                        $this$launch = (CoroutineScope) this.p$;
                                        ResultKt.throwOnFailure($result);
                                        break tickDone;
                                    default:
                                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }

                                // if immediate
                                if (TimePulse.this.immediate) {
                                    Function0 tickCallback = TimePulse.this.tick;
                                    if (tickCallback != null) {
                                        tickCallback.invoke();
                                    }

                                    Function0 startCallback = TimePulse.this.onStart;
                                    if (startCallback != null) {
                                        // The coroutine waits for onStart to return on IO before
                                        // going on, so a slow callback stretches the gap to the
                                        // next tick.
                                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                        StartCallbackTask startCallbackTask = new StartCallbackTask(startCallback, null);

                                        this.p$ = $this$launch;
                                        this.label = 2;
                                        if (BuildersKt.withContext(dispatcher, startCallbackTask, this) == coroutine_suspended) {
                                            return coroutine_suspended;
                                        }
                                    }
                                }
                            }

                            // Checked before each wait, so a cancelled job returns without
                            // starting another delay.
                            if (!CoroutineScopeKt.isActive($this$launch)) {
                                return Unit.INSTANCE;
                            }
                            this.p$ = $this$launch;
                            this.label = 3;
                            if (DelayKt.delay(TimePulse.this.period, this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        }

                        // Resuming at label 3 after a period wait lands here; tick runs on the
                        // scope's main dispatcher.
                        Function0 tickCallback = TimePulse.this.tick;
                        if (tickCallback != null) {
                            tickCallback.invoke();
                        }

                        Function0 startCallback = TimePulse.this.onStart;
                        if (startCallback != null) {
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            TickCallbackTask tickCallbackTask = new TickCallbackTask(startCallback, null);

                            this.p$ = $this$launch;
                            this.label = 4;
                            if (BuildersKt.withContext(dispatcher, tickCallbackTask, this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        }
                    }

                    // Each pass counts the tick just made, checks for cancellation, waits period,
                    // ticks and runs onStart on IO; suspensions inside reuse labels 3 and 4, which
                    // resume through the blocks above and then come back into this loop.
                    while(true) {
                        TimePulse.this.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // if 반복횟수 만족됐으면 종료
                        if (TimePulse.this.count > 0 && ++elapsed.element >= (long)TimePulse.this.count) {
                            TimePulse.this.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Function0 finishCallback = TimePulse.this.onFinish;
                            if (finishCallback != null) {
                                // onFinish runs on the main dispatcher and only on this
                                // count-reached path.
                                finishCallback.invoke();
                            }

                            return Unit.INSTANCE;
                        }

                        // Job이 더 이상 돌고있지 않으면 종료
                        if (!CoroutineScopeKt.isActive($this$launch)) {
                            // Leaving on cancellation skips onFinish.
                            break;
                        }

                        this.p$ = $this$launch;
                        this.label = 3;
                        if (DelayKt.delay(TimePulse.this.period, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }

                        Function0 tickCallback = TimePulse.this.tick;
                        if (tickCallback != null) {
                            tickCallback.invoke();
                        }

                        Function0 startCallback = TimePulse.this.onStart;
                        if (startCallback != null) {
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            TickCallbackTask tickCallbackTask = new TickCallbackTask(startCallback, null);

                            this.p$ = $this$launch;
                            this.label = 4;
                            if (BuildersKt.withContext(dispatcher, tickCallbackTask, this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }

                StartCoroutine(Continuation<? super StartCoroutine> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    StartCoroutine coroutine = new StartCoroutine((Continuation) completion);
                    coroutine.p$ = value;
                    return (Continuation<Unit>) (Continuation) coroutine;
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                    return ((StartCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }

            // The instance passed here acts as a template: launch calls create with the scope and
            // its own completion, and that new instance is the one that runs.
            this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartCoroutine(null));
        } else {
            this.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final void stop() {
        this.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Cancelling makes the loop stop at its next suspension point with a
        // CancellationException, without calling onFinish; job stays set, and a later start sees
        // it inactive and launches again.
        Job job = this.job;
        if (job != null) {
            job.cancel((CancellationException) null);
        }

    }
}
