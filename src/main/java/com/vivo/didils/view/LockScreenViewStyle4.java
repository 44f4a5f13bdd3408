/*
 * A news lock screen view that, once its XML is inflated, adds its own layout as a child. It wires
 * the slider to finish the hosting activity and puts the news list fragment into
 * fragment_container. Both steps depend on what the context is.
 */
package com.vivo.didils.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.vivo.didils.R;
import com.vivo.didils.databinding.LayoutLockScreenStyle4Binding;
import com.vivo.didils.fragment.BaiduNewsListFragment;

/**
 * The news lock screen: the Baidu news feed with its channel tabs, a floating ad, and a slider that
 * closes the screen.
 */
public final class LockScreenViewStyle4 extends ConstraintLayout {

    private LayoutLockScreenStyle4Binding binding;

    public LockScreenViewStyle4(Context context) {
        this(context, null);
    }

    public LockScreenViewStyle4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after the XML children are added, so the inflated layout is appended after
        // them. Doing it in the constructor would leave fragment_container unavailable before
        // inflation ends.
        binding = LayoutLockScreenStyle4Binding.inflate(LayoutInflater.from(getContext()), this, true);
        Context context = getContext();
        binding.lsViewClose.setOnUnlockListener(() -> {
            // This only finishes when the context is an Activity. With another kind of context the
            // slider does nothing.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
        // commitAllowingStateLoss avoids the exception a plain commit throws after the activity
        // has saved its state. Without a FragmentActivity context, no feed is added.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, BaiduNewsListFragment.newInstance(null, false))
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Returns null until onFinishInflate has run.
     */
    public LayoutLockScreenStyle4Binding getBinding() {
        return binding;
    }
}
