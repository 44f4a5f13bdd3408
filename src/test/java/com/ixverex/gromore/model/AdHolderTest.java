/*
 * Drives AdHolder through the calls a screen makes: load, then an idle of the main looper, then
 * show, attach and destroy. Each listener callback is recorded as one word in events, so a test
 * can compare the exact order and count of calls. The adapter that load picks is read from
 * AdHolder's private adapter field, which shows the path a request type takes. With no fill, every
 * load must end in exactly one failed event, delivered only when the main looper runs. A holder
 * destroyed before that point must deliver nothing.
 */
package com.ixverex.gromore.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.wifi_fast.privacy.AdContainer;
import com.ixverex.wifi_fast.privacy.AdListener;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.AdResultPage;
import com.ixverex.wifi_fast.privacy.CustomFloatAdView;
import com.ixverex.wifi_fast.privacy.CustomStyleAdView;
import com.ixverex.wifi_fast.privacy.NativeAdViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The ad layer as the screens use it: an ad call reaches the SDK (which has no fill) and ends in the listener. */
@RunWith(RobolectricTestRunner.class)
public class AdHolderTest {
    private Activity activity;
    /**
     * Shared by every callback; JUnit makes a new test instance per test, so each test starts with
     * an empty list and sees only its own events.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Appends one fixed word per callback and ignores the arguments, so the assertions check only
     * which calls happened and in what order. A no-fill load, for example, yields exactly
     * [failed].
     */
    private final AdListener listener = new AdListener() {
        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdFailed(String message) {
            events.add("failed");
        }

        @Override
        public void onAdShowed() {
            events.add("showed");
        }

        @Override
        public void onAdShowFailed(ErrorInfo errorInfo) {
            events.add("showFailed");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }
    };

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it is a live context for
        // building views and making ad calls.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Reads the private adapter field by reflection. Renaming that field in AdHolder makes this
     * throw NoSuchFieldException.
     */
    private static BaseAdAdapter adapterOf(AdHolder holder) throws Exception {
        Field field = AdHolder.class.getDeclaredField("adapter");
        field.setAccessible(true);
        return (BaseAdAdapter) field.get(holder);
    }

    @Test
    public void videoRequestGoesThroughInterstitialAndEndsInOnAdFailed() throws Exception {
        AdHolder holder = new AdHolder();
        AdRequest request = new AdRequest();
        // Type 6 is routed to InterstitialAdWrapper, as the assertion after load shows.
        request.setAdType(6);

        holder.load(activity, "video-unit", request, listener);
        assertTrue(adapterOf(holder) instanceof InterstitialAdWrapper);
        // Checked before idling: load must not call the listener synchronously, only through a
        // message posted to the main looper.
        assertTrue("the answer comes later, on the main thread", events.isEmpty());

        // Running the queued main-thread messages delivers the no-fill answer, after which events
        // holds exactly one entry.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed"), events);

        // a screen that shows anyway, or attaches, gets nothing shown and no ad data
        holder.show(activity);
        holder.attach(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Show and attach after the failure added no callback, not even showFailed, and left no ad
        // info behind.
        assertEquals(List.of("failed"), events);
        assertNull(holder.getAdInfo());
        // The test also requires destroy after a failed load to throw nothing.
        holder.destroy();
    }

    @Test
    public void nativeRequestGoesThroughNativeAdapterLeavesContainerEmptyAndEndsInOnAdFailed() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        // A one-element array lets the lambda record that the factory ran, because a local
        // captured by a lambda must be effectively final.
        boolean[] viewMade = {false};
        AdHolder holder = new AdHolder();
        AdRequest request = new AdRequest();
        request.setAdType(2);
        request.setAdStyleType(2);
        request.setImageWidth(331);
        request.setContainer(container);
        // The factory would build the ad view only for a loaded ad; with no fill it must never be
        // called.
        request.setContainerFactory((context, group, nativeAd) -> {
            viewMade[0] = true;
            return new AdResultPage(activity, group);
        });

        holder.load(activity, "native-unit", request, listener);
        assertTrue(adapterOf(holder) instanceof GromoreNativeAdapter);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("failed"), events);
        // No fill leaves the container untouched: no child is added and the factory never runs.
        // The later attach must not add a child either.
        assertEquals(0, container.getChildCount());
        assertFalse(viewMade[0]);
        holder.attach(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aScreenThatLeavesBeforeTheAnswerHearsNothing() {
        // Covers both adapter paths, interstitial (6) and native (2). Each holder is destroyed
        // right after load, before the looper runs its posted answer.
        for (int type : new int[]{6, 2}) {
            AdHolder holder = new AdHolder();
            AdRequest request = new AdRequest();
            request.setAdType(type);
            request.setContainer(new FrameLayout(activity));
            holder.load(activity, "unit", request, listener);
            holder.destroy();
        }
        // The queued answers run only now; because both holders were destroyed, none of them may
        // reach the shared listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
    }

    @Test
    public void everyAdViewFindsTheViewsTheRendererRegistersWithTheSdk() {
        FrameLayout parent = new FrameLayout(activity);
        // The four container classes are each built on a parent that is not attached to any
        // window.
        AdContainer[] views = {new AdResultPage(activity, parent), new CustomStyleAdView(activity, parent),
                new NativeAdViewHolder(activity, parent), new CustomFloatAdView(activity, parent)};
        for (AdContainer view : views) {
            String name = view.getClass().getSimpleName();
            // The class name is the assertion message, so a failure names the view class whose
            // layout lacks that view.
            assertNotNull(name, view.getContainer());
            assertNotNull(name, view.getMainImageView());
            assertNotNull(name, view.getVideoLayout());
            assertNotNull(name, view.getLogoLayout());
            assertNotNull(name, view.getDescriptionView());
            assertNotNull(name, view.getDislikeView());
        }
    }
}
