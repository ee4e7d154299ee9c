/*
 * Feeds a TrafficMapTileView from a TrafficMapViewModel and a TrafficMapListener. The view model
 * has 17 observable fields, each registered under its own slot from 0 to 16. A change to one of
 * them ORs its single bit, 0x1 through 0x10000, into dirtyFlags and requests a rebind.
 * setLayerState adds 0x20000, setViewModel adds 0x40000 and invalidateAll sets 0x80000.
 * executeBindings then takes and clears the flags under the binding's lock, rereads only the
 * fields that are marked, and calls only the matching tile view setters.
 */
package app.databinding

import android.graphics.Point
import android.view.View

import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding

import app.trafficmap.TrafficMapListener

import com.sysazo.customwidget.trafficmap.TrafficMapTileView
import com.sysazo.local.navitimedrive.data.trafficmap.current.TrafficMapCurrent
import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapIcSapa
import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapDateType
import com.sysazo.local.navitimedrive.data.trafficmap.param.TrafficMapParameter
import com.sysazo.local.navitimedrive.presentation.trafficmap.TrafficMapViewModel

/**
 * mapBindings over one view yields an array whose first entry must be the tile view. The cast
 * throws if the layout root is anything else.
 */
class TrafficMapTileViewBindingImpl(component: DataBindingComponent?, view: View) : TrafficMapTileViewBinding(
    component,
    view,
    ViewDataBinding.mapBindings(component,
        view, 1, null, null)[0] as TrafficMapTileView
) {
    /**
     * Starts with all bits set, but init runs after this initializer, and its invalidateAll
     * overwrites the value with 0x80000.
     */
    var dirtyFlags: Long = -1

    /**
     * Bit 0x20000 only meets the 0xa0000 mask, so a new listener just reaches setListener on the
     * next pass and no view model field is reread.
     */
    override fun setLayerState(listener: TrafficMapListener?) {
        layerState = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20000
        }
        notifyPropertyChanged(182)
        super.requestRebind()
    }

    /**
     * Bit 0x40000 is in every field mask but not in 0xa0000. A new or null model therefore rereads
     * and re-registers all seventeen fields and updates the tile view, while the listener is left
     * alone.
     */
    override fun setViewModel(viewModel: TrafficMapViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40000
        }
        notifyPropertyChanged(327)
        super.requestRebind()
    }

    init {
        tileView.setTag(null)

        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Slot n here is the updateRegistration id used in executeBindings and marks bit 1 shl n. For
     * example, slot 7 (dateType) marks 0x80. Slots outside 0 to 16 return false and cause no
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelDateIndex(`object` as ObservableInt?, fieldId)
            }
            1 -> {
                return onChangeViewModelIsManualScroll(`object` as ObservableBoolean?, fieldId)
            }
            2 -> {
                return onChangeViewModelAccidentIcons(`object` as ObservableField<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelMapIcSapaList(`object` as ObservableField<*>?, fieldId)
            }
            4 -> {
                return onChangeViewModelHighLightPathCodeSetList(`object` as ObservableField<*>?,
                    fieldId)
            }
            5 -> {
                return onChangeViewModelTrafficDrawShape(`object` as ObservableField<*>?, fieldId)
            }
            6 -> {
                return onChangeViewModelSelectedTrafficMapSapa(`object` as ObservableField<*>?,
                    fieldId)
            }
            7 -> {
                return onChangeViewModelDateType(`object` as ObservableField<*>?, fieldId)
            }
            8 -> {
                return onChangeViewModelNearIc(`object` as ObservableField<*>?, fieldId)
            }
            9 -> {
                return onChangeViewModelIsTracking(`object` as ObservableBoolean?, fieldId)
            }
            10 -> {
                return onChangeViewModelIsShowAccidentIcon(`object` as ObservableBoolean?, fieldId)
            }
            11 -> {
                return onChangeViewModelHighLightIndex(`object` as ObservableInt?, fieldId)
            }
            12 -> {
                return onChangeViewModelIsShowLiveCameraIcon(`object` as ObservableBoolean?, fieldId)
            }
            13 -> {
                return onChangeViewModelCurrent(`object` as ObservableField<*>?, fieldId)
            }
            14 -> {
                return onChangeViewModelLiveCameraIcons(`object` as ObservableField<*>?, fieldId)
            }
            15 -> {
                return onChangeViewModelParameter(`object` as ObservableField<*>?, fieldId)
            }
            16 -> {
                return onChangeViewModelTrafficMapCenterMargin(`object` as ObservableField<*>?,
                    fieldId)
            }
        }
        return false
    }

    /**
     * Field id 0 is the whole-value change that observable fields send on set, and other ids
     * return false. Bit 0x1 leads the next pass to call only setDateIndex.
     */
    private fun onChangeViewModelDateIndex(viewModelDateIndex: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 reruns only setIsManualScroll on the next pass.
     */
    private fun onChangeViewModelIsManualScroll(viewModelIsManualScroll: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x4 reruns only setAccidentIcons, which receives the icons even when they are null.
     */
    private fun onChangeViewModelAccidentIcons(viewModelAccidentIcons: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 reruns only setMapIcSapaList, passing null through.
     */
    private fun onChangeViewModelMapIcSapaList(viewModelMapIcSapaList: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x10 rereads the list, but setHighLightPathCodeSetList is skipped when the list is null.
     */
    private fun onChangeViewModelHighLightPathCodeSetList(viewModelHighLightPathCodeSetList: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 reruns setDrawShape, which is skipped when the shape is null.
     */
    private fun onChangeViewModelTrafficDrawShape(viewModelTrafficDrawShape: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 reruns the locked block that stores the selection and pans the map to it.
     */
    private fun onChangeViewModelSelectedTrafficMapSapa(viewModelSelectedTrafficMapSapa: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x80 rereads dateType and calls setIsRealTime with whether it equals Real.
     */
    private fun onChangeViewModelDateType(viewModelDateType: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x100 reruns setMapNearIc, which is skipped when nearIc is null.
     */
    private fun onChangeViewModelNearIc(viewModelNearIc: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x200 reruns only setIsTracking.
     */
    private fun onChangeViewModelIsTracking(viewModelIsTracking: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x400 reruns only setIsShowAccidentIcon.
     */
    private fun onChangeViewModelIsShowAccidentIcon(viewModelIsShowAccidentIcon: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x800 reruns only setHighLightIndex.
     */
    private fun onChangeViewModelHighLightIndex(viewModelHighLightIndex: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x1000 reruns only setIsShowLiveCameraIcon.
     */
    private fun onChangeViewModelIsShowLiveCameraIcon(viewModelIsShowLiveCameraIcon: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2000 reruns setCurrent, passing null through.
     */
    private fun onChangeViewModelCurrent(viewModelCurrent: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x4000 reruns setLiveCameraIcons, passing null through.
     */
    private fun onChangeViewModelLiveCameraIcons(viewModelLiveCameraIcons: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4000
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8000 reruns setParameter, which is skipped when the parameter is null.
     */
    private fun onChangeViewModelParameter(viewModelParameter: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8000
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x10000 reruns setCenterMargin, which is skipped when the margin is null.
     */
    private fun onChangeViewModelTrafficMapCenterMargin(viewModelTrafficMapCenterMargin: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10000
            }
            return true
        }
        return false
    }

    /**
     * Flags are copied and zeroed in one locked step. A change arriving while the views are
     * updated sets new bits and schedules another pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Both variables are read once into locals, so every read and setter in this pass works
        // from the same model and listener.
        val layerState = this.layerState
        val viewModel: TrafficMapViewModel? = this.viewModel

        // Each field mask is 0xc0000 plus that field's own bit. Example: a dateIndex change leaves
        // the flags at 0x1. 0x1 and 0xc0001 is nonzero while every other mask gives zero, so only
        // this read and setDateIndex run. A model change or full refresh matches all masks.
        val viewModelDateIndex: Int = if ((dirtyFlags and 0xc0001L) != 0L) {
            // read viewModel.dateIndex
            val dateIndex = viewModel?.dateIndex
            // Registering the current field, or null when there is no model, replaces whatever
            // slot 0 held. The previous model's dateIndex then no longer triggers rebinds.
            updateRegistration(0, dateIndex)
            dateIndex?.get() ?: 0
        } else {
            0
        }
        val viewModelIsManualScroll: Boolean = if ((dirtyFlags and 0xc0002L) != 0L) {
            // read viewModel.isManualScroll
            val manualScroll = viewModel?.isManualScroll
            updateRegistration(1, manualScroll)
            manualScroll?.get() ?: false
        } else {
            false
        }
        val viewModelAccidentIcons = if ((dirtyFlags and 0xc0004L) != 0L) {
            // read viewModel.accidentIcons
            val accidentIcons = viewModel?.accidentIcons
            updateRegistration(2, accidentIcons)
            // No default is applied, so a missing model or field hands null to setAccidentIcons.
            accidentIcons?.get()
        } else {
            null
        }
        val viewModelMapIcSapaList = if ((dirtyFlags and 0xc0008L) != 0L) {
            // read viewModel.mapIcSapaList
            val mapIcSapaList = viewModel?.mapIcSapaList
            updateRegistration(3, mapIcSapaList)
            mapIcSapaList?.get()
        } else {
            null
        }
        val viewModelHighLightPathCodeSetList = if ((dirtyFlags and 0xc0010L) != 0L) {
            // read viewModel.highLightPathCodeSetList
            val highLightPathCodeSetList = viewModel?.highLightPathCodeSetList
            updateRegistration(4, highLightPathCodeSetList)
            highLightPathCodeSetList?.get()
        } else {
            null
        }
        val viewModelTrafficDrawShape = if ((dirtyFlags and 0xc0020L) != 0L) {
            // read viewModel.trafficDrawShape
            val trafficDrawShape = viewModel?.trafficDrawShape
            updateRegistration(5, trafficDrawShape)
            trafficDrawShape?.get()
        } else {
            null
        }
        // Typed as TrafficMapIcSapa because the locked block below reads its cx and cy.
        val selectedTrafficMapSapaValue: TrafficMapIcSapa? = if ((dirtyFlags and 0xc0040L) != 0L) {
            // read viewModel.selectedTrafficMapSapa
            val selectedTrafficMapSapa = viewModel?.selectedTrafficMapSapa
            updateRegistration(6, selectedTrafficMapSapa)
            selectedTrafficMapSapa?.get()
        } else {
            null
        }
        // Reduced to a Boolean here. A null model, a null field or any type other than Real all
        // give false.
        val dateTypeValueReal: Boolean = if ((dirtyFlags and 0xc0080L) != 0L) {
            // read viewModel.dateType
            val dateType = viewModel?.dateType
            updateRegistration(7, dateType)
            dateType?.get() == TrafficMapDateType.Real
        } else {
            false
        }
        val viewModelNearIc: TrafficMapIcSapa? = if ((dirtyFlags and 0xc0100L) != 0L) {
            // read viewModel.nearIc
            val nearIc = viewModel?.nearIc
            updateRegistration(8, nearIc)
            nearIc?.get()
        } else {
            null
        }
        val viewModelIsTracking: Boolean = if ((dirtyFlags and 0xc0200L) != 0L) {
            // read viewModel.isTracking
            val tracking = viewModel?.isTracking
            updateRegistration(9, tracking)
            tracking?.get() ?: false
        } else {
            false
        }
        val viewModelIsShowAccidentIcon: Boolean = if ((dirtyFlags and 0xc0400L) != 0L) {
            // read viewModel.isShowAccidentIcon
            val showAccidentIcon = viewModel?.isShowAccidentIcon
            updateRegistration(10, showAccidentIcon)
            showAccidentIcon?.get() ?: false
        } else {
            false
        }
        val noteHighLightIndex: Int = if ((dirtyFlags and 0xc0800L) != 0L) {
            // read viewModel.highLightIndex
            val highLightIndex = viewModel?.highLightIndex
            updateRegistration(11, highLightIndex)
            highLightIndex?.get() ?: 0
        } else {
            0
        }
        val viewModelIsShowLiveCameraIcon: Boolean = if ((dirtyFlags and 0xc1000L) != 0L) {
            // read viewModel.isShowLiveCameraIcon
            val showLiveCameraIcon = viewModel?.isShowLiveCameraIcon
            updateRegistration(12, showLiveCameraIcon)
            showLiveCameraIcon?.get() ?: false
        } else {
            false
        }
        val viewModelCurrent: TrafficMapCurrent? = if ((dirtyFlags and 0xc2000L) != 0L) {
            // read viewModel.current
            val current = viewModel?.current
            updateRegistration(13, current)
            current?.get()
        } else {
            null
        }
        val viewModelLiveCameraIcons = if ((dirtyFlags and 0xc4000L) != 0L) {
            // read viewModel.liveCameraIcons
            val liveCameraIcons = viewModel?.liveCameraIcons
            updateRegistration(14, liveCameraIcons)
            liveCameraIcons?.get()
        } else {
            null
        }
        val viewModelParameter: TrafficMapParameter? = if ((dirtyFlags and 0xc8000L) != 0L) {
            // read viewModel.parameter
            val parameter = viewModel?.parameter
            updateRegistration(15, parameter)
            parameter?.get()
        } else {
            null
        }
        // The mask is 0x80000 plus 0x40000 plus 0x10000. These bits share one hex digit, which
        // gives 0xd0000 instead of the 0xc pattern used above.
        val viewModelTrafficMapCenterMargin: Point? = if ((dirtyFlags and 0xd0000L) != 0L) {
            // read viewModel.trafficMapCenterMargin
            val trafficMapCenterMargin = viewModel?.trafficMapCenterMargin
            updateRegistration(16, trafficMapCenterMargin)
            trafficMapCenterMargin?.get()
        } else {
            null
        }

        // All reads finish before the first setter call, so every setter below uses values taken
        // in this same pass.
        if ((dirtyFlags and 0xc0001L) != 0L) {
            tileView.setDateIndex(viewModelDateIndex)
        }
        // A null parameter skips the call and leaves the tile view's earlier parameter in place.
        // setCurrent below, by contrast, receives null.
        if ((dirtyFlags and 0xc8000L) != 0L) {
            if (viewModelParameter != null) {
                tileView.setParameter(viewModelParameter)
            }
        }
        if ((dirtyFlags and 0xc2000L) != 0L) {
            tileView.setCurrent(viewModelCurrent)
        }
        if ((dirtyFlags and 0xc0008L) != 0L) {
            tileView.setMapIcSapaList(viewModelMapIcSapaList)
        }
        if ((dirtyFlags and 0xc0002L) != 0L) {
            tileView.setIsManualScroll(viewModelIsManualScroll)
        }
        if ((dirtyFlags and 0xc0200L) != 0L) {
            tileView.setIsTracking(viewModelIsTracking)
        }
        if ((dirtyFlags and 0xc0080L) != 0L) {
            tileView.setIsRealTime(dateTypeValueReal)
        }
        if ((dirtyFlags and 0xc0004L) != 0L) {
            tileView.setAccidentIcons(viewModelAccidentIcons)
        }
        if ((dirtyFlags and 0xc0400L) != 0L) {
            tileView.setIsShowAccidentIcon(viewModelIsShowAccidentIcon)
        }
        if ((dirtyFlags and 0xc0020L) != 0L) {
            if (viewModelTrafficDrawShape != null) {
                tileView.setDrawShape(viewModelTrafficDrawShape)
            }
        }
        if ((dirtyFlags and 0xc0010L) != 0L) {
            if (viewModelHighLightPathCodeSetList != null) {
                tileView.setHighLightPathCodeSetList(viewModelHighLightPathCodeSetList)
            }
        }
        if ((dirtyFlags and 0xc0800L) != 0L) {
            tileView.setHighLightIndex(noteHighLightIndex)
        }
        if ((dirtyFlags and 0xd0000L) != 0L) {
            if (viewModelTrafficMapCenterMargin != null) {
                tileView.setCenterMargin(viewModelTrafficMapCenterMargin)
            }
        }
        // The selected SA/PA is stored and the map is recentred while holding tileView's monitor,
        // so code that also locks tileView sees both as one step. A null selection clears
        // selectedSapaMapInfo without moving the map.
        if ((dirtyFlags and 0xc0040L) != 0L) {
            // store the selected SA/PA and move the map to its position
            synchronized(tileView) {
                tileView.selectedSapaMapInfo = selectedTrafficMapSapaValue
                if (selectedTrafficMapSapaValue != null) {
                    // The map centres on the selection's cx and cy using tileView's own
                    // mapCenterMargin.
                    tileView.mapFunction.panToCenter(
                        Point(selectedTrafficMapSapaValue.cx, selectedTrafficMapSapaValue.cy),
                        tileView.mapCenterMargin
                    )
                }
            }
        }
        if ((dirtyFlags and 0xc4000L) != 0L) {
            tileView.setLiveCameraIcons(viewModelLiveCameraIcons)
        }
        if ((dirtyFlags and 0xc1000L) != 0L) {
            tileView.setIsShowLiveCameraIcon(viewModelIsShowLiveCameraIcon)
        }
        if ((dirtyFlags and 0xc0100L) != 0L) {
            if (viewModelNearIc != null) {
                tileView.setMapNearIc(viewModelNearIc)
            }
        }
        // 0xa0000 is only the full bit plus the layerState bit, so a model swap does not resend
        // the listener. A null layerState is passed straight through.
        if ((dirtyFlags and 0xa0000L) != 0L) {
            tileView.setListener(layerState)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags with only 0x80000. Every mask in executeBindings includes that bit, so
     * the next pass rereads all fields and calls every setter, including setListener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80000L
        }
        super.requestRebind()
    }

    /**
     * Accepts only the layerState and viewModel ids. Any other id returns false, so the caller
     * knows the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.layerState == variableId) {
            setLayerState(variable as TrafficMapListener?)
        } else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel(variable as TrafficMapViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
