/*
 * Persists the ordered list of route spots through the DAO returned by db.routeSpot(). Each method
 * wraps its DAO calls in Completable.create or Single.create, so the database work runs only on
 * subscription, on whichever thread subscribes. Via edits read the full list, rebuild it with new
 * index values, and replace the stored rows with deleteAll followed by insertAll.
 */
package com.sysazo.local.navitimedrive.infra

import app.util3.dispose as completeSafety
import app.util3.success as successSafety
import com.sysazo.local.navitimedrive.infra.database.route.RouteSpotDatabase
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSearchSpot
import io.reactivex.Completable
import io.reactivex.Single

/**
 * 経由スポットに対しての処理に対するリポジトリクラス.
 */
class RouteSpotRepository(private val db: RouteSpotDatabase) {

    /**
     * Deleting first means no row from an earlier list survives, and each spot keeps the index the
     * caller set.
     */
    fun save(searchSpotList: List<RouteSearchSpot>): Completable {
        return Completable.create {
            db.routeSpot().run {
                deleteAll()
                insertAll(searchSpotList)
            }
            it.completeSafety()
        }
    }

    fun updateSpotStart(): Completable {
        return Completable.create {
            db.routeSpot().updateSpotStart()
            it.completeSafety()
        }
    }

    fun update(routeSearchSpot: RouteSearchSpot): Completable {
        return Completable.create {
            db.routeSpot().update(routeSearchSpot)
            it.completeSafety()
        }
    }

    fun routeSpots(): Single<List<RouteSearchSpot>> {
        return Single.create { it.successSafety(db.routeSpot().getAll()) }
    }

    /**
     * Keeps the first stored spot in place, copies each later one with a new index, and then puts
     * via at list position 1. At least one spot must be stored, because with none add(1, via)
     * throws IndexOutOfBoundsException, which Completable.create reports as an error.
     */
    fun insertVia(via: RouteSearchSpot): Completable {
        return Completable.create {
            db.routeSpot().run {

                val allSpots = mutableListOf<RouteSearchSpot>()
                getAll().forEachIndexed { index, routeSearchSpot ->
                    when (index) {
                        0 -> allSpots.add(routeSearchSpot)
                        allSpots.size - 1 -> {
                            allSpots.add(createReIndexSpot(index = allSpots.size, spot = routeSearchSpot))
                        }
                        else -> {
                            allSpots.add(createReIndexSpot(index = routeSearchSpot.index + 1, spot = routeSearchSpot))
                        }
                    }
                }
                
                allSpots.add(1, via)
                deleteAll()
                insertAll(allSpots)
                (it as io.reactivex.CompletableEmitter).onComplete()
            }
        }
    }

    fun removeVia(index: Int): Completable {
        return Completable.create {

            // The offset of one means the first entry is never removed; removeVia(1) on four spots
            // drops position 2 and rewrites position 3 with index 2, and an index at or past the
            // end drops nothing.
            val removeIndex = index + 1

            db.routeSpot().run {
                val allSpots = mutableListOf<RouteSearchSpot>()
                getAll().forEachIndexed { i, routeSearchSpot ->
                    when {
                        i < removeIndex -> allSpots.add(routeSearchSpot)
                        i > removeIndex -> {
                            allSpots.add(createReIndexSpot(index = i - 1, spot = routeSearchSpot))
                        }
                    }
                }
                deleteAll()
                insertAll(allSpots)
                (it as io.reactivex.CompletableEmitter).onComplete()
            }
        }
    }

    /**
     * Any constructor parameter not passed here takes its default.
     */
    private fun createReIndexSpot(index: Int, spot: RouteSearchSpot): RouteSearchSpot {
        return RouteSearchSpot(
            index = index,
            lat = spot.lat,
            lon = spot.lon,
            name = spot.name,
            spotSearchType = spot.spotSearchType,
            roadCategory = spot.roadCategory,
            nodeId = spot.nodeId,
            intersectionId = spot.intersectionId,
            isExcludeTunnel = spot.isExcludeTunnel,
        )
    }
}
