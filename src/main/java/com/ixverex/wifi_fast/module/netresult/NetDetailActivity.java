package com.ixverex.wifi_fast.module.netresult;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverex.wifi_fast.privacy.PreferenceHelper;
import com.ixverex.wifi_fast.privacy.PreferenceEditor;
import com.ixverex.wifi_fast.privacy.StringUtilsKt;
import com.ixverex.wifi_fast.privacy.WifiScanner;
import com.ixverex.wifi_fast.privacy.CoolItem;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.darklycoder.wifitool.lib.info.WiFiScanInfo;
import com.ixverex.base.utils.IpAddressUtils;
import com.ixverex.base.view.ClassifyItemDecoration;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.base.BaseHolder;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.base.BaseRecycleViewAdapter;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/activity/NetDetailActivity")
public final class NetDetailActivity extends BaseActivity {
    @Autowired(name = "KEY_PAGE_OBJECT")
    public Bundle mBundle;

    private BaseRecycleViewAdapter<CoolItem<String, String>> mAdapter = new BaseRecycleViewAdapter<CoolItem<String, String>>() {

        @Override
        protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(2131492950, parent, false);
            return new BaseHolder(itemView);
        }

        @Override
        protected void showItemView(RecyclerView.ViewHolder holder, int position) {
            List<CoolItem<String, String>> data = getData();
            CoolItem<String, String> program = data == null ? null : data.get(position);

            (holder.itemView == null ? null : (TextView) holder.itemView.findViewById(R.id.item_tv_title)).setText(String.valueOf(program == null ? null : program.getTitle()));
            (holder.itemView == null ? null : (TextView) holder.itemView.findViewById(R.id.item_tv_content)).setText(String.valueOf(program == null ? null : program.getContent()));
        }

        @Override
        public long getAdapterItemId(int position) {
            return position;
        }
    };

    private void initBar() {
        BaseNavicationBar nav = (BaseNavicationBar) findViewById(R.id.nav_bar);

        nav.setTitle( StringDecoder.decode(new byte[]{}, new byte[]{}));

        PreferenceEditor editor = PreferenceHelper.edit(this);
        editor.setFlag(false);
        editor.clear();
        editor.setUuid(true);
        editor.apply();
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
                mWifiSSID = StringUtilsKt.replaceString(ssid, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "", false, 4, null);
            }
        }

        // Security capabilities are taken from the first scan result
        WiFiScanInfo scanInfo = (WiFiScanInfo) WifiScanner.scan(mWiFiManager).get(0);
        String mSecurity = scanInfo.IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil.capabilities.toString();

        CoolItem<String, String> mSSIDInteger =
                new CoolItem<String, String>
                        (StringDecoder.decode(new byte[]{}, new byte[]{})
                                , String.valueOf(mWifiSSID));
        CoolItem<String, String> mLevel = new CoolItem<String, String>
                (StringDecoder.decode(new byte[]{}, new byte[]{})
                , mWifiInfo.getRssi() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        CoolItem<String, String> mStandardInteger =
                new CoolItem<String, String>
                        (StringDecoder.decode(new byte[]{}, new byte[]{})
                                , IpAddressUtils.getAuth(mSecurity));
        CoolItem<String, String> mFrequency = new CoolItem<String, String>
                (StringDecoder.decode(new byte[]{}, new byte[]{})
                , mWifiInfo.getLinkSpeed() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        CoolItem<String, String> mInternalIp = new CoolItem<String, String>
                (StringDecoder.decode(new byte[]{}, new byte[]{}),
                        IpAddressUtils.getIpForAddressType(mWifiInfo.getIpAddress()).toString());
        CoolItem<String, String> mPublicIP = new CoolItem<String, String>
                ( StringDecoder.decode(new byte[]{}, new byte[]{})
                , IpAddressUtils.getMacAddress());

        List<CoolItem<String, String>> list = new ArrayList<>();
        list.add(mSSIDInteger);
        list.add(mLevel);
        list.add(mStandardInteger);
        list.add(mFrequency);
        list.add(mInternalIp);
        list.add(mPublicIP);


        if (mAdapter != null) {
            mAdapter.setData(list);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492901);

        initBar();

        initView();
    }

}
