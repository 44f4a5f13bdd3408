/*
 * Shows a full-screen password prompt with an input field, confirm, cancel and close controls, and
 * a toggle that shows or hides the typed text. The title comes from a constructor argument. Each
 * closing control calls the optional DialogClickListener with a view, the current input text and a
 * code (confirm 1, cancel 2, close 3), then dismisses the dialog. The constructor wires every
 * click handler, and the passwordVisible flag is the only state carried between taps of the
 * toggle.
 */
package com.ixverex.wifi_fast.privacy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.FullScreenDialog;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("")
public final class PasswordDialog extends FullScreenDialog {
    /**
     * Read before it is flipped, so with this starting value of true the first toggle tap switches
     * the field to plain text and sets the flag false, and the next tap masks it again and sets it
     * true.
     */
    private boolean passwordVisible = true;
    public final boolean isPasswordVisible() {
        return this.passwordVisible;
    }

    public final void setPasswordVisible(boolean value) {
        this.passwordVisible = value;
    }

    /**
     * Optional; when it is null the closing controls only dismiss the dialog and report nothing.
     */
    private DialogClickListener dialogItemClickListener;
    public final DialogClickListener getDialogItemClickListener() {
        return this.dialogItemClickListener;
    }

    public final void setDialogItemClickListener(DialogClickListener listener) {
        this.dialogItemClickListener = listener;
    }

    /**
     * The close icon reports the cancel button's TextView, not its own view, so a listener can
     * tell close from cancel only by the code 3.
     */
    private static final void onCloseClicked(PasswordDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
        DialogClickListener listener;
        if(dialog.getDialogItemClickListener() != null) {
            listener = dialog.getDialogItemClickListener();
            Intrinsics.checkNotNull(listener);
            listener.onItemClick((TextView)dialog.findViewById(R.id.tv_cancel_btn), ((EditText)dialog.findViewById(R.id.et_input)).getText().toString(), 3);
        }

        // Dismisses after the callback and whether or not a listener is set, so the input text has
        // already been read when the dialog goes away.
        dialog.dismiss();
    }

    private static final void onTogglePasswordClicked(PasswordDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((EditText)dialog.findViewById(R.id.et_input)).setTransformationMethod(dialog.isPasswordVisible() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        ((TextView)dialog.findViewById(R.id.tv_show_pwd)).setText(dialog.isPasswordVisible() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Flipped only after both reads above, so the transformation and the label follow the old
        // value and the next tap takes the opposite branch.
        dialog.setPasswordVisible(!dialog.isPasswordVisible());
        ((EditText)dialog.findViewById(R.id.et_input)).postInvalidate();
        Editable text = ((EditText)dialog.findViewById(R.id.et_input)).getText();
        Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Editable edt = text;
        // keep the cursor at the end of the input
        if(edt instanceof Spannable) {
            // Changing the transformation method can move the cursor, so it is put back at the
            // end; for an 8-character input the selection becomes offset 8.
            Selection.setSelection(edt, edt.length());
        }

    }

    /**
     * Passes the confirm button view, the input text and code 1 to the listener, then always
     * dismisses.
     */
    private static final void onConfirmClicked(PasswordDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String spacedString = ((EditText)dialog.findViewById(R.id.et_input)).getText() + " ";
        if(dialog.getDialogItemClickListener() != null) {
            DialogClickListener listener = dialog.getDialogItemClickListener();
            Intrinsics.checkNotNull(listener);
            listener.onItemClick((TextView)dialog.findViewById(R.id.tv_confirm_btn), ((EditText)dialog.findViewById(R.id.et_input)).getText().toString(), 1);
        }

        dialog.dismiss();
    }

    /**
     * Passes the cancel button view, the input text and code 2, then always dismisses.
     */
    private static final void onCancelClicked(PasswordDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(dialog.getDialogItemClickListener() != null) {
            DialogClickListener listener = dialog.getDialogItemClickListener();
            Intrinsics.checkNotNull(listener);
            listener.onItemClick((TextView)dialog.findViewById(R.id.tv_cancel_btn), ((EditText)dialog.findViewById(R.id.et_input)).getText().toString(), 2);
        }

        dialog.dismiss();
    }

    /**
     * Both arguments are null-checked first, and setContentView must run before the findViewById
     * calls because every view used below comes from that layout.
     */
    public PasswordDialog(Context context, String title) {
        super(context);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // password dialog layout
        this.setContentView(2131492928);
        // The back key and outside taps do not close the dialog, so only the confirm, cancel and
        // close controls can dismiss it.
        this.setCancelable(false);
        ((TextView)this.findViewById(R.id.tv_title)).setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), title));
        ((TextView)this.findViewById(R.id.tv_confirm_btn)).setOnClickListener(view -> onConfirmClicked(this, view));
        ((TextView)this.findViewById(R.id.tv_cancel_btn)).setOnClickListener(view -> onCancelClicked(this, view));
        ((ImageView)this.findViewById(R.id.img_close)).setOnClickListener(view -> onCloseClicked(this, view));
        ((TextView)this.findViewById(R.id.tv_show_pwd)).setOnClickListener(view -> onTogglePasswordClicked(this, view));
    }
}
