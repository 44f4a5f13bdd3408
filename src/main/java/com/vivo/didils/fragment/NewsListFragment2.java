/*
 * Shows a news content feed inside a fragment by building a CpuAdView and putting it in the
 * binding's flContainer. Loading starts the first time the fragment becomes visible, and again
 * when it resumes after the screen was off. Before each request, requestData reads a custom user
 * id from AppPrefs, or creates and saves a new one. onPause records whether the screen was off,
 * and onResume uses that flag to choose between an immediate refresh and a check 500 ms later. The
 * lifecycle callbacks pass pause, resume and destroy on to the current CpuAdView.
 */
package com.vivo.didils.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixverex.wifi_fast.privacy.DebugLog;
import com.ixverex.wifi_fast.privacy.DialogConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.ixverex.wifi_fast.privacy.ThreadHelper;
import com.ixverex.base.fragment.VisibilityFragment;
import com.ixverex.gromore.AdManager;
import com.ixverex.toolstatics.EventReporter;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.databinding.LockFragmentNewsList2Binding;
import com.ixverex.wifi_fast.privacy.AppPrefs;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class NewsListFragment2 extends VisibilityFragment<LockFragmentNewsList2Binding> {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_CHANNEL = "channel";

    public static final Companion Companion = new Companion(null);


    private Context mContext;
    /**
     * Font size for feed pages, put into every request built by requestData.
     */
    private final CpuLpFontSize mDefaultCpuLpFontSize;
    /**
     * The single feed view owned by this fragment. Each new request destroys the previous view
     * before replacing it, and onDestroy releases the last one.
     */
    private CpuAdView mCpuView;
    /**
     * Feed channel id passed to CpuAdView. It starts at 1022 and is replaced in onAttach by the
     * "channel" argument when one is present.
     */
    private int mChannel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        /**
         * Keeps the context on the instance and stores channelId in the arguments Bundle, so
         * onAttach can read the channel back even when the fragment is re-created from its
         * arguments.
         */
        public final NewsListFragment2 newInstance(Context context, int channelId) {
            NewsListFragment2 fragment = new NewsListFragment2();
            fragment.mContext = context;
            Bundle args = new Bundle();
            args.putInt(KEY_CHANNEL, channelId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public NewsListFragment2() {
        this.mDefaultCpuLpFontSize = CpuLpFontSize.REGULAR;
        this.mChannel = 1022;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    /**
     * elapsedRealtime of the last reload that went through refreshBaidu. Its initial value of 0
     * lets the first throttled call through once the device has been up longer than 5 seconds.
     */
    private long mRefreshCacheTime;
    /**
     * Set by onPause when the screen was off at that moment, and cleared by onResume when it
     * triggers a refresh.
     */
    private boolean mIsScreenOff;

    // Reloads the feed, at most once every 5 seconds
    private void refreshBaidu() {
        long now = SystemClock.elapsedRealtime();
        // Example: if the last reload was at 10,000 ms, a call at 13,000 ms gives 3,000 < 5,000
        // and returns. A call at 15,000 ms gives 5,000, which is not less, so it reloads.
        if (now - mRefreshCacheTime < TimeUnit.SECONDS.toMillis(5)) return;
        mRefreshCacheTime = now;
        requestData();
    }

    private void requestData() {
        // The user id is created once and reused, so every feed request after the first sends the
        // same stored id.
        String customUserId = AppPrefs.getStringForKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(customUserId)) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String plainUuid = StringsKt.replace(uuid, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false);
            if (plainUuid == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Keeps the first 16 characters of the UUID string with the matched text removed.
            // substring would throw if fewer than 16 characters remained.
            String newUserId = plainUuid.substring(0, 16);
            Intrinsics.checkNotNullExpressionValue(newUserId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppPrefs.putStringForKey(StringDecoder.decode(new byte[]{}, new byte[]{}), newUserId);
            customUserId = newUserId;
        }

        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder().setLpFontSize(mDefaultCpuLpFontSize).setCityIfLocalChannel(StringDecoder.decode(new byte[]{}, new byte[]{})).setCustomUserId(customUserId).build();
        DialogConfig dialogConfig = AdManager.INSTANCE.getDialogConfig();
        // A null DialogConfig from AdManager gives a null placement id. The listener hides the
        // loading layout and shows the container on both ad and content impressions, so the feed
        // appears once anything is shown.
        CpuAdView adView = new CpuAdView(mContext, dialogConfig == null ? null : dialogConfig.getPlacementId(), mChannel, requestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String errorMsg) {
                Intrinsics.checkNotNullParameter(errorMsg, StringDecoder.decode(new byte[]{}, new byte[]{}));
                DebugLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg));
            }

            @Override
            public void onAdClick() {
                DebugLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdImpression(String text) {
                Intrinsics.checkNotNullParameter(text, StringDecoder.decode(new byte[]{}, new byte[]{}));
                DebugLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), text));
                NewsListFragment2.this.getBinding().llLoadingLayout.setVisibility(View.GONE);
                NewsListFragment2.this.getBinding().flContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onContentClick() {
                DebugLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onContentImpression(String text) {
                Intrinsics.checkNotNullParameter(text, StringDecoder.decode(new byte[]{}, new byte[]{}));
                DebugLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), text));
                // Only content impressions are reported through EventReporter. Ad impressions are
                // logged but not reported.
                EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                DebugLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                NewsListFragment2.this.getBinding().llLoadingLayout.setVisibility(View.GONE);
                NewsListFragment2.this.getBinding().flContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
            }
        });
        // The old view is destroyed before the field is replaced, so only one CpuAdView is live at
        // a time.
        if (this.mCpuView != null) {
            this.mCpuView.onDestroy();
        }
        this.mCpuView = adView;
        if (adView != null) {
            adView.requestData();
        }
        // -1 is MATCH_PARENT for both width and height, so the feed fills the container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        LockFragmentNewsList2Binding binding = getBinding();
        if (binding != null) {
            FrameLayout frameLayout = binding.flContainer;
            if (frameLayout != null) {
                // Clearing the container first prevents the destroyed previous view from staying
                // in the layout next to the new one.
                frameLayout.removeAllViews();
                frameLayout.addView(this.mCpuView, layoutParams);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onAttach(context);
        this.mContext = context;
        Bundle args = getArguments();
        if (args != null) {
            // When the argument is missing, the current value stays as the default, which is 1022
            // unless it was set earlier.
            this.mChannel = args.getInt(KEY_CHANNEL, this.mChannel);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        CpuAdView cpuAdView = this.mCpuView;
        if (cpuAdView != null) {
            cpuAdView.onDestroy();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        CpuAdView cpuAdView = this.mCpuView;
        if (cpuAdView != null) {
            cpuAdView.onPause();
        }
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // The system service is cast to PowerManager below. A null result throws instead of
        // leaving the screen-off flag unset.
        Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (systemService == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Storing the inverse of isScreenOn lets onResume tell a resume caused by the screen
        // turning on apart from an ordinary one.
        this.mIsScreenOff = !((PowerManager) systemService).isScreenOn();
        DebugLog.log(TAG, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(this.mIsScreenOff)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        CpuAdView cpuAdView = this.mCpuView;
        if (cpuAdView != null) {
            cpuAdView.onResume();
        }
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (systemService == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        PowerManager powerManager = (PowerManager) systemService;
        boolean screenOn = powerManager.isScreenOn();
        DebugLog.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + screenOn + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.mIsScreenOff);
        // A refresh happens right away only if the screen is on now and was off at the last pause.
        // Otherwise the same test is run again after 500 ms against the fragment's current flag,
        // and it can still trigger a refresh if the screen comes on in that window.
        if (screenOn && this.mIsScreenOff) {
            this.mIsScreenOff = false;
            refreshBaidu();
        } else {
            final NewsListFragment2 fragment = this;
            // Check the screen state again a little later
            ThreadHelper.postDelayed(() -> {
                Intrinsics.checkNotNullParameter(powerManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The flag is cleared before refreshing, so repeated checks cannot refresh twice
                // for one screen-off period. refreshBaidu's 5-second throttle also limits reloads.
                if (powerManager.isScreenOn() && fragment.mIsScreenOff) {
                    fragment.mIsScreenOff = false;
                    fragment.refreshBaidu();
                }
            }, 500L);
        }
    }

    @Override // com.ixverex.base.fragment.VisibilityFragment
    public void onVisibleFirst() {
        super.onVisibleFirst();
        // The first load calls requestData directly. This skips the throttle and leaves
        // mRefreshCacheTime unchanged, so a refresh soon afterwards is not blocked by it.
        requestData();
    }

    @Override // com.ixverex.base.fragment.VisibilityFragment
    protected LockFragmentNewsList2Binding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Inflated with attachToParent false, so the container that receives the root view
        // attaches it.
        LockFragmentNewsList2Binding inflate = LockFragmentNewsList2Binding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return inflate;
    }

    /**
     * Static entry point that delegates to Companion.newInstance, so callers don't need to go
     * through the Companion instance.
     */
    public static final NewsListFragment2 newInstance(Context context, int channelId) {
        return Companion.newInstance(context, channelId);
    }
}
