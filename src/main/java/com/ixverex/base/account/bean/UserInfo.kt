/*
 * Holds one account record as nineteen nullable string properties and turns it into a single line
 * of text. Equality, hashing and copying come from the data class, while toString is written by
 * hand. A label from StringDecoder.decode comes before each property in the text.
 */
package com.ixverex.base.account.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep
data class UserInfo(
    val agent: String?,
    val android_id: String?,
    val campaign_id: String?,
    val channel: String?,
    val clickid: String?,
    val coupon_total: String?,
    val created_time: String?,
    val gold_total: String?,
    val id: String?,
    val is_withdraw: String?,
    val last_withdraw: String?,
    val lastlogin_time: String?,
    val media: String?,
    val openid: String?,
    val `package`: String?,
    val red_total: String?,
    val status: String?,
    val tkip: String?,
    val type: String?
) {
    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        // Builds the result by joining a decoded label and then the property value for each of the
        // nineteen properties in declaration order, ending with ")". Kotlin writes a null property
        // as the text "null". Each call to toString decodes all nineteen labels again.
        return StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + agent+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + android_id+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + campaign_id+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + channel+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + clickid+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + coupon_total+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + created_time+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + gold_total+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + id+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + is_withdraw+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + last_withdraw+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + lastlogin_time+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + media+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + openid+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + `package`+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + red_total+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + status+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + tkip+StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + type +
                ")"
    }
}
