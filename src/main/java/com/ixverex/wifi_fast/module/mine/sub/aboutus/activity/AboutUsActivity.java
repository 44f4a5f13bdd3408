/*
 * Shows an about page: onCreate inflates the layout, onStart sets the navigation title and status
 * bar, and onResume attaches the click handlers. Two text links hand off to RouterHelper
 * navigation. A debug entry is made visible and clickable only when DebugFlags reports a debug
 * build, and it opens the AdManager debug page.
 */
package com.ixverex.wifi_fast.module.mine.sub.aboutus.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import kotlin.jvm.internal.Intrinsics;
import com.ixverex.base.utils.RouterHelper;
import com.ixverex.base.utils.DebugFlags;
import com.ixverex.gromore.AdManager;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.base.BaseNavicationBar;

/**
 * About US Page
 */
public final class AboutUsActivity extends BaseActivity {

    /**
     * Runs on every resume, but setOnClickListener replaces any earlier listener, so repeated
     * calls leave one handler per view instead of stacking them.
     */
    private final void handleClick() {
        TextView usrProtocol = findViewById(R.id.usr_protocol);
        usrProtocol.setOnClickListener(v -> RouterHelper.INSTANCE.navigateToAccount());
        TextView usrPrivate = findViewById(R.id.usr_private);
        usrPrivate.setOnClickListener(v -> RouterHelper.INSTANCE.navigateToProfile());
        // In a non-debug build the debug view keeps whatever visibility the layout gives it and
        // gets no listener.
        if (DebugFlags.isDebug()) {
            View viewById = findViewById(R.id.debug_page);
            viewById.setVisibility(View.VISIBLE);
            viewById.setOnClickListener(v -> {
                // Throws if the activity reference is null, before the debug page is opened with
                // it.
                Intrinsics.checkNotNullParameter(AboutUsActivity.this, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                AdManager.openDebugPage(AboutUsActivity.this);
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onStart and onResume, because their findViewById lookups need this
        // layout inflated.
        setContentView(2131492892);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Fails fast with an exception if any of the three arguments is null, then defers to the
        // base implementation unchanged.
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intrinsics.checkNotNullParameter(attrs, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        handleClick();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ((BaseNavicationBar) findViewById(R.id.nav_bar)).setTitle(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        ImmersionBar editor = ImmersionBar.with(this);
        editor.transparentStatusBar();
        editor.statusBarDarkFont(false);
        editor.fitsSystemWindows(true);
        // The options above take effect only when init applies them, so it has to stay last.
        editor.init();
    }
}
