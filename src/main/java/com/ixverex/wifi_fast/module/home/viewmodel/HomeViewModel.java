/*
 * Serves the home screen's Wi-Fi data as LiveData. It starts scans, reduces the results to one
 * entry per network name, connects to a chosen network, and turns Wi-Fi state changes into boolean
 * events. Each result reaches the screen through postValue on one of four MutableLiveData fields,
 * so library callbacks may fire on any thread and observers read the latest posted value.
 * getWifiList feeds dataLive, linkWiFi feeds linkLive, observeWifiState feeds stateLive and
 * getMiddleItemData feeds middleItemLiveData. Each WifiUtils call takes the Application context
 * that getContext resolves lazily through contextDelegate.
 */
package com.ixverex.wifi_fast.module.home.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.darklycoder.wifitool.lib.info.WiFiScanInfo;
import com.darklycoder.wifitool.lib.type.WiFiCipherType;
import com.thanosfisherman.wifiutils.ConfigSecurities;
import com.thanosfisherman.wifiutils.WifiConnectorBuilder;
import com.thanosfisherman.wifiutils.WifiUtils;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiState.WifiStateListener;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomeViewModel extends AndroidViewModel {

    /**
     * The log tag and the four security values below are built once at class load by
     * StringDecoder; getSecurity compares scan capability strings against the last three.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SECURITY_NONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SECURITY_WEP = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SECURITY_PSK = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SECURITY_EAP = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The static instance is created through the public constructor with a null marker, and the
     * class holds no other members.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Resolved by getContext on first use; the ContextLazy wrapper receives the Application passed
     * to the constructor.
     */
    private final Lazy contextDelegate;
    private MutableLiveData<List<WiFiScanInfo>> dataLive;
    private MutableLiveData<Boolean> stateLive;
    private MutableLiveData<Boolean> linkLive;
    private MutableLiveData<List<Triple<Integer, String, Integer>>> middleItemLiveData;

    /**
     * All four LiveData holders start with no value, so observers see nothing until the matching
     * method posts.
     */
    public HomeViewModel(Application application) {
        super(application);
        contextDelegate = LazyKt.lazy(new ContextLazy(application));
        dataLive = new MutableLiveData<List<WiFiScanInfo>>();
        stateLive = new MutableLiveData<Boolean>();
        linkLive = new MutableLiveData<Boolean>();
        middleItemLiveData = new MutableLiveData<List<Triple<Integer, String, Integer>>>();
    }

    /**
     * Returns true as soon as one saved configuration matches the result by BSSID or by SSID and
     * also has the same security type. A name match with a different type is skipped and the loop
     * goes on, and a null saved list gives false. The scan side's type comes from getSecurity and
     * the saved side's from ConfigSecurities.getSecurity, so both must yield equal strings for a
     * match.
     */
    private final boolean checkIsSaved(ScanResult result, List<WifiConfiguration> savedList) {
        String bssid = result.BSSID;
        String ssid = result.SSID;
        String security = getSecurity(result.capabilities);
        boolean existSaved = false;
        if (savedList == null) {
            return existSaved;
        }
        for (WifiConfiguration it : savedList) {
            if (Intrinsics.areEqual(bssid, it.BSSID) || Intrinsics.areEqual(ssid, it.SSID)) {
                if (Objects.equals(security, ConfigSecurities.getSecurity(it))) {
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
        // Insertion order keeps each SSID at the place of its first appearance even after a
        // stronger result replaces it. For example, A at -70, B at -60, A at -50 gives [A at -50,
        // B at -60]. On equal levels the earlier result stays because the check uses >=. Results
        // with a null or empty SSID never enter the map.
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

    /**
     * The first call resolves contextDelegate, and later calls return the same cached value.
     */
    final Application getContext() {
        return (Application) this.contextDelegate.getValue();
    }

    /**
     * Checks run in the order WEP, PSK, EAP, and each later match overwrites the earlier one. A
     * capability string holding both the PSK and EAP markers therefore yields SECURITY_EAP.
     * Matching is case-sensitive because ignoreCase is false. Null capabilities, or none of the
     * markers found, yields SECURITY_NONE.
     */
    private final String getSecurity(String capabilities) {
        String security = SECURITY_NONE;
        if (capabilities != null) {
            if (StringsKt.contains(capabilities, SECURITY_WEP, false)) {
                security = SECURITY_WEP;
            }
            if (StringsKt.contains(capabilities, SECURITY_PSK, false)) {
                security = SECURITY_PSK;
            }
            if (StringsKt.contains(capabilities, SECURITY_EAP, false)) {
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

    /**
     * Posts a fixed list of eight entries, each holding the same drawable, a decoded label and an
     * int tag; the tags run 0 to 6 and then 8. Nothing is posted if middleItemLiveData has been
     * set to null.
     */
    public final void getMiddleItemData() {
        List items = CollectionsKt.listOf(new Triple[]{
                new Triple<>(R.drawable.ic_home_mid_feature, StringDecoder.decode(new byte[]{}, new byte[]{}), 0),
                new Triple<>(R.drawable.ic_home_mid_feature, StringDecoder.decode(new byte[]{}, new byte[]{}), 1),
                new Triple<>(R.drawable.ic_home_mid_feature, StringDecoder.decode(new byte[]{}, new byte[]{}), 2),
                new Triple<>(R.drawable.ic_home_mid_feature, StringDecoder.decode(new byte[]{}, new byte[]{}), 3),
                new Triple<>(R.drawable.ic_home_mid_feature, StringDecoder.decode(new byte[]{}, new byte[]{}), 4),
                new Triple<>(R.drawable.ic_home_mid_feature, StringDecoder.decode(new byte[]{}, new byte[]{}), 5),
                new Triple<>(R.drawable.ic_home_mid_feature, StringDecoder.decode(new byte[]{}, new byte[]{}), 6),
                new Triple<>(R.drawable.ic_home_mid_feature, StringDecoder.decode(new byte[]{}, new byte[]{}), 8)});
        MutableLiveData<List<Triple<Integer, String, Integer>>> liveData = this.middleItemLiveData;
        if (liveData != null) {
            liveData.postValue(items);
        }
    }

    public final MutableLiveData<List<Triple<Integer, String, Integer>>> getMiddleItemLiveData() {
        return this.middleItemLiveData;
    }

    public final MutableLiveData<Boolean> getStateLive() {
        return this.stateLive;
    }

    /**
     * Starts an asynchronous scan. The lambda runs when the library delivers the scan results and
     * the saved-network list, and the saved list is not used.
     */
    public final void getWifiList() {
        WifiUtils.withContext(getContext()).scanWifi((scanResults, savedNetworks) -> {
            LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An empty scan posts null rather than an empty list, so dataLive observers must
            // handle null.
            if (scanResults.isEmpty()) {
                this.getDataLive().postValue(null);
            } else {
                ArrayList<WiFiScanInfo> infoList = new ArrayList<>();
                List keptResults = new ArrayList();
                boolean isAdd = false;
                // Skip leading results without an SSID, keep everything from the first named one on
                for (Object element : scanResults) {
                    if (isAdd) {
                        keptResults.add(element);
                        continue;
                    }
                    CharSequence ssid = ((ScanResult) element).SSID;
                    if (ssid != null && ssid.length() != 0) {
                        keptResults.add(element);
                        isAdd = true;
                    }
                }

                // The kept results are copied into a new list and reduced to one per SSID by
                // filterScanResult. Each survivor is then wrapped in a new WiFiScanInfo, keeping
                // filterScanResult's order.
                for (ScanResult result : this.filterScanResult((List<ScanResult>) CollectionsKt.toList(keptResults))) {
                    WiFiScanInfo info = new WiFiScanInfo();
                    info.scanResult = result;
                    infoList.add(info);
                }
                LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.getDataLive().postValue(infoList);
            }
        }).start();
    }

    /**
     * Chooses the connect call by bssid. A null or empty bssid connects by SSID and password with
     * the inline listener below; otherwise it connects to that exact access point and leaves the
     * outcome to WifiConnectCallback.
     */
    @SuppressLint("CheckResult")
    public final void linkWiFi(String ssid, String bssid, WiFiCipherType cipherType, String password) {
        if (bssid == null || bssid.length() == 0) {
            WifiConnectorBuilder.WifiSuccessListener connector = WifiUtils.withContext(getContext())
                    .connectWith(ssid, password);
            connector.setTimeout(10000L);
            connector.onConnectionResult(new ConnectionSuccessListener() {
                @Override
                public void failed(ConnectionErrorCode result) {
                    MutableLiveData<Boolean> linkLive = HomeViewModel.this.getLinkLive();
                    if (linkLive != null) {
                        linkLive.postValue(false);
                    }
                    Toast.makeText(HomeViewModel.this.getContext(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + ssid
                            + StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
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
            // The BSSID pins the connection to one access point, with the same 10000 millisecond
            // timeout as the branch above.
            WifiConnectorBuilder.WifiSuccessListener connector = WifiUtils.withContext(getContext())
                    .connectWith(ssid, bssid, password);
            connector.setTimeout(10000L);
            connector.onConnectionResult(new WifiConnectCallback(ssid, password, this)).start();
        }
    }

    /**
     * Two independent requests feed the same stateLive. enableWifi posts its enabled flag, then
     * disconnect posts true on success and false on failure. Both complete asynchronously, so the
     * value observers end with depends on which callback posts last.
     */
    public final void observeWifiState() {
        WifiUtils.withContext(getContext())
                .enableWifi(new WifiStateListener() {
            @Override
            public void isSuccess(boolean enabled) {
                MutableLiveData<Boolean> stateLive = HomeViewModel.this.getStateLive();
                if (stateLive != null) {
                    stateLive.postValue(enabled);
                }
            }
        });
        WifiUtils.withContext(getContext())
                .disconnect(new DisconnectionSuccessListener() {
            @Override
            public void failed(DisconnectionErrorCode error) {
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

    /**
     * Replacing a holder through this or any of the setters below does not move observers. Those
     * attached to the old instance stop receiving updates, and a null holder makes the guarded
     * posts skip silently.
     */
    public final void setDataLive(MutableLiveData<List<WiFiScanInfo>> dataLive) {
        this.dataLive = dataLive;
    }

    public final void setLinkLive(MutableLiveData<Boolean> linkLive) {
        this.linkLive = linkLive;
    }

    public final void setMiddleItemLiveData(MutableLiveData<List<Triple<Integer, String, Integer>>> middleItemLiveData) {
        this.middleItemLiveData = middleItemLiveData;
    }

    public final void setStateLive(MutableLiveData<Boolean> stateLive) {
        this.stateLive = stateLive;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The marker argument is ignored, and this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
