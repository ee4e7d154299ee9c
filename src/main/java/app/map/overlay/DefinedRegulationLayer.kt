/*
 * Shows predefined traffic-regulation areas on the map and reports taps on them. setup must run
 * first. It takes the regulation callback from the initializer and routes the engine regulation
 * manager's click listener to it. It then builds a condition limited to a zoom band and two
 * closure categories, hands that condition to the manager, and calls updateRegulationDate(null).
 * Each later updateRegulationDate call makes the condition visible, sets its request date and
 * enables the manager.
 */
package app.map.overlay

import com.sysazo.components.map3.render.manager.definedregulation.NTDefinedRegulationCondition
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.data.map.MapConfig
import com.sysazo.map.MapContext
import com.sysazo.local.navitimedrive.R
import app.config.MapInitializer
import app.marker.CameraInterface
import listeners.RegulationDataListener
import types.RegulationCategory
import types.RegulationKind
import java.util.Date

class DefinedRegulationLayer(mapContext: MapContext) :
    MapOverlay(mapContext), CameraInterface {
    /**
     * Receives tapped regulation data. It stays null when the initializer has no callbacks, and
     * then taps are dropped.
     */
    private var stateHolder: RegulationDataListener? = null

    /** 交通規制情報.  */
    internal var regulationCondition: NTDefinedRegulationCondition? = null
    public override fun setup(mapInitializer: MapInitializer) {
        val callbacks = mapInitializer.callBacks
        if (callbacks != null) {
            stateHolder = callbacks.definedRegulationCallBack
        }
        // The lambda reads stateHolder at tap time. The safe call skips registering the listener
        // when the engine exposes no regulation manager.
        mapContext.getNTMap().core.engine.glContext2.definedRegulationManager
            ?.setOnClickListener { regulationData ->
                stateHolder?.onRegulationDataChanged(regulationData)
            }

        regulationCondition = NTDefinedRegulationCondition(
            mapContext,
            // 規制種別ごとのアイコンをセットします.
            mapOf(RegulationKind.CLOSED to R.drawable.map_traffic_regulation_closed)
        ).apply {
            setZoomRange(NTZoomRange(minZoom, maxZoom))
            setRequestRegulationCategoryList(
                listOf(
                        RegulationCategory.WINTER_CLOSED,
                        RegulationCategory.DISASTER_CLOSED))
        }

        mapContext.getNTMap().core.engine.glContext2.definedRegulationManager?.setCondition(
            regulationCondition)

        updateRegulationDate(null);
    }
    /**
     * 規制日時を更新.
     *
     * @param requestDate  交通規制情報の更新日時
     */
    fun updateRegulationDate(requestDate: Date?) {
        // Copied to a local so the nullable property can be smart-cast. Before setup it is null,
        // and only the manager gets enabled.
        val regulationCondition = regulationCondition
        if (regulationCondition != null) {
            regulationCondition.setVisible(true)
            regulationCondition.setRequestDate(requestDate)
        }

        mapContext.getNTMap().core.engine.glContext2.definedRegulationManager
            ?.setEnabled(true)


    }
    /**
     * minZoom is the fifth entry of the zoom table. Together with the maximum level it bounds the
     * band passed to setZoomRange.
     */
    companion object {
        // ズームの設定.
        private val minZoom: Float = MapConfig.ZOOM_TABLE[4]
        private val maxZoom = MapConfig.ZOOM_MAX_LEVEL
    }
}
