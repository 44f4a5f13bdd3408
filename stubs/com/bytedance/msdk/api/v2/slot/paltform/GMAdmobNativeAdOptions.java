// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served by any registry): only what the app calls,
// written from its calls; every ad load answers with its failure callback ("no fill") on the main thread.
package com.bytedance.msdk.api.v2.slot.paltform;

/** Options for the AdMob network's native ads. */
public class GMAdmobNativeAdOptions {
}
