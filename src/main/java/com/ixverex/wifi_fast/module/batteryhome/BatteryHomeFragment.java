/*
 * Drives the battery home screen: the first time it becomes visible it wires the charge receiver,
 * the battery listener, the tool grid observer and the saving button, and on every later
 * visibility it re-registers the receiver, reloads a native ad and redraws the before/after saving
 * panel. Battery events from BatteryMonitor are turned into coroutines on the main thread that
 * write percent and progress through access$getBinding. The receiver is unregistered whenever the
 * fragment turns invisible, and onDestroyView tears down the ad holder and clears the battery
 * listener, so callbacks stop reaching a dropped binding.
 */
package com.ixverex.wifi_fast.module.batteryhome;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverex.wifi_fast.privacy.AdListener;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.AdResultPage;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.common.BatteryMonitor;
import com.ixverex.wifi_fast.privacy.BatteryUtil;
import kotlin.Triple;
import com.ixverex.wifi_fast.privacy.AdUnitIds;
import com.ixverex.wifi_fast.privacy.ViewModelUtils;
import com.ixverex.base.fragment.VisibilityFragment;
import com.ixverex.base.utils.RouterHelper;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseHolder;
import com.ixverex.base.adapter.BaseRecycleViewAdapter;
import com.ixverex.wifi_fast.databinding.FragmentBatteryHomeBinding;
import com.ixverex.wifi_fast.module.batteryhome.receiver.ChargeReceiver;
import com.ixverex.wifi_fast.module.cleanhome.viewmodel.CleanHomeViewModel;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * 电池首页
 */
public final class BatteryHomeFragment extends VisibilityFragment<FragmentBatteryHomeBinding> {

    /**
     * Obtained only in onVisibleFirst, so it stays null until the fragment is first shown;
     * initObserve checks for that.
     */
    private CleanHomeViewModel mCleanHomeViewModel;
    /**
     * The single live ad; loadAd destroys and replaces it, onDestroyView destroys and nulls it,
     * and the ad callbacks read this field at call time rather than capturing it.
     */
    private AdHolder mAdHolder;

    // Gives the coroutine classes of this package access to the binding
    public static final FragmentBatteryHomeBinding access$getBinding(BatteryHomeFragment fragment) {
        // Reads the binding when the coroutine body runs, not when it was launched.
        return fragment.getBinding();
    }

    /**
     * Binds the observer to the view lifecycle owner, so it is dropped with the view, then asks
     * the view model to load; loaded items reach showMiddleLayout through that observer.
     */
    private void initObserve() {
        if (mCleanHomeViewModel != null) {
            // 观察中间三图宫格数据
            LiveData<List<Triple<Integer, String, Integer>>> middleItemLiveData = mCleanHomeViewModel.getBatteryMiddleItemLiveData();
            if (null != middleItemLiveData) {
                middleItemLiveData.observe(getViewLifecycleOwner(), data -> {
                    // A null or empty list is ignored, so the grid keeps whatever it showed
                    // before.
                    if (data == null || data.isEmpty()) {
                        return;
                    }
                    showMiddleLayout(data);
                });
            }
            // 拉取数据
            mCleanHomeViewModel.getBatteryMiddleItemData();
        }

    }


    /**
     * 中间的工具图标及标题
     */
    private void showMiddleLayout(final List<Triple<Integer, String, Integer>> items) {
        // A new adapter is built per emission; each Triple holds an image resource id, a title,
        // and an int route target passed to RouterHelper.
        BaseRecycleViewAdapter<Triple<Integer, String, Integer>> adapter = new BaseRecycleViewAdapter<Triple<Integer, String, Integer>>() {

            @Override
            protected RecyclerView.ViewHolder createVHolder(ViewGroup viewGroup, int viewType) {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fbl_mid, viewGroup, false);
                return new BaseHolder(v);
            }

            @Override
            protected void showItemView(RecyclerView.ViewHolder holder, int position) {
                // Guards against the adapter having no data list yet.
                Triple<Integer, String, Integer> item = getData() == null ? null : getData().get(position);
                if (item == null) {
                    return;
                }
                TextView tvTitle = holder.itemView.findViewById(R.id.item_tv_mid_title);
                tvTitle.setText(item.getSecond());
                ImageView ivImg = holder.itemView.findViewById(R.id.iv_item_mid_img);
                TextView tvLabel = holder.itemView.findViewById(R.id.tv_item_mid_label);
                ivImg.setImageResource(item.getFirst().intValue());
                // The label shows the same text as the title.
                tvLabel.setText(item.getSecond());
                //设置跳转
                holder.itemView.setOnClickListener(view -> {
                    // Routes using the item's third value as the target id and its title as the
                    // page title.
                    RouterHelper.INSTANCE.navigate(
                            getContext(), item.getThird().intValue(), item.getSecond().toString());

                });
            }

            @Override
            public long getAdapterItemId(int position) {
                // Item ids are simply positions.
                return position;
            }
        };
        RecyclerView recyclerView = getView() != null ? getView().findViewById(R.id.fblMidList) : null;
        recyclerView.setAdapter(adapter);
        // Three columns, which matches MiddleItemDecoration treating positions 0 to 2 as the first
        // row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        recyclerView.addItemDecoration(new MiddleItemDecoration());
        // Data is set last, after the adapter and layout manager are attached to the list.
        adapter.setData(items);
    }

    /**
     * 加载广告
     */
    private void loadAd() {
        // When AppPrefs.isResumed() is true nothing is loaded and the current holder is left as it
        // is.
        if (AppPrefs.isResumed()) return;
        // Destroys the previous holder so repeated visibility never leaves two loaded ads.
        if (mAdHolder != null) mAdHolder.destroy();
        mAdHolder = new AdHolder();
        AdRequest adRequest = new AdRequest();
        adRequest.setImageWidth(331);
        adRequest.setAdType(2);
        adRequest.setAdStyleType(2);

        // The ad is rendered into flAdContainer, and the factory wraps the given group in an
        // AdResultPage.
        adRequest.setContainer(getBinding().flAdContainer);
        adRequest.setContainerFactory((context, group, config) -> new AdResultPage(getActivity(), group));
        if (mAdHolder != null) {
            // The unit id comes from AdUnitIds.nativeAdIdFor(2); results arrive through the
            // listener below.
            mAdHolder.load(getActivity(), AdUnitIds.nativeAdIdFor(2), adRequest, new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    FrameLayout flAdContainer = getBinding().flAdContainer;
                    if (flAdContainer != null) {
                        // Clears any earlier ad views before the new one is shown in the same
                        // container.
                        flAdContainer.removeAllViews();
                    }
                    if (mAdHolder != null) {
                        mAdHolder.show(getActivity());
                    }
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // The container is only made visible once an ad has actually shown.
                    getBinding().flAdContainer.setVisibility(View.VISIBLE);
                    // If onDestroyView has already nulled the holder, no report is sent.
                    AdInfo adInfo = mAdHolder == null ? null : mAdHolder.getAdInfo();
                    if (null == adInfo) return;
                    if (AppPrefs.isLocked()) {
                        // The first argument false marks an impression; onAdClicked sends true for
                        // a click with the same ad details.
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    } else {
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AdInfo adInfo = mAdHolder == null ? null : mAdHolder.getAdInfo();
                    if (null == adInfo) return;
                    if (AppPrefs.isLocked()) {
                        AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    } else {
                        AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    }
                }
            });
        }
    }

    private void initReceiver() {
        // Paired with ChargeReceiver.unregister in onInvisible.
        ChargeReceiver.register(getContext());
        // Installs one listener on the monitor singleton, replacing whatever it held;
        // onDestroyView sets it back to null.
        BatteryMonitor.getInstance().setOnBatteryChangeListener(new BatteryMonitor.OnBatteryChangeListener() {
            @Override
            public void onConnectPower(int percent) {
                // Each event launches a fresh coroutine on Dispatchers.Main in the fragment's
                // lifecycleScope, so pending UI work is cancelled with the fragment and carries
                // the percent of that event.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(BatteryHomeFragment.this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new OnConnectPowerCoroutine(BatteryHomeFragment.this, percent, null));
            }

            @Override
            public void onDisconnectPower(int percent) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(BatteryHomeFragment.this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new OnDisconnectPowerCoroutine(BatteryHomeFragment.this, percent, null));
            }

            @Override
            public void onChange(int percent, boolean charging) {
                // Change events also pass the charging flag, which decides whether
                // OnChangeCoroutine touches the views at all.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(BatteryHomeFragment.this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new OnChangeCoroutine(charging, BatteryHomeFragment.this, percent, null));
            }
        });
    }

    @Override
    protected FragmentBatteryHomeBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // Not attached to the container here; the caller adds the root view.
        FragmentBatteryHomeBinding bind = FragmentBatteryHomeBinding.inflate(inflater, container, false);
        return bind;
    }

    @Override
    public void onVisibleFirst() {
        super.onVisibleFirst();
        initReceiver();
        mCleanHomeViewModel = ViewModelUtils.getViewModel(this, CleanHomeViewModel.class);
        initObserve();
        getBinding().tvGotoSaving.setOnClickListener(v -> {
            // Route target 8 with a decoded page title.
            RouterHelper.INSTANCE.navigate(
                    getContext(), 8,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
    }

    @Override
    public void onVisible() {
        // Runs on every show: the receiver is re-registered because onInvisible unregistered it,
        // then the ad and the saving panel are refreshed.
        super.onVisible();
        initReceiver();
        loadAd();
        refreshChargeUI();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        ChargeReceiver.unregister(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after destroy lets late ad callbacks see null and skip reporting.
        if (mAdHolder != null) mAdHolder.destroy();
        mAdHolder = null;
        // Stops the monitor from launching coroutines that would touch this fragment's binding
        // after its view is gone.
        BatteryMonitor.getInstance().setOnBatteryChangeListener(null);
    }

    private void refreshChargeUI() {
        // 5L * 60 * 1000 = 300000 ms, five minutes; a scan 2 minutes ago gives 120000 < 300000 and
        // shows the after-saving panel, one 6 minutes ago shows the before-saving panel.
        if (System.currentTimeMillis() - AppPrefs.getLastScanTime() < 5L * 60 * 1000) {
            // The decoded string must be in a format Color.parseColor accepts, or it throws
            // IllegalArgumentException.
            getBinding().topView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            getBinding().llBeforeSaving.setVisibility(View.GONE);
            getBinding().llAfterSaving.setVisibility(View.VISIBLE);
        } else {

            getBinding().topView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            getBinding().llBeforeSaving.setVisibility(View.VISIBLE);
            getBinding().llAfterSaving.setVisibility(View.GONE);
        }
        // Both panels show the same formatted battery time, so whichever is visible is current.
        getBinding().tvSaveTime.setText(BatteryUtil.formatBatteryTime(getContext()));
        getBinding().tvSaveTime2.setText(BatteryUtil.formatBatteryTime(getContext()));
    }
}
