/*
 * Shows a list of scanned junk, lets the user tick or untick entries, and then moves to a result
 * page, with a video ad shown in between. onViewCreated gets the view model, builds the list,
 * button and a 3-second timer, starts the scan, and begins loading the ad. The timer, the submit
 * button and the ad callbacks share the flags timeFinished, loadFailed, showingAd and
 * isShowResult. Whichever of "timer done" and "ad loaded or failed" arrives second shows the ad or
 * the result page. showResultPage navigates at most once and never while an ad is on screen.
 */
package com.ixverex.wifi_fast.module.junkclean;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixverex.wifi_fast.privacy.AdListener;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.AppEntry;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.wifi_fast.privacy.ConfigItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.ixverex.wifi_fast.privacy.AdUnitIds;
import com.ixverex.wifi_fast.privacy.SizeFormatter;
import kotlin.jvm.internal.Intrinsics;
import com.ixverex.wifi_fast.privacy.ViewModelUtils;
import com.ixverex.base.utils.RouterHelper;
import com.ixverex.base.utils.TimePulse;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.junkclean.adapter.JunkAdapter;
import com.ixverex.wifi_fast.module.junkclean.viewmodel.JunkCLeanVIewModel;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class JunkCLeanFragment extends Fragment {
   private JunkCLeanVIewModel mJunkCLeanVIewModel;
   JunkAdapter mAdapter;
   private boolean isDirectlyShowResult;
   /**
    * Set once showResultPage has navigated and never cleared, so later calls from timer, button or
    * ad callbacks do nothing.
    */
   private boolean isShowResult;
   private AdHolder mVideoHolder;
   private AdHolder mAdHolder;
   private TimePulse timer;
   /**
    * Set by the timeout or the submit button; ad callbacks check it to decide whether to act now
    * or leave it to the timer.
    */
   private boolean timeFinished;
   /**
    * Set when the ad fails to load, so the timeout and button go straight to the result page
    * instead of trying to show it.
    */
   private boolean loadFailed;
   /**
    * True from onAdShowed until the ad closes or fails to show; showResultPage returns early while
    * it is set.
    */
   private boolean showingAd;
   private boolean isFinish;
   public static final JunkCLeanFragment.Companion Companion = new JunkCLeanFragment.Companion((DefaultConstructorMarker)null);

   // shows the size of the ticked files on the clean button
   private final void reSetCheckSize() {
      // getView is null once the view is destroyed, so the lookup and update are skipped then.
      View view = this.getView();
      TextView submitView = (TextView)(view == null ? null : view.findViewById(R.id.tv_submit));
      if (submitView != null) {
         // Sums the ticked sizes the engine keeps for three type codes, and the formatted total
         // fills the placeholder in the button's string resource.
         long size = CleanEngine.INSTANCE.getCheckedSizeByType(4) + CleanEngine.INSTANCE.getCheckedSizeByType(1) + CleanEngine.INSTANCE.getCheckedSizeByType(2);
         submitView.setText(this.getString(R.string.junk_clean_checked_size, SizeFormatter.INSTANCE.format(size)));
      }
   }

   public void _$_clearFindViewByIdCache() {
   }

   private final void hideAnim() {
      View view = this.getView();
      // Cancelling before hiding stops the animation from running on a gone view; onDestroyView
      // calls this.
      LottieAnimationView lottie_view = (LottieAnimationView)(view == null ? null : view.findViewById(R.id.lottie_view));
      if (lottie_view != null) {
         lottie_view.cancelAnimation();
      }

      if (lottie_view != null) {
         lottie_view.setVisibility(View.GONE);
      }

   }

   private final void showAnim() {
      View view = this.getView();
      LottieAnimationView lottie_view = (LottieAnimationView)(view == null ? null : view.findViewById(R.id.lottie_view));
      if (lottie_view != null) {
         lottie_view.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Not attached to the container, because the fragment manager attaches the returned view
      // itself.
      return inflater.inflate(2131492938, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
      super.onViewCreated(view, savedInstanceState);
      // Order matters: the view model must exist before the item callback and observer use it, and
      // initView creates the adapter that initData's observer and scan callback write to.
      this.mJunkCLeanVIewModel = ViewModelUtils.getViewModel(this, JunkCLeanVIewModel.class);
      this.initView();
      this.initData();
      this.loadVideoAd();
   }

   private final void initView() {
      this.showAnim();
      this.mAdapter = new JunkAdapter(new Function2() {
         // A pinned entry toggles its whole junk type, while any other entry toggles one file by
         // id. The ignore flag is the inverse of isChecked. Either way, the button label is
         // recomputed from the engine's new checked sizes.
         public void onItemChecked(AppEntry item, boolean isChecked) {
            Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (item.isPinned()) {
               JunkCLeanVIewModel viewModel = JunkCLeanFragment.this.mJunkCLeanVIewModel;
               if (viewModel != null) {
                  viewModel.ignoreJunkType(item.getType(), !isChecked);
               }

               JunkCLeanFragment.this.reSetCheckSize();
            } else {
               JunkCLeanVIewModel viewModel = JunkCLeanFragment.this.mJunkCLeanVIewModel;
               if (viewModel != null) {
                  viewModel.ignoreJunkFile(item.getId(), !isChecked);
               }

               JunkCLeanFragment.this.reSetCheckSize();
            }

         }

         @Override
         public Object invoke(Object item, Object isChecked) {
            this.onItemChecked((AppEntry)item, (Boolean)isChecked);
            return Unit.INSTANCE;
         }
      });
      View view = this.getView();
      // A vertical linear list; when the view is missing, the adapter is still kept for later
      // data.
      RecyclerView recyclerView = (RecyclerView)(view == null ? null : view.findViewById(R.id.rv_junk_clean));
      if (recyclerView != null) {
         LinearLayoutManager mLayoutManager = new LinearLayoutManager(recyclerView.getContext());
         mLayoutManager.setOrientation(RecyclerView.VERTICAL);
         recyclerView.setLayoutManager(mLayoutManager);
         recyclerView.setAdapter(this.mAdapter);
      }

      view = this.getView();
      final class TimeoutCallback extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            this.onTimeout();
            return Unit.INSTANCE;
         }

         /**
          * If the ad has not failed, showVideoAd is tried, and it falls back to the result page
          * when no holder exists. Otherwise the ad is skipped and the result page opens directly.
          */
         public final void onTimeout() {
            JunkCLeanFragment.this.timeFinished = true;
            if (!JunkCLeanFragment.this.loadFailed) {
               JunkCLeanFragment.this.showVideoAd();
            } else {
               JunkCLeanFragment.this.showResultPage();
            }

         }

         TimeoutCallback() {
            super(0);
         }
      }
      // After 3 seconds the video ad is shown, or the result page if the ad failed to load
      this.timer = new TimePulse(0L, 3000L, null, null, false, 1, new TimeoutCallback(), 28, null);
      timer.start();
      View submitView = view == null ? null : view.findViewById(R.id.tv_submit);
      final JunkCLeanFragment fragment = this;
      TextView submitButton = (TextView)submitView;
      submitButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(timer, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When AppPrefs.isResumed() is true, no ad is ever loaded (see loadVideoAd), so the
            // result page opens at once. Otherwise the timer is stopped so it cannot fire again,
            // and the same path as the timeout is taken.
            if (AppPrefs.isResumed()) {
               fragment.showResultPage();
            } else {
               timer.stop();
               fragment.timeFinished = true;
               if (!fragment.loadFailed) {
                  fragment.showVideoAd();
               } else {
                  fragment.showResultPage();
               }
            }

         }
      });
   }

   /**
    * Registers an observer that pushes non-empty junk lists into the adapter, asks the view model
    * for the default group list, then starts the engine scan. The scan's callback launches
    * InitDataSuspendLambda to fill and refresh the adapter.
    */
   private final void initData() {
      JunkCLeanVIewModel viewModel = this.mJunkCLeanVIewModel;
      if (viewModel != null) {
         LiveData junkData = viewModel.getJunkData();
         if (junkData != null) {
            // The view lifecycle owner removes the observer when the view is destroyed, so no
            // update reaches a dead adapter.
            LifecycleOwner owner = this.getViewLifecycleOwner();
            final JunkCLeanFragment fragment = this;
            Observer<List> observer = new Observer<List>() {
               @Override
               public final void onChanged(List junks) {
                  Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                  boolean isEmpty = false;
                  // A null or empty emission is ignored, so the adapter keeps whatever it showed
                  // before rather than being cleared.
                  if (junks != null && !junks.isEmpty()) {
                     isEmpty = false;
                  } else {
                     isEmpty = true;
                  }

                  if (!isEmpty) {
                     JunkAdapter adapter = fragment.mAdapter;
                     if (adapter != null) {
                        Intrinsics.checkNotNullExpressionValue(junks, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adapter.setData(junks);
                     }

                  }
               }
            };
            junkData.observe(owner, observer);
         }
      }

      viewModel = this.mJunkCLeanVIewModel;
      if (viewModel != null) {
         viewModel.getDefaultJunkGroupList();
      }

      final class ScanCallback extends Lambda implements Function1 {
         public final void onJunkListChanged(List<ConfigItem> list) {
            Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Launching on the lifecycle scope with the Main dispatcher runs the adapter updates
            // on the UI thread and cancels the job once the fragment's lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(JunkCLeanFragment.this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new InitDataSuspendLambda(JunkCLeanFragment.this, null));
         }

         @Override
         public Object invoke(Object list) {
            this.onJunkListChanged((List)list);
            return Unit.INSTANCE;
         }

         ScanCallback() {
            super(1);
         }
      }
      CleanEngine.INSTANCE.startScanJunkList(new ScanCallback());
   }

   private final void loadVideoAd() {
      // Skipped when AppPrefs.isResumed() is true, leaving mVideoHolder null, so showVideoAd goes
      // straight to the result page.
      if (!AppPrefs.isResumed()) {
         FragmentActivity activity = this.getActivity();
         if (activity != null) {
            this.mVideoHolder = new AdHolder();
            AdRequest adRequest = new AdRequest();
            adRequest.setAdType(6);
            AdHolder holder = this.mVideoHolder;
            if (holder != null) {
               holder.load(activity, AdUnitIds.videoAdIdFor(2), adRequest, new AdListener() {
                  @Override
                  public void onAdLoaded() {
                     super.onAdLoaded();
                     // If the timer has already finished, the ad is shown at once. Otherwise
                     // onTimeout or the submit button shows it later.
                     if (JunkCLeanFragment.this.timeFinished) {
                        JunkCLeanFragment.this.showVideoAd();
                     }

                  }

                  @Override
                  public void onAdClicked() {
                     super.onAdClicked();
                     AdHolder videoHolder = JunkCLeanFragment.this.mVideoHolder;
                     AdInfo adInfo;
                     if (videoHolder == null) {
                        adInfo = null;
                     } else {
                        adInfo = videoHolder.getAdInfo();
                     }

                     // A click is reported only when the holder still exposes ad info.
                     if (adInfo != null) {
                        if (AppPrefs.isLocked()) {
                           AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                        } else {
                           AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                        }
                     }

                  }

                  @Override
                  public void onAdShowed() {
                     super.onAdShowed();
                     // Marks the ad as on screen so a concurrent timeout or button press cannot
                     // navigate away underneath it.
                     JunkCLeanFragment.this.showingAd = true;
                     AdStatistics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                     AdHolder videoHolder = JunkCLeanFragment.this.mVideoHolder;
                     if (videoHolder != null) {
                        AdInfo adInfo = videoHolder.getAdInfo();
                        if (adInfo != null) {
                           if (AppPrefs.isLocked()) {
                              AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                           } else {
                              AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                           }
                        }
                     }

                  }

                  @Override
                  public void onAdClosed() {
                     super.onAdClosed();
                     // Must be cleared before calling showResultPage, which returns early while
                     // showingAd is true.
                     JunkCLeanFragment.this.showingAd = false;
                     JunkCLeanFragment.this.showResultPage();
                  }

                  @Override
                  public void onAdFailed(String failMessage) {
                     super.onAdFailed(failMessage);
                     // If the timer is still running, nothing happens now; onTimeout will see
                     // loadFailed and open the result page.
                     JunkCLeanFragment.this.loadFailed = true;
                     if (JunkCLeanFragment.this.timeFinished) {
                        JunkCLeanFragment.this.showResultPage();
                     }

                  }

                  @Override
                  public void onAdShowFailed(ErrorInfo errorInfo) {
                     super.onAdShowFailed(errorInfo);
                     // The ad never appeared, so the flag is cleared and the flow continues to the
                     // result page.
                     JunkCLeanFragment.this.showingAd = false;
                     JunkCLeanFragment.this.showResultPage();
                  }
               });
            }

         }
      }
   }

   /**
    * Navigates once through the router and then closes the hosting screen. A SecondPageActivity
    * context is finished, then the fragment's activity is finished unless it is already destroyed.
    * A missing activity ends the method after navigation.
    */
   private final void showResultPage() {
      if (!this.isShowResult) {
         if (this.showingAd) {
            // Returns without setting isShowResult, so the call from onAdClosed can still navigate
            // later.
            return;
         }

         this.isShowResult = true;
         RouterHelper.INSTANCE.navigateWithArgs(4, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
         Context context = this.getContext();
         Activity secondPage = (Activity)(context instanceof SecondPageActivity ? (SecondPageActivity)context : null);
         if (secondPage != null) {
            secondPage.finish();
         }

         FragmentActivity fragmentActivity = this.getActivity();
         Activity activity = (Activity)fragmentActivity;
         if (fragmentActivity == null) {
            return;
         }

         if (!activity.isDestroyed()) {
            activity.finish();
         }
      }

   }

   private final void showVideoAd() {
      // A null holder means no ad was requested, so the flow goes to the result page instead.
      AdHolder holder = this.mVideoHolder;
      if (holder != null) {
         holder.show(this.getActivity());
      } else {
         this.showResultPage();
      }

   }

   /**
    * Stops the timer so its timeout cannot act on a fragment without a view, and destroys both ad
    * holders.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.hideAnim();
      AdHolder holder = this.mVideoHolder;
      if (holder != null) {
         holder.destroy();
      }

      holder = this.mAdHolder;
      if (holder != null) {
         holder.destroy();
      }

      TimePulse timePulse = this.timer;
      if (timePulse != null) {
         timePulse.stop();
      }

   }

   public static final class Companion {
      /**
       * Creates the fragment with an empty arguments bundle.
       */
      public final JunkCLeanFragment newInstance() {
         Bundle args = new Bundle();
         JunkCLeanFragment fragment = new JunkCLeanFragment();
         fragment.setArguments(args);
         return fragment;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
