/*
 * Backs a settings screen that inflates its layout and, once the view exists, attaches click
 * handlers to its rows. The rows open about-us, account-cancel and feedback activities, or
 * navigate through RouterHelper. Tapping the title more than ten times opens a test debug
 * activity. When DebugFlags.isDebug() is true, a debug row is also made visible.
 */
package com.ixverex.wifi_fast.module.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import com.ixverex.base.utils.DebugFlags;
import com.ixverex.base.utils.RouterHelper;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.account.UnRegisterActivity;
import com.ixverex.wifi_fast.module.debug.TestDebugActivity;
import com.ixverex.wifi_fast.module.mine.sub.aboutus.activity.AboutUsActivity;
import com.ixverex.wifi_fast.module.mine.sub.feedback.FeedBackActivity;

public final class MineFragment extends Fragment {
    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Counts title taps on this fragment instance only. The count is not saved in the bundle, so a
     * recreated fragment starts again at zero.
     */
    private int clickCount;

    /**
     * Relies on getView() returning the inflated view and on each id existing in it. A null view
     * or a missing row makes the cast yield null, and the following setOnClickListener call
     * throws. For that reason this must run only after onCreateView has returned, as onViewCreated
     * ensures.
     */
    private final void handleClick() {
        View view = getView();
        ((RelativeLayout) (view == null ? null :
                view.findViewById(R.id.rl_about_us))).setOnClickListener(
                v -> startActivity(new Intent(getActivity(), AboutUsActivity.class)));

        View view1 = getView();
        ((RelativeLayout) (view1 == null ? null :
                view1.findViewById(R.id.rly_user_protocol))).setOnClickListener(
                v -> RouterHelper.INSTANCE.navigateToAccount());

        View view2 = getView();
        ((RelativeLayout) (view2 == null ? null :
                view2.findViewById(R.id.rly_privacy_policy))).setOnClickListener(
                v -> RouterHelper.INSTANCE.navigateToProfile());

        View view3 = getView();
        ((RelativeLayout) (view3 == null ? null :
                view3.findViewById(
                        R.id.rl_cancel))).setOnClickListener(
                v -> startActivity(new Intent(getActivity(), UnRegisterActivity.class)));


        View view4 = getView();
        ((RelativeLayout) (view4 == null ? null :
                view4.findViewById(
                        R.id.rly_user_feedback))).setOnClickListener(
                v -> startActivity(new Intent(getActivity(), FeedBackActivity.class)));

        View view5 = getView();
        ((TextView) (view5 == null ? null :
                view5.findViewById(
                        R.id.tv_title))).setOnClickListener(
                v -> {
                    // The eleventh tap raises the count to 11, which exceeds 10, resets it to 0
                    // and opens the debug activity. After that, every further eleventh tap opens
                    // it again.
                    clickCount++;
                    if (clickCount > 10) {
                        clickCount = 0;
                        startActivity(new Intent(getActivity(), TestDebugActivity.class));
                    }
                });

        // When the flag is false, the debug row keeps whatever visibility the layout gives it and
        // gets no listener.
        if (DebugFlags.isDebug()) {
            View view6 = getView();
            ((RelativeLayout) (view6 == null ? null :
                    view6.findViewById(
                            R.id.activity_setting_debug_info))).setVisibility(View.VISIBLE);
            View view7 = getView();
            ((RelativeLayout) (view7 == null ? null :
                    view7.findViewById(
                            R.id.activity_setting_debug_info))).setOnClickListener(
                    // The debug entry is shown but its click does nothing.
                    v -> {
                    });
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Passing false leaves attaching the view to the fragment framework. The returned view is
        // what getView() later yields to handleClick.
        return inflater.inflate(2131492940, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        // Called here because this is the first callback where getView() is non-null, which
        // handleClick requires.
        handleClick();
    }
}
