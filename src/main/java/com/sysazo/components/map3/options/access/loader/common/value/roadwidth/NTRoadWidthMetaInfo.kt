package com.sysazo.components.map3.options.access.loader.common.value.roadwidth

import android.text.TextUtils

import jf.j_2

import kf.c_2

internal class NTRoadWidthMetaInfo private constructor(
    @c_2("serial")
    val serial: String? = null,
    @c_2("identify")
    val identifier: String? = null,
    var metaJson: String? = null
) {

    /**
     * Equality and the hash use only serial, so two infos with the same serial but different
     * identifiers are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is NTRoadWidthMetaInfo) return false
        return TextUtils.equals(serial, other.serial)
    }

    override fun hashCode(): Int {
        return serial.hashCode()
    }

    /**
     * All three values must be non-null and non-empty.
     */
    fun isValid(): Boolean {
        return !TextUtils.isEmpty(serial) && !TextUtils.isEmpty(identifier) && !TextUtils.isEmpty(metaJson)
    }

    companion object {
        fun createFromJson(json: String?): NTRoadWidthMetaInfo? {
            if (TextUtils.isEmpty(json)) return null
            val mapper = j_2()
            return try {
                // On success the raw input is kept as metaJson; any exception while parsing
                // returns null.
                mapper.d(json, NTRoadWidthMetaInfo::class.java).apply {
                    metaJson = json
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
