package com.ixverex.wifi_fast.module.home.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixverex.wifi_fast.privacy.ListUtils;
import com.ixverex.wifi_fast.privacy.ConstructorMarker;
import com.runtime.WifiStateListener;
import com.ixverex.wifi_fast.privacy.StringUtilsKt;
import com.runtime.Lazy;
import com.runtime.WifiError;
import com.runtime.WifiCallback;
import com.runtime.LazyFactory;
import com.ixverex.wifi_fast.privacy.Preconditions;
import com.ixverex.wifi_fast.privacy.CleanStatus;
import com.darklycoder.wifitool.lib.info.WiFiScanInfo;
import com.thanosfisherman.wifiutils.ilLllIIlLlIilLliiiILLIlILLiLiilliil;
import com.thanosfisherman.wifiutils.lLLiLiIiLLiIlIlILIilILIlllLLiIiilIlILlll;
import com.thanosfisherman.wifiutils.llIiiiLiLILlLlIiLlIIlIILLIiIIiIllIIILli;
import com.thanosfisherman.wifiutils.wifiConnect.IIIilLLlIiIiilliliLIiililIiLliiILlLIiIl;
import com.thanosfisherman.wifiutils.wifiConnect.lIIIlLLiLlLLLlLiIIIIlllLLLLliIiIliilIi;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class HomeViewModel extends AndroidViewModel {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SECURITY_NONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SECURITY_WEP = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SECURITY_PSK = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SECURITY_EAP = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final Companion Companion = new Companion(null);
    private final Lazy contextDelegate;
    private MutableLiveData<List<WiFiScanInfo>> dataLive;
    private MutableLiveData<Boolean> stateLive;
    private MutableLiveData<Boolean> linkLive;
    private MutableLiveData<List<CleanStatus<Integer, String, Integer>>> middleItemLiveData;

    public HomeViewModel(Application application) {
        super(application);
        contextDelegate = LazyFactory.create(new HomeViewModel$ContextLazy(application));
        dataLive = new MutableLiveData<List<WiFiScanInfo>>();
        stateLive = new MutableLiveData<Boolean>();
        linkLive = new MutableLiveData<Boolean>();
        middleItemLiveData = new MutableLiveData<List<CleanStatus<Integer, String, Integer>>>();
    }

    private final boolean checkIsSaved(ScanResult result, List<WifiConfiguration> savedList) {
        String bssid = result.BSSID;
        String ssid = result.SSID;
        String security = getSecurity(result.capabilities);
        boolean existSaved = false;
        if (savedList == null) {
            return existSaved;
        }
        for (WifiConfiguration it : savedList) {
            if (Preconditions.safeEquals(bssid, it.BSSID) || Preconditions.safeEquals(ssid, it.SSID)) {
                if (Objects.equals(security, llIiiiLiLILlLlIiLlIIlIILLIiIIiIllIIILli.iILLIlLLiLLlLiiLlliIilillillILLilLiiLLl(it))) {
                    return true;
                } else {
                    continue;
                }
            }
        }

        return existSaved;
    }

    // Keeps one result per SSID, the one with the strongest signal
    private final List<ScanResult> filterScanResult(List<? extends ScanResult> scanResults) {
        if (scanResults == null || scanResults.isEmpty()) {
            return new ArrayList<>();
        }
        LinkedHashMap<String, ScanResult> tempRe = new LinkedHashMap<>(scanResults.size());
        for (ScanResult it : scanResults) {
            if (TextUtils.isEmpty(it.SSID)) {
                continue;
            }
            ScanResult linkedRe = tempRe.get(it.SSID);
            if (linkedRe != null && linkedRe.level >= it.level) {
                continue;
            }
            tempRe.put(it.SSID, it);
        }
        return new ArrayList<>(tempRe.values());
    }

    final Application getContext() {
        return (Application) this.contextDelegate.getValue();
    }

    private final String getSecurity(String capabilities) {
        String security = SECURITY_NONE;
        if (capabilities != null) {
            if (StringUtilsKt.contains(capabilities, SECURITY_WEP, false, 2, null)) {
                security = SECURITY_WEP;
            }
            if (StringUtilsKt.contains(capabilities, SECURITY_PSK, false, 2, null)) {
                security = SECURITY_PSK;
            }
            if (StringUtilsKt.contains(capabilities, SECURITY_EAP, false, 2, null)) {
                security = SECURITY_EAP;
            }
        }

        return security;
    }

    public final MutableLiveData<List<WiFiScanInfo>> getDataLive() {
        return this.dataLive;
    }

    public final MutableLiveData<Boolean> getLinkLive() {
        return this.linkLive;
    }

    public final void getMiddleItemData() {
        List items = ListUtils.listOf(new CleanStatus[]{});
        MutableLiveData<List<CleanStatus<Integer, String, Integer>>> liveData = this.middleItemLiveData;
        if (liveData != null) {
            liveData.postValue(items);
        }
    }

    public final MutableLiveData<List<CleanStatus<Integer, String, Integer>>> getMiddleItemLiveData() {
        return this.middleItemLiveData;
    }

    public final MutableLiveData<Boolean> getStateLive() {
        return this.stateLive;
    }

    public final void getWifiList() {
        lLLiLiIiLLiIlIlILIilILIlllLLiIiilIlILlll.lLiLiLIlLllilllIIlllllillllLiLiIilillII(getContext()).iiILLiIiLLLiILiiLlLiiLLLlIILIIIliILl((scanResults, savedNetworks) -> {
            LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (scanResults.isEmpty()) {
                this.getDataLive().postValue(null);
            } else {
                ArrayList<WiFiScanInfo> privData = new ArrayList<>();
                List onceData = new ArrayList();
                boolean isAdd = false;
                // Skip leading results without an SSID, keep everything from the first named one on
                for (Object element : scanResults) {
                    if (isAdd) {
                        onceData.add(element);
                        continue;
                    }
                    CharSequence ssid = ((ScanResult) element).SSID;
                    if (ssid != null && ssid.length() != 0) {
                        onceData.add(element);
                        isAdd = true;
                    }
                }

                this.filterScanResult(ListUtils.toList(onceData));
                LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.getDataLive().postValue(privData);
            }
        }).start();
    }

    @SuppressLint("CheckResult")
    public final void linkWiFi(String ssid, String bssid, WifiCallback wifiCallback, String password) {
        if (bssid == null || bssid.length() == 0) {
            ilLllIIlLlIilLliiiILLIlILLiLiilliil.iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL connector = lLLiLiIiLLiIlIlILIilILIlllLLiIiilIlILlll.lLiLiLIlLllilllIIlllllillllLiLiIilillII(getContext())
                    .IlIIIIiLILLlIILLIllILilLlILIliiILLLiIILL(ssid, password);
            connector.IIIilLLlIiIiilliliLIiililIiLliiILlLIiIl(10000L);
            connector.IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil(new lIIIlLLiLlLLLlLiIIIIlllLLLLliIiIliilIi() {
                @Override
                public void iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL(IIIilLLlIiIiilliliLIiililIiLliiILlLIiIl result) {
                    MutableLiveData<Boolean> linkLive = HomeViewModel.this.getLinkLive();
                    if (linkLive != null) {
                        linkLive.postValue(false);
                    }
                    Toast.makeText(HomeViewModel.this.getContext(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + ssid
                            + StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
                }

                @Override
                public void success() {
                    MutableLiveData<Boolean> linkLive = HomeViewModel.this.getLinkLive();
                    if (linkLive != null) {
                        linkLive.postValue(true);
                    }
                }
            }).start();
        } else {
            ilLllIIlLlIilLliiiILLIlILLiLiilliil.iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL connector = lLLiLiIiLLiIlIlILIilILIlllLLiIiilIlILlll.lLiLiLIlLllilllIIlllllillllLiLiIilillII(getContext())
                    .lIIIlLLiLlLLLlLiIIIIlllLLLLliIiIliilIi(ssid, bssid, password);
            connector.IIIilLLlIiIiilliliLIiililIiLliiILlLIiIl(10000L);
            connector.IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil(new HomeViewModel$WifiConnectCallback(ssid, password, this)).start();
        }
    }

    public final void observeWifiState() {
        lLLiLiIiLLiIlIlILIilILIlllLLiIiilIlILlll.lLiLiLIlLllilllIIlllllillllLiLiIilillII(getContext())
                .LlllIlLLLiilLlIIiILLLIillIiiIlLLlIiLL(new com.thanosfisherman.wifiutils.wifiState.iILLIlLLiLLlLiiLlliIilillillILLilLiiLLl() {
            @Override
            public void iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL(boolean enabled) {
                MutableLiveData<Boolean> stateLive = HomeViewModel.this.getStateLive();
                if (stateLive != null) {
                    stateLive.postValue(enabled);
                }
            }
        });
        lLLiLiIiLLiIlIlILIilILIlllLLiIiilIlILlll.lLiLiLIlLllilllIIlllllillllLiLiIilillII(getContext())
                .iILLIlLLiLLlLiiLlliIilillillILLilLiiLLl(new WifiStateListener() {
            @Override
            public void onFailure(WifiError error) {
                MutableLiveData<Boolean> stateLive = HomeViewModel.this.getStateLive();
                if (stateLive != null) {
                    stateLive.postValue(false);
                }
            }

            @Override
            public void success() {
                MutableLiveData<Boolean> stateLive = HomeViewModel.this.getStateLive();
                if (stateLive != null) {
                    stateLive.postValue(true);
                }
            }
        });
    }

    public final void setDataLive(MutableLiveData<List<WiFiScanInfo>> dataLive) {
        this.dataLive = dataLive;
    }

    public final void setLinkLive(MutableLiveData<Boolean> linkLive) {
        this.linkLive = linkLive;
    }

    public final void setMiddleItemLiveData(MutableLiveData<List<CleanStatus<Integer, String, Integer>>> middleItemLiveData) {
        this.middleItemLiveData = middleItemLiveData;
    }

    public final void setStateLive(MutableLiveData<Boolean> stateLive) {
        this.stateLive = stateLive;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
