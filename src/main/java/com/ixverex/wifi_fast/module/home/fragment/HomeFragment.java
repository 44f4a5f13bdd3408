/*
 * Drives a Wi-Fi list screen. On first visibility it configures and starts WiFiModule, requests
 * location through EventBus, builds the list, runs a scan and spins the refresh icon. Scan results
 * arrive through a WiFiListener registered under TAG and through a ScanWiFiActionListener. Both
 * store the list in wifiList and call refreshUI, which switches between the empty layout and the
 * RecyclerView and shows the connected network. Tapping a row either routes away, when that
 * network is already connected, or asks HomeViewModel to link with a saved or typed password. Each
 * linkLive emission schedules another scan one second later. A tip banner, chosen by elapsed-time
 * checks on AppPrefs timestamps, is rebuilt on each onVisible.
 */
package com.ixverex.wifi_fast.module.home.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.wifi_fast.privacy.DialogClickListener;
import com.common.LocationEvent;
import com.ixverex.wifi_fast.privacy.PasswordDialog;
import com.ixverex.wifi_fast.privacy.OnItemClickListener;
import com.ixverex.wifi_fast.privacy.FreeWifiDialog;
import com.common.RequestLocationEvent;
import com.ixverex.wifi_fast.privacy.ViewModelUtils;
import com.ixverex.wifi_fast.privacy.WifiScanner;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.darklycoder.wifitool.lib.WiFiConfig;
import com.darklycoder.wifitool.lib.WiFiModule;
import com.darklycoder.wifitool.lib.info.WiFiScanInfo;
import com.darklycoder.wifitool.lib.interfaces.ScanWiFiActionListener;
import com.darklycoder.wifitool.lib.interfaces.WiFiListener;
import com.darklycoder.wifitool.lib.type.WiFiConnectFailType;
import com.darklycoder.wifitool.lib.type.WiFiConnectType;
import com.darklycoder.wifitool.lib.type.WiFiGetListType;
import com.tencent.mmkv.MMKV;
import com.thanosfisherman.wifiutils.WifiUtils;
import com.ixverex.base.fragment.VisibilityFragment;
import com.ixverex.base.utils.RouterHelper;
import com.ixverex.base.view.textview.FakeBoldTextView;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.BaseHolder;
import com.ixverex.base.adapter.BaseRecycleViewAdapter;
import com.ixverex.wifi_fast.databinding.FragmentHomeBinding;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.home.adapter.WifiAdapter;
import com.ixverex.wifi_fast.module.home.viewmodel.HomeViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc wifi列表页
 */
public final class HomeFragment extends VisibilityFragment<FragmentHomeBinding> {
	/**
	 * Key for both addWiFiListener in scanWifi and removeWiFiListener in onDestroyView, so the two
	 * calls must use this same value to pair up.
	 */
	private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
	/**
	 * Companion holds no members; it only exposes the empty Companion class as a static field.
	 */
	public static final Companion Companion = new Companion(null);
	/**
	 * 上下文对象
	 */
	private Context mContext;
	private boolean hasInit;
	
	/**
	 * Holds the root inflated from the no-wifi ViewStub, not the stub itself, because inflate
	 * replaces the stub in the hierarchy; stays null if the stub was not found.
	 */
	private View viewStub;
	/**
	 * Looked up again on every showTipLayout call, so it follows whichever view tree is current.
	 */
	private View viewTipsLayout;
	
	/**
	 * Latest scan result, written through setWifiList by both scan callbacks; the row click
	 * handler indexes it by adapter position, which matches because refreshUI hands this same list
	 * to the adapter.
	 */
	private List<WiFiScanInfo> wifiList;
	
	/**
	 * Created in initUI; refreshUI null-checks it, so results arriving before initUI are stored
	 * but not shown.
	 */
	private WifiAdapter mWifiAdapter;
	/**
	 * Set in onVisibleFirst before initObserver, which reads it; every use null-checks it.
	 */
	private HomeViewModel mHomeViewModel;
	
	/**
	 * Each Triple carries an image resource in first, a title in second and an int in third that
	 * RouterHelper.navigate receives as its route argument.
	 */
	private BaseRecycleViewAdapter<Triple<Integer, String, Integer>> midAdapter = new BaseRecycleViewAdapter<Triple<Integer, String, Integer>>() {
		private void onItemClick(HomeFragment fragment, Triple<Integer, String, Integer> item,
			View it)
		{
			Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
			Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
			// The int in third picks the destination, and the title string goes along with it.
			RouterHelper.INSTANCE.navigate(fragment.getContext(), item.getThird(), item.getSecond().toString());
		}
		
		@Override
		protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType)
		{
			Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
			// Inflated with attachToRoot false because the RecyclerView attaches item views
			// itself.
			View itemView = LayoutInflater.from(parent.getContext()).inflate(2131492947, parent, false);
			Intrinsics.checkNotNullExpressionValue(itemView, StringDecoder.decode(new byte[]{}, new byte[]{}));
			return new BaseHolder(itemView);
		}
		
		@Override
		public long getAdapterItemId(int position)
		{
			// Item ids are simply positions, so the same item at a new position gets a new id.
			return position;
		}
		
		@Override
		protected void showItemView(RecyclerView.ViewHolder holder, int position)
		{
			Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
			List<Triple<Integer, String, Integer>> data = getData();
			// A null data list or a null entry leaves the holder unbound instead of throwing.
			final Triple<Integer, String, Integer> item = data == null ? null : data.get(position);
			if (item == null)
			{
				return;
			}
			((ImageView)holder.itemView.findViewById(R.id.item_iv_icon)).setImageResource(item.getFirst());
			((TextView)holder.itemView.findViewById(R.id.item_tv_mid_title)).setText(item.getSecond().toString());
			// The click listener is set again on each bind because recycled holders would
			// otherwise keep the previous item.
			holder.itemView.setOnClickListener(it -> onItemClick(HomeFragment.this, item, it));
		}
	};
	
	/**
	 * Created lazily by the first startIncreasingAnim call and reused afterwards.
	 */
	private ObjectAnimator ringAnimator;
	
	/**
	 * 获取提示类型
	 *
	 * @return 类型、提示文案、按钮文案；无需提示时类型为 -1
	 **/
	private Triple<Integer, String, String> getCurTipType()
	{
		// The checks run in a fixed order and the first that passes wins, each with a 600,000 ms
		// interval (10 × 60 × 1000). If both the sync and retry checks pass, only type 2 is
		// returned.
		if (AppPrefs.INSTANCE.isIntervalElapsed(AppPrefs.getSyncTime(), 60 * 10 * 1000L))
		{
			return new Triple<>(2, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		else if (AppPrefs.INSTANCE.isIntervalElapsed(AppPrefs.getRetryTime(), 60 * 10 * 1000L))
		{
			return new Triple<>(1, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		else if (AppPrefs.INSTANCE.isIntervalElapsed(AppPrefs.getPingTime(), 60 * 10 * 1000L))
		{
			return new Triple<>(0, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		else
		{
			// The empty strings are never shown, because showTipLayout hides the banner on type -1
			// before reading them.
			return new Triple<>(-1, "", "");
		}
	}
	
	/**
	 * Counterpart of showEmptyLayout. Every view is fetched through getView and null-checked, so a
	 * call made while no view exists changes nothing.
	 */
	private void hideEmptyLayout()
	{
		View view = this.viewStub;
		if (view != null)
		{
			view.setVisibility(View.GONE);
		}
		View root = getView();
		NestedScrollView nestedScrollView = (NestedScrollView)(root == null ? null : root.findViewById(R.id.empty_scroll_view));
		if (nestedScrollView != null)
		{
			nestedScrollView.setVisibility(View.GONE);
		}
		View root2 = getView();
		RecyclerView recyclerView = (RecyclerView)(root2 == null ? null : root2.findViewById(R.id.recycle_view));
		if (recyclerView != null)
		{
			recyclerView.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * The linkLive observer is attached before scanWifi runs. The middle-item observer is attached
	 * before getMiddleItemData asks for data. Both observers use the view lifecycle owner, so they
	 * stop at onDestroyView.
	 */
	private void initObserver()
	{
		HomeViewModel homeViewModel = this.mHomeViewModel;
		if (homeViewModel != null)
		{
			LiveData<Boolean> linkLive = homeViewModel.getLinkLive();
			if (linkLive != null)
			{
				// The Boolean is ignored, so a success and a failure both lead to the same delayed
				// rescan.
				linkLive.observe(getViewLifecycleOwner(), b -> onLinkResult(this, b));
			}
		}
		scanWifi();
		HomeViewModel homeViewModel2 = this.mHomeViewModel;
		if (homeViewModel2 != null)
		{
			LiveData<List<Triple<Integer, String, Integer>>> middleItemLiveData = homeViewModel2.getMiddleItemLiveData();
			if (middleItemLiveData != null)
			{
				middleItemLiveData.observe(getViewLifecycleOwner(), list -> onMiddleItemsLoaded(this, list));
			}
		}
		HomeViewModel homeViewModel3 = this.mHomeViewModel;
		if (homeViewModel3 != null)
		{
			// Results come back through middleItemLiveData into onMiddleItemsLoaded.
			homeViewModel3.getMiddleItemData();
		}
	}
	
	/**
	 * The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the fragment
	 * itself is destroyed, not merely its view.
	 */
	private static void onLinkResult(final HomeFragment fragment, Boolean it)
	{
		Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
		/**
		 * 延迟一秒后切换到主线程继续执行
		 */
		@DebugMetadata(c = "com.ixverex.wifi_fast.module.home.fragment.HomeFragment$initObserver$1$1",
			f = "HomeFragment.kt", l = { 142, 143 }, m = "invokeSuspend")
		final class DelayedScanCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
			// Resume point of the state machine: 0 before the delay, 1 after the delay, 2 after
			// the main-thread block.
			int label;
			
			@Override
			public final Object invokeSuspend(Object obj) {
				// Whenever a call returns this sentinel, invokeSuspend returns it and is called
				// again later with label already advanced.
				Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
				switch (label) {
					case 0:
						ResultKt.throwOnFailure(obj);
						this.label = 1;
						// Waits 1000 ms. If the delay completes without suspending, the break
						// falls through to the main-dispatcher step immediately.
						if (DelayKt.delay(1000L, this) == suspended) {
							return suspended;
						}
						break;
					case 1:
						ResultKt.throwOnFailure(obj);
						break;
					case 2:
						ResultKt.throwOnFailure(obj);
						return Unit.INSTANCE;
					default:
						// Any label other than 0, 1 or 2 means the coroutine was resumed in a
						// state it never enters.
						throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				// Reached from label 0 or 1 once the one-second delay is over.
				MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
				ScanWifiCoroutine mainThreadBlock = new ScanWifiCoroutine(fragment, null);
				this.label = 2;
				// Runs ScanWifiCoroutine on the main dispatcher; label 2 makes a later resume just
				// return Unit.
				if (BuildersKt.withContext(mainDispatcher, mainThreadBlock, this) == suspended) {
					return suspended;
				}
				return Unit.INSTANCE;
			}
			
			// Arity 2 matches Function2, which takes a scope and a continuation.
			DelayedScanCoroutine(Continuation<? super DelayedScanCoroutine> completion) {
				super(2, (Continuation)completion);
			}
			
			@Override
			public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
				// Each start gets a fresh instance with label 0, so repeated launches never share
				// state.
				return (Continuation<Unit>)(Continuation)new DelayedScanCoroutine((Continuation)continuation);
			}
			
			@Override
			public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
				// Starts the new instance with Unit as the initial result, which case 0 checks
				// with throwOnFailure.
				return ((DelayedScanCoroutine)(Object)create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
			}
		}
		// CoroutineStart.DEFAULT schedules the block right away; the empty context adds nothing to
		// the scope's own context.
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
			new DelayedScanCoroutine(null));
	}
	
	/**
	 * A null or empty list is ignored, so the grid keeps whatever it showed before.
	 */
	private static void onMiddleItemsLoaded(HomeFragment fragment, List it)
	{
		Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Example: an empty list sets b to true and returns early; a list of three triples goes on
		// to showMiddleLayout.
		boolean b = it == null || it.isEmpty();
		if (b)
		{
			return;
		}
		else
		{
			Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
			fragment.showMiddleLayout(it);
			return;
		}
	}
	
	/**
	 * Runs once from onVisibleFirst. ViewStub.inflate may be called only once, and later lookups
	 * of that id return null.
	 */
	private void initUI()
	{
		View root = getView();
		ViewStub noWifiStub = (ViewStub)(root == null ? null : root.findViewById(R.id.view_no_wifi));
		// A missing stub leaves viewStub null, and then the show and hide methods toggle only the
		// scroll view and the list.
		viewStub = noWifiStub == null ? null : noWifiStub.inflate();
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		WifiAdapter wifiAdapter = new WifiAdapter();
		// itemId selects the action: 1 connects to or opens the network, 2 opens the free Wi-Fi
		// dialog, and any other value does nothing.
		wifiAdapter.setOnRecycleViewCellClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position, int itemId) {
				WiFiScanInfo info;
				// Position indexes wifiList, which must still be the list the adapter was given; a
				// null list drops the click.
				List<WiFiScanInfo> list = getWifiList();
				if (list == null) {
					info = null;
				} else {
					info = list.get(position);
				}
				if (info == null) {
					return;
				}
				if (itemId != 1) {
					if (itemId == 2) {
						showFreeWifiDialog(info);
					}
				} else {
					FragmentActivity activity = getActivity();
					if (activity != null) {
						HomeFragment homeFragment = HomeFragment.this;
						// When the device is already on this SSID it routes through ARouter and
						// logs an event instead of connecting again.
						if (WifiUtils.withContext(activity).isWifiConnected(info.scanResult.SSID)) {
							ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation();
							AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
								StringDecoder.decode(new byte[]{}, new byte[]{}),
								StringDecoder.decode(new byte[]{}, new byte[]{}),
								StringDecoder.decode(new byte[]{}, new byte[]{}), null);
						} else {
							// Not connected yet, so showDialog either links with a saved password
							// or asks for one.
							homeFragment.showDialog(info);
						}
					}
				}
			}
		});
		// Assigned before the RecyclerView lookup, so refreshUI can fill the adapter even if the
		// list view was not found.
		mWifiAdapter = wifiAdapter;
		View root2 = getView();
		RecyclerView recyclerView = (RecyclerView)(root2 == null ? null : root2.findViewById(R.id.recycle_view));
		if (recyclerView != null)
		{
			recyclerView.setLayoutManager(linearLayoutManager);
			recyclerView.setAdapter(mWifiAdapter);
		}
		// Tapping the refresh icon runs onRefreshClick.
		View root3 = getView();
		((ImageView)(root3 == null ? null : root3.findViewById(R.id.img_refresh))).setOnClickListener(v -> onRefreshClick(this, v));
	}
	
	/**
	 * Logs the tap, then spins the refresh icon and starts a new scan; the scan callbacks update
	 * the list.
	 */
	private static void onRefreshClick(final HomeFragment fragment, View it)
	{
		Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
		AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}), null);
		fragment.startIncreasingAnim();
		fragment.scanWifi();
	}
	
	/**
	 * Returns nothing. It only calls showEmptyLayout when WifiScanner reports Wi-Fi as disabled,
	 * and with no context or no WifiManager it changes nothing.
	 */
	private void isWifiEnable()
	{
		Context context = this.mContext;
		Object systemService = context == null ? null : context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Any service object that is not a WifiManager is treated like a missing one.
		WifiManager wifiManager = systemService instanceof WifiManager ? (WifiManager)systemService : null;
		if (wifiManager == null)
		{
			return;
		}
		else
		{
			// When Wi-Fi is enabled the layout is left as it is, so some other caller must hide
			// the empty layout.
			boolean enabled = WifiScanner.isWifiEnabled(wifiManager);
			if (!enabled)
			{
				showEmptyLayout();
			}
			return;
		}
	}
	
	/**
	 * Called from onCloseWiFi. It hides the list, shows the empty layout, swaps the signal icon,
	 * replaces the status text and hides the network name.
	 */
	private void noWifiUi()
	{
		View root = getView();
		RecyclerView recyclerView = (RecyclerView)(root == null ? null : root.findViewById(R.id.recycle_view));
		if (recyclerView != null)
		{
			recyclerView.setVisibility(View.GONE);
		}
		this.showEmptyLayout();
		View root2 = getView();
		ImageView imageView = (ImageView)(root2 == null ? null : root2.findViewById(R.id.img_wifi_signal_logo));
		if (imageView != null)
		{
			imageView.setImageResource(2131558452);
		}
		View root3 = getView();
		((TextView)(root3 == null ? null : root3.findViewById(R.id.tv_connect_flag))).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
		View root4 = getView();
		((TextView)(root4 == null ? null : root4.findViewById(R.id.tv_wifi_name))).setVisibility(View.GONE);
	}
	
	/**
	 * Callers store the list with setWifiList before calling here, so the emptiness check on
	 * wifiList and the connected-network search on it run on the same list.
	 */
	private final void refreshUI(List<WiFiScanInfo> it)
	{
		// While the fragment is not visible the UI is left untouched, though the list is already
		// stored.
		boolean visible = isVisible();
		if (!visible)
		{
			return;
		}
		else
		{
			// May show the empty layout. When the list is non-empty, hideEmptyLayout further down
			// hides it again.
			isWifiEnable();
			boolean bl1;
			// Example: a null or zero-size list shows the empty layout and returns, skipping the
			// adapter update.
			bl1 = this.wifiList == null || ((Collection<WiFiScanInfo>)wifiList).isEmpty();
			if (bl1)
			{
				this.showEmptyLayout();
				return;
			}
			else
			{
				// Rebuilds the tip banner each time a non-empty result arrives, so the
				// elapsed-time checks are re-run.
				this.showTipLayout();
				this.hideEmptyLayout();
				WifiAdapter wifiAdapter = mWifiAdapter;
				if (wifiAdapter != null)
				{
					wifiAdapter.setData(wifiList);
				}
				if (it == null)
				{
					return;
				}
				else
				{
					// Linear search for the first entry whose connectType equals CONNECTED.type;
					// with none, the header keeps its previous contents.
					Iterator<WiFiScanInfo> iterator = it.iterator();
					WiFiScanInfo info;
					// 查找当前已连接的 WiFi
					while (true)
					{
						if (!iterator.hasNext())
						{
							info = null;
							break;
						}
						WiFiScanInfo wiFiScanInfo = iterator.next();
						// bl1 is reused here as the match flag, overwriting the earlier emptiness
						// result, which is no longer needed.
						if (wiFiScanInfo.connectType == WiFiConnectType.CONNECTED.type)
						{
							bl1 = true;
						}
						else
						{
							bl1 = false;
						}
						if (bl1)
						{
							info = wiFiScanInfo;
							break;
						}
					}
					// With no connected entry the list is shown but the name, flag and icon are
					// not changed.
					if (info == null)
					{
						return;
					}
					else
					{
						View root = getView();
						TextView wifiNameView = (TextView)(root == null ? null : root.findViewById(R.id.tv_wifi_name));
						if (wifiNameView != null)
						{
							wifiNameView.setVisibility(View.VISIBLE);
						}
						View root2 = getView();
						TextView wifiNameView2 = (TextView)(root2 == null ? null : root2.findViewById(R.id.tv_wifi_name));
						if (wifiNameView2 != null)
						{
							wifiNameView2.setText(info.scanResult.SSID);
						}
						View root3 = getView();
						TextView connectFlagView = (TextView)(root3 == null ? null : root3.findViewById(R.id.tv_connect_flag));
						if (connectFlagView != null)
						{
							connectFlagView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
						View root4 = getView();
						ImageView signalLogoView = (ImageView)(root4 == null ? null : root4.findViewById(R.id.img_wifi_signal_logo));
						if (signalLogoView != null)
						{
							signalLogoView.setImageResource(2131558442);
						}
						// Saves the connected SSID in the default MMKV store; each refresh that
						// finds a connection overwrites it.
						MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), info.scanResult.SSID);
						return;
					}
				}
			}
		}
	}
	
	/**
	 * Registers a listener under TAG and then starts a scan; results may come back through
	 * onDataChange, onResult, or both.
	 */
	final void scanWifi()
	{
		// onConnectFail and onConnected show a toast containing scanType; onCloseWiFi switches to
		// the no-wifi UI.
		WiFiModule.getInstance()
			.addWiFiListener(TAG, new WiFiListener() {
				@Override
				public void onWiFiConnectFail(String scanType, WiFiConnectFailType error) {
					StringDecoder.decode(new byte[]{}, new byte[]{});
					String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + scanType + " " + error;
					Toast.makeText(HomeFragment.this.getContext(),
						StringDecoder.decode(new byte[]{}, new byte[]{}) + scanType
							+ StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
				}
				
				@Override
				public void onCloseWiFi() {
					StringDecoder.decode(new byte[]{}, new byte[]{});
					StringDecoder.decode(new byte[]{}, new byte[]{});
					Toast.makeText(HomeFragment.this.getContext(),
						StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
					HomeFragment.this.noWifiUi();
				}
				
				@Override
				public void onWiFiConnected(String scanType, boolean result) {
					StringDecoder.decode(new byte[]{}, new byte[]{});
					String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + scanType + " " + result;
					Toast.makeText(HomeFragment.this.getContext(),
						StringDecoder.decode(new byte[]{}, new byte[]{}) + scanType
							+ StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
					HomeFragment.this.scanWifi();
				}
				
				@Override
				public void onDataChange(WiFiGetListType scanType, List<WiFiScanInfo> list) {
					StringDecoder.decode(new byte[]{}, new byte[]{});
					new StringBuilder()
						.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(scanType)
						.append(' ').append(list == null ? null : Integer.valueOf(list.size())).toString();
					// Only TYPE_SCAN updates change the list; other list types are ignored.
					if (scanType == WiFiGetListType.TYPE_SCAN)
					{
						HomeFragment.this.setWifiList(list);
						HomeFragment.this.refreshUI(list);
					}
				}
			});
		// onResult ignores the result code and always stores and renders the list it receives, so
		// a null list shows the empty layout.
		WiFiModule.getInstance()
			.startScan(new ScanWiFiActionListener() {
				@Override
				public void onResult(int result, List<WiFiScanInfo> wifiList) {
					StringDecoder.decode(new byte[]{}, new byte[]{});
					new StringBuilder()
						.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(result).append(' ')
						.append(wifiList == null ? null : Integer.valueOf(wifiList.size())).toString();
					// Stored before refreshUI because refreshUI tests the field, not its argument,
					// for emptiness.
					HomeFragment.this.setWifiList(wifiList);
					HomeFragment.this.refreshUI(wifiList);
				}
				
				@Override
				public void onStart() {
				}
			});
	}
	
	/**
	 * 已保存密码时直接连接，否则弹出密码输入框
	 */
	private void showDialog(final WiFiScanInfo it)
	{
		// With no activity nothing happens, not even a link attempt with a saved password.
		Activity activity = this.getActivity();
		if (activity == null)
		{
			return;
		}
		String ssid = it.scanResult.SSID;
		Intrinsics.checkNotNullExpressionValue(ssid, StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Passwords are looked up by SSID. A null or zero-length value counts as none saved, so
		// the dialog path is taken.
		String savedPassword = AppPrefs.getStringForKey(ssid);
		boolean bl;
		bl = savedPassword == null || savedPassword.length() == 0;
		if (!bl)
		{
			HomeViewModel homeViewModel = this.mHomeViewModel;
			if (homeViewModel != null)
			{
				String linkSsid = it.scanResult.SSID;
				Intrinsics.checkNotNullExpressionValue(linkSsid, StringDecoder.decode(new byte[]{}, new byte[]{}));
				homeViewModel.linkWiFi(linkSsid, it.scanResult.BSSID,
					it.getCipherType(), savedPassword);
			}
			return;
		}
		else
		{
			// Only the dialog branch checks isDestroyed, because a dialog needs a live activity
			// window; the direct link does not.
			bl = activity.isDestroyed();
			if (bl)
			{
				return;
			}
			else
			{
				String string = it.scanResult.SSID;
				Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
				PasswordDialog passwordDialog = new PasswordDialog(activity, string);
				passwordDialog.setDialogItemClickListener(new DialogClickListener() {
					@Override
					public void onItemClick(View view, String content, int position) {
						// Only position 1 starts a link, using the text typed in the dialog; other
						// positions do nothing here.
						if (position == 1) {
							HomeViewModel homeViewModel = HomeFragment.this.mHomeViewModel;
							if (homeViewModel != null) {
								String linkSsid = it.scanResult.SSID;
								Intrinsics.checkNotNullExpressionValue(linkSsid, StringDecoder.decode(new byte[]{}, new byte[]{}));
								WiFiScanInfo info = it;
								homeViewModel.linkWiFi(linkSsid, info.scanResult.BSSID,
									info.getCipherType(),
									content);
							}
						}
					}
				});
				passwordDialog.show();
				return;
			}
		}
	}
	
	/**
	 * 未获取到wifi任何信息，显示空布局
	 */
	private void showEmptyLayout()
	{
		// Before onAttach mContext is null, so no view is changed at all.
		Context context = this.mContext;
		if (context == null)
		{
			return;
		}
		View root = getView();
		RecyclerView recyclerView = (RecyclerView)(root == null ? null : root.findViewById(R.id.recycle_view));
		if (recyclerView != null)
		{
			recyclerView.setVisibility(View.GONE);
		}
		View root2 = getView();
		FakeBoldTextView fakeBoldTextView = (FakeBoldTextView)(root2 == null ? null : root2.findViewById(R.id.tv_open));
		// Setting the listener on each call replaces the previous one. The context it captures is
		// the one cached at onAttach.
		fakeBoldTextView.setOnClickListener(it -> onOpenClick(context, this, it));
		View view = this.viewStub;
		if (view != null)
		{
			view.setVisibility(View.VISIBLE);
		}
		View root3 = getView();
		NestedScrollView nestedScrollView = (NestedScrollView)(root3 == null ? null : root3.findViewById(R.id.empty_scroll_view));
		if (nestedScrollView != null)
		{
			nestedScrollView.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * With the permission granted it spins and scans right away. Otherwise it posts
	 * RequestLocationEvent, and a later LocationEvent reaches locationEventBack, which also spins
	 * and scans.
	 */
	private static void onOpenClick(Context context, HomeFragment fragment, View it)
	{
		Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
		Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
		AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}), null);
		// The permission name passed in is decoded at run time; FreeWifiDialog performs the check.
		if (FreeWifiDialog.isPermissionGranted(context, StringDecoder.decode(new byte[]{}, new byte[]{})))
		{
			fragment.startIncreasingAnim();
			fragment.scanWifi();
		}
		else
		{
			// Nothing else happens here; the scan waits for a LocationEvent.
			EventBus.getDefault().post(new RequestLocationEvent());
		}
	}
	
	/**
	 * 显示免费网络弹窗
	 **/
	private void showFreeWifiDialog(final WiFiScanInfo it)
	{
		// The event is logged before the activity checks, so it is counted even when no dialog
		// appears.
		AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}), null);
		// A missing or destroyed activity means no dialog is shown.
		Activity activity = this.getActivity();
		if (activity == null)
		{
			return;
		}
		boolean destroyed = activity.isDestroyed();
		if (destroyed)
		{
			return;
		}
		else
		{
			String string = it.scanResult.SSID;
			Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
			FreeWifiDialog freeWifiDialog = new FreeWifiDialog(activity, string);
			// Adapts the dialog's Function1 callback: true goes on to showDialog, which may link
			// at once with a saved password; false does nothing.
			final class FreeWifiResultCallback extends Lambda implements Function1 {
				public final void handleResult(boolean result) {
					if (result) {
						HomeFragment.this.showDialog(it);
					}
				}
				
				@Override
				public Object invoke(Object o) {
					handleResult((Boolean)o);
					return Unit.INSTANCE;
				}
				
				FreeWifiResultCallback() {
					super(1);
				}
			}
			// The callback keeps the tapped WiFiScanInfo, so the result always applies to that
			// network.
			freeWifiDialog.setResultCallback(new FreeWifiResultCallback());
			freeWifiDialog.show();
			return;
		}
	}
	
	/**
	 * Builds a new adapter on each call and shows the list as a three-column grid inside
	 * fbl_mid_list.
	 */
	private void showMiddleLayout(List<Triple<Integer, String, Integer>> list)
	{
		// Binds first as the image resource and second as the label; a click calls
		// RouterHelper.navigate with third and the title.
		BaseRecycleViewAdapter<Triple<Integer, String, Integer>> adapter = new BaseRecycleViewAdapter<Triple<Integer, String, Integer>>()
		{
			private void onItemClick(HomeFragment fragment, Triple<Integer, String, Integer> item, View it)
			{
				Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
				Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
				RouterHelper.INSTANCE.navigate(fragment.getContext(), item.getThird(), item.getSecond().toString());
			}
			
			@Override
			protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType)
			{
				Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
				View itemView = LayoutInflater.from(parent.getContext()).inflate(2131492947, parent, false);
				Intrinsics.checkNotNullExpressionValue(itemView, StringDecoder.decode(new byte[]{}, new byte[]{}));
				return new BaseHolder(itemView);
			}
			
			@Override
			public long getAdapterItemId(int position)
			{
				return position;
			}
			
			@Override
			protected void showItemView(RecyclerView.ViewHolder holder, int position)
			{
				Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
				List<Triple<Integer, String, Integer>> data = getData();
				final Triple<Integer, String, Integer> item = data == null ? null : data.get(position);
				if (item == null)
				{
					return;
				}
				String string = String.valueOf(item.getFirst().intValue());
				((TextView)holder.itemView.findViewById(R.id.item_tv_mid_title)).setText(string);
				// These two views are found by raw numeric ids rather than generated R fields.
				ImageView imageView = (ImageView)holder.itemView.findViewById(2131296628);
				TextView textView = (TextView)holder.itemView.findViewById(2131296632);
				imageView.setImageResource(item.getFirst());
				textView.setText(item.getSecond());
				holder.itemView.setOnClickListener(it -> onItemClick(HomeFragment.this, item, it));
			}
		};
		View root = getView();
		RecyclerView recyclerView = (RecyclerView)(root == null ? null : root.findViewById(R.id.fbl_mid_list));
		recyclerView.setAdapter(adapter);
		// Three columns, so seven items lay out as rows of 3, 3 and 1.
		recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
		recyclerView.addItemDecoration(new MiddleItemDecoration());
		// Data is set after the adapter and layout manager are attached.
		adapter.setData(list);
	}
	
	/**
	 * The tip view is looked up again on each call. Type -1 hides it; any other type fills its
	 * two-color title, button text and click target, then shows it.
	 */
	private void showTipLayout()
	{
		View root = getView();
		// Cached in viewTipsLayout so both the hide and the show branches work on the same view.
		this.viewTipsLayout = root == null ? null : root.findViewById(R.id.view_tip_layout);
		Triple<Integer, String, String> curTipType = this.getCurTipType();
		// -1 is the value getCurTipType returns when none of its three checks passes.
		if (curTipType.getFirst() == -1)
		{
			View view = this.viewTipsLayout;
			if (view != null)
			{
				view.setVisibility(View.GONE);
			}
			return;
		}
		else
		{
			String string = curTipType.getSecond();
			if (string == null)
			{
				throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			else
			{
				// Leading and trailing whitespace is trimmed before splitting, so it never adds
				// empty parts at the ends.
				CharSequence text = StringsKt.trim((CharSequence)string);
				// Limit 0 means no limit on the number of parts; ignoreCase is false.
				List parts = StringsKt.split(text.toString(), new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})}, false, 0);
				Collection collection;
				// 去掉末尾的空串
				if (!parts.isEmpty())
				{
					// Walks back from the end and keeps everything up to the last non-empty part,
					// or returns an empty list if every part is empty.
					ListIterator<String> iterator = parts.listIterator(parts.size());
					boolean empty;
					while (true)
					{
						if (!iterator.hasPrevious())
						{
							collection = CollectionsKt.emptyList();
							break;
						}
						// Example: parts [A, B, ""] gives "" first, then B at index 1, so
						// nextIndex is 1 and take keeps 2 parts, [A, B].
						String previous = iterator.previous();
						empty = previous.length() == 0;
						if (!empty)
						{
							// After previous(), nextIndex equals the index of the element just
							// returned, so adding 1 includes it.
							collection = CollectionsKt.take(parts, iterator.nextIndex() + 1);
							break;
						}
					}
				}
				else
				{
					collection = CollectionsKt.emptyList();
				}
				// The String[0] argument gives an array typed as String[], so the cast below
				// holds.
				Object[] partsArray = collection.toArray(new String[0]);
				if (partsArray == null)
				{
					throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				else
				{
					String[] autoWrapArray = (String[])partsArray;
					View root2 = getView();
					SpanUtils spanUtils = SpanUtils.with((TextView)(root2 == null ? null : root2.findViewById(R.id.tv_tips_title)));
					// The title needs at least two parts: the first gets one color, and the second
					// gets another after a two-space gap.
					spanUtils.append(autoWrapArray[0]);
					spanUtils.setForegroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
					spanUtils.append(Intrinsics.stringPlus("  ", autoWrapArray[1]));
					spanUtils.setForegroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
					// create() applies the built spans to the tv_tips_title view passed to with.
					spanUtils.create();
					View root3 = getView();
					((TextView)(root3 == null ? null : root3.findViewById(R.id.tv_tips_btn))).setText(curTipType.getThird());
					View root4 = getView();
					View tipLayout = root4 == null ? null : root4.findViewById(R.id.view_tip_layout);
					// The lambda keeps this call's curTipType, so a tap acts on the type computed
					// here even if the tip changes later.
					tipLayout.setOnClickListener(it -> onTipClick(curTipType, this, it));
					View view = this.viewTipsLayout;
					if (view != null)
					{
						view.setVisibility(View.VISIBLE);
					}
					return;
				}
			}
		}
	}
	
	/**
	 * Navigates with the tip type and a title chosen by that type, then logs an event whose value
	 * depends on the button text.
	 */
	private static void onTipClick(Triple tipType, HomeFragment fragment, View it)
	{
		Intrinsics.checkNotNullParameter(tipType, StringDecoder.decode(new byte[]{}, new byte[]{}));
		Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Types 0 and 1 have their own titles; any other value, such as 2, takes the default
		// title.
		int type = ((Number)tipType.getFirst()).intValue();
		String title;
		switch (type) {
			default: {
				title = StringDecoder.decode(new byte[]{}, new byte[]{});
				break;
			}
			case 1: {
				title = StringDecoder.decode(new byte[]{}, new byte[]{});
				break;
			}
			case 0: {
				title = StringDecoder.decode(new byte[]{}, new byte[]{});
				break;
			}
		}
		// The same int goes to RouterHelper as the route selector, with the chosen title.
		RouterHelper.INSTANCE.navigate(fragment.getContext(), ((Number)tipType.getFirst()).intValue(), title);
		String buttonText = (String)tipType.getThird();
		// The button text is compared against two strings in order, and anything else falls back
		// to a third event value.
		boolean matched = Intrinsics.areEqual(buttonText, StringDecoder.decode(new byte[]{}, new byte[]{}));
		String eventValue;
		if (matched)
		{
			eventValue = StringDecoder.decode(new byte[]{}, new byte[]{});
		}
		else
		{
			matched = Intrinsics.areEqual(buttonText, StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (matched)
			{
				eventValue = StringDecoder.decode(new byte[]{}, new byte[]{});
			}
			else
			{
				eventValue = StringDecoder.decode(new byte[]{}, new byte[]{});
			}
		}
		AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}), eventValue,
			StringDecoder.decode(new byte[]{}, new byte[]{}), null);
	}
	
	/**
	 * 启动刷新图标的动画
	 **/
	private void startIncreasingAnim()
	{
		// Later calls restart the existing animator and return; only the first call builds it.
		ObjectAnimator objectAnimator = ringAnimator;
		if (objectAnimator != null)
		{
			objectAnimator.start();
		}
		// On the first call ringAnimator is still null, so control goes on to create it.
		if (ringAnimator != null)
		{
			return;
		}
		// Rotates img_refresh from 0 to 360 on a property named by a decoded string.
		View root = getView();
		ObjectAnimator animator = ObjectAnimator.ofFloat(root == null ? null : root.findViewById(R.id.img_refresh),
			StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{ 0F, 360F });
		// Each pass takes 1000 ms at a constant rate because of the LinearInterpolator.
		animator.setDuration(1000L);
		// Two repeats plus the first run make three full turns, 3000 ms in total.
		animator.setRepeatCount(2);
		animator.setInterpolator(new LinearInterpolator());
		animator.setRepeatMode(ValueAnimator.RESTART);
		// Only onAnimationEnd does work; the other callbacks just check their argument.
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationCancel(Animator animation) {
				Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(new byte[]{}, new byte[]{}));
				// The view can be gone by the time the animation ends, hence the null checks
				// before ll_safe_result is shown.
				View view = HomeFragment.this.getView();
				LinearLayout linearLayout = (LinearLayout)(view == null ? null : view.findViewById(R.id.ll_safe_result));
				if (linearLayout != null)
				{
					linearLayout.setVisibility(View.VISIBLE);
				}
			}
			
			@Override
			public void onAnimationRepeat(Animator animation) {
				Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			
			@Override
			public void onAnimationStart(Animator animation) {
				Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		});
		// Cached so the next startIncreasingAnim call reuses this animator.
		this.ringAnimator = animator;
		if (animator != null)
		{
			animator.start();
		}
	}
	
	/**
	 * Returns the stored reference itself, so callers see later setWifiList changes only by
	 * calling again.
	 */
	public final List<WiFiScanInfo> getWifiList()
	{
		return this.wifiList;
	}
	
	@Override
	protected FragmentHomeBinding getBinding(LayoutInflater inflater, ViewGroup container)
	{
		Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Inflated with attachToRoot false.
		FragmentHomeBinding binding = FragmentHomeBinding.inflate(inflater, container, false);
		Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
		return binding;
	}
	
	private void handleClick()
	{
		
	}
	
	/**
	 * 打开定位服务后的回调，直接扫描WiFi
	 *
	 * @param it 定位事件
	 **/
	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void locationEventBack(LocationEvent it)
	{
		// Same spin-then-scan pair as onRefreshClick. ThreadMode.MAIN keeps these UI calls on the
		// main thread.
		startIncreasingAnim();
		scanWifi();
	}
	
	@Override
	public void onAttach(Context context)
	{
		Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
		super.onAttach(context);
		// Cached for isWifiEnable and showEmptyLayout, which both do nothing while it is null.
		this.mContext = context;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Registration here pairs with unregistration in onDestroy, and locationEventBack supplies
		// the @Subscribe method that EventBus requires on registration.
		EventBus.getDefault().register(this);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// After this no further LocationEvent reaches the fragment.
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Removes the TAG listener, destroys the module and cancels any WifiUtils auto-connect, so
		// scan callbacks stop touching a view that no longer exists.
		WiFiModule.getInstance()
			.removeWiFiListener(TAG);
		WiFiModule.getInstance()
			.destroy();
		Context context = getContext();
		if (context != null) {
			// With no context attached, the auto-connect cancel is skipped.
			WifiUtils.withContext(context).cancelAutoConnect();
		}
	}
	
	@Override
	public void onVisible()
	{
		super.onVisible();
		// Rebuilds the tip on each onVisible, since its elapsed-time checks give different answers
		// as time passes.
		showTipLayout();
	}
	
	@Override
	public void onVisibleFirst()
	{
		super.onVisibleFirst();
		// The config is built and set before init so the module starts with a timeout of 20000.
		WiFiConfig.Builder configBuilder = new WiFiConfig.Builder();
		configBuilder.setTimeOut(20000L);
		WiFiConfig wifiConfig = configBuilder.build();
		WiFiModule wifiModule = WiFiModule.getInstance();
		wifiModule.setConfig(wifiConfig);
		// Posts RequestLocationEvent on the default bus, the same event onOpenClick posts when its
		// permission check fails.
		wifiModule.init(getContext());
		EventBus.getDefault().post(new RequestLocationEvent());
		WifiUtils.enableLog(true);
		// Must come before initObserver, which reads mHomeViewModel and would skip both observers
		// if it were null.
		mHomeViewModel = ViewModelUtils.getViewModel(this, HomeViewModel.class);
		// initUI runs before initObserver so the adapter exists when scanWifi's results come back.
		this.initUI();
		this.initObserver();
		this.handleClick();
		// Runs after initUI so img_refresh is found; isWifiEnable follows so the empty layout can
		// use the stub inflated by initUI.
		this.startIncreasingAnim();
		this.isWifiEnable();
		this.hasInit = true;
	}
	
	public final void setWifiList(List<WiFiScanInfo> list)
	{
		// Stores the caller's list reference; a null list later shows the empty layout in
		// refreshUI.
		this.wifiList = list;
	}
	
	@Override
	public void _$_clearFindViewByIdCache()
	{
	}
	
	/**
	 * Has no state or methods; the marker constructor just delegates to the private one.
	 */
	public static final class Companion
	{
		private Companion()
		{
		}
		
		public Companion(DefaultConstructorMarker marker)
		{
			this();
		}
	}
}
