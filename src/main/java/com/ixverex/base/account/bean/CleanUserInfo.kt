/*
 * Holds one user's install-attribution values as an immutable data record, with a custom text form
 * that joins decoded labels and field values.
 */
package com.ixverex.base.account.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

/**
 * Keep stops code shrinking from removing or renaming the class, so its property names survive in
 * release builds.
 */
@Keep
data class CleanUserInfo(
    val af_status: String,
    val click_time: String,
    val install_time: String,
    val media_source: String,
    val campaign_name:String?,
    val ad_id:String?,
    val os:String?,
    val callback_param:String?,
    val af_siteid:String?,
    val campaign_id:String?,
    val advertiser_id:String?
) {
    /**
     * Replaces the data-class generated toString, so a field added to the constructor does not
     * appear in the text unless a label-and-value pair is also added here.
     */
    override fun toString(): String {
        // Pairs follow constructor order; nullable fields that are null are concatenated as the
        // text "null".
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + af_status +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + click_time +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + install_time +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + media_source +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + campaign_name +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ad_id +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + os +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + callback_param +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + af_siteid +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + campaign_id +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + advertiser_id + ")"
    }
}
