/*
 * Gson-built metadata record for road width data that also keeps the raw JSON it came from in
 * metaJson.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadwidth

import android.text.TextUtils

import com.google.gson.Gson

import com.google.gson.annotations.SerializedName

internal class NTRoadWidthMetaInfo private constructor(
    @SerializedName("serial")
    val serial: String? = null,
    @SerializedName("identify")
    val identifier: String? = null,
    var metaJson: String? = null
) {

    /**
     * Equality and hashCode look only at serial, so records with the same serial but a different
     * identifier or JSON are equal; a null serial hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is NTRoadWidthMetaInfo) return false
        return TextUtils.equals(serial, other.serial)
    }

    override fun hashCode(): Int {
        return serial.hashCode()
    }

    fun isValid(): Boolean {
        return !TextUtils.isEmpty(serial) && !TextUtils.isEmpty(identifier) && !TextUtils.isEmpty(metaJson)
    }

    companion object {
        fun createFromJson(json: String?): NTRoadWidthMetaInfo? {
            if (TextUtils.isEmpty(json)) return null
            val mapper = Gson()
            return try {
                // metaJson is overwritten with the raw input after parsing, which isValid then
                // needs to be non-empty; any exception here yields null.
                mapper.fromJson(json, NTRoadWidthMetaInfo::class.java).apply {
                    metaJson = json
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
