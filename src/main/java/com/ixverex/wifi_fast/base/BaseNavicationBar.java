/*
 * Title bar view that inflates its layout into itself and wires the back image to the hosting
 * activity's back handling; setTitle and hideBackBtn adjust it later.
 */
package com.ixverex.wifi_fast.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixverex.wifi_fast.databinding.LayoutNavicationBarBinding;

/**
 * The title bar of the app's pages: a back button that closes the page, and the title.
 */
public class BaseNavicationBar extends FrameLayout {
    private final LayoutNavicationBarBinding binding;

    public BaseNavicationBar(Context context) {
        this(context, null);
    }

    public BaseNavicationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated views to this FrameLayout, so no addView call is
        // needed.
        binding = LayoutNavicationBarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.navLeftImage.setOnClickListener(v -> {
            // The view's context may be a wrapper around the activity, so it is unwrapped rather
            // than cast; when no activity is found, the tap does nothing.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        binding.navigationbarTitle.setText(title);
    }

    public void hideBackBtn() {
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        binding.navLeftImage.setVisibility(View.INVISIBLE);
    }
}
