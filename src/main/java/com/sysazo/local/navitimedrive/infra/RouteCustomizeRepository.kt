/*
 * Caches route-customization data: metadata as a string in preferences, and the IC list and road
 * shapes in a local database, with the API used only when the database holds none. Each Single
 * reads the local store first. On a miss it subscribes to the API, moves to the io scheduler,
 * writes the result to the database and then emits it. Road shapes arrive as a zip, and the first
 * line of each entry is a JSON object whose first feature's properties name the road. The clear
 * methods empty a store so that the next read fetches again.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.route.customize.CustomMetaData
import com.sysazo.local.navitimedrive.data.route.customize.IC
import com.sysazo.local.navitimedrive.data.route.customize.RoadProperty
import com.sysazo.local.navitimedrive.data.route.customize.RoadShape
import com.sysazo.local.navitimedrive.infra.database.customize.RouteCustomizeDatabase
import com.sysazo.local.navitimedrive.infra.database.customize.data.ICEntity
import com.sysazo.local.navitimedrive.infra.database.customize.data.RoadShapeEntity
import com.sysazo.local.navitimedrive.infra.net.api.RouteCustomizeApi
import app.pref.ContextHolder
import java.util.zip.ZipInputStream
import com.google.gson.JsonObject
import com.google.gson.JsonArray
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.util3.error
import app.util3.getString
import app.util3.putString
import app.util3.removePreference
import app.util3.success

class RouteCustomizeRepository(
    private val api: RouteCustomizeApi,
    private val database: RouteCustomizeDatabase,
    private val pref: ContextHolder
) {
    companion object {
        /** What [getICList]'s Single does, for a caller holding its own emitter: the IC list goes to [emitter]. */
        @JvmStatic
        fun subscribeIcList(repository: RouteCustomizeRepository, emitter: io.reactivex.SingleEmitter<Any?>) {
            repository.getICList().subscribe(emitter::onSuccess, emitter::onError)
        }

        /** What [savedMetaData]'s Single does, for a caller holding its own emitter: the saved metadata goes to [emitter]. */
        @JvmStatic
        fun subscribeRouteCustomize(repository: RouteCustomizeRepository, emitter: io.reactivex.SingleEmitter<Any?>) {
            repository.savedMetaData.subscribe(emitter::onSuccess, emitter::onError)
        }

        /**
         * Each of the four helpers from here down calls callback with value and discards what it
         * returns; only their names differ.
         */
        @JvmStatic
        fun <T> invokeIcListHandler(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeIcListConsumer(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> relayToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * After this the IC table is empty, so the next getICList subscription asks the API again.
     */
    fun clearICList() {
        database.ic().deleteAll()
    }

    /**
     * A getter, so each access builds a new Single that reads the preference when subscribed,
     * seeing any later updateMeta or clearMetaData.
     */
    val savedMetaData: Single<CustomMetaData>
        get() = Single.create { result ->
            val metaStr = pref.context.getString("ROUTE_CUSTOMIZE_V7", "ROUTE_CUSTOMIZE_META", "")
            result.success(CustomMetaData.createFromJson(metaStr))
        }

    /**
     * Nothing is stored here; the caller must pass the result to updateMeta for savedMetaData to
     * return it.
     */
    val latestMetaData: Single<CustomMetaData>
        get() = api.getMetaData()

    /**
     * The database read runs inside create, on whichever thread subscribes.
     */
    fun getICList(): Single<List<IC>> = Single.create { result ->
        val localICList: List<IC> = database.ic().getAll().map { entity -> entity.convert() }
        if (localICList.isNotEmpty()) {
            result.success(localICList)
        } else {
            // An empty but non-null API list stores nothing and still succeeds, so the next call
            // requests it again.
            // The answer comes on the main thread, where the database can't be written: it is stored on a worker.
            api.getICList().observeOn(Schedulers.io()).subscribe({ list ->
                if (list != null) {
                    database.ic().insert(list.map { ICEntity.convert(it) })
                    result.success(list)
                } else {
                    // A null API list fails the Single and stores nothing.
                    result.error(Throwable("IC list is empty"))
                }
            }, { error ->
                if (!result.isDisposed) {
                    result.error(error)
                }
            })
        }
    }

    /**
     * Written under the same file and key that savedMetaData reads, so the round trip relies on
     * toString producing text that createFromJson accepts.
     */
    fun updateMeta(meta: CustomMetaData) {
        pref.context.putString("ROUTE_CUSTOMIZE_V7", "ROUTE_CUSTOMIZE_META", meta.toString())
    }

    val routeShapeList: Single<List<RoadShape>>
        get() = Single.create { result ->
            val localRoadShapeList: List<RoadShape> = database.roadShape().getAll().map {
                // Rebuilt from the same three fields and raw line that the API path stores.
                RoadShape(RoadProperty(it.roadId, it.name, it.shortName), it.json)
            }
            if (localRoadShapeList.isNotEmpty()) {
                result.success(localRoadShapeList)
            } else {
                api.getRouteShapeList().observeOn(Schedulers.io()).subscribe({
                    // zip内の各エントリの先頭行を読み込む
                    val lines = it.byteStream()?.let { stream ->
                        mutableListOf<String>().apply {
                            // The use block closes the zip, and with it the response stream, once
                            // every entry has been read.
                            ZipInputStream(stream).use { zip ->
                                var next = zip.nextEntry
                                try {
                                    while (next != null) {
                                        // Keeps only the first line of each entry; an entry with
                                        // no lines adds nothing, and nextEntry skips the rest of
                                        // the entry.
                                        zip.bufferedReader().readLine()?.let {
                                            add(it)
                                        }
                                        next = zip.nextEntry
                                    }
                                } catch (e: OutOfMemoryError) {
                                    // メモリ不足時は読み込んだ行を破棄する
                                    clear()
                                } finally {
                                    // Runs after the loop or after an out-of-memory error, before
                                    // the zip itself is closed.
                                    zip.closeEntry()
                                }
                            }
                        }
                    } ?: emptyList()
                    // For example, three entries where one is empty and one has a first feature
                    // with no properties yield one RoadShape. The whole line is kept as its json.
                    val parsedHeaderLines = lines.mapNotNull { line ->
                        (Gson().fromJson(line, JsonObject::class.java).get("features") as JsonArray).first()
                            .asJsonObject.get("properties")?.let {
                                Pair(Gson().fromJson<RoadProperty>(it, RoadProperty::class.java), line)
                            }
                    }

                    // db保存
                    database.roadShape().insert(parsedHeaderLines.map {
                        // Each row keeps the road's id and names next to the full line.
                        RoadShapeEntity(it.first.roadId, it.first.roadName, it.first.shortName, it.second)
                    })

                    // 返却値
                    result.success(parsedHeaderLines.map {
                        RoadShape(
                            property = it.first,
                            json = it.second
                        )
                    })
                }, {
                    if (!result.isDisposed) {
                        result.error(it)
                    }
                })
            }
        }

    // 保存されている情報をクリアする
    fun clearMetaData() {
        // Once the key is removed, savedMetaData receives the empty default.
        pref.context.removePreference("ROUTE_CUSTOMIZE_V7", "ROUTE_CUSTOMIZE_META")
    }

    /**
     * The next routeShapeList access downloads and stores the zip again.
     */
    fun clearRouteShapeList() {
        database.roadShape().deleteAll()
    }
}
