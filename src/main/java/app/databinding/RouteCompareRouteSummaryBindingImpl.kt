/*
 * Fills a route summary card from a RouteCompareDetourRouteSummaryViewModel and from the SyviNex
 * color set found through the root view. Eight observables are registered under ids 0 to 7. Each
 * change, the view-model setter and invalidateAll set a bit in mDirtyFlags. executeBindings takes
 * those bits under a lock, reads only the matching values, then writes text, visibility, color and
 * alpha. Two ClickListener instances send clicks on detailButton and detourDistanceText back to
 * the view model. invalidateAll is called from init, which forces a first pass that also installs
 * those listeners.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.listener2.ClickListener
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.route.RouteInOutIc
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper.applyTextSizeFromView
import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareDetourRouteSummaryViewModel
import app.syvinex.SyviNexHelper
import viewtags.BindingTags
import app.adapters.setDistanceWithSuffix
import app.adapters.setHourMinuteDuration
import app.adapters.setInvisibleWhen
import app.adapters.setVisibleIf
import app.adapters.setYenAmount

/**
 * Passes 8 as the local field count for observable ids 0 to 7 and hands most mapped views to the
 * superclass by binding index. detailButton and detailArrow are kept in this class instead.
 */
class RouteCompareRouteSummaryBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    AbstractRouteCompareDetourRouteSummaryBinding(bindingComponent, root, 8
    , bindings[4] as TextView
    , bindings[3] as TextView
    , bindings[7] as TextView
    , bindings[6] as LinearLayout
    , bindings[9] as TextView
    , bindings[11] as TextView
    , bindings[1] as TextView
    , bindings[5] as TextView
    , bindings[2] as TextView
    , bindings[0] as ConstraintLayout
    ), ClickListener.ClickCallback {
        /**
         * Bits: 0x1 mainColor, 0x2 distance, 0x4 cost, 0x8 detailButtonAlpha, 0x10
         * mainButtonColor, 0x20 roads, 0x40 inOutIcList, 0x80 requiredTime, 0x100 viewModel and
         * 0x200 full rebind. All bits stay set until init calls invalidateAll.
         */
        var mDirtyFlags: Long = -1
        val detailButton: TextView
        val detailArrow: ImageView

        /**
         * Listener id 1, routed by onItemClick to onClickRouteDetailButton.
         */
        val detailClickListener: ClickListener
        /**
         * Listener id 2, routed by onItemClick to onClickStartNavi.
         */
        val startNaviClickListener: ClickListener

        /**
         * Maps 13 view slots from root. There are no includes, and sViewsWithIds supplies index
         * 12.
         */
        constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds)) {}
        init {
            this.timeText.setTag(null)
            this.distanceText.setTag(null)
            this.tollText.setTag(null)
            this.detourContainer.setTag(null)
            this.detourTimeText.setTag(null)
            this.detailButton = bindings[10] as TextView
            this.detailButton.setTag(null)
            this.detailArrow = bindings[8] as ImageView
            this.detailArrow.setTag(null)
            this.detourDistanceText.setTag(null)
            this.detourTollText.setTag(null)
            this.differenceText.setTag(null)
            this.totalText.setTag(null)
            this.rootLayout.setTag(null)
            // Stores this binding on the root under the BindingTags.dataBinding key, so it can be
            // fetched from the view.
            root.setTag(BindingTags.dataBinding, this)
            // The listeners must exist before invalidateAll, because the first pass attaches them.
            this.detailClickListener = ClickListener(this, 1)
            this.startNaviClickListener = ClickListener(this, 2)
            invalidateAll()
        }

        override fun onFieldChange(localFieldId: Int, observable: Any, fieldId: Int): Boolean {
            // Each id matches the registration call for that observable in executeBindings.
            // Unknown ids return false and request no rebind.
            when (localFieldId) {
                0 -> {
                    return onChangeSyviNexMainColor(observable as ObservableInt, fieldId)
                }
                1 -> {
                    return onChangeViewModelDistance(observable as LiveData<Int>, fieldId)
                }
                2 -> {
                    return onChangeViewModelCost(observable as LiveData<Int>, fieldId)
                }
                3 -> {
                    return onChangeViewModelDetailButtonAlpha(observable as LiveData<Float>, fieldId)
                }
                4 -> {
                    return onChangeSyviNexMainButtonColor(observable as ObservableInt, fieldId)
                }
                5 -> {
                    return onChangeViewModelRoads(observable as LiveData<String>, fieldId)
                }
                6 -> {
                    return onChangeViewModelInOutIcList(observable as LiveData<List<RouteInOutIc>>, fieldId)
                }
                7 -> {
                    return onChangeViewModelRequiredTime(observable as LiveData<Int>, fieldId)
                }
            }
            return false
        }
        private fun onChangeSyviNexMainColor(syviNexMainColor: ObservableInt, fieldId: Int): Boolean {
            // Only fieldId 0 is treated as a change. Every other handler below follows the same
            // rule with its own bit.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
            return false
        }
        private fun onChangeViewModelDistance(viewModelDistance: LiveData<Int>, fieldId: Int): Boolean {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                return true
            }
            return false
        }
        private fun onChangeViewModelCost(viewModelCost: LiveData<Int>, fieldId: Int): Boolean {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4
                }
                return true
            }
            return false
        }
        private fun onChangeViewModelDetailButtonAlpha(viewModelDetailButtonAlpha: LiveData<Float>, fieldId: Int): Boolean {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8
                }
                return true
            }
            return false
        }
        private fun onChangeSyviNexMainButtonColor(syviNexMainButtonColor: ObservableInt, fieldId: Int): Boolean {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10
                }
                return true
            }
            return false
        }
        private fun onChangeViewModelRoads(viewModelRoads: LiveData<String>, fieldId: Int): Boolean {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20
                }
                return true
            }
            return false
        }
        private fun onChangeViewModelInOutIcList(viewModelInOutIcList: LiveData<List<RouteInOutIc>>, fieldId: Int): Boolean {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40
                }
                return true
            }
            return false
        }
        private fun onChangeViewModelRequiredTime(viewModelRequiredTime: LiveData<Int>, fieldId: Int): Boolean {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80
                }
                return true
            }
            return false
        }

        override fun setViewModel(viewModel: RouteCompareDetourRouteSummaryViewModel?) {
            this.viewModel = viewModel
            synchronized(this) {
                // 0x100 reaches every view-model mask but not 0x201 or 0x210, so the colors are
                // not reread when only the view model changes.
                mDirtyFlags = mDirtyFlags or 0x100
            }
            notifyPropertyChanged(327)
            super.requestRebind()
        }

        override fun onItemClick(listenerInt: Int, itemInt: View?) {
            // Listener ids match those built in init. A click with no view model set is ignored.
            when(listenerInt) {
                1 -> {
                    val viewModel = this@RouteCompareRouteSummaryBindingImpl.viewModel
                    if (viewModel != null) {
                        viewModel.onClickRouteDetailButton()
                    }
                }
                2 -> {
                    val viewModel = this@RouteCompareRouteSummaryBindingImpl.viewModel
                    if (viewModel != null) {
                        viewModel.onClickStartNavi()
                    }
                }
            }
        }

        override fun executeBindings() {
            var dirtyFlags: Long
            // Copying and clearing the flags under the lock keeps changes that arrive during the
            // pass for the next pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags
                mDirtyFlags = 0
            }
            // The defaults below are what views receive when the view model or a value is absent:
            // colors 0, cost 0, alpha 0f and null texts.
            val viewModel = this.viewModel
            var viewModelDetailText = 0
            var viewModelDistance: Int? = null
            var viewModelRequiredTime: Int? = null
            var viewModelCost = 0
            var roadsTextString: String? = null
            var isViewModelRoadsTextNotEmpty = false
            var viewModelDetailButtonAlpha = 0f
            var hasFewerThanTwoIcs = false
            var hasThreeOrMoreIcs = false
            var viewModelInOutIcListGetOrNullAreaName: String? = null
            var viewModelInOutIcListGetOrSize: String? = null
            // Colors come from the root view, not the view model, so only their own bit or a full
            // rebind rereads them. A missing color becomes 0, and a null observable drops the old
            // registration.
            if (dirtyFlags and 0x201L != 0L) {
                val mainColor = SyviNexHelper.getSyviNexColors(root)?.common?.mainColor
                updateRegistration(0, mainColor)
                viewModelDetailText = mainColor?.get() ?: 0
            }
            var viewModelDetourButtonTextColor = 0
            if (dirtyFlags and 0x210L != 0L) {
                val mainButtonColor = SyviNexHelper.getSyviNexColors(root)?.common?.mainButtonColor
                updateRegistration(4, mainButtonColor)
                viewModelDetourButtonTextColor = mainButtonColor?.get() ?: 0
            }
            // 0x3ee joins every view-model value bit with 0x100 and 0x200, so a pass started only
            // by color bits skips this block.
            if (dirtyFlags and 0x3eeL != 0L) {
                if (dirtyFlags and 0x302L != 0L) {
                    val distance = viewModel?.distance
                    updateLiveDataRegistration(1, distance)
                    viewModelDistance = distance?.value
                }
                if (dirtyFlags and 0x304L != 0L) {
                    val cost = viewModel?.cost
                    updateLiveDataRegistration(2, cost)
                    // safeUnbox turns a missing cost into 0.
                    viewModelCost = ViewDataBinding.safeUnbox(cost?.value)
                }
                if (dirtyFlags and 0x308L != 0L) {
                    val detailButtonAlpha = viewModel?.detailButtonAlpha
                    updateLiveDataRegistration(3, detailButtonAlpha)
                    // A missing alpha becomes 0f, which also hides the detail button below.
                    viewModelDetailButtonAlpha = detailButtonAlpha?.value ?: 0f
                }
                if (dirtyFlags and 0x320L != 0L) {
                    val roads = viewModel?.roads
                    updateLiveDataRegistration(5, roads)
                    val viewModelRoads = roads?.value
                    roadsTextString = this.differenceText.resources.getString(R.string.selected_route_roads, viewModelRoads)
                    // A null roads value counts as not empty, so differenceText stays visible.
                    // Only an empty string hides it.
                    isViewModelRoadsTextNotEmpty = !(viewModelRoads?.isEmpty() ?: false)
                }
                if (dirtyFlags and 0x340L != 0L) {
                    val viewModelInOutIcList = viewModel?.inOutIcList
                    updateLiveDataRegistration(6, viewModelInOutIcList)
                    val viewModelInOutIcListValue = viewModelInOutIcList?.value
                    var viewModelInOutIcListGetOrNull: RouteInOutIc? = null
                    var size = 0
                    // getFromList returns null for an index outside the list, so an empty or null
                    // list gives null for both the first and the last entry. With three entries,
                    // the first name comes from index 0 and the last from index 2; fewer-than-two
                    // is false and three-or-more is true. With one entry, first and last are the
                    // same element and fewer-than-two is true.
                    if (viewModelInOutIcListValue != null) {
                        viewModelInOutIcListGetOrNull = ViewDataBinding.getFromList(viewModelInOutIcListValue, 0)
                        size = viewModelInOutIcListValue.size
                    }
                    viewModelInOutIcListGetOrNullAreaName = viewModelInOutIcListGetOrNull?.getAreaName()
                    hasFewerThanTwoIcs = 2 > size
                    hasThreeOrMoreIcs = size >= 3
                    val lastInOutIc: RouteInOutIc? = if (viewModelInOutIcListValue != null) {
                        ViewDataBinding.getFromList(viewModelInOutIcListValue, size - 1)
                    } else null
                    viewModelInOutIcListGetOrSize = lastInOutIc?.getAreaName()
                }
                if (dirtyFlags and 0x380L != 0L) {
                    val requiredTime = viewModel?.requiredTime
                    updateLiveDataRegistration(7, requiredTime)
                    viewModelRequiredTime = requiredTime?.value
                }
            }

            // Apply phase: each block uses the same mask as its read above, so only views fed by
            // changed values are touched.
            if (dirtyFlags and 0x201L != 0L) {
                this.timeText.setTextColor(viewModelDetailText)
                this.detailButton.setTextColor(viewModelDetailText)
                this.totalText.setTextColor(viewModelDetailText)
            }
            if (dirtyFlags and 0x304L != 0L) {
                // The cost value is written into timeText through setYenAmount.
                setYenAmount(this.timeText, viewModelCost)
            }
            if (dirtyFlags and 0x302L != 0L) {
                setDistanceWithSuffix(this.distanceText, viewModelDistance, null)
            }
            if (dirtyFlags and 0x340L != 0L) {
                TextViewBindingAdapter.setText(this.tollText, viewModelInOutIcListGetOrNullAreaName)
                setInvisibleWhen(this.detourContainer, hasFewerThanTwoIcs)
                TextViewBindingAdapter.setText(this.detourTimeText, viewModelInOutIcListGetOrSize)
                setVisibleIf(this.detailArrow, hasThreeOrMoreIcs)
            }
            // The click listeners depend on nothing observable, so they are attached only on a
            // full rebind.
            if (dirtyFlags and 0x200L != 0L) {
                this.detailButton.setOnClickListener(this.detailClickListener)
                this.detourDistanceText.setOnClickListener(this.startNaviClickListener)
            }
            if (dirtyFlags and 0x308L != 0L) {
                // A fully transparent button is also made invisible so it takes no clicks
                this.detailButton.alpha = viewModelDetailButtonAlpha
                this.detailButton.visibility = if (viewModelDetailButtonAlpha == 0f) View.INVISIBLE else View.VISIBLE
            }
            if (dirtyFlags and 0x210L != 0L) {
                // Passes the main button color for both color arguments, along with the start-navi
                // radius dimension.
                this.detourDistanceText.applyTextSizeFromView(R.dimen.route_compare_start_navi_button_radius,
                    this.detourDistanceText, viewModelDetourButtonTextColor, viewModelDetourButtonTextColor)
            }
            if (dirtyFlags and 0x380L != 0L) {
                setHourMinuteDuration(this.detourTollText, viewModelRequiredTime)
            }
            if (dirtyFlags and 0x320L != 0L) {
                TextViewBindingAdapter.setText(this.differenceText, roadsTextString)
                // roadsTextString is formatted even when roads is null, while visibility is
                // decided separately by isViewModelRoadsTextNotEmpty.
                setVisibleIf(this.differenceText, isViewModelRoadsTextNotEmpty)
            }
        }

        override fun hasPendingBindings(): Boolean {
            // Only this binding's own flags are checked, because it holds no included bindings.
            synchronized(this) {
                return mDirtyFlags != 0L
            }
        }

        override fun invalidateAll() {
            synchronized(this) {
                // Assigns 0x200, a bit contained in every mask in executeBindings, so the next
                // pass rebuilds all views.
                mDirtyFlags = 0x200
            }
            super.requestRebind()
        }
        companion object {

            /**
             * Exposed as a static field. It maps the route_distance_and_cost view to binding index
             * 12.
             */
            @JvmField
            val sViewsWithIds = SparseIntArray()

            init {
                sViewsWithIds.put(R.id.route_distance_and_cost, 12)
            }
        }

    /**
     * Accepts only the viewModel variable and returns false for any other id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel(variable as RouteCompareDetourRouteSummaryViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
    }
