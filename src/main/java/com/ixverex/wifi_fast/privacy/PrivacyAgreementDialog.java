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
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class PrivacyAgreementDialog extends FullScreenDialog {

    private FunctionCallback<? super Boolean, KotlinUnit> onResultCallback; // 结果回调

    public PrivacyAgreementDialog(Context context) {
        super(context);
        Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(2131492930);
        initView();
    }

    private final void initView() {
        AdStatistics.logEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, null, 30, null);
        AdStatistics.logEventBrief$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
        setCancelable(false);
        String appName = ProcessNameUtils.getProcessName(getContext(), getContext().getPackageName());
        MediumTextView mediumTextView = findViewById(R.id.tv_title);
        mediumTextView.setText(Preconditions.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appName));
        Integer mode = TabColorMode.getMode();
        if (mode == null || mode != TabColorMode.MODE) {
            SpanUtils directionPrivacy = SpanUtils.with((TextView) findViewById(R.id.tv_detail));
            directionPrivacy.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            directionPrivacy.create();
        } else {
            SpanUtils directionPrivacy2 = SpanUtils.with((TextView) findViewById(R.id.tv_detail));
            directionPrivacy2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            directionPrivacy2.create();
        }
        SpanUtils create = SpanUtils.with((TextView) findViewById(R.id.tv_desc));
        create.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int color = ColorUtils.getColor(2131034148);
        SpanUtils spanUtils = create;
        spanUtils.setForegroundColor(color);
        spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int color2 = ColorUtils.getColor(2131034141);
        SpanUtils spanUtils2 = spanUtils;
        spanUtils2.setForegroundColor(color2);
        spanUtils2.setClickSpan(new AgreementSpan());
        spanUtils2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int color3 = ColorUtils.getColor(2131034148);
        SpanUtils spanUtils3 = spanUtils2;
        spanUtils3.setForegroundColor(color3);
        spanUtils3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int color4 = ColorUtils.getColor(2131034141);
        SpanUtils spanUtils4 = spanUtils3;
        spanUtils4.setForegroundColor(color4);
        spanUtils4.setClickSpan(new PolicySpan());
        spanUtils4.create();
        ((TextView) findViewById(R.id.agree)).setOnClickListener((View.OnClickListener) (view) -> {
            PrivacyAgreementDialog.onAgreeClick(PrivacyAgreementDialog.this, view);
        });
        ((TextView) findViewById(R.id.disagree)).setOnClickListener((View.OnClickListener) (view) -> {
            PrivacyAgreementDialog.onDisagreeClick(PrivacyAgreementDialog.this, view);
        });
    }

    private static final void onAgreeClick(PrivacyAgreementDialog privacyAgreementDialog, View view) {
        Preconditions.checkNotNull(privacyAgreementDialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdStatistics.logEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, 26, null);
        FunctionCallback<Boolean, KotlinUnit> resultCallback = privacyAgreementDialog.getResultCallback();
        if (resultCallback != null) {
            resultCallback.invoke(true);
        }
        privacyAgreementDialog.dismiss();
    }

    public static final void onDisagreeConfirmed(PrivacyAgreementDialog privacyAgreementDialog) {
        privacyAgreementDialog.showDisagreeDialog();
    }

    private final void showDisagreeDialog() {
        Context context = getContext();
        Preconditions.requireNonNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PrivacyDialog2 dialog = new PrivacyDialog2(context);
        final class ResultHandler extends Lambda implements FunctionCallback {

            ResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handleResult(((Boolean) o).booleanValue());
                return KotlinUnit.INSTANCE;
            }

            public final void handleResult(boolean agreed) {
                if (agreed) {
                    FunctionCallback<Boolean, KotlinUnit> resultCallback = PrivacyAgreementDialog.this.getResultCallback();
                    if (resultCallback != null) {
                        resultCallback.invoke(true);
                    }
                    PrivacyAgreementDialog.this.dismiss();
                    return;
                }
                FunctionCallback<Boolean, KotlinUnit> resultCallback2 = PrivacyAgreementDialog.this.getResultCallback();
                if (resultCallback2 != null) {
                    resultCallback2.invoke(false);
                }
                PrivacyAgreementDialog.this.dismiss();
            }
        }
        dialog.setResultCallback(new ResultHandler());
        dialog.show();
    }

    private static final void onDisagreeClick(PrivacyAgreementDialog privacyAgreementDialog, View view) {
        Preconditions.checkNotNull(privacyAgreementDialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdStatistics.logEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, 26, null);

        @DebugMetadata(c = "com.ixverex.wifi_fast.module.privacy.PrivacyAgreementDialog$initView$4$1", f = "PrivacyAgreementDialog.kt", l = {}, m = "invokeSuspend")
        final class PrivacyCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super KotlinUnit>, Object> {

            int label;

            @Override
            public final Object invokeSuspend(Object $result) {
                IntrinsicsKt.getCoroutineSuspended();
                if (this.label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                ResultKt.throwOnFailure($result);
                PrivacyAgreementDialog.onDisagreeConfirmed(privacyAgreementDialog);
                return KotlinUnit.INSTANCE;
            }

            PrivacyCoroutine(Continuation<? super PrivacyCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<KotlinUnit> create(Object value, Continuation<?> completion) {
                return (Continuation<KotlinUnit>) (Continuation) new PrivacyCoroutine((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super KotlinUnit> continuation) {
                return ((PrivacyCoroutine) (Object) create(scope, continuation)).invokeSuspend(KotlinUnit.INSTANCE);
            }
        }
        // 切到主线程显示二次弹窗
        BuildersKt.launch$default(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new PrivacyCoroutine(null), 2, null);
    }

    public final void setResultCallback(FunctionCallback<? super Boolean, KotlinUnit> callback) {
        this.onResultCallback = callback;
    }

    public final FunctionCallback<Boolean, KotlinUnit> getResultCallback() {
        return (FunctionCallback<Boolean, KotlinUnit>) this.onResultCallback;
    }
}
