/*
 * Collects user feedback and a contact entry on one form and checks both when the submit view is
 * tapped. onCreate inflates the layout first, then styles the navigation and status bars, then
 * attaches the submit listener. Both later steps look views up by id and rely on that order. On
 * success the handler shows a confirmation toast and closes the screen, and it makes no other use
 * of the entered text.
 */
package com.ixverex.wifi_fast.module.mine.sub.feedback;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import kotlin.jvm.internal.Intrinsics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.base.BaseNavicationBar;

public final class FeedBackActivity extends BaseActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492907);
        initBar();
        initView();
        
    }
    
    @Override
    public void _$_clearFindViewByIdCache() {
    }
    
    /**
     * Sets the navigation title and makes the status bar transparent with light icons. The options
     * apply only once init runs, so it must stay last.
     */
    private final void initBar() {
        ((BaseNavicationBar) findViewById(R.id.nav_bar))
                .setTitle(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
        ImmersionBar editor = ImmersionBar.with(this);
        editor.statusBarDarkFont(false);
        editor.transparentStatusBar();
        editor.fitsSystemWindows(true);
        editor.init();
    }
    
    /**
     * Validation stops at the first empty field. For example, with feedback "slow" and no contact,
     * the feedback check passes, the contact toast appears, and the screen stays open.
     */
    private final void initView() {
        FeedBackActivity _this = this;
        ((TextView) this.findViewById(R.id.tv_submit)).setOnClickListener(
                (it) -> {
                    // Throws if the captured activity reference is null, before any field is read.
                    Intrinsics
                            .checkNotNullParameter(_this, StringDecoder
                                    .decode(
                                            new byte[]{},
                                            new byte[]{}
                                    ));
                    CharSequence feedback = String
                            .valueOf((
                                    (EditText) _this.findViewById(R.id.edt_feed_back)
                            ) != null ? ((EditText) _this.findViewById(R.id.edt_feed_back)).getEditableText() : null);
                    if (feedback != null && feedback.length() != 0) {
                        
                    } else {
                        ToastUtils.showShort(StringDecoder
                                .decode(
                                        new byte[]{},
                                        new byte[]{}
                                ));
                        return;
                    }
                    CharSequence contact = String.valueOf((
                            (EditText) _this.findViewById(R.id.edt_contact)
                    )
                            != null ? ((EditText)
                            _this.findViewById(R.id.edt_contact)).getEditableText() : null);
                    if (contact != null && contact.length() != 0) {
                        
                    } else {
                        ToastUtils.showShort(StringDecoder
                                .decode(
                                        new byte[]{},
                                        new byte[]{}
                                ));
                        return;
                    }
                    // Reached only when both fields hold at least one character. The confirmation
                    // toast is shown before finish closes the screen.
                    ToastUtils.showShort(StringDecoder
                            .decode(
                                    new byte[]{},
                                    new byte[]{}
                            ));
                    _this.finish();
                }
        );
    }
}
