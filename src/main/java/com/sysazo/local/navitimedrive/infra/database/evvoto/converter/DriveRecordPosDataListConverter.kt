/*
 * Serializes a list of DriveRecordPosData to a JSON array and back via Moshi; each call rebuilds
 * the Moshi instance and the list adapter.
 */
package com.sysazo.local.navitimedrive.infra.database.evvoto.converter

import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [List<DriveRecordPosData>] の型変換ヘルパー.
 */
class DriveRecordPosDataListConverter {

    /**
     * string -> List<DriveRecordPosData> への変換.
     */
    fun String.convertDriveRecordPosDataList(): List<DriveRecordPosData> {
        val moshi = Moshi.Builder().build()
        // Builds the runtime type List<DriveRecordPosData>, because generic erasure leaves
        // List::class without its element type.
        val type = Types.newParameterizedType(List::class.java, DriveRecordPosData::class.java)
        val adapter = moshi.adapter<List<DriveRecordPosData>>(type)
        // A JSON null gives an empty list rather than null.
        return adapter.fromJson(this) ?: ArrayList()
    }

    /**
     * List<DriveRecordPosData> -> string への変換.
     */
    fun List<DriveRecordPosData>.convertString(): String {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, DriveRecordPosData::class.java)
        val adapter = moshi.adapter<List<DriveRecordPosData>>(type)
        return adapter.toJson(this)
    }
}
