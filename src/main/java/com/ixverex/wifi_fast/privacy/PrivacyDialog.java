/*
 * Full-screen, non-cancelable dialog that asks the user to accept or refuse a privacy agreement.
 * The constructor inflates the layout and then wires the two buttons. Agree reports true to the
 * optional result callback, writes a preference and dismisses. Disagree reports false and exits
 * the app. Opening the dialog also logs an analytics event through AdStatistics.
 */
package com.ixverex.wifi_fast.privacy;

import static com.ixverex.wifi_fast.StringDecoder.decode;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.FullScreenDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrivacyDialog extends FullScreenDialog {
    /**
     * May stay null; both click handlers check for null before invoking it.
     */
    private Function1<? super Boolean, Unit> onResult;

    /**
     * The callback runs before the preference write and dismiss(), so it sees the dialog still
     * showing.
     */
    private static final void onAgreeClicked(PrivacyDialog privacyDialog, View view) {
        Function1<Boolean, Unit> callback = privacyDialog.getOnResult();
        if (callback != null) {
            callback.invoke(true);
        }
        // Stores false through AppPrefs.setWifiEnabled every time the user agrees.
        AppPrefs.setWifiEnabled(false);
        privacyDialog.dismiss();
    }

    /**
     * The dialog is never dismissed on this path; exitApp() ends the app instead.
     */
    private static final void onDisagreeClicked(PrivacyDialog privacyDialog, View view) {
        Function1<Boolean, Unit> callback = privacyDialog.getOnResult();
        if (callback != null) {
            callback.invoke(false);
        }
        com.blankj.utilcode.util.AppUtils.exitApp();
    }

    private final void setupViews() {
        AdStatistics.logEvent(decode(new byte[]{}, new byte[]{}), "", null, decode(new byte[]{}, new byte[]{}), null);
        // Back presses and outside taps cannot close the dialog, so only the two buttons end it.
        setCancelable(false);
        ((TextView) findViewById(R.id.agree)).setOnClickListener(view -> onAgreeClicked(this, view));
        ((TextView) findViewById(R.id.disagree)).setOnClickListener(view -> onDisagreeClicked(this, view));
    }

    @SuppressWarnings("unchecked")
    public final Function1<Boolean, Unit> getOnResult() {
        // The field's wildcard type is cast to the exact Boolean type. This cast is unchecked, and
        // callers here only pass Boolean values.
        return (Function1<Boolean, Unit>) this.onResult;
    }

    public final void setOnResult(Function1<? super Boolean, Unit> functionCallback) {
        this.onResult = functionCallback;
    }

    public PrivacyDialog(Context context) {
        super(context);
        // Must come before setupViews(), because findViewById looks up the agree and disagree
        // views in this layout.
        setContentView(R.layout.dialog_privacy_agreement_layout);
        setupViews();
    }
}
