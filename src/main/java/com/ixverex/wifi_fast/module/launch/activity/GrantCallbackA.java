/*
 * Adapts a one-argument boolean result into a Kotlin function. True runs the post-consent app
 * initialization, and false reports an event instead.
 */
package com.ixverex.wifi_fast.module.launch.activity;

import com.ixverex.toolstatics.EventReporter;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.app.AppInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GrantCallbackA extends Lambda implements Function1 {
    /**
     * A single shared stateless instance that can be passed wherever a callback is needed.
     */
    public final static GrantCallbackA INSTANCE;

    static {
        INSTANCE = new GrantCallbackA();
    }

    GrantCallbackA() {
        super(1);
    }

    @Override
    public Object invoke(Object granted) {
        // A null or non-Boolean argument fails here during the cast or unboxing.
        handle(((Boolean) granted).booleanValue());
        return Unit.INSTANCE;
    }

    public final void handle(boolean granted) {
        if (granted) {
            AppInitializer.instance.initAfterPrivacyConsent();
            return;
        }
        // Reached only on false; two decoded strings become the report's arguments.
        EventReporter.report(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
