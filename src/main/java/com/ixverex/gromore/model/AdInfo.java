/*
 * Mutable record of the shown ad's identifiers and pre-eCPM, all kept as strings that stay null
 * until set; BaseAdAdapter.getAdInfo supplies it and AdHolder.getAdInfo passes it on.
 */
package com.ixverex.gromore.model;

/**
 * The network data of the ad that was shown (ad unit, network, network ad unit, pre-eCPM), for statistics.
 */
public class AdInfo {
    private String adUnitId;
    private String adNetworkPlatformId;
    private String adNetworkRitId;
    /**
     * Held as text, so any numeric use must parse it first.
     */
    private String preEcpm;

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdNetworkPlatformId() {
        return adNetworkPlatformId;
    }

    public void setAdNetworkPlatformId(String adNetworkPlatformId) {
        this.adNetworkPlatformId = adNetworkPlatformId;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public void setAdNetworkRitId(String adNetworkRitId) {
        this.adNetworkRitId = adNetworkRitId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }

    public void setPreEcpm(String preEcpm) {
        this.preEcpm = preEcpm;
    }
}
