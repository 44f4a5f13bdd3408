package com.ixverex.wifi_fast.privacy;

import static com.ixverex.wifi_fast.StringCipher.decode;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.FullScreenDialog;

public final class PrivacyDialog extends FullScreenDialog {
    private FunctionCallback<? super Boolean, KotlinUnit> onResult;

    private static final void onAgreeClicked(PrivacyDialog privacyDialog, View view) {
        FunctionCallback<Boolean, KotlinUnit> callback = privacyDialog.getOnResult();
        if (callback != null) {
            callback.invoke(true);
        }
        AppPrefs.setWifiEnabled(false);
        privacyDialog.dismiss();
    }

    private static final void onDisagreeClicked(PrivacyDialog privacyDialog, View view) {
        FunctionCallback<Boolean, KotlinUnit> callback = privacyDialog.getOnResult();
        if (callback != null) {
            callback.invoke(false);
        }
        com.blankj.utilcode.util.iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL.iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL();
    }

    private final void setupViews() {
        AdStatistics.logEvent$default(decode(new byte[]{}, new byte[]{}), "", null, decode(new byte[]{}, new byte[]{}), null, 20, null);
        setCancelable(false);
        ((TextView) findViewById(R.id.agree)).setOnClickListener(view -> onAgreeClicked(this, view));
        ((TextView) findViewById(R.id.disagree)).setOnClickListener(view -> onDisagreeClicked(this, view));
    }

    @SuppressWarnings("unchecked")
    public final FunctionCallback<Boolean, KotlinUnit> getOnResult() {
        return (FunctionCallback<Boolean, KotlinUnit>) this.onResult;
    }

    public final void setOnResult(FunctionCallback<? super Boolean, KotlinUnit> functionCallback) {
        this.onResult = functionCallback;
    }

    public PrivacyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_privacy);
        setupViews();
    }
}
