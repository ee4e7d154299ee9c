/*
 * Builds the car map's spot layers once, at construction. The init block turns icon preferences
 * into a tag set and a lettering style, then installs both on the map engine as the lettering
 * condition. When home display is on or folders are chosen, it fetches the user's saved data on a
 * new thread. On the main thread, MyDataResultHandler places the home, office and folder-spot
 * markers, using addSpotMarker for the folder spots. The placed markers stay in the fields, and
 * the subscription is kept in disposables.
 */
package app.auto.map

import android.view.LayoutInflater
import androidx.car.app.CarContext
import map.callout.HomeMarker
import map.callout.LanraZoNameCallout
import map.callout.OfficeMarker
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringCondition
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.MyFolderColor
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.setting.MapSpot
import com.sysazo.local.navitimedrive.data.setting.MapSpotGroup
import com.sysazo.local.navitimedrive.data.setting.MapSpotTop
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataResult
import app.map.control.MapController
import app.map.marker.Marker
import app.map.overlay.MapSpotLetteringStyleMapper
import app.pref.MapIconSettings
import app.pref.MapSettings
import app.map.types.MarkerOverlap
import app.util3.toGeoLocation

class MapSpotLayers(
    val carContext: CarContext,
    val ntMap: MapController,
    mapSettingPref: MapSettings,
    mapIconSettingPref: MapIconSettings,
    lanraZoRepository: LanraZoHistoryRepository,
) {
    /** 購読をまとめて保持 */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    /** 地図スポットの文字表示条件 */
    val condition: NTMapSpotLetteringCondition

    /** 自宅マーカ */
    val homeMarker = HomeMarker(carContext)

    /** 勤務地マーカ */
    val officeMarker = OfficeMarker(carContext)

    /** 車庫マーカ (shown and hidden with the other spot markers; nothing here places it yet) */
    val garageMarker = Marker(carContext)

    /** スポット名マーカ */
    val spotMarkers = ArrayList<LanraZoNameCallout>()

    init {
        /* マーカープロバイダ */
        val markerProvider: MapSpotLetteringStyleMapper
        val markerTags: Set<String>
        run {
            // Every MapSpotTop entry is a candidate, but group details join only for groups whose
            // icon is visible. The whole list is then filtered again spot by spot, so a top-level
            // spot whose own icon is hidden is also dropped.
            val enableSpots =
                ArrayList<MapSpot>().apply {
                    addAll(MapSpotTop.entries.toTypedArray())
                    addAll(
                        MapSpotGroup.values()
                            .mapNotNull { if (mapIconSettingPref.isSpotGroupIconVisible(it)) it else null }
                            .flatMap { it.details },
                    )
                }.mapNotNull { if (mapIconSettingPref.isSpotIconVisible(it)) it else null }

            val tags = enableSpots.flatMap { it.tags }
            // Spots can share tags, and the set keeps each tag once: spots tagged [a, b] and [b]
            // give {a, b}.
            markerTags = tags.toSet()

            val inflater = LayoutInflater.from(carContext)
            // 寸法を参照するのみで値は使用しない
            carContext.resources.getDimension(R.dimen.map_spot_gas_price_icon_offset)
            // The mapper reads the gas price type and spot size only once, here, so preference
            // changes made afterwards do not reach it.
            markerProvider = MapSpotLetteringStyleMapper(inflater).apply {
                this.gasPriceType = mapSettingPref.getGasPriceType()
                this.spotSize = mapSettingPref.getSpotSize()
                this.enabled = true
            }
        }

        /* マーカー */
        condition = NTMapSpotLetteringCondition(
            markerTags,
            "navitimedrive",
            markerProvider,
        ).apply {
            setCullingType(MarkerOverlap.NONE)
        }
        // The safe call skips installation when the engine has no lettering manager; the condition
        // is still kept in the field.
        ntMap.core.engine.glContext2.getMapSpotLetteringManager()?.setCondition(condition)

        val lanraZoFolderIds =
            when (mapSettingPref.isLanraZoVisible) {
                true -> mapSettingPref.getLanraZoFolderIds()
                else -> listOf()
            }

        /* 指定したフォルダのマイスポット及び自宅・勤務地を表示 */
        if (mapSettingPref.isMyHomeVisible || lanraZoFolderIds.isNotEmpty()) {
            // The fetch runs on a fresh thread and results arrive on the main thread, where
            // markers are added. Errors go to MultiTargetConsumer index 0, which hands them
            // straight to ThrowableIgnorer, so a failed fetch places no markers and shows nothing.
            // Disposing disposables stops delivery.
            disposables.add(
                lanraZoRepository.getMyData()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        GeneralTargetConsumer(
                            MyDataResultHandler(mapSettingPref, lanraZoFolderIds, this@MapSpotLayers) as (Any?) -> Unit,
                            0,
                        ),
                        MultiTargetConsumer(ThrowableIgnorer.instance as (Any?) -> Unit, 0),
                    ),
            )
        }
    }

    /**
     * Home and office markers are placed only when home display is on and the result has a
     * coordinate for them. Saved spots are then placed folder by folder, for each chosen folder.
     */
    class MyDataResultHandler(
        private val mapSettingPref: MapSettings,
        private val folderIds: List<String>,
        private val layers: MapSpotLayers,
    ) : Function1<MyDataResult, Unit> {

        override fun invoke(result: MyDataResult) {
            if (mapSettingPref.isMyHomeVisible) {
                // 自宅を表示
                result.myHome?.coord()?.let { home ->
                    val location = home.toGeoLocation()
                    layers.homeMarker.setVisible(true)
                    layers.homeMarker.setLocation(location)
                    layers.homeMarker.setScale(mapSettingPref.getSpotSize().scale)
                    layers.ntMap.addMarker(layers.homeMarker)
                }
                // 勤務地を表示
                result.myOffice?.coord()?.let { office ->
                    val location = office.toGeoLocation()
                    layers.officeMarker.setVisible(true)
                    layers.officeMarker.setLocation(location)
                    layers.officeMarker.setScale(mapSettingPref.getSpotSize().scale)
                    layers.ntMap.addMarker(layers.officeMarker)
                }
            }

            // The outer loop runs over folder ids, so each spot is checked once per id, and a
            // repeated id adds the same spot twice.
            folderIds.forEach { folderId ->
                result.lanraZoList?.forEach { spot ->
                    if (spot.folderId == folderId) {
                        // フォルダー一覧があれば、一致するフォルダーの色を反映して追加
                        val folderList = result.myFolderList
                        // With a non-empty folder list, a spot whose folder is missing from that
                        // list gets no marker. With a null or empty list, every matching spot is
                        // added with no colour.
                        if (folderList != null && folderList.isNotEmpty()) {
                            folderList.firstOrNull { it.folderId == spot.folderId }?.let {
                                layers.addSpotMarker(
                                    spot = spot,
                                    scale = mapSettingPref.getSpotSize().scale,
                                    color = MyFolderColor.findByDispIconName(it.dispIcon ?: ""),
                                )
                            }
                            // This returns from the inner lambda only, so the loop moves on to the
                            // next spot, not the next folder.
                            return@forEach
                        }
                        // そのまま追加
                        layers.addSpotMarker(spot, mapSettingPref.getSpotSize().scale, null)
                    }
                }
            }
        }
    }

    /** マイスポットマーカーを追加 */
    fun addSpotMarker(spot: LanraZo, scale: Float, color: MyFolderColor?) {
        // Spots without a key are skipped. A missing coordinate becomes 0, so a spot with neither
        // latitude nor longitude lands at 0, 0.
        val spotKey = spot.key ?: return
        // Each marker is added to the map and also kept in spotMarkers, so the list matches the
        // spot markers this class placed.
        spotMarkers.add(
            LanraZoNameCallout(
                context = carContext,
                key = spotKey,
                name = spot.name ?: "",
                location = NTGeoLocation(spot.lat ?: 0, spot.lon ?: 0),
                label = null,
                subtitle = spot.address,
                description = null,
                note = spot.note,
                folderName = null,
                groupName = null,
                folderColor = color,
            ).apply { setScale(scale) }
                .also { ntMap.addMarker(it) },
        )
    }

    /**
     * Returns Unit for every throwable it is given. Used as an error consumer, it makes failures
     * end quietly, and the one shared instance serves every caller.
     */
    class ThrowableIgnorer : Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) = Unit

        companion object {
            // インスタンスを１つ生成して使い回す
            val instance = ThrowableIgnorer()
        }
    }
}
