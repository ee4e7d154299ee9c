/*
 * Turns a defined-regulation payload into a DefinedRegulationItem and hands it to the map state's
 * event handler. Null data is ignored. Otherwise the category name and the start and end text,
 * both taken from the one dateSpan, go to onClickDefinedRegulation.
 */
package app.map2

import com.sysazo.components.map3.render.manager.definedregulation.NTDefinedRegulationData
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import listeners.RegulationDataListener

class DefinedRegulationListener(val drive: MapStateController) : RegulationDataListener {
    override fun onRegulationDataChanged(data: NTDefinedRegulationData?) {
        if (data != null) {
            val handler: OnMapEventHandler = drive.mapEventListener
            val categoryName = data.regulationCategoryName
            val startSpan = data.dateSpan
            // Date and time are joined when both exist, otherwise whichever is present is used.
            val start = if (startSpan.startDate != null && startSpan.startTime != null) {
                startSpan.startDate + " " + startSpan.startTime
            } else {
                startSpan.startDate ?: startSpan.startTime
            }
            val endSpan = data.dateSpan
            // End text follows the same rule as start, so a span with only an end time yields that
            // time alone, and a span with no end date or time yields null.
            val end = if (endSpan.endDate != null && endSpan.endTime != null) {
                endSpan.endDate + " " + endSpan.endTime
            } else {
                endSpan.endDate ?: endSpan.endTime
            }
            handler.onClickDefinedRegulation(DefinedRegulationItem(categoryName, start, end))
        }
    }
}
