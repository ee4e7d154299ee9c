package com.sysazo.local.navitimedrive.data.route.customize

import java.io.IOException

import rs.j_2
import rs.v_2

data class CustomMetaData(
    @j_2(name = "self_version")
    val routeShapeVersion: String,
    @j_2(name = "ic_data_version")
    val icDataVersion: String,
    @j_2(name = "mformat_version")
    val mformatVersion: String,
    @j_2(name = "source_converter_version")
    val converterVersion: String
) {
    override fun toString(): String {
        // A null result from toJson becomes an empty string, so this never returns null.
        return v_2(v_2.a_2())
            .a(CustomMetaData::class.java)
            .toJson(this) ?: ""
    }

    companion object {
        /**
         * A null json, a null parse result or an IOException all fall back to the empty object, so
         * callers always get an instance.
         */
        fun createFromJson(json: String?): CustomMetaData {
            if (json == null) {
                return createEmptyObject()
            }
            return try {
                v_2(v_2.a_2())
                    .a(CustomMetaData::class.java)
                    .fromJson(json)
                    ?: createEmptyObject()
            } catch (e: IOException) {
                createEmptyObject()
            }
        }

        private fun createEmptyObject(): CustomMetaData{
            return CustomMetaData("", "", "", "")
        }
    }
}
