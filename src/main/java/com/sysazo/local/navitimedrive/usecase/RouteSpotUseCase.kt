/*
 * Turns the stored route spots into the editable list of start, via, inserter and goal entries,
 * and writes edits back to the repository. Reads go through repository.routeSpots(). Writes
 * convert each entry with RouteSearchSpot.convert, using the entry's list position as its index,
 * so list order decides stored order. insertVia and updateGoal read the current spots first and
 * then make a second repository call inside Completable.create, passing a failure from either step
 * to the emitter. Most operations run on the computation scheduler, while isMaxLimitInterSection
 * and getRouteResultLocationList use io, and isMaxLimitInterSection and updateGoal deliver results
 * on the Android main thread.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.RouteSpotRepository
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSearchSpot
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSearchSpotType
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotGoal
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotInserter
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotStart
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotVia
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import io.reactivex.Completable
import io.reactivex.Single
import app.util3.dispose
import app.util3.error

/**
 * 経由地の色々
 */
class RouteSpotUseCase(
        private val repository: RouteSpotRepository
) {

    /**
     * 現在ルートで設定されている経由地リスト
     */
    fun routeSpotList(): Single<List<RouteSearchSpotType>> {
        // An empty stored list yields the default three-entry layout: a start at the current
        // location, an inserter slot and an empty goal.
        return repository.routeSpots()
                .map<List<RouteSearchSpotType>> { list ->
                    if (list.isEmpty()) {
                        // 未設定なら初期状態
                        mutableListOf<RouteSearchSpotType>(
                                RouteSpotStart(t = SpotSearchType.CURRENT),
                                RouteSpotInserter(),
                                RouteSpotGoal()
                        )
                    } else {
                        // Position decides the role: stored [A, B, C, D] becomes start A, via 0 B,
                        // via 1 C and goal D, so via numbering starts at 0 after the start.
                        val spots = list.mapIndexed { index, spot ->
                            val type: RouteSearchSpotType = when (index) {
                                // The index-0 branch is checked first, so a one-element stored
                                // list becomes only a start, with no goal entry.
                                0 -> RouteSpotStart(spot.convert(), spot.spotSearchType)
                                list.size - 1 -> RouteSpotGoal(spot.convert(), spot.spotSearchType)
                                else -> RouteSpotVia(index - 1, spot.convert())
                            }
                            // The search type is also set on via entries, whose constructor is not
                            // given it.
                            type.searchType = spot.spotSearchType
                            type
                        }.toMutableList()
                        // 名前のない経由地は除く
                        spots.removeAll(spots.filter { it is RouteSpotVia && it.spot?.name.isNullOrEmpty() })
                        // A filtered list shorter than 7, that is a start, a goal and at most four
                        // entries between them, gets one extra slot just before the goal, so the
                        // goal stays last.
                        if (spots.size < 7) {
                            // 最大数未満なら目的地の前に追加枠を入れる
                            if (spots.firstOrNull { it is RouteSpotVia } == null) {
                                // When no via entries remain, the extra slot is an inserter rather
                                // than a numbered via.
                                spots.add(spots.size - 1, RouteSpotInserter())
                            } else {
                                // The argument is evaluated before add runs, so for start, via 0,
                                // goal (lastIndex 2) the new entry is RouteSpotVia(1), giving
                                // start, via 0, via 1, goal; the new via carries no spot.
                                spots.add(spots.size - 1, RouteSpotVia(spots.lastIndex - 1))
                            }
                        }
                        spots
                    }
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
    }

    /**
     * 経由地の変更
     */
    fun save(list: List<RouteSearchSpotType>): Completable {
        // Inserter slots are removed before indexing, so the saved entries get contiguous indices
        // 0..n-1 in list order.
        return list.filterNot { it is RouteSpotInserter }
                .mapIndexed { index, type ->
                    RouteSearchSpot.convert(type, index)
                }
                .let {
                    repository.save(it)
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
    }

    /**
     * RouteResultItemのリスト(ナビ中の経路とか)を設定
     */
    fun saveLocationList(list: List<RouteResultLocation>): Completable {
        // Each location's position in the given list becomes its stored index, and its fields are
        // copied one to one.
        return list.mapIndexed { index, location ->
            RouteSearchSpot.convert(
                    name = location.name,
                    lat = location.latMillSec,
                    lon = location.lonMillSec,
                    roadCategory = location.roadCategory,
                    code = location.code,
                    searchType = location.type,
                    index = index,
                    nodeId = location.nodeId,
                    intersectionId = location.intersectionId,
                    isExcludeTunnel = location.isExcludeTunnel
            )
        }
            .let { repository.save(it) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
    }

    /**
     * 経由地の更新
     */
    fun update(index: Int, routeSearchSpot: RouteSearchSpotType): Completable {
        // The index comes from the caller and is not checked against the stored list.
        return repository.update(RouteSearchSpot.convert(routeSearchSpot, index)).subscribeOn(io.reactivex.schedulers.Schedulers.computation())
    }

    /**
     * 既存の経由地に追加
     */
    fun insertVia(spot: Spot): Completable {
        // The limit counts the raw stored list, before empty-named vias are filtered out as in
        // routeSpotList, so 7 or more stored spots means nothing is inserted.
        return Completable.create { emitter ->
            repository.routeSpots().subscribe(
                    { list ->
                        if (list.size < 7) {
                            // 最大数以下なら
                            repository.insertVia(RouteSearchSpot(1, spot.coord.lat, spot.coord.lon, spot.name, SpotSearchType.NORMAL, spot.roadCategory(), nodeId = spot.nodeId, intersectionId = spot.intersectionId, isExcludeTunnel = if (spot.isExcludeTunnel) 1 else 0))
                                    .subscribe({
                                        // Both the success path and the full-list path end with
                                        // the emitter's imported dispose extension, not with an
                                        // error.
                                        emitter.dispose()
                                    }, {
                                        emitter.error(it)
                                    })
                        } else {
                            // 超えてるのに再度呼ばれたときはdispose
                            emitter.dispose()
                        }
                    }, {
                // A failed read of the current spots is passed to the emitter, and no insert is
                // attempted.
                emitter.error(it)
            })
        }
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())

    }

    /**
     * 既存経由地の入れ替え
     */
    fun insertVia(spot: Spot, index: Int? = null): Completable {
        // With an index, the removal must finish before the insert starts, so the limit check
        // inside insertVia sees the count without the removed via. A null index falls through to a
        // plain insert.
        return index?.let {
            Completable.create { emitter ->
                removeVia(index)
                        .subscribe({
                            // This resolves to the single-argument overload, which carries out the
                            // limit check.
                            insertVia(spot)
                                    .subscribe({
                                        emitter.dispose()
                                    }, {
                                        emitter.error(it)
                                    })
                        }, {
                            emitter.error(it)
                        })
            }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
        } ?: insertVia(spot).subscribeOn(io.reactivex.schedulers.Schedulers.computation())
    }

    /**
     * 経由地を削除
     */
    fun removeVia(index: Int): Completable {
        return repository
                .removeVia(index)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
    }

    /**
     * 出発地更新
     */
    fun updateSpotStart() = repository
            .updateSpotStart()
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())

    /**
     * 目的地の変更
     */
    fun updateGoal(spot: Spot): Completable {
        // An empty store saves a current-location start plus the goal; otherwise the last stored
        // entry is overwritten, so 3 stored spots lead to update(2, goal). No outer scheduler is
        // set, since the inner read sets its own and results come back on the main thread.
        return Completable.create { emitter ->
            repository.routeSpots()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                    { list ->
                        (if (list.isEmpty()) save(listOf<RouteSearchSpotType>(RouteSpotStart(t = SpotSearchType.CURRENT), RouteSpotGoal(s = spot))) else update(list.size - 1, RouteSpotGoal(s = spot)))
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(
                                        {
                                            // Reached only after the save or update has succeeded.
                                            emitter.dispose()
                                        }, {
                                    emitter.error(it)
                                })
                    }, {
                emitter.error(it)
            }
            )

        }
    }

    /**
     * 交差点の地点が最大数に達しているか
     */
    fun isMaxLimitInterSection(): Single<Boolean> {
        // Counts the stored spots whose intersectionId is non-empty, so two such spots already
        // return true with the limit of 2.
        return repository
                .routeSpots()
                .map { list ->
                    list.filter { !it.intersectionId.isNullOrEmpty() }.size >= MAX_INTERSECTION_SPOT_COUNT
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * 経由地をRouteResultLocationのリストに変換
     */
    fun getRouteResultLocationList(): Single<List<RouteResultLocation>> {
        return repository
                .routeSpots()
                .map { list ->
                    list
                            .map {
                                // A missing name becomes an empty string and missing coordinates
                                // become 0. The integer tunnel flag maps to true only when it is
                                // 1, matching the 1/0 value insertVia stores.
                                RouteResultLocation(
                                        it.name ?: "",
                                        it.lat ?: 0,
                                        it.lon ?: 0,
                                        it.roadCategory,
                                        it.code,
                                        it.spotSearchType,
                                        it.nodeId,
                                        it.intersectionId,
                                        it.isExcludeTunnel == 1
                                )
                            }
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    /**
     * Each helper below only passes the value to the given function and returns nothing; none of
     * them is called from the methods of this class.
     */
    companion object {
        /** Hands the value to the callback of insertVia (its error). */
        @JvmStatic
        fun <T> invokeInsertViaError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /** Hands the value to the callback of updateGoal. */
        @JvmStatic
        fun <T> acceptInvoke(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeInsertViaNext(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeFromMultiDispatchConsumer(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * This is the only helper that returns the function's result.
         */
        @JvmStatic
        fun <T, R> invokeMapper(mapper: (T) -> R, value: T): R = mapper(value)

        @JvmStatic
        fun <T> invokeInsertViaComplete(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeInsertViaConsumer(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeUpdateGoalComplete(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeUpdateGoalConsumer(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * 最大数
         */
        private const val MAX_VIA_COUNT = 5
        /**
         * 交差点じゃあ最大数
         */
        private const val MAX_INTERSECTION_SPOT_COUNT = 2
    }
}
