/*
 * Room access to route_search_spot: bulk insert, delete all, read all, a search-type update by
 * index, and a primary-key update.
 */
package com.sysazo.local.navitimedrive.infra.database.route

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSearchSpot
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType

@Dao
interface RouteSpotDao {
    /**
     * Room's default abort strategy applies, so a duplicate index fails the insert.
     */
    @Insert
    fun insertAll(spot: List<RouteSearchSpot>)

    @Query("DELETE FROM route_search_spot")
    fun deleteAll()

    @Query("SELECT * FROM route_search_spot")
    fun getAll(): List<RouteSearchSpot>

    /**
     * With both defaults, the row whose index equals CURRENT's id gets NORMAL's id.
     */
    @Query("UPDATE route_search_spot SET spot_search_type = :searchTypeId WHERE `index` = :startSpotId")
    fun updateSpotStart(startSpotId: Int = SpotSearchType.CURRENT.id, searchTypeId: Int = SpotSearchType.NORMAL.id)

    @Update()
    fun update(spot: RouteSearchSpot)
}
