/*
 * Mutable holder that a screen fills through setters before passing it to the ad loader. Fields
 * start at 0 or null, so anything left unset reads as 0 or null. FreeWifiDialog sets only the ad
 * type, 4, and leaves style, size, container and factory unset.
 */
package com.ixverex.wifi_fast.privacy;

import android.view.ViewGroup;

/**
 * What a screen asks the ad layer for: the ad type (2 native, 4 and 6 full-screen), the native style
 * (2 self-rendered), the image size, the container the ad goes into and the factory of its view.
 */
public class AdRequest {
    private int adType;
    private int adStyleType;
    private int imageWidth;
    private int imageHeight;
    /**
     * Parent the ad is placed in; it stays null unless setContainer is called.
     */
    private ViewGroup container;
    private AdContainerFactory containerFactory;

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getAdStyleType() {
        return adStyleType;
    }

    public void setAdStyleType(int adStyleType) {
        this.adStyleType = adStyleType;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public AdContainerFactory getContainerFactory() {
        return containerFactory;
    }

    public void setContainerFactory(AdContainerFactory containerFactory) {
        this.containerFactory = containerFactory;
    }
}
