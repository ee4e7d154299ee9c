/*
 * Holds Moshi-parsed prefecture records. toAddress converts one into an Address with an empty
 * level and the kana reading as ruby.
 */
package com.sysazo.local.navitimedrive.data.address

import androidx.annotation.Keep
import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Prefecture(
  val syllable: String,
  val name: String,
  val kana: String,
  val roman: String,
  val code: String,
  val regionNum: Int,
  val regionName: String,
) : Serializable

fun Prefecture.toAddress() = Address(
    code = code,
    name = name,
    level = "",
    ruby = kana
)
