/*
 * Runs the scan as a resumable step machine driven by label. Step 0 empties both shared
 * collections. Each later step adds one entry with a random size and then pauses. The tail after
 * the switch adds a final entry, groups the items by type and calls the callback. label is set
 * before each delay so that a suspended run resumes at the next step. When delay does not suspend,
 * control falls straight into the next case.
 */
package com.ixverex.wifi_fast.module.junkclean;

import kotlin.jvm.functions.Function2;
import com.ixverex.wifi_fast.privacy.ConfigItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.Unit;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "com.ixverex.wifi_fast.module.junkclean.CleanEngine$startScanJunkList$1", f = "CleanEngine.kt", l = {27, 31, 35, 39}, m = "invokeSuspend")
final class ScanJunkContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Receives the live shared list, not a copy.
    final Function1<List<ConfigItem>, Unit> callback;
    // Holds the step to resume at, from 0 to 4. Any other value raises IllegalStateException.
    int label;

    ScanJunkContinuation(Function1<? super List<ConfigItem>, Unit> callback, Continuation<? super ScanJunkContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function1<List<ConfigItem>, Unit>) (Function1) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a new instance that starts at label 0 and shares the same callback.
        return (Continuation<Unit>) (Continuation) new ScanJunkContinuation(this.callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ScanJunkContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Each step adds one entry after a short pause; label records the step to resume at.
    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label < 0 || label > 4) {
            throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        // Rethrows a failure delivered on resume before any step runs.
        ResultKt.throwOnFailure($result);
        int size;
        switch (label) {
            case 0:
                // Clearing both collections here keeps a repeated scan from stacking entries on
                // the previous run, since the grouping only appends.
                CleanEngine.getJunkItems().clear();
                CleanEngine.getJunkByType().clear();
                label = 1;
                if (DelayKt.delay(200, (Continuation) this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                // fall through
            case 1:
                // The random megabyte count times 1024*1024 gives bytes. The top of the range,
                // 1000, gives 1,048,576,000, which is under Integer.MAX_VALUE of 2,147,483,647, so
                // an int holds it.
                size = RangesKt.random(new IntRange(30, 1000), Random.Default) * 1024 * 1024;
                // This entry and the next use 1 and 4 as their first two arguments, and the later
                // ones use 2, 1 and then 3, 2. Those arguments and the size range are the only
                // things that differ between the entries.
                CleanEngine.getJunkItems().add(new ConfigItem(1, 4, StringDecoder.decode(new byte[0], new byte[0]), "", size, "", null, false, 0, 448, null));
                label = 2;
                if (DelayKt.delay(100, (Continuation) this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                // fall through
            case 2:
                size = RangesKt.random(new IntRange(10, 30), Random.Default) * 1024 * 1024;
                CleanEngine.getJunkItems().add(new ConfigItem(1, 4, StringDecoder.decode(new byte[0], new byte[0]), "", size, "", null, false, 0, 448, null));
                label = 3;
                if (DelayKt.delay(100, (Continuation) this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                // fall through
            case 3:
                size = RangesKt.random(new IntRange(10, 20), Random.Default) * 1024 * 1024;
                CleanEngine.getJunkItems().add(new ConfigItem(2, 1, StringDecoder.decode(new byte[0], new byte[0]), "", size, "", null, false, 0, 448, null));
                label = 4;
                if (DelayKt.delay(100, (Continuation) this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                // fall through
            case 4:
                // Case 4 adds nothing itself. The code after the switch adds the last entry.
                break;
        }
        size = RangesKt.random(new IntRange(10, 20), Random.Default) * 1024 * 1024;
        CleanEngine.getJunkItems().add(new ConfigItem(3, 2, StringDecoder.decode(new byte[0], new byte[0]), "", size, "", null, false, 0, 448, null));
        // Grouping runs only after all four entries exist, so the per-type queries cover the full
        // set by the time the callback runs.
        CleanEngine.groupFor(CleanEngine.INSTANCE);
        this.callback.invoke(CleanEngine.getJunkItems());
        return Unit.INSTANCE;
    }
}
