/*
 * Shows a non-cancelable full-screen consent dialog and reports the user's choice through a
 * Boolean callback. Building the views logs statistics and fills the title, detail and description
 * texts. It also wires two link spans and the agree and disagree buttons. Agree reports true and
 * dismisses at once. Disagree launches a main-thread coroutine that opens a PrivacyConfirmDialog,
 * and that dialog's answer is passed on as true or false before this dialog is dismissed. Set the
 * callback before a button is tapped, or the choice is dropped while the dialog still closes.
 */
package com.ixverex.wifi_fast.privacy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.ixverex.base.utils.ProcessNameUtils;
import com.ixverex.base.view.textview.MediumTextView;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.FullScreenDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class PrivacyAgreementDialog extends FullScreenDialog {

    /**
     * Stored with a wildcard type and cast back in getResultCallback; null means choices are not
     * reported.
     */
    private Function1<? super Boolean, Unit> onResultCallback; // 结果回调

    /**
     * All views are built in the constructor, so the content is ready before show is called.
     */
    public PrivacyAgreementDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(2131492930);
        initView();
    }

    private final void initView() {
        AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, null);
        AdStatistics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // Back press cannot close the dialog, so the only ways out are the agree and disagree
        // paths.
        setCancelable(false);
        // The title is a fixed prefix followed by the process name looked up for this package.
        String appName = ProcessNameUtils.getProcessName(getContext(), getContext().getPackageName());
        MediumTextView mediumTextView = findViewById(R.id.tv_title);
        mediumTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + appName);
        Integer mode = TabColorMode.getMode();
        // The null test comes first, so a missing mode never reaches the comparison; null and any
        // value other than MODE share the first branch.
        if (mode == null || mode != TabColorMode.MODE) {
            SpanUtils directionPrivacy = SpanUtils.with((TextView) findViewById(R.id.tv_detail));
            directionPrivacy.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            directionPrivacy.create();
        } else {
            SpanUtils directionPrivacy = SpanUtils.with((TextView) findViewById(R.id.tv_detail));
            directionPrivacy.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            directionPrivacy.create();
        }
        // Each setForegroundColor and setClickSpan call applies to the segment appended just
        // before it, giving plain, link, plain, link; the first link uses AgreementSpan and the
        // second uses PolicySpan.
        SpanUtils spanUtils = SpanUtils.with((TextView) findViewById(R.id.tv_desc));
        spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        spanUtils.setForegroundColor(ColorUtils.getColor(2131034148));
        spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        spanUtils.setForegroundColor(ColorUtils.getColor(2131034141));
        spanUtils.setClickSpan(new AgreementSpan());
        spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        spanUtils.setForegroundColor(ColorUtils.getColor(2131034148));
        spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        spanUtils.setForegroundColor(ColorUtils.getColor(2131034141));
        spanUtils.setClickSpan(new PolicySpan());
        // create builds the styled text and sets it on tv_desc; nothing shows until this call.
        spanUtils.create();
        ((TextView) findViewById(R.id.agree)).setOnClickListener((view) -> {
            PrivacyAgreementDialog.onAgreeClick(PrivacyAgreementDialog.this, view);
        });
        ((TextView) findViewById(R.id.disagree)).setOnClickListener((view) -> {
            PrivacyAgreementDialog.onDisagreeClick(PrivacyAgreementDialog.this, view);
        });
    }

    /**
     * Reports true before dismissing, so the callback runs while the dialog is still showing; a
     * null callback is skipped, but the dialog still closes.
     */
    private static final void onAgreeClick(PrivacyAgreementDialog privacyAgreementDialog, View view) {
        Intrinsics.checkNotNullParameter(privacyAgreementDialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
        Function1<Boolean, Unit> resultCallback = privacyAgreementDialog.getResultCallback();
        if (resultCallback != null) {
            resultCallback.invoke(true);
        }
        privacyAgreementDialog.dismiss();
    }

    /**
     * Entry point the disagree coroutine uses to reach the private showDisagreeDialog.
     */
    public static final void onDisagreeConfirmed(PrivacyAgreementDialog privacyAgreementDialog) {
        privacyAgreementDialog.showDisagreeDialog();
    }

    /**
     * Opens the confirm dialog on top of this one, which stays visible until the confirm dialog
     * answers.
     */
    private final void showDisagreeDialog() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PrivacyConfirmDialog dialog = new PrivacyConfirmDialog(context);
        // Forwards the confirm dialog's Boolean, unboxed in invoke, to this dialog's callback.
        final class ResultHandler extends Lambda implements Function1 {

            ResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handleResult(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }

            public final void handleResult(boolean agreed) {
                // A yes on the confirm dialog counts as agreement, so the caller gets true, just
                // as from the agree button.
                if (agreed) {
                    Function1<Boolean, Unit> resultCallback = PrivacyAgreementDialog.this.getResultCallback();
                    if (resultCallback != null) {
                        resultCallback.invoke(true);
                    }
                    PrivacyAgreementDialog.this.dismiss();
                    return;
                }
                // Only a second refusal reports false; either way this dialog is dismissed after
                // the callback.
                Function1<Boolean, Unit> resultCallback2 = PrivacyAgreementDialog.this.getResultCallback();
                if (resultCallback2 != null) {
                    resultCallback2.invoke(false);
                }
                PrivacyAgreementDialog.this.dismiss();
            }
        }
        dialog.setResultCallback(new ResultHandler());
        dialog.show();
    }

    /**
     * Logs the refusal, then defers the confirm dialog to a coroutine on the main dispatcher. The
     * coroutine is launched in GlobalScope, so it is not tied to this dialog's lifetime.
     */
    private static final void onDisagreeClick(PrivacyAgreementDialog privacyAgreementDialog, View view) {
        Intrinsics.checkNotNullParameter(privacyAgreementDialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);

        // One-shot coroutine whose only work is calling onDisagreeConfirmed on the captured
        // dialog.
        @DebugMetadata(c = "com.ixverex.wifi_fast.module.privacy.PrivacyAgreementDialog$initView$4$1", f = "PrivacyAgreementDialog.kt", l = {}, m = "invokeSuspend")
        final class PrivacyCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

            // Stays 0 because the body never suspends, so the first run passes the guard and a
            // second resume throws.
            int label;

            @Override
            public final Object invokeSuspend(Object $result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Rethrows if the coroutine was resumed with a failure instead of running the
                // dialog step.
                ResultKt.throwOnFailure($result);
                PrivacyAgreementDialog.onDisagreeConfirmed(privacyAgreementDialog);
                return Unit.INSTANCE;
            }

            PrivacyCoroutine(Continuation<? super PrivacyCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // launch calls create, so the instance that runs carries the real completion
                // rather than the null one given to the constructor.
                return (Continuation<Unit>) (Continuation) new PrivacyCoroutine((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                // Creates a fresh instance and runs its body straight away, returning Unit.
                return ((PrivacyCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // 切到主线程显示二次弹窗
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PrivacyCoroutine(null));
    }

    /**
     * Replaces any earlier callback; set it before the user taps a button.
     */
    public final void setResultCallback(Function1<? super Boolean, Unit> callback) {
        this.onResultCallback = callback;
    }

    /**
     * Unchecked cast from the wildcard type; callers get null when no callback was set.
     */
    public final Function1<Boolean, Unit> getResultCallback() {
        return (Function1<Boolean, Unit>) this.onResultCallback;
    }
}
