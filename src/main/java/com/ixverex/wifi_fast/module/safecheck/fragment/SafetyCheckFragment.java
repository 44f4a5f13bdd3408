/*
 * Runs a Wi-Fi safety check screen that fills a RecyclerView with items from
 * RandomDetectItemFactory and shows the current Wi-Fi name read from MMKV. While that runs, it
 * loads a video ad unless AppPrefs.isResumed() is true. The adapter reports back through
 * onDetectFinished and callBack. The detectFinished and loadFailed flags settle which of the two
 * events, detection ending or the ad loading or failing, comes second, and that one either shows
 * the ad or opens the result page. callBack recolors the screen and the host's action bar when a
 * risk is reported.
 */
package com.ixverex.wifi_fast.module.safecheck.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.ixverex.wifi_fast.privacy.AdListener;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.wifi_fast.privacy.AdUnitIds;
import com.tencent.mmkv.MMKV;
import com.ixverex.base.utils.RouterHelper;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.safecheck.tools.DetectListAdapter;
import com.ixverex.wifi_fast.module.safecheck.tools.RandomDetectItemFactory;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements DetectListAdapter.OnDetectListener so that the adapter created in initView, which
 * gets this fragment as its listener, can call onDetectFinished and callBack.
 */
public final class SafetyCheckFragment extends Fragment implements DetectListAdapter.OnDetectListener {

    /**
     * Holds the newInstance factory, reached as SafetyCheckFragment.Companion.
     */
    public static final Companion Companion = new Companion(null);
    private DetectListAdapter mDetectAdapter;
    private ObjectAnimator ringAnimator;
    /**
     * Created only in loadVideoAd, and only when AppPrefs.isResumed() is false and an activity is
     * attached, so every use checks it for null.
     */
    private AdHolder mAdHolder;
    /**
     * Gates showResultPage; it is set only in onDetectFinished, so no ad callback can open the
     * result page before detection has ended.
     */
    private boolean isFinish;
    /**
     * Read by the ad callbacks to decide whether to act at once or leave the decision to
     * onDetectFinished.
     */
    private boolean detectFinished;
    /**
     * Set by onAdFailed or onAdShowFailed; onDetectFinished reads it to skip the ad and go
     * straight to results.
     */
    private boolean loadFailed;
    /**
     * Last name read from MMKV; when the key is absent it is null and the label keeps its previous
     * text.
     */
    private String mCurWiFiName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Passes false for attachToRoot because the fragment manager attaches the returned view
        // itself.
        return inflater.inflate(2131492941, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        // The list and adapter are set up first, then the ad load starts, so detection and ad
        // loading run at the same time and can finish in either order.
        initView();
        loadVideoAd();
    }

    private final void initView() {
        mDetectAdapter = new DetectListAdapter(getActivity(), false, this);
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.rv_detect_list))).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.rv_detect_list))).setAdapter(mDetectAdapter);
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.rv_detect_list))).setNestedScrollingEnabled(false);
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.rv_detect_list))).addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(rect, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(state, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Adds 4dp above and below each row, so two adjacent rows end up 8dp apart.
                rect.top = SizeUtils.dp2px(4.0F);
                rect.bottom = SizeUtils.dp2px(4.0F);
            }
        });
        Intrinsics.checkNotNull(mDetectAdapter);
        // The adapter later reports progress through onDetectFinished and callBack on this
        // fragment.
        mDetectAdapter.setData(RandomDetectItemFactory.createRandomItems());
        refreshWifiInfo();
    }

    private final void loadVideoAd() {
        // In this case no ad is requested and mAdHolder stays null, so onDetectFinished takes its
        // first branch straight to the result page.
        if (AppPrefs.isResumed()) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        this.mAdHolder = new AdHolder();
        AdRequest request = new AdRequest();
        request.setAdType(6);
        if (mAdHolder != null) {
            mAdHolder.load(activity, AdUnitIds.videoAdIdFor(1), request, new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Shows the ad here only if it arrived after detection ended; if it arrived
                    // earlier, onDetectFinished shows it instead.
                    if (detectFinished) {
                        showVideoAd();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AdInfo info = mAdHolder == null ? null : mAdHolder.getAdInfo();
                    if (info == null) {
                        return;
                    }
                    // The first argument is true for a click and false for a show event; nothing
                    // is reported when the holder or its AdInfo is missing.
                    AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdUnitId(), info.getAdNetworkPlatformId(), info.getAdNetworkRitId(), info.getPreEcpm(), null);
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    AdInfo info = mAdHolder == null ? null : mAdHolder.getAdInfo();
                    if (info == null) {
                        return;
                    }
                    AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdUnitId(), info.getAdNetworkPlatformId(), info.getAdNetworkRitId(), info.getPreEcpm(), null);
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Closing the ad leads to results; because showResultPage checks isFinish, a
                    // close before detection ends does nothing.
                    showResultPage();
                }

                @Override
                public void onAdFailed(String message) {
                    super.onAdFailed(message);
                    // Recording the failure makes a later onDetectFinished skip the ad; if
                    // detection has already ended, results open now.
                    loadFailed = true;
                    if (detectFinished) {
                        showResultPage();
                    }
                }

                @Override
                public void onAdShowFailed(ErrorInfo errorInfo) {
                    super.onAdShowFailed(errorInfo);
                    // Handled the same way as a load failure, so a show error also falls through
                    // to the result page.
                    loadFailed = true;
                    if (detectFinished) {
                        showResultPage();
                    }
                }
            });
        }
    }

    private final void refreshWifiInfo() {
        // Reads from the default MMKV instance, so the value is whatever another part of the app
        // last stored under this key.
        mCurWiFiName = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mCurWiFiName != null) {
            ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_wifi_name))).setText(mCurWiFiName);
        }
    }

    private final void showResultPage() {
        if (isFinish) {
            // Navigates to route 1 with no arguments, then finishes the host activity so that Back
            // does not return to the check screen.
            RouterHelper.INSTANCE.navigateWithArgs(1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    private final void showVideoAd() {
        // Null when loadVideoAd returned early, in which case nothing is shown.
        if (mAdHolder != null) {
            mAdHolder.show(getActivity());
        }
    }

    @Override
    public void onDetectFinished() {
        isFinish = true;
        detectFinished = true;
        // There are three outcomes. When isResumed() is true, results open at once. When no
        // failure has been seen, showVideoAd runs, and if the ad is still loading, onAdLoaded
        // shows it later because detectFinished is now true. After a failure, results open.
        if (AppPrefs.isResumed()) {
            showResultPage();
        } else if (!loadFailed) {
            showVideoAd();
        } else {
            showResultPage();
        }
    }

    @Override
    public void callBack(boolean isRisk) {
        // Only a risky result changes anything here; a safe result keeps the layout's default
        // colors, and each color is parsed with Color.parseColor.
        if (isRisk) {
            ((RelativeLayout) (getView() == null ? null : getView().findViewById(R.id.rl_root))).setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            (getView() == null ? null : getView().findViewById(R.id.bg_top)).setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            ((RelativeLayout) (getView() == null ? null : getView().findViewById(R.id.rl_wifi_detect))).setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            SecondPageActivity activity = null;
            // The action bar is recolored only when the host is a SecondPageActivity; any other
            // host keeps its own bar.
            if (getActivity() instanceof SecondPageActivity) {
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity instanceof SecondPageActivity) {
                    activity = (SecondPageActivity) fragmentActivity;
                }
                if (activity != null) {
                    activity.changeActionBar(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume picks up a Wi-Fi name stored while the fragment was paused.
        refreshWifiInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ad holder when the view is torn down, since the ad was loaded for this
        // view's activity.
        if (mAdHolder != null) {
            mAdHolder.destroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also releases the adapter, which was created in initView with the activity as context.
        if (mAdHolder != null) {
            mAdHolder.destroy();
        }
        if (mDetectAdapter != null) {
            mDetectAdapter.destroy();
        }
    }
    public void _$_clearFindViewByIdCache() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Attaches an empty Bundle, so the fragment carries no arguments and all of its state
         * comes from MMKV and AppPrefs.
         */
        public final SafetyCheckFragment newInstance() {
            Bundle args = new Bundle();
            SafetyCheckFragment fragment = new SafetyCheckFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Public entry to the private constructor, used to create the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
