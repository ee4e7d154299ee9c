/*
 * Holds four version strings read from a JSON object with snake_case keys and converts it both
 * ways with Moshi's reflection-based Kotlin adapter. toString writes the same JSON shape that
 * createFromJson parses.
 */
package com.sysazo.local.navitimedrive.data.route.customize

import java.io.IOException

import com.squareup.moshi.Json
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

data class CustomMetaData(
    @Json(name = "self_version")
    val routeShapeVersion: String,
    @Json(name = "ic_data_version")
    val icDataVersion: String,
    @Json(name = "mformat_version")
    val mformatVersion: String,
    @Json(name = "source_converter_version")
    val converterVersion: String
) {
    override fun toString(): String {
        // Builds a fresh Moshi instance on each call, and a null toJson result becomes an empty
        // string.
        return Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(CustomMetaData::class.java)
            .toJson(this) ?: ""
    }

    companion object {
        /**
         * A null json, a null parse result, an IOException or a JsonDataException all fall back to the empty object, so
         * callers always get an instance.
         */
        fun createFromJson(json: String?): CustomMetaData {
            if (json == null) {
                return createEmptyObject()
            }
            return try {
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(CustomMetaData::class.java)
                    .fromJson(json)
                    ?: createEmptyObject()
            } catch (e: IOException) {
                createEmptyObject()
            } catch (e: JsonDataException) {
                createEmptyObject()
            }
        }

        private fun createEmptyObject(): CustomMetaData{
            // Every failure path in createFromJson returns this, so a failed parse looks the same
            // as an object whose four fields are all empty.
            return CustomMetaData("", "", "", "")
        }
    }
}
