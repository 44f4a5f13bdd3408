/*
 * Loads one native ad through the mediation SDK's unified native loader and shows it inside the
 * container view carried by an AdRequest. A call to loadAd starts the load. When the load
 * succeeds, the first ad is kept in instance fields, wrapped for tracking and announced to the
 * caller's AdCallback. Express ads are rendered at once, and their listener places the rendered
 * view in the container. Other ads wait for showAd, which renders them on the UI thread and binds
 * them through the request's container factory. Show events with eCPM data overwrite a static
 * AdInfo that is shared by every instance and returned by getAdInfo.
 */
package com.ixverex.gromore.model;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.EventReporter;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.privacy.AdCallback;
import com.ixverex.wifi_fast.privacy.AdClickListener;
import com.ixverex.wifi_fast.privacy.AdContainer;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.DebugLog;
import com.ixverex.wifi_fast.privacy.NativeAdWrapper;
import com.ixverex.wifi_fast.privacy.ScreenUtils;
import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.List;

public class GromoreNativeAdapter extends BaseAdAdapter {
    /**
     * A new loader is created by each loadNativeAd call; destroy releases it and sets it to null.
     */
    private GMUnifiedNativeAd unifiedAd;
    /**
     * Holds the first ad from the latest successful load. It stays null before any load and after
     * destroy, and renderOnUiThread checks for that null.
     */
    private GMNativeAd nativeAd;
    /**
     * Request saved at load time so renderNativeAd can later reach its container and container
     * factory for non-express ads.
     */
    private AdRequest adSlotHolder;
    /**
     * Activity from the latest load, passed to the request's container factory when a non-express
     * ad is bound.
     */
    private Activity activity;
    /**
     * Pairs the unit id, the loaded ad and the caller's callback. It is built on load and handed
     * to the container that displays a non-express ad.
     */
    private NativeAdWrapper adTracker;
    /**
     * Static, so one value is shared by all instances. Each express show with eCPM data replaces
     * it, and so does setLastAdInfo.
     */
    private static AdInfo lastAdInfo;

    /**
     * Replaces the shared record for every instance, since getAdInfo always returns this one
     * static field.
     */
    public static void setLastAdInfo(AdInfo info) {
        lastAdInfo = info;
    }

    /**
     * Runs on the UI thread through renderOnUiThread, which has already checked that nativeAd is
     * non-null. Express ads return after render because their view is attached in onRenderSuccess;
     * other ads are bound from the saved request and tracker.
     */
    private void renderNativeAd() {
        nativeAd.render();
        if (nativeAd.isExpressAd()) {
            return;
        }
        bindNativeView(adSlotHolder, adTracker);
    }

    /**
     * Saves the activity and request for later binding, builds a slot for one ad and starts an
     * asynchronous load. Its callbacks store the ad, report events and drive the caller's
     * AdCallback.
     */
    private void loadNativeAd(Activity activity,
                              final String adUnitId,
                              final AdRequest request,
                              final AdCallback callback) {
        unifiedAd = new GMUnifiedNativeAd(activity, adUnitId);
        this.activity = activity;
        adSlotHolder = request;
        // Logo layout for the ad network option: sizes 40 and 13 passed through ScreenUtils.toPx,
        // anchored to the bottom-right corner of the ad view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ScreenUtils.toPx(40.0F),
                ScreenUtils.toPx(13.0F),
                Gravity.RIGHT | Gravity.BOTTOM);
        GMAdSlotGDTOption.Builder builder = GMAdOptionUtil.getGMAdSlotGDTOption()
                .setNativeAdLogoParams(params);
        // Exactly one ad is requested, with style and image size taken from the request. The
        // per-network options come from GMAdOptionUtil defaults, and only one of them carries the
        // logo params.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(builder.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(request.getAdStyleType())
                .setImageAdSize(request.getImageWidth(), request.getImageHeight())
                .setAdCount(1)
                .build();
        unifiedAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
                    @Override
                    public void onAdLoaded(List<GMNativeAd> list) {
                        // A null or empty list ends the callback silently, so the caller's
                        // callback gets neither onAdLoaded nor onAdFailed. Only index 0 is used,
                        // matching setAdCount(1).
                        if (list != null && list.size() > 0) {
                            nativeAd = list.get(0);
                            DebugLog.logVerbose(adUnitId + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
                            EventReporter.report(StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}),
                                    adUnitId, null, null);
                            // The tracker exists before callback.onAdLoaded runs, so code reacting
                            // to that call can already show the ad.
                            adTracker = new NativeAdWrapper(adUnitId, nativeAd, callback);
                            // Makes the container visible again, undoing the GONE state a dislike
                            // selection from an earlier ad may have left.
                            if (request.getContainer().getVisibility() != View.VISIBLE) {
                                request.getContainer().setVisibility(View.VISIBLE);
                            }

                            if (callback != null) {
                                callback.onAdLoaded();
                            }
                            // Only ads that offer a dislike option get this handler. Choosing a
                            // reason empties and collapses the container, then reports the event;
                            // show, cancel and refuse do nothing.
                            if (nativeAd.hasDislike()) {
                                nativeAd.setDislikeCallback(activity, new TTDislikeCallback() {
                                    @Override
                                    public void onSelected(int index, String message) {
                                        request.getContainer().removeAllViews();
                                        request.getContainer().setVisibility(View.GONE);
                                        EventReporter.report(StringDecoder.decode(
                                                        new byte[]{},
                                                        new byte[]{}),
                                                adUnitId, null, null);
                                    }

                                    @Override
                                    public void onShow() {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onRefuse() {

                                    }
                                });
                            }
                            // Chooses a label by ad type, used only in the log line below.
                            String style = nativeAd.isExpressAd()
                                    ? StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{})
                                    : StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{});
                            DebugLog.logVerbose(StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}) + adUnitId +
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}) + style);
                            // Express ads get their listener and are rendered right away.
                            // Non-express ads are left for showAd, which renders them through
                            // renderOnUiThread.
                            if (nativeAd.isExpressAd()) {
                                nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
                                    @Override
                                    public void onAdClick() {
                                        DebugLog.logVerbose(adUnitId
                                                + StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{}));
                                        // The click event is reported only when the ad exposes a
                                        // show eCPM. The caller's callback is told of the click
                                        // either way.
                                        GMAdEcpmInfo ecpm = nativeAd.getShowEcpm();
                                        if (ecpm != null) {
                                            EventReporter.report(StringDecoder.decode(
                                                            new byte[]{},
                                                            new byte[]{}),
                                                    adUnitId, null,
                                                    ecpm.getPreEcpm());
                                        }
                                        if (callback != null) {
                                            callback.onAdClicked();
                                        }
                                    }

                                    @Override
                                    public void onAdShow() {
                                        DebugLog.logVerbose(adUnitId
                                                + StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{}));
                                        // With eCPM data, a fresh AdInfo replaces the shared
                                        // record, and the value is reported and recorded in
                                        // statistics. Without it, lastAdInfo keeps whatever an
                                        // earlier show stored. onAdShowed is called in both cases.
                                        GMAdEcpmInfo ecpm = nativeAd.getShowEcpm();
                                        if (ecpm != null) {
                                            DebugLog.logVerbose(StringDecoder.decode(
                                                            new byte[]{},
                                                            new byte[]{}) + adUnitId
                                                            + StringDecoder.decode(
                                                            new byte[]{},
                                                            new byte[]{}) + ecpm.getAdNetworkPlatformId()
                                                            + StringDecoder.decode(
                                                            new byte[]{},
                                                            new byte[]{}) + ecpm.getAdNetworkRitId()
                                                            + StringDecoder.decode(
                                                            new byte[]{},
                                                            new byte[]{}) +ecpm.getPreEcpm());
                                            lastAdInfo = new AdInfo();
                                            lastAdInfo.setAdUnitId(adUnitId);
                                            // The platform id is turned into a String by
                                            // concatenating it with a String literal.
                                            lastAdInfo.setAdNetworkPlatformId("" + ecpm.getAdNetworkPlatformId());
                                            lastAdInfo.setAdNetworkRitId(ecpm.getAdNetworkRitId());
                                            lastAdInfo.setPreEcpm(ecpm.getPreEcpm());
                                            EventReporter.report(StringDecoder.decode(
                                                            new byte[]{},
                                                            new byte[]{}),
                                                    adUnitId, null,
                                                    ecpm.getPreEcpm());
                                            AdStatistics.recordEcpm( ecpm.getPreEcpm());
                                        }
                                        if (callback != null) {
                                            callback.onAdShowed();
                                        }
                                    }

                                    @Override
                                    public void onRenderFail(View view, String message, int code) {
                                        // A render failure is only logged and reported; the
                                        // caller's callback is not told of it.
                                        DebugLog.logVerbose(
                                                adUnitId + StringDecoder.decode(
                                                        new byte[]{},
                                                        new byte[]{}) +
                                                        message);
                                        EventReporter.report(StringDecoder.decode(
                                                        new byte[]{},
                                                        new byte[]{}),
                                                adUnitId, message, null);
                                    }

                                    @Override
                                    public void onRenderSuccess(float width, float height) {
                                        DebugLog.logVerbose(adUnitId +
                                                StringDecoder.decode(
                                                        new byte[]{},
                                                        new byte[]{}) + width + StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{}) + height);
                                        // With no container the rendered express view is not
                                        // attached anywhere.
                                        ViewGroup container = request.getContainer();
                                        if (container != null) {
                                            int widthPx = ScreenUtils.toPx(width);
                                            int heightPx = ScreenUtils.toPx(height);
                                            View expressView = nativeAd.getExpressView();
                                            // Both sizes must match for this branch. For width -1
                                            // and height -2, the toPx results are replaced by
                                            // MATCH_PARENT (-1) and WRAP_CONTENT (-2). Width -1
                                            // with height 200 keeps both toPx values.
                                            if (width == -1.0F && height == -2.0F) {
                                                widthPx = ViewGroup.LayoutParams.MATCH_PARENT;
                                                heightPx = ViewGroup.LayoutParams.WRAP_CONTENT;
                                            }
                                            if (expressView != null) {
                                                // A View can have only one parent, and addView
                                                // throws IllegalStateException otherwise, so the
                                                // express view is detached first.
                                                ScreenUtils.removeFromParent(expressView);
                                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(widthPx, heightPx);
                                                // Clears earlier content so the container holds only
                                                // this express view.
                                                container.removeAllViews();
                                                container.addView(expressView, params);
                                            }
                                        }
                                    }
                                });
                                // Rendering starts only after the listener is set, so
                                // onRenderSuccess and onRenderFail reach it.
                                nativeAd.render();
                            }
                        }
                    }

                    @Override
                    public void onAdLoadedFail(@NonNull AdError error) {
                        // On failure the error code and message are logged and reported, and only
                        // the message is passed to callback.onAdFailed.
                        DebugLog.logVerbose(adUnitId + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}) +
                                error.code + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}) + error.message);
                        EventReporter.report(StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}),
                                adUnitId, error.message, null);
                        if (callback != null) {
                            callback.onAdFailed(error.message);
                        }
                    }
                }
        );
        // Reports the load request as soon as loadAd is issued, whatever its later outcome.
        EventReporter.report(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                adUnitId, null, null);
    }

    @Override
    protected void preloadAd(Activity activity,
                             String adUnitId,
                             AdRequest request,
                             AdCallback callback) {
    }

    public void setOnAdClickEvent(AdClickListener listener) {

    }

    /**
     * The activity argument is not used; rendering relies on the activity saved during the load.
     */
    @Override
    protected void showAd(Activity activity) {
        renderOnUiThread();
    }

    /**
     * Releases the ad before its loader. Setting both to null makes later renderOnUiThread calls
     * do nothing. The static lastAdInfo is not cleared.
     */
    @Override
    protected void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (unifiedAd != null) {
            unifiedAd.destroy();
            unifiedAd = null;
        }
    }

    /**
     * Returns the shared static record. It may describe an ad shown by another instance, and it is
     * null until some express show with eCPM data or a setLastAdInfo call sets it.
     */
    @Nullable
    @Override
    protected AdInfo getAdInfo() {
        return lastAdInfo;
    }

    /**
     * The request's container factory builds the view for a non-express ad. With no container, no
     * factory, or a null result from the factory, the container is left as it was. Otherwise the
     * ad is bound first, then the container's old children are replaced by the new view, which is
     * made clickable.
     */
    protected void bindNativeView(AdRequest adSlotHolder,
                                  NativeAdWrapper adTracker) {
        ViewGroup container = adSlotHolder.getContainer();
        if (container != null) {
            AdContainer adContainer = null;
            if (adSlotHolder.getContainerFactory() != null) {
                adContainer = adSlotHolder.getContainerFactory().getNativeAdRender(activity, container, adTracker);
            }
            if (adContainer != null) {
                adContainer.bindAd(adTracker);
                container.removeAllViews();
                container.addView(adContainer.getContainer());
                adContainer.getContainer().setClickable(true);
            }
        }
    }

    /**
     * Entry point for loading. It only delegates, so all load state is set in loadNativeAd.
     */
    @Override
    protected void loadAd(Activity activity,
                          String adUnitId,
                          final AdRequest request,
                          final AdCallback callback) {
        loadNativeAd(activity, adUnitId, request, callback);
    }

    /**
     * Does nothing when no ad has loaded or after destroy. Otherwise it posts renderNativeAd to
     * the UI thread, because rendering and binding touch views.
     */
    public void renderOnUiThread() {
        if (nativeAd != null) {
            ThreadHelper.runOnUiThread(this::renderNativeAd);
        }
    }
}
