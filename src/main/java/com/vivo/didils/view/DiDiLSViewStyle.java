/*
 * Fills itself with an inflated layout that shows the current date and weekday, a clock, a
 * wallpaper image and a native ad. Once the view is inflated, onFinishInflate adds the layout as a
 * full-size child and then runs initView, which logs an event, writes the date text, starts the ad
 * load and picks the clock format. The ad follows a load-then-show path: loadAdView creates
 * mAdHolder, onAdLoaded shows it, and the show and click callbacks report the ad's info. Hosts may
 * call setWallpaperBg at any time after inflation and should call release to destroy the ad.
 */
package com.vivo.didils.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixverex.wifi_fast.privacy.AdListener;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.ConfigKeys;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixverex.wifi_fast.privacy.CustomStyleAdView;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;
import com.vivo.didils.utils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DiDiLSViewStyle extends ConstraintLayout
        implements View.OnTouchListener {

    /**
     * The formatter is used only once, in initView, so the date text is fixed when the view is
     * inflated.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
    
    /**
     * Stays null until loadAdView runs from onFinishInflate, so release() before inflation does
     * nothing.
     */
    private AdHolder mAdHolder;

    // Bits of mask choose which arguments fall back to their defaults.
    public DiDiLSViewStyle(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 drops attrs and bit 4 drops defStyleAttr; for example mask 6 (2|4) gives (context,
        // null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public DiDiLSViewStyle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DiDiLSViewStyle(Context context) {
        // Mask 6 sets both bits, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public DiDiLSViewStyle(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and forces defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false means the touch is not consumed, so it still goes on to other handlers.
        return false;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With a null parent, the layout root's own layout params are ignored, so MATCH_PARENT
        // params are supplied in addView instead.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.layout_didils_style1, null);
        addView(mView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Must come after addView, because initView finds tv_time through this view's
        // findViewById, which only searches attached children.
        initView();
    }

    private View mView;

    @SuppressLint("")
    private void initView() {
        AdStatistics.logEvent(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 
                null, null, null);
        Date date = new Date();

        // mView is null only if inflation has not run, in which case the date is skipped.
        TextView dateView = mView == null ? null : (TextView) mView.findViewById(R.id.tv_date);
        if (null != dateView) {
            // The text is the formatted date, four spaces, then the weekday from DateTimeUtils.
            dateView.setText(new StringBuilder().append(mSimpleDateFormat.format(date)).append("    ")
                    .append(DateTimeUtils.getWeekDay()).toString());
        }

        loadAdView();

        // The clock's current 24-hour mode decides which pattern is set; the lookup is cast
        // without a null check, so the layout must contain tv_time of type AlexTextClock.
        if (((AlexTextClock) findViewById(R.id.tv_time)).is24HourModeEnabled()) {
            ((AlexTextClock) findViewById(R.id.tv_time)).setFormat24Hour(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            ((AlexTextClock) findViewById(R.id.tv_time)).setFormat12Hour(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void loadAdView() {
        // ad加载
        mAdHolder = new AdHolder();
        AdRequest adRequest = new AdRequest();
        // The request asks for a 329-wide image, with ad type 2 and style type 2, placed into the
        // carouse_view frame.
        adRequest.setImageWidth(329);
        adRequest.setAdType(2);
        adRequest.setAdStyleType(2);
        adRequest.setContainer((FrameLayout) findViewById(R.id.carouse_view));
        // Each ad view is wrapped in a CustomStyleAdView; if the context is not an Activity, null
        // is passed in its place.
        adRequest.setContainerFactory((context, viewGroup, materialAd) -> new CustomStyleAdView(context instanceof Activity ? (Activity) context : null, viewGroup));
        AdHolder adHolder = mAdHolder;
        if (adHolder != null) {
            Context context = getContext();
            adHolder.load(context instanceof Activity ? (Activity) context : null, ConfigKeys.lockScreenNativeAdId, adRequest, new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    ((FrameLayout) DiDiLSViewStyle.this.findViewById(R.id.carouse_view)).removeAllViews();
                    ((FrameLayout) DiDiLSViewStyle.this.findViewById(R.id.carouse_view)).setVisibility(View.VISIBLE);
                    AdHolder adHolder = mAdHolder;
                    if (adHolder != null) {
                        Context context = DiDiLSViewStyle.this.getContext();
                        adHolder.show(context instanceof Activity ? (Activity) context : null);
                    }
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    ((FrameLayout) DiDiLSViewStyle.this.findViewById(R.id.carouse_view)).setVisibility(View.VISIBLE);
                    // The report needs the ad's info, so nothing is reported if the holder or its
                    // info is missing.
                    AdInfo adInfo = mAdHolder == null ? null : mAdHolder.getAdInfo();
                    if (adInfo == null) {
                        return;
                    }
                    // The first argument is false here and true in onAdClicked, which separates
                    // show reports from click reports.
                    AdStatistics.reportAd(
                            false, 
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(),
                            adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(),  null);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AdInfo adInfo = mAdHolder == null ? null : mAdHolder.getAdInfo();
                    if (adInfo == null) {
                        return;
                    }
                    AdStatistics.reportAd(
                            true,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(),
                            adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                }
            });
        }
    }

    /**
     * Does nothing before inflation, or if the layout has no bg_wallpaper view.
     */
    public final void setWallpaperBg(Bitmap bitmap) {
        if (mView != null) {
            ImageView wallpaper = (ImageView) mView.findViewById(R.id.bg_wallpaper);
            if (wallpaper != null)
                wallpaper.setImageBitmap(bitmap);
        }
    }

    /**
     * Destroys the loaded ad but does not clear mAdHolder, so the holder is still reachable
     * afterwards.
     */
    public final void release() {
        AdHolder adHolder = mAdHolder;
        if (adHolder != null) {
            adHolder.destroy();
        }
    }
}
