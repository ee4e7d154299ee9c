/*
 * Turns a Coord into JSON text and back through Moshi member extensions, building a new adapter on
 * every call.
 */
package com.sysazo.local.navitimedrive.infra.database.evvoto.converter

import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.Moshi

/**
 * [Coord] の型変換ヘルパー.
 */
class CoordConverter {

    /**
     * string -> Coord への変換.
     */
    fun String.convertCoord(): Coord {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(Coord::class.java)
        // A JSON null gives a default Coord; malformed text throws.
        return adapter.fromJson(this) ?: Coord()
    }

    /**
     * Coord -> string への変換.
     */
    fun Coord.convertString(): String {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(Coord::class.java)
        return adapter.toJson(this)
    }
}
