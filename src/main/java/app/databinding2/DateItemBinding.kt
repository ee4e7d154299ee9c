/*
 * Keeps one route spot row's views in step with a RouteSpotItem and its observable fields. A new
 * item or a change to one of its observables sets a bit in dirtyFlags under a lock, through
 * setStatusInfo or onFieldChange, and asks for a rebind. executeBindings then takes and clears
 * those bits and rewrites only the views whose bits are set. The updateRegistration calls in
 * executeBindings are what route later changes of each observable back to onFieldChange under its
 * slot number. A tap on the container goes through clickListener to onItemClick, which selects the
 * spot in its view model and closes the dialog.
 */
package app.databinding2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import app.adapters.setImageRes
import app.adapters.setDistanceWithSuffix
import app.adapters.setDuration
import app.adapters.setFormattedDate
import app.adapters.setVisibleIf
import viewtags.BindingTags
import app.longpress.ItemClickListener
import app.navigation.display.GoalViaListViewModel
import app.navigation.display.RouteSpotItem
import app.navigation.model.TimeDisplayMode
import text.TextBindingAdapter
import java.util.Date

/**
 * Binds one route spot row. os holds the six views from mapBindings; os[5] goes to the superclass
 * as its text view, which shows the distance.
 */
class DateItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>,
) : TextStatusBinding(bindingComponent, root, os[5] as TextView), ItemClickListener.ItemClickCallback {

    /**
     * Bits are 0x1 distance, 0x2 imageRes, 0x4 remainingDistance, 0x8 timeMode, 0x10 name, 0x20
     * arrivalTime, 0x40 a new statusInfo and 0x80 invalidateAll. Reads and writes are synchronized
     * on this. The starting value of all ones is replaced by 0x80 when init calls invalidateAll.
     */
    var dirtyFlags: Long = -0x1L

    public val container: LinearLayout

    public val icon: ImageView

    public val label: TextView

    public val dateText: TextView

    public val durationText: TextView
    /**
     * Attached to the container only in a pass with bit 0x80 set, so a new statusInfo does not
     * attach it again.
     */
    public val clickListener: ItemClickListener

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, 0 to 5, matching
     * the companion constants. A true return tells the framework to rebind; unknown slots return
     * false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = when (localFieldId) {
        DISTANCE -> {
            onChangeDistance(obj as ObservableField<*>?, fieldId)
        }

        IMAGERES -> {
            onChangeImageRes(obj as ObservableField<*>?, fieldId)
        }

        REMAININGDISTANCE -> {
            onChangeRemainingDistance(obj as ObservableInt?, fieldId)
        }

        TIMEMODE -> {
            onChangeTimeMode(obj as ObservableField<*>?, fieldId)
        }

        NAME -> {
            onChangeName(obj as ObservableField<*>?, fieldId)
        }

        ARRIVALTIME -> {
            onChangeArrivalTime(obj as ObservableField<*>?, fieldId)
        }

        else -> false
    }

    private fun onChangeDistance(distance: ObservableField<*>?, fieldId: Int): Boolean {
        // Only fieldId 0, which an ObservableField reports when its whole value is set, marks the
        // row dirty. Other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeImageRes(imageRes: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * ObservableInt changes take the same path as the other fields, here with bit 0x4.
     */
    private fun onChangeRemainingDistance(remainingDistance: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeTimeMode(timeMode: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeName(name: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeArrivalTime(arrivalTime: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 is in every section mask of executeBindings, so a new item rebinds all six views
     * and re-registers every observable for it. The click listener is not attached again.
     */
    override fun setStatusInfo(statusInfo: RouteSpotItem?) {
        this.statusInfo = statusInfo
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(327)
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // made before the next pass are bound together.
        super.requestRebind()
    }

    /**
     * Taps do nothing when no item or view model is set, or when the spot is already passed.
     * position and v are not used.
     */
    override fun onItemClick(position: Int, v: View) {
        val statusInfo = statusInfo
        val spot = statusInfo
        if (spot != null) {
            val viewModel = spot.viewModel
            if (viewModel != null) {
                if (!spot.isPassed.get()) {
                    viewModel.selectedSpot.set(spot)
                    viewModel.dismissDialog()
                }
            }
        }
    }

    override fun executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets a fresh bit and leads to another pass instead of being lost.
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var distance: ObservableField<*>? = null
        var distanceGet: Int? = null
        var imageRes: ObservableField<*>? = null
        var imageResGet: Int? = null
        var statusInfo: RouteSpotItem? = statusInfo
        var viewModelTimeMode: ObservableField<*>? = null
        var timeModeUnbox: Boolean = false
        var timeModeUnbox4: Boolean = false
        var remainingDistance: ObservableInt? = null
        var barrivalTime: Date? = null
        var name: ObservableField<*>? = null
        var nameGet: String? = null
        var viewModel: GoalViaListViewModel? = null
        var remainingDistanceGet = 0
        var timeModeGet: TimeDisplayMode? = null
        // Each mask is one observable's bit plus 0x40 and 0x80. For example, a name change sets
        // 0x10, so only 0xd0 matches and only label is read and rewritten, while setStatusInfo's
        // 0x40 matches all six masks.
        if ((dirtyFlags and 0xffL) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {

                    // read statusInfo.distance
                    distance = if (statusInfo != null) statusInfo.distance else null
                    // Registering slot 0 on the current item's distance field makes its later
                    // changes come back as DISTANCE. When the field is null, any listener held for
                    // the slot is dropped.
                    updateRegistration(0, distance)

                    // read statusInfo.distance.get()
                    distanceGet = if (distance != null) distance.get() as Int? else null
                }
            if ((dirtyFlags and 0xc2L) != 0L) {

                    // read statusInfo.imageRes
                    imageRes = if (statusInfo != null) statusInfo.imageRes else null
                    updateRegistration(1, imageRes)

                    // read statusInfo.imageRes.get()
                    imageResGet = if (imageRes != null) imageRes.get() as Int? else null
                }
            if ((dirtyFlags and 0xc4L) != 0L) {

                    // read statusInfo.remainingDistance
                    remainingDistance = if (statusInfo != null) statusInfo.remainingDistance else null
                    updateRegistration(2, remainingDistance)

                    // read statusInfo.remainingDistance.get()
                    remainingDistanceGet = if (remainingDistance != null) remainingDistance.get() else 0
                }
            if ((dirtyFlags and 0xc8L) != 0L) {

                    // read statusInfo.viewModel
                    viewModel = if (statusInfo != null) statusInfo.viewModel else null

                        // read statusInfo.viewModel.timeMode
                        viewModelTimeMode = if (viewModel != null) viewModel.timeMode else null
                        updateRegistration(3, viewModelTimeMode)

                        // read statusInfo.viewModel.timeMode.get()
                        timeModeGet = if (viewModelTimeMode != null) viewModelTimeMode.get() as TimeDisplayMode? else null

                        // read viewModel.timeMode.get() == TIME
                        timeModeUnbox = timeModeGet == TimeDisplayMode.TIME

                        // read viewModel.timeMode.get() == DATETIME
                        timeModeUnbox4 = timeModeGet == TimeDisplayMode.DATETIME
                }
            if ((dirtyFlags and 0xd0L) != 0L) {

                    // read statusInfo.name
                    name = if (statusInfo != null) statusInfo.name else null
                    updateRegistration(4, name)

                    // read statusInfo.name.get()
                    nameGet = if (name != null) name.get() as String? else null
                }
            if ((dirtyFlags and 0xe0L) != 0L) {

                    // read statusInfo.arrivalTime
                    val arrivalTime = if (statusInfo != null) statusInfo.arrivalTime else null
                    updateRegistration(5, arrivalTime)

                    // read statusInfo.arrivalTime.get()
                    barrivalTime = if (arrivalTime != null) arrivalTime.get() as Date? else null
                }
        }
        if ((dirtyFlags and 0x80L) != 0L) {

            this.container.setOnClickListener(clickListener)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {

            // dateText gets true only for DATETIME and durationText only for TIME. A null or any
            // other mode passes false to both.
            setVisibleIf(this.dateText, timeModeUnbox4)
            setVisibleIf(this.durationText, timeModeUnbox)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {

            setDistanceWithSuffix(this.textView, distanceGet, null)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {

            setImageRes(this.icon, imageResGet)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {

            // durationText is given the remainingDistance value.
            setDuration(this.durationText, remainingDistanceGet, null, null)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {

            TextBindingAdapter.setText(this.label, nameGet)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {

            // barrivalTime stays null when the item or its arrivalTime field is missing.
            setFormattedDate(this.dateText, barrivalTime, false)
        }
    }

    /**
     * True while any bit is set, which includes right after construction, because init leaves
     * 0x80.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * The flags are set rather than ORed, because 0x80 alone already matches every section mask,
     * including the click listener's.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L
        }
        super.requestRebind()
    }
    /**
     * Views are read from mapBindings by index: 0 container, 1 icon, 2 label, 3 dateText, 4
     * durationText, with 5 already handed to the superclass. invalidateAll comes last so the first
     * pass binds everything.
     */
    init {
        this.container = os[0] as LinearLayout
        this.container.setTag(null)
        this.icon = os[1] as ImageView
        this.icon.setTag(null)
        this.label = os[2] as TextView
        this.label.setTag(null)
        this.dateText = os[3] as TextView
        this.dateText.setTag(null)
        this.durationText = os[4] as TextView
        this.durationText.setTag(null)
        this.textView.setTag(null)
        // The callback is this binding, so taps reach onItemClick.
        clickListener = ItemClickListener(this, 1)
        // Tags the root with this binding.
        root.setTag(BindingTags.dataBinding, this)
        invalidateAll()
    }

    public companion object {
        private const val DISTANCE: Int = 0
        private const val IMAGERES: Int = 1
        private const val REMAININGDISTANCE: Int = 2
        private const val TIMEMODE: Int = 3
        private const val NAME: Int = 4
        private const val ARRIVALTIME: Int = 5
    }

    /**
     * Maps the six views under root into the array the primary constructor reads by index.
     */
    constructor(bindingComponent: DataBindingComponent?,
             root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null))

    /**
     * Only the statusInfo variable id is accepted. Other ids return false and change nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.statusInfo == variableId) {
            setStatusInfo(variable as RouteSpotItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
