/*
 * Holds the text, button label and product ID of a purchase prompt, and is parcelable and readable
 * from JSON.
 */
package com.sysazo.local.navitimedrive.data.account

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AppealPurchaseInfo(
    val text: String,
    val buttonText: String, // 購入ボタンに表示するテキスト
    val productId: String
) : Parcelable
