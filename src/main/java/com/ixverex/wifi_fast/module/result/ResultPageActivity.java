/*
 * Shows a result screen whose content depends on pageType. onCreate records a timestamp for the
 * type, inflates one ViewStub branch and fills its texts, then loads a native ad into
 * fl_ad_container. Most of the shown percentages and counts are drawn at random from fixed ranges,
 * except the speed-test strings carried in pageSpeedTestData. AppPrefs.isLocked changes behaviour
 * for page types 2 and 3: back presses are ignored, and events are reported on creation and on
 * finish, where BaseTabActivity is also started; when not locked, finishing posts a PageEvent on
 * EventBus instead. loadAd creates mAdHolder and onDestroy destroys it.
 */
package com.ixverex.wifi_fast.module.result;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.ixverex.wifi_fast.privacy.AdUnitIds;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.common.PageEvent;
import com.ixverex.wifi_fast.privacy.TabColorMode;
import com.ixverex.wifi_fast.privacy.ViewModelUtils;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.AdResultPage;
import com.ixverex.wifi_fast.privacy.AdListener;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ixverex.base.BaseEvent;
import com.ixverex.base.utils.RouterHelper;
import com.ixverex.base.view.textview.MediumTextView;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.EventReporter;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.base.BaseTabActivity;
import com.ixverex.wifi_fast.StringDecoder;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

@Route(path = "/main/activity/ResultPageActivity")
public final class ResultPageActivity extends BaseActivity {
    /**
     * The initializer is the value until the Intent is read; after injection this is null if the
     * launching Intent carried no title.
     */
    @Autowired(name = "KEY_PAGE_TITLE")
    public String titleName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Picks the branch in onCreate and the ad unit in loadAd. It stays 0, the speed-test branch,
     * when no value is passed, because injection uses the current value as its default.
     */
    @Autowired(name = "KEY_PAGE_TYPE")
    public int pageType;

    /**
     * Read only by showResultSpeedTest; when null, the speed-test views keep the text from their
     * layout.
     */
    @Autowired(name = "KEY_PAGE_OBJECT")
    public Bundle pageSpeedTestData;

    /**
     * Each vs* field holds the ViewStub found by id after it has been inflated; the only use is
     * the visibility call right after.
     */
    private View vsResultSpeedtest;
    private View vsResultSpeedup;
    private View vsResultDetect;
    private View vsResultCommon;
    /**
     * Assigned only in loadAd, which can return before creating it, so every later use checks it
     * for null.
     */
    private AdHolder mAdHolder;

    /**
     * Must run after setContentView because nav_bar is looked up in that layout. The status bar is
     * made transparent with light icons, and onCreate repeats the light-icon setting through
     * BarUtils.
     */
    private void initBar() {
        final BaseNavicationBar navicationBar = findViewById(R.id.nav_bar);
        navicationBar.setTitle(titleName);
        final ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
    }

    private void loadAd() {
        // No holder is created and no ad is requested while AppPrefs.isResumed returns true, so
        // mAdHolder stays null for the rest of the page.
        if (AppPrefs.isResumed()) return;
        this.mAdHolder = new AdHolder();
        AdRequest request = new AdRequest();
        request.setImageWidth(331);
        request.setAdType(2);
        request.setAdStyleType(2);

        request.setContainer(findViewById(R.id.fl_ad_container));
        final ResultPageActivity activity = this;
        // Each ad is rendered inside an AdResultPage built on this activity and the supplied
        // group; the context argument is ignored.
        request.setContainerFactory((context, group, adWrapper) ->
        {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return new AdResultPage(activity, group);
        });
        if (null != mAdHolder)
            mAdHolder.load(this, AdUnitIds.nativeAdIdFor(pageType), request, new AdListener()
            {
                @Override
                public void onAdClicked()
                {
                    super.onAdClicked();
                    AdInfo adInfo = mAdHolder == null ? null : mAdHolder.getAdInfo();
                    // Nothing is reported while the holder has no AdInfo.
                    if (adInfo == null) return;
                    // Both branches pass the same AdInfo fields; reportAd's first argument is true
                    // here for the click and false in onAdShowed for the impression.
                    if (AppPrefs.isLocked())
                        AdStatistics.reportAd(
                                true,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(),
                                adInfo.getAdNetworkRitId(),
                                adInfo.getPreEcpm(),
                                null);
                    else
                        AdStatistics.reportAd(
                                true,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(),
                                adInfo.getAdNetworkRitId(),
                                adInfo.getPreEcpm(),
                                null);
                }

                @Override
                public void onAdLoaded()
                {
                    super.onAdLoaded();
                    if (null != mAdHolder)
                        mAdHolder.show(ResultPageActivity.this);
                }

                @Override
                public void onAdShowed()
                {
                    super.onAdShowed();
                    // The container is made visible only once an ad has shown, so a load that
                    // never shows leaves it in its layout state.
                    findViewById(R.id.fl_ad_container).setVisibility(View.VISIBLE);
                    AdInfo adInfo = mAdHolder == null ? null : mAdHolder.getAdInfo();
                    if (adInfo == null) return;
                    if (AppPrefs.isLocked())
                        AdStatistics.reportAd(
                                false,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(),
                                adInfo.getAdNetworkRitId(),
                                adInfo.getPreEcpm(),
                                null);
                    else
                        AdStatistics.reportAd(
                                false,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(),
                                adInfo.getAdNetworkRitId(),
                                adInfo.getPreEcpm(),
                                null);
                }
            });
    }

    /**
     * Used for pageType 8. It reuses the speed-up stub and tv_speed_data, but it writes one fixed
     * string, hides tv_speed_desc, and stamps the last scan time instead of the sync time.
     */
    private void showResultChargeSaving() {
        final ViewStub stub = findViewById(R.id.vs_result_speedup);
        if (stub != null) stub.inflate();
        this.vsResultSpeedup = stub;
        if (vsResultSpeedup != null) vsResultSpeedup.setVisibility(View.VISIBLE);

        TextView tvSpeedData = findViewById(R.id.tv_speed_data);
        tvSpeedData.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        TextView tvSpeedDesc = findViewById(R.id.tv_speed_desc);
        tvSpeedDesc.setVisibility(View.GONE);

        AppPrefs.setLastScanTime(System.currentTimeMillis());
    }

    private void showResultCommon() {
        // Used for pageType 3 to 6.
        final Integer tabColorMode = TabColorMode.getMode();
        // A null mode counts as not colored and gives white; the null check comes first so that
        // the Integer comparison never unboxes null.
        if (tabColorMode == null || tabColorMode != TabColorMode.MODE_COLORED)
            findViewById(R.id.cl_root)
                    .setBackgroundColor(Color.WHITE);
        else
            findViewById(R.id.cl_root)
                    .setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                            new byte[]{})));
        findViewById(R.id.cl_root)
                .setBackground(new ColorDrawable(Color.parseColor(StringDecoder.decode(new byte[]{},
                        new byte[]{}))));
        final ViewStub stub = findViewById(R.id.vs_result_common);
        if (stub != null) stub.inflate();
        this.vsResultCommon = stub;
        if (vsResultCommon != null) vsResultCommon.setVisibility(View.VISIBLE);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String desc, title, result;

        // Each case sets desc, title and a random result; Kotlin's IntRange includes both ends.
        // Types 3 and 6 and the default case show "+N%" with N from 10 to 30, so a draw of 17
        // gives "+17%". Types 4 (25 to 120) and 5 (10 to 30) append a decoded suffix instead.
        // onCreate calls this only for 3 to 6, so the default case is not reached from there.
        switch (this.pageType)
        {
            case 4 -> {
                desc = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                result = RangesKt.random(new IntRange(25, 120), Random.Default) +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            case 3 -> {
                desc =
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                result = "+" +
                        RangesKt.random(new IntRange(10, 30), Random.Default) +
                        "%";
            }
            case 6 -> {
                desc = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                result = "+" +
                        RangesKt.random(new IntRange(10, 30), Random.Default) +
                        "%";
            }
            case 5 -> {
                desc = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                result = RangesKt.random(new IntRange(10, 30), Random.Default) +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            default -> {
                desc = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                result = "+" +
                        RangesKt.random(new IntRange(10, 30), Random.Default) +
                        "%";
            }
        }

        final TextView tvResultCommonResultDesc =
                findViewById(R.id.tv_result_common_result_desc);
        tvResultCommonResultDesc.setText(desc);

        final TextView tvResultCommon = findViewById(R.id.tv_result_common);
        tvResultCommon.setText(title);

        final TextView tvResultCommonResult =
                findViewById(R.id.tv_result_common_result);
        tvResultCommonResult.setText(result);
        // The result text colour is parsed from a string by ColorUtils.string2Int.
        String color = StringDecoder.decode(new byte[]{}, new byte[]{});
        tvResultCommonResult.setTextColor(ColorUtils.string2Int(
                color));
    }

    /**
     * Used for pageType 1. It stamps the retry time and lets tv_again navigate through
     * RouterHelper and then call finish, so the overridden finish below also runs on this path.
     */
    private void showResultDetect() {
        final ViewStub stub = findViewById(R.id.vs_result_detect);
        if (stub != null) stub.inflate();
        this.vsResultDetect = stub;
        if (vsResultDetect != null) vsResultDetect.setVisibility(View.VISIBLE);
        AppPrefs.setRetryTime(System.currentTimeMillis());
        TextView tvAgain = findViewById(R.id.tv_again);
        // If the inflated layout has no tv_again, no retry action is wired.
        if (tvAgain != null) {
            final ResultPageActivity activity = this;
            tvAgain.setOnClickListener(view ->
            {
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                RouterHelper.INSTANCE.navigate(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                activity.finish();
            });
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Used for pageType 0 and for any type without its own case. It always stamps the ping time.
     * The views are filled only when pageSpeedTestData is non-null: three strings go into the
     * download, upload and delay views, and a random value from 61 to 86 is shown in tv_num, so 72
     * becomes "72%". A missing key gives null, which TextView shows as empty text.
     */
    private void showResultSpeedTest() {
        final ViewStub stub = findViewById(R.id.vs_result_speedtest);
        if (stub != null) stub.inflate();
        this.vsResultSpeedtest = stub;
        if (vsResultSpeedtest != null) vsResultSpeedtest.setVisibility(View.VISIBLE);
        AppPrefs.setPingTime(System.currentTimeMillis());
        Bundle bundle = this.pageSpeedTestData;
        if (bundle != null)
        {
            MediumTextView tvDownloadDesc = findViewById(R.id.tv_download_desc);
            String downloadData = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvDownloadDesc.setText(downloadData);
            MediumTextView tvUploadDesc = findViewById(R.id.tv_upload_desc);
            String uploadData = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvUploadDesc.setText(uploadData);
            MediumTextView tvDelayDesc = findViewById(R.id.tv_delay_desc);
            String delayData = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvDelayDesc.setText(delayData);
            TextView tvNum = findViewById(R.id.tv_num);
            String numData = RangesKt.random(new IntRange(61, 86), Random.Default) + "%";
            tvNum.setText(numData);
        }
    }

    /**
     * Used for pageType 2. The gap passed to isIntervalElapsed is 5 * 60 * 1000 = 300000 ms,
     * measured from the stored sync time. When it returns true, a decoded label at 15 dp in white
     * is followed by a random 10 to 20 percent at 21 dp in a decoded colour. Otherwise only the
     * label is shown, in a decoded colour.
     */
    private void showResultSpeedUp() {
        final ViewStub stub = findViewById(R.id.vs_result_speedup);
        if (stub != null) stub.inflate();
        this.vsResultSpeedup = stub;
        if (vsResultSpeedup != null) vsResultSpeedup.setVisibility(View.VISIBLE);
        TextView tvSpeedData = findViewById(R.id.tv_speed_data);
        if ( AppPrefs.INSTANCE.isIntervalElapsed(AppPrefs.getSyncTime(), 5 * 60 * 1000L)) {
            SpanUtils.with(tvSpeedData)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setForegroundColor(ColorUtils.getColor(
                    com.vivo.didils.R.color.white))
                .setFontSize(ViewModelUtils.dipToPxInt(15))
                .append(
                    RangesKt.random(new IntRange(10, 20), Random.Default) + "%"
                )
                .setForegroundColor(
                        ColorUtils.string2Int(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setFontSize(ViewModelUtils.dipToPxInt(21))
                .create();
        } else {
            SpanUtils.with(tvSpeedData)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setForegroundColor(
                    ColorUtils.string2Int(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setFontSize(ViewModelUtils.dipToPxInt(15))
                .create();
        }
        // The sync time is updated on every call in both branches, so the next check measures from
        // this visit.
        AppPrefs.setSyncTime(System.currentTimeMillis());
    }

    /**
     * Runs for every exit that calls finish, including tv_again and the default back handling.
     * super.finish only schedules the close, so starting BaseTabActivity afterwards still takes
     * effect.
     */
    @Override
    public void finish()
    {
        super.finish();
        if (AppPrefs.isLocked())
        {
            // Only the locked types 2 and 3 report an event, open BaseTabActivity and track; other
            // types, while locked, do nothing more.
            if (pageType == 2 || pageType == 3)
            {
                EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                startActivity(new Intent(this, BaseTabActivity.class));
                AdStatistics.track(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            }
        }
        // When not locked, every page type posts a PageEvent tagged with AdUnitIds.defaultTag.
        if (!AppPrefs.isLocked()) {
            BaseEvent<String> baseEvent = new PageEvent();
            baseEvent.setTag(AdUnitIds.defaultTag());
            EventBus.getDefault().post(baseEvent);
        }
    }

    @Override
    public void onBackPressed()
    {
        // While locked, back is consumed without finishing for types 2 and 3; all other cases fall
        // through to the default behaviour, which calls finish.
        if (AppPrefs.isLocked())
        {
            if (pageType == 2 || pageType == 3) return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before initBar and the show methods, since they all find views in this layout.
        setContentView(2131492903);
        initBar();
        BarUtils.setStatusBarLightMode(this, false);
        // Each listed type stores the current time under its own decoded key before inflating its
        // branch. Types 3 to 6 share showResultCommon, and type 8 reuses the speed-up stub.
        switch (pageType)
        {
            case 0 ->
            {
                AppPrefs.putTimeForKey(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        System.currentTimeMillis()
                );
                showResultSpeedTest();
            }
            case 1 ->
            {
                AppPrefs.putTimeForKey(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        System.currentTimeMillis()
                );
                showResultDetect();
            }
            case 2 ->
            {
                AppPrefs.putTimeForKey(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        System.currentTimeMillis()
                );
                showResultSpeedUp();
            }
            case 3 ->
            {
                AppPrefs.putTimeForKey(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        System.currentTimeMillis()
                );
                showResultCommon();
            }
            case 4 ->
            {
                AppPrefs.putTimeForKey(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        System.currentTimeMillis()
                );
                showResultCommon();
            }
            case 5 ->
            {
                AppPrefs.putTimeForKey(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        System.currentTimeMillis()
                );
                showResultCommon();
            }
            case 6 ->
            {
                AppPrefs.putTimeForKey(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        System.currentTimeMillis()
                );
                showResultCommon();
            }
            case 8 ->
            {
                AppPrefs.putTimeForKey(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        System.currentTimeMillis()
                );
                showResultChargeSaving();
            }
            // Types with no case, such as 7, show the speed-test branch and store no timestamp.
            default ->
            {
                showResultSpeedTest();
            }
        }
        if (AppPrefs.isLocked())
        {
            // On creation the locked types 2 and 3 report through EventReporter and AdStatistics
            // as finish does, but start no other screen.
            if (pageType == 2 || pageType == 3)
            {
                EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                AdStatistics.track(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            }
        }
        // Runs last, after the result branch has been inflated.
        loadAd();

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The holder is null when loadAd returned early, so there is nothing to release then.
        if (mAdHolder != null) mAdHolder.destroy();
    }
}
