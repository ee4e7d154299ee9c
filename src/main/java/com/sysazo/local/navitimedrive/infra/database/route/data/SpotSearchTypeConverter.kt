/*
 * Room converter that stores SpotSearchType as its id and maps an id back to its constant.
 */
package com.sysazo.local.navitimedrive.infra.database.route.data

import androidx.room.TypeConverter

class SpotSearchTypeConverter {
    @TypeConverter
    fun toSpotSearchType(index: Int): SpotSearchType {
        // first throws NoSuchElementException for an id that no constant has.
        return SpotSearchType.values().first { it.id == index }
    }

    @TypeConverter
    fun fromId(spotSearchType: SpotSearchType): Int {
        return spotSearchType.id
    }
}
