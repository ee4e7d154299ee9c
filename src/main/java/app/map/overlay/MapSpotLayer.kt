package app.map.overlay

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.sysazo.local.navitimedrive.R
import app.config.MapInitializer
import app.map.types.MarkerOverlap
import app.marker.MarkerInterface
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringCondition
import com.sysazo.local.navitimedrive.data.setting.MapSpot
import com.sysazo.local.navitimedrive.data.setting.MapSpotParking
import com.sysazo.local.navitimedrive.data.setting.MapSpotSize
import com.sysazo.local.navitimedrive.data.setting.MapGasPrice
import com.sysazo.map.MapContext

/**
 * 地点管理マーカレイヤ
 */
class MapSpotLayer(mapContext: MapContext) : MapOverlay(mapContext),
    MarkerInterface {

    /** マーカスタイルマッパー */
    private val styles: MapSpotLetteringStyleMapper

    /**
     * Stays null until applyCondition finds a shown tag, so setVisible does nothing before then.
     */
    private var condition: NTMapSpotLetteringCondition? = null

    /** 地点のタグ一覧 */
    internal var atlasTags = linkedSetOf<String>()

    /** 除外対象のタグ */
    private var excludedTags = linkedSetOf<String>()

    /** 表のみ非表示対象のタグ */
    private var hiddenTags = linkedSetOf<String>()

    /** 保留しておくタグ */
    internal var pendingTags = linkedSetOf<String>()

    init {
        val inflater = LayoutInflater.from(mapContext)
        mapContext.resources.getDimension(R.dimen.map_spot_gas_price_icon_offset)
        styles = MapSpotLetteringStyleMapper(inflater)
        ContextCompat.getDrawable(mapContext, MapSpotParking.OTHER_PARKING.iconId)?.minimumWidth
    }

    /**
     * 地点のタグ一覧を設定する
     */
    override fun setup(mapInitializer: MapInitializer) {
        // Cleared first so a repeated setup replaces the tags; the linked set keeps first-seen
        // order and drops tags repeated across spots.
        atlasTags.clear()
        atlasTags.addAll(
            mapInitializer
                .settingInitializer
                .guidanceSettings
                .items
                .flatMap { it.tags }
        )

        // Re-read on every setup, so later style lookups use the new style, size and real-time
        // flag.
        styles.gasPriceType = mapInitializer.settingInitializer.guidanceSettings.gasPriceType
        styles.spotSize = mapInitializer.settingInitializer.guidanceSettings.spotSize
        styles.enabled = mapInitializer.settingInitializer.guidanceSettings.enabled
    }

    fun removeSpot(mapSpot: MapSpot) {
        // The set holds no counts, so a tag this spot shares with another spot is removed for
        // both.
        atlasTags.removeAll(mapSpot.tags)
        applyCondition()
    }

    /** Hides the icons of [mapSpot]; its tags stay among the spot tags, so [showSpot] brings them back. */
    fun hideSpot(mapSpot: MapSpot) {
        hiddenTags.addAll(mapSpot.tags)
        applyCondition()
    }

    /** Shows the icons of [mapSpot] again that [hideSpot] hid. */
    fun showSpot(mapSpot: MapSpot) {
        hiddenTags.removeAll(mapSpot.tags)
        applyCondition()
    }

    /**
     * Shown tags are all tags minus excluded and hidden ones, e.g. {a, b, c} minus {b} minus {c}
     * gives {a}.
     */
    internal fun applyCondition() {
        atlasTags
            .filterNot {
                it in excludedTags
            }
            .filterNot {
                it in hiddenTags
            }
            .toSet()
            .let {
                // An empty result only hides the current condition and keeps it; no empty
                // condition is pushed.
                if (it.isEmpty()) {
                    setVisible(false)
                } else {
                    condition = NTMapSpotLetteringCondition(
                        it,
                        "navitimedrive",
                        styles
                    )
                        .apply {
                            setCullingType(MarkerOverlap.NONE)
                        }

                    // With no lettering manager the new condition is stored but never applied.
                    mapContext
                        .getNTMap()
                        .core
                        .engine
                        .glContext2
                        .getMapSpotLetteringManager()
                        ?.setCondition(condition)
                }
            }
    }

    /**
     * Reapplies the current tag filter on stop.
     */
    override fun onStop() {
        applyCondition()
    }

    fun setVisible(visible: Boolean) {
        condition?.setVisible(visible)
    }

    /** Sizes the spot icons; the shown spots are drawn again in the new size. */
    fun setSpotSize(size: MapSpotSize) {
        styles.spotSize = size
        applyCondition()
    }

    /** Shows the gas prices of [type] on the gas station icons; the shown spots are drawn again. */
    fun setGasPriceType(type: MapGasPrice) {
        styles.gasPriceType = type
        applyCondition()
    }

    /**
     * Applies the spot tags again. With [restoreHeld], the tags held in pendingTags (MapState
     * holds them before the gas price map replaces the spots) become the spot tags first and the
     * held set is emptied; an empty held set leaves the spot tags as they are.
     */
    fun applyTags(restoreHeld: Boolean) {
        if (restoreHeld && pendingTags.isNotEmpty()) {
            atlasTags = linkedSetOf<String>().apply { addAll(pendingTags) }
            pendingTags.clear()
        }
        applyCondition()
    }

    companion object
}
