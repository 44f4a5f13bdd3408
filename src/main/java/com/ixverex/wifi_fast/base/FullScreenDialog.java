/*
 * Base dialog for full-screen pop-ups: it applies the FullScreenDialog style and stretches its
 * window to fill the parent in both directions.
 */
package com.ixverex.wifi_fast.base;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.ixverex.wifi_fast.R;

/**
 * A dialog that covers the whole screen over a dimmed background; its layout places the content.
 */
public class FullScreenDialog extends Dialog {

    public FullScreenDialog(Context context) {
        super(context, R.style.FullScreenDialog);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Sizing runs after super.onStart on every start, so it holds each time the dialog is
            // shown; a null window is skipped.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
