/*
 * Shows details of the currently connected Wi-Fi network as a vertical list of label/value rows.
 * onCreate sets the layout, then initBar styles the navigation and status bars, then initView
 * attaches the adapter field to the RecyclerView and builds the rows. Row values come from the
 * WifiManager connection info, from a scan used to find the connected access point's security
 * capabilities, and from IpAddressUtils helpers for auth type, IP and MAC. The adapter shows each
 * Pair's first value as a title and its second as content.
 */
package com.ixverex.wifi_fast.module.netresult;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverex.wifi_fast.privacy.WifiScanner;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.ixverex.base.utils.IpAddressUtils;
import com.ixverex.base.view.ClassifyItemDecoration;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.base.BaseHolder;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.base.adapter.BaseRecycleViewAdapter;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;

@Route(path = "/main/activity/NetDetailActivity")
public final class NetDetailActivity extends BaseActivity {
    @Autowired(name = "KEY_PAGE_OBJECT")
    public Bundle mBundle;

    /**
     * Each Pair is one row, with the label first and the value second; the field initializer makes
     * the adapter exist before initView attaches it and fills it.
     */
    private BaseRecycleViewAdapter<Pair<String, String>> mAdapter = new BaseRecycleViewAdapter<Pair<String, String>>() {

        @Override
        protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(2131492950, parent, false);
            return new BaseHolder(itemView);
        }

        @Override
        protected void showItemView(RecyclerView.ViewHolder holder, int position) {
            List<Pair<String, String>> data = getData();
            // With no data the item is null, and String.valueOf then puts the text "null" into
            // both views.
            Pair<String, String> item = data == null ? null : data.get(position);

            (holder.itemView == null ? null : (TextView) holder.itemView.findViewById(R.id.item_tv_title)).setText(String.valueOf(item == null ? null : item.getFirst()));
            (holder.itemView == null ? null : (TextView) holder.itemView.findViewById(R.id.item_tv_content)).setText(String.valueOf(item == null ? null : item.getSecond()));
        }

        @Override
        public long getAdapterItemId(int position) {
            // The item id is simply the row position, so ids shift if rows are reordered.
            return position;
        }
    };

    private void initBar() {
        BaseNavicationBar nav = (BaseNavicationBar) findViewById(R.id.nav_bar);

        nav.setTitle( StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Light status bar icons over a transparent bar, with fitsSystemWindows padding the
        // content so it stays below the bar; nothing takes effect until init.
        ImmersionBar editor = ImmersionBar.with(this);
        editor.statusBarDarkFont(false);
        editor.transparentStatusBar();
        editor.fitsSystemWindows(true);
        editor.init();
    }

    private void initView() {
        RecyclerView rvDetail = (RecyclerView) findViewById(R.id.rv_detail);

        if (rvDetail != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(rvDetail.getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);

            rvDetail.setLayoutManager(layoutManager);

            rvDetail.setAdapter(mAdapter);

            rvDetail.addItemDecoration(new ClassifyItemDecoration());
        }


        // If the returned service is not a WifiManager, the method returns here and the adapter
        // never receives any rows.
        Object systemService = getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String mWifiSSID = null;
        WifiManager mWiFiManager = null;
        if (systemService instanceof WifiManager) {
            mWiFiManager = (WifiManager) systemService;
        }
        if (mWiFiManager == null) {
            return;
        }

        WifiInfo mWifiInfo = mWiFiManager.getConnectionInfo();
        if (mWifiInfo != null) {
            String ssid = mWifiInfo.getSSID();
            if (ssid != null) {
                // Removes every case-sensitive occurrence of the decoded substring from the SSID;
                // if no SSID is available the row later shows "null".
                mWifiSSID = StringsKt.replace(ssid, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "", false);
            }
        }

        // Security capabilities are taken from the scan result of the connected access point
        ScanResult scanInfo = null;
        // There is no break, so the last scan result whose BSSID matches the connection is kept;
        // TextUtils.equals also counts two null BSSIDs as equal.
        for (ScanResult result : WifiScanner.scan(mWiFiManager)) {
            if (TextUtils.equals(result.BSSID, mWifiInfo.getBSSID())) {
                scanInfo = result;
            }
        }
        // Null when no scan result matched; that null is passed to getAuthType as is.
        String mSecurity = scanInfo == null ? null : scanInfo.capabilities;

        // Six rows are built and added in this fixed order: SSID, signal level, security type,
        // link speed, internal IP, MAC address.
        Pair<String, String> mSSID =
                new Pair<String, String>
                        (StringDecoder.decode(new byte[]{}, new byte[]{})
                                , String.valueOf(mWifiSSID));
        Pair<String, String> mLevel = new Pair<String, String>
                (StringDecoder.decode(new byte[]{}, new byte[]{})
                , mWifiInfo.getRssi() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        Pair<String, String> mSecurityType =
                new Pair<String, String>
                        (StringDecoder.decode(new byte[]{}, new byte[]{})
                                , IpAddressUtils.getAuthType(mSecurity));
        Pair<String, String> mLinkSpeed = new Pair<String, String>
                (StringDecoder.decode(new byte[]{}, new byte[]{})
                , mWifiInfo.getLinkSpeed() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        Pair<String, String> mInternalIp = new Pair<String, String>
                (StringDecoder.decode(new byte[]{}, new byte[]{}),
                        IpAddressUtils.formatIpAddress(mWifiInfo.getIpAddress()).toString());
        Pair<String, String> mMacAddress = new Pair<String, String>
                ( StringDecoder.decode(new byte[]{}, new byte[]{})
                , IpAddressUtils.getMacAddress());

        List<Pair<String, String>> list = new ArrayList<>();
        list.add(mSSID);
        list.add(mLevel);
        list.add(mSecurityType);
        list.add(mLinkSpeed);
        list.add(mInternalIp);
        list.add(mMacAddress);


        if (mAdapter != null) {
            // Replaces the adapter's data with the full list of six rows.
            mAdapter.setData(list);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initBar and initView, because both look up their views
        // with findViewById.
        setContentView(2131492901);

        initBar();

        initView();
    }

}
