/*
 * Shows a paged, pull-to-refresh list of content items fetched through a NativeCPUManager and
 * drawn by an inner RecyclerView adapter. onViewCreated builds the manager, wires the adapter,
 * asks for page 1 and registers the refresh and load-more listeners. The manager then calls
 * onAdLoaded or onAdError on this fragment, which keeps results in nrAdList and passes them to the
 * adapter. mPageIndex is the shared page cursor: refresh sets it to 1, load-more increments it,
 * and the callbacks read it to choose between replacing and appending. Whichever callback comes
 * first swaps the loading animation for the list through loadFinish.
 */
package com.vivo.didils.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import com.ixverex.wifi_fast.privacy.ItemRenderer;
import com.ixverex.wifi_fast.privacy.DialogConfig;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.lottie.LottieAnimationView;
import com.baidu.mobads.sdk.api.ActionBarColorTheme;
import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixverex.base.adapter.BaseRecycleViewAdapter;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.gromore.AdManager;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;
import com.vivo.didils.fragment.view.NativeCPUView;
import com.ixverex.wifi_fast.privacy.AppPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class NewsListFragment extends Fragment implements NativeCPUManager.CPUAdListener {
  private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final Companion Companion = new Companion(null);
  private MyAdapter mAdapter;
  /**
   * Channel id forwarded on every loadAd call; set only through Companion.newInstance, so it stays
   * 0 when the fragment is built any other way.
   */
  private int mChannel;
  /**
   * Set by newInstance and again in onAttach; initAd and the adapter's renderer both depend on it
   * being non-null.
   */
  private Context mContext;
  /**
   * Stays null until initAd succeeds, and loadAd does nothing while it is null.
   */
  private NativeCPUManager mCpuManager;
  private RecyclerView mRecyclerView;
  /**
   * Backing list read by the adapter by position; page 1 results replace its contents and later
   * pages are appended, so it always holds every page loaded since the last refresh.
   */
  private ArrayList<IBasicCPUData> nrAdList = new ArrayList<>();
  /**
   * 1-based page cursor: refresh resets it to 1, load-more pre-increments it, and the callbacks
   * treat 1 as a fresh list.
   */
  private int mPageIndex = 1;
  /**
   * True until the first load callback, which makes loadFinish run its view switch only once.
   */
  private boolean isFirstLoad = true;

  public static final NewsListFragment newInstance(Context mContext, int channel) {
    return Companion.newInstance(mContext, channel);
  }

  /**
   * Binds each nrAdList entry to a NativeCPUView cell and forwards clicks and impressions to the
   * entry itself.
   */
  public final class MyAdapter extends BaseRecycleViewAdapter<IBasicCPUData> {
    private ItemRenderer renderer;

    public MyAdapter() {
      Intrinsics.checkNotNullParameter(NewsListFragment.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The renderer can only be built with a context, so it stays null if the adapter is created
      // before onAttach or newInstance set mContext.
      renderer = mContext == null ? null : new ItemRenderer(mContext);
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
      View v = LayoutInflater.from(NewsListFragment.this.getContext()).inflate(R.layout.feed_native_listview_item2, parent, false);
      Intrinsics.checkNotNullExpressionValue(v, StringDecoder.decode(new byte[]{}, new byte[]{}));
      return NewsListFragment.this.new Holder(v);
    }

    @Override
    public long getAdapterItemId(int position) {
      return NewsListFragment.this.nrAdList.size();
    }

    public final ItemRenderer getRenderer() {
      return renderer;
    }

    public final void setRenderer(ItemRenderer renderer) {
      this.renderer = renderer;
    }

    @Override
    protected void showItemView(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Reads from the fragment's list rather than from the adapter's own data, so the two must
      // stay in the same order, which onAdLoaded keeps by feeding both the same items.
      Object item = NewsListFragment.this.nrAdList.get(position);
      Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final IBasicCPUData data = (IBasicCPUData)item;
      View view = holder.itemView;
      final NativeCPUView contentView = (NativeCPUView)view.findViewById(R.id.viewCotent);
      contentView.setItemData(data, this.renderer);
      contentView.setOnClickListener(new View.OnClickListener() {
        public final void onClick(View v) {
          Intrinsics.checkNotNullParameter(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
          Intrinsics.checkNotNullParameter(NewsListFragment.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
          // The click is handed to the data object together with the fragment's root view, so the
          // fragment does not handle navigation itself.
          data.handleClick(NewsListFragment.this.getView());
        }
      });
      // Runs every time a cell is bound, so scrolling an item back into view reports it again.
      data.onImpression(holder.itemView);
    }
  }

  public final class Holder extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(NewsListFragment.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(itemView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Maps a download status to button text: 0 to 100 gives a decoded prefix plus the number and a
   * percent sign (42 gives prefix + "42%"), 101 to 104 each give their own text, and any other
   * value falls to a default. Items that need no download get a separate text, and null gives "".
   */
  private final String getBtnText(IBasicCPUData data) {
    if (data == null) {
      return "";
    } else if (data.isNeedDownloadApp()) {
      int downloadStatus = data.getDownloadStatus();
      return downloadStatus >= 0 && downloadStatus <= 100
          ? StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadStatus + '%'
          : (downloadStatus == 101 ? StringDecoder.decode(new byte[]{}, new byte[]{})
          : (downloadStatus == 102 ? StringDecoder.decode(new byte[]{}, new byte[]{})
          : (downloadStatus == 103 ? StringDecoder.decode(new byte[]{}, new byte[]{})
          : (downloadStatus == 104 ? StringDecoder.decode(new byte[]{}, new byte[]{})
          : StringDecoder.decode(new byte[]{}, new byte[]{})))));
    } else {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
  }

  /**
   * Builds and configures the manager; it returns early with mCpuManager still null when no
   * context is available, which turns later loadAd calls into no-ops.
   */
  private final void initAd() {
    if (this.mContext == null) {
      return;
    } else {
      AppActivity.setActionBarColorTheme(ActionBarColorTheme.ACTION_BAR_GREEN_THEME);
      String cpuId;
      // The manager id comes from the dialog config when present, otherwise null is passed to the
      // constructor.
      DialogConfig dialogConfig = AdManager.INSTANCE.getDialogConfig();
      if (dialogConfig == null) {
        cpuId = null;
      } else {
        cpuId = dialogConfig.getCpuId();
      }

      NativeCPUManager cpuManager = new NativeCPUManager(this.mContext, cpuId, this);
      CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
      builder.setDownloadAppConfirmPolicy(1);
      // A persisted user id is reused across launches; only when none is stored is a new one made
      // and saved under the same decoded key.
      String userId = AppPrefs.getStringForKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (TextUtils.isEmpty(userId)) {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, StringDecoder.decode(new byte[]{}, new byte[]{}));
        uuid = StringsKt.replace(uuid, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false);
        if (uuid == null) {
          throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Keeps the first 16 characters of the random UUID after the decoded substring is removed.
        userId = uuid.substring(0, 16);
        Intrinsics.checkNotNullExpressionValue(userId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppPrefs.putStringForKey(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
      }

      builder.setCustomUserId(userId);
      cpuManager.setRequestParameter(builder.build());
      // A request that gets no answer within 10 seconds times out.
      cpuManager.setRequestTimeoutMillis(10000);
      MobadsPermissionSettings.setPermissionReadDeviceID(true);
      MobadsPermissionSettings.setPermissionAppList(true);
      // Stored last, so the field only ever holds a fully configured manager.
      mCpuManager = cpuManager;
    }
  }

  /**
   * Must run before the first results arrive; otherwise mAdapter is null and onAdLoaded stores the
   * items without showing them.
   */
  private final void initAdListView() {
    mAdapter = new MyAdapter();
    View root = this.getView();
    View found = root == null ? null : root.findViewById(R.id.recyclerView);
    RecyclerView recyclerView = (RecyclerView)found;
    if (recyclerView != null) {
      recyclerView.setAdapter(this.mAdapter);
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

  }

  private final void initListener() {
    View root = this.getView();
    View found = root == null ? null : root.findViewById(R.id.smartRefresh);
    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)found;
    final NewsListFragment fragment = this;
    // Pull-to-refresh starts over from page 1, and onAdLoaded then replaces the list instead of
    // appending.
    smartRefreshLayout.setOnRefreshListener(it -> {
      Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
      fragment.mPageIndex = 1;
      fragment.loadAd(fragment.mPageIndex);
    });
    smartRefreshLayout = (SmartRefreshLayout)found;
    smartRefreshLayout.setOnLoadMoreListener(it -> {
      Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The cursor is incremented before the request, so with pages 1 and 2 loaded a load-more
      // asks for page 3.
      fragment.loadAd(++fragment.mPageIndex);
    });
  }

  public final boolean isFirstLoad() {
    return this.isFirstLoad;
  }

  /**
   * Shows the empty layout and hides the list when show is true, and does the opposite when it is
   * false, so exactly one of the two is visible.
   */
  public final void isNoAd(boolean show) {
    View root = this.getView();
    View recyclerView = null;
    View emptyLayout;
    if (root == null) {
      emptyLayout = null;
    } else {
      emptyLayout = root.findViewById(R.id.cl_empty_layout);
    }

    Intrinsics.checkNotNullExpressionValue(emptyLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
    byte visibility;
    if (show) {
      visibility = View.VISIBLE;
    } else {
      visibility = View.GONE;
    }

    emptyLayout.setVisibility(visibility);
    root = this.getView();
    if (root != null) {
      recyclerView = root.findViewById(R.id.recyclerView);
    }

    Intrinsics.checkNotNullExpressionValue(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (show) {
      visibility = View.GONE;
    } else {
      visibility = View.VISIBLE;
    }

    recyclerView.setVisibility(visibility);
  }

  /**
   * Asks the manager for the given page in mChannel; the result comes back asynchronously through
   * onAdLoaded or onAdError.
   */
  public final void loadAd(int mCurrPageIndex) {
    if (this.mCpuManager != null) {
      NativeCPUManager cpuManager = this.mCpuManager;
      if (cpuManager != null) {
        cpuManager.loadAd(mCurrPageIndex, this.mChannel, true);
      }

    }
  }

  /**
   * Runs its body only on the first callback: it hides the loading row, shows the refresh layout
   * and stops the animation, then clears isFirstLoad so later calls do nothing.
   */
  public final void loadFinish() {
    if (this.isFirstLoad) {
      View root = this.getView();
      View found = root == null ? null : root.findViewById(R.id.ll_loading_layout);
      ((LinearLayout)found).setVisibility(View.GONE);
      root = this.getView();
      found = root == null ? null : root.findViewById(R.id.smartRefresh);
      ((SmartRefreshLayout)found).setVisibility(View.VISIBLE);
      this.isFirstLoad = false;
      root = this.getView();
      found = root == null ? null : root.findViewById(R.id.lav_loading);
      ((LottieAnimationView)found).cancelAnimation();
    }

  }

  public void _$_clearFindViewByIdCache() {
  }

  @Override
  public void onAdError(String message, int errorCode) {
    // The callback can come after the view is destroyed; without this check every findViewById
    // below would return null.
    if (this.getView() == null) {
      return;
    }
    this.loadFinish();
    View root = this.getView();
    View found = root == null ? null : root.findViewById(R.id.smartRefresh);
    ((SmartRefreshLayout)found).finishRefresh();
    root = this.getView();
    found = root == null ? null : root.findViewById(R.id.smartRefresh);
    ((SmartRefreshLayout)found).finishLoadMore();
    root = this.getView();
    found = root == null ? null : root.findViewById(R.id.smartRefresh);
    ((SmartRefreshLayout)found).setEnableLoadMore(false);
    // The empty layout is shown only when the first page fails; a failure on a later page leaves
    // the items already loaded visible.
    this.isNoAd(this.mPageIndex == 1);
    LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
  }

  @Override
  public void onAdLoaded(List<? extends IBasicCPUData> adList) {
    if (this.getView() == null) {
      return;
    }
    this.loadFinish();
    View root = this.getView();
    View found = root == null ? null : root.findViewById(R.id.smartRefresh);
    ((SmartRefreshLayout)found).finishRefresh();
    root = this.getView();
    found = root == null ? null : root.findViewById(R.id.smartRefresh);
    ((SmartRefreshLayout)found).finishLoadMore();
    root = this.getView();
    found = root == null ? null : root.findViewById(R.id.smartRefresh);
    ((SmartRefreshLayout)found).setEnableLoadMore(true);
    this.isNoAd(false);
    // An empty or null result still ends the spinners and hides the empty layout but leaves the
    // list unchanged.
    if (adList != null && !adList.isEmpty()) {
      if (this.mPageIndex == 1) {
        this.nrAdList.clear();
        this.nrAdList.addAll(adList);
        BaseRecycleViewAdapter adapter = this.mAdapter;
        if (adapter != null) {
          // Page 1 hands the adapter the whole list, while later pages pass only the new items to
          // addDataEnd.
          adapter.setData(this.nrAdList);
        }
      } else {
        this.nrAdList.addAll(adList);
        BaseRecycleViewAdapter adapter = this.mAdapter;
        if (adapter != null) {
          adapter.addDataEnd(adList);
        }
      }
    }

  }

  @Override
  public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    super.onAttach(context);
    this.mContext = context;
  }

  @Override
  public void onDisLikeAdClick(int position, String reason) {
  }

  @Override
  public void onExitLp() {
  }

  @Override
  public void onLpCustomEventCallBack(HashMap<String, Object> typeAndEventMap, NativeCPUManager.DataPostBackListener dataPostBackListener) {
  }

  @Override
  public void onVideoDownloadFailed() {
  }

  @Override
  public void onVideoDownloadSuccess() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
    return inflater.inflate(R.layout.lock_fragment_news_list, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
    super.onViewCreated(view, savedInstanceState);
    // Order matters: initAd creates the manager that loadAd uses, and the adapter must exist
    // before the callbacks arrive.
    this.initAd();
    this.initAdListView();
    this.loadAd(this.mPageIndex);
    this.initListener();
  }

  public final void setFirstLoad(boolean isFirstLoad) {
    this.isFirstLoad = isFirstLoad;
  }

  /**
   * Pairs a display name with an id; toString returns the name, so any code that shows the item as
   * text shows that name.
   */
  public final class SpinnerItem {
    private String mName;
    private int id;

    public SpinnerItem(String name, int id) {
      super();
      Intrinsics.checkNotNullParameter(NewsListFragment.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.mName = name;
      this.id = id;
    }

    public final int getId() {
      return this.id;
    }

    public final String getMName() {
      return this.mName;
    }

    public final void setId(int id) {
      this.id = id;
    }

    public final void setMName(String name) {
      Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.mName = name;
    }

    @Override
    public String toString() {
      return this.mName;
    }
  }

  /**
   * Static factory that sets the context and channel directly on the new fragment instead of using
   * an arguments Bundle.
   */
  public static final class Companion {
    private Companion() {
    }

    // The channel is passed to the CPU ad manager when loading news pages.
    public final NewsListFragment newInstance(Context mContext, int channel) {
      NewsListFragment fragment = new NewsListFragment();
      fragment.mContext = mContext;
      fragment.mChannel = channel;
      return fragment;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
