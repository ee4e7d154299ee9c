/*
 * Serializes one DriveRecordPosData to JSON text and parses it back via Moshi, building a new
 * adapter on each call.
 */
package com.sysazo.local.navitimedrive.infra.database.evvoto.converter

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils.currentTimeMillis
import com.squareup.moshi.Moshi

/**
 * [DriveRecordPosData] の型変換ヘルパー.
 */
class DriveRecordPosDataConverter {

    /**
     * string -> DriveRecordPosData への変換.
     */
    fun String.convertDriveRecordPosData(): DriveRecordPosData {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(DriveRecordPosData::class.java)
        // A JSON null yields a new record stamped with the current time, a default Coord and 0.0f,
        // so two parses of the same text can differ.
        return adapter.fromJson(this) ?: DriveRecordPosData(currentTimeMillis(), Coord(), 0.0f)
    }

    /**
     * DriveRecordPosData -> string への変換.
     */
    fun DriveRecordPosData.convertString(): String {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(DriveRecordPosData::class.java)
        return adapter.toJson(this)
    }
}
