/*
 * Binds the route comparison layout to a RouteCompareViewModel. Field changes and view-model swaps
 * set bits in one dirty-flag word, and executeBindings later pushes only the affected values into
 * the views. LiveData from the view model and its bottom sheet view model are observed under local
 * field ids 3, 4, 6, 7 and 8, and each change reaches onFieldChange, which marks its bit. Clicks
 * on the close button and the time square go through onClick to the view model. Five included
 * bindings share this binding's lifecycle owner, invalidation, pending-work check and execution
 * pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.route.RouteGuideMessages
import app.adapters.addBottomSheetCallback
import app.adapters.setBottomSheetState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareBottomSheetViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareDifferenceOriginalRouteViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareViewModel
import com.sysazo.local.navitimedrive.presentation.widget.map.AppZoomControllerViewModel
import java.util.Date
import callback.ClickListener

/**
 * Takes the 14-slot array from mapBindings and hands slots to the parent: 11 bottomBar, 13 footer,
 * 5 closeButton, 1 mapWidgetContainer, 10 summary, 2 bottomSheet, 4 motionLayout, 9 vicsSquare, 6
 * toolbar. backButton, differenceOriginalRoute and topBar receive null, and the slot-7
 * route-difference binding is kept in a private field instead. The 9 matches the local field ids 0
 * to 8 that onFieldChange handles.
 */
class RouteCompareFragmentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : RouteCompareFragmentBinding(bindingComponent, root, 9
    , bindings[11] as View?
    , bindings[13] as View?
    , bindings[5] as ImageView?
    , null
    , null
    , bindings[1] as LinearLayout?
    , bindings[10] as WidgetRouteCompareRouteSummaryContentBinding?
    , bindings[2] as NestedScrollView?
    , bindings[4] as MotionLayout?
    , bindings[9] as WidgetContentsVicsSquareBinding?
    , null
    , bindings[6] as ToolbarBinding?
), ClickListener.ClickHandler {
    /**
     * One bit per input: 0x1 to 0x100 follow local field ids 0 to 8, 0x200 marks a new view model
     * and 0x400 a full refresh. The -1 start sets every bit until init's invalidateAll replaces it
     * with 0x400.
     */
    private var mDirtyFlags = -1L

    /**
     * Built in init with source ids 2 and 1. onClick uses those ids to tell the close button from
     * the time square.
     */
    private val mCallback2: ClickListener
    private val mCallback1: ClickListener
    /**
     * Taken from slots 7 and 8 in init. The methods below dereference both with !!, so each
     * include has to be present in the layout.
     */
    private val differenceOriginalRouteBinding: RouteCompareDifferenceOriginalRouteBinding?
    private val appZoomBinding: AppZoomBinding?

    override fun onFieldChange(localFieldId: Int, bean: Any?, fieldId: Int): Boolean {
        // The id names which observed object changed, and each handler marks its own bit. Ids 0,
        // 1, 2 and 5 are included bindings; the others are LiveData registered in executeBindings.
        // Any other id returns false and nothing is marked.
        when (localFieldId) {
            0 -> {
                return onChangeDateItem(bean as WidgetContentsVicsSquareBinding?, fieldId)
            }
            1 -> {
                return onChangeToolbar(bean as ToolbarBinding?, fieldId)
            }
            2 -> {
                return onChangeDifferenceOriginalRoute(bean as RouteCompareDifferenceOriginalRouteBinding?, fieldId)
            }
            3 -> {
                return onChangeViewModelBottomSheetViewModelBottomSheetState(bean as LiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeViewModelIsPrediction(bean as LiveData<*>?, fieldId)
            }
            5 -> {
                return onChangeRouteCompareBinding(bean as WidgetRouteCompareRouteSummaryContentBinding?, fieldId)
            }
            6 -> {
                return onChangeViewModelBottomSheetViewModelSlideOffset(bean as LiveData<*>?, fieldId)
            }
            7 -> {
                return onChangeViewModelVicsTime(bean as LiveData<*>?, fieldId)
            }
            8 -> {
                return onChangeViewModelVicsTimeEnabled(bean as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeDateItem(DateItem: WidgetContentsVicsSquareBinding?, fieldId: Int):
            Boolean {
        // Only fieldId 0 counts as a change here and in every handler below. The lock is the same
        // monitor under which executeBindings reads and clears the flags.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeToolbar(Toolbar: ToolbarBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeDifferenceOriginalRoute(
        differenceOriginalRoute: RouteCompareDifferenceOriginalRouteBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBottomSheetViewModelBottomSheetState(
        BottomSheetViewModelBottomSheetState: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Bit 0x8 reaches setBottomSheetState through the 0x608 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsPrediction(
        ViewModelIsPrediction: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeRouteCompareBinding(
        WidgetRouteCompareRouteSummaryContentBinding: WidgetRouteCompareRouteSummaryContentBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBottomSheetViewModelSlideOffset(
        BottomSheetViewModelSlideOffset: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Bit 0x40 reaches motionLayout progress through the 0x640 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelVicsTime(
        ViewModelVicsTime: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Bit 0x80 re-reads the time and passes it to vicsSquare.setDate through the 0x680 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelVicsTimeEnabled(
        ViewModelVicsTimeEnabled: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // Each included binding gets the same owner as this one, so LiveData read inside them is
        // observed under that owner too.
        super.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
        differenceOriginalRouteBinding!!.setLifecycleOwner(lifecycleOwner)
        appZoomBinding!!.setLifecycleOwner(lifecycleOwner)
        vicsSquare.setLifecycleOwner(lifecycleOwner)
        routeSummaryContent.setLifecycleOwner(lifecycleOwner)
    }

    override fun setViewModel(viewModel: RouteCompareViewModel?) {
        // Bit 0x200 lies inside every read mask in executeBindings, so all values derived from the
        // view model are re-read. requestRebind schedules the pass instead of binding immediately.
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(327)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // This binding's own bits are checked first under the lock. After that, pending work
            // in any included binding also counts.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        if (differenceOriginalRouteBinding!!.hasPendingBindings()) {
            return true
        }
        if (appZoomBinding!!.hasPendingBindings()) {
            return true
        }
        if (vicsSquare.hasPendingBindings()) {
            return true
        }
        return if (routeSummaryContent.hasPendingBindings()) {
            true
        } else false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed: 0x400 alone falls inside every mask in
            // executeBindings. That one bit re-reads all values and sets the listeners and title
            // again.
            mDirtyFlags = 0x400L
        }
        toolbar.invalidateAll()
        differenceOriginalRouteBinding!!.invalidateAll()
        appZoomBinding!!.invalidateAll()
        vicsSquare.invalidateAll()
        routeSummaryContent.invalidateAll()
        requestRebind()
    }

    override fun onClick(sourceId:Int, view: View?) {
        // The ids match those given to ClickListener in init: 1 is the time square and 2 the close
        // button. A null view model or null bottom sheet view model drops the click silently.
        when(sourceId){
            1->{
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onClickVicsTime()
                }
            }
            2->{
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val bottomSheetViewModel = viewModel.bottomSheetViewModel
                    if (bottomSheetViewModel != null) {
                        bottomSheetViewModel.onClickCloseButton()
                    }
                }
            }
        }

    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var viewModelBottomSheetViewModelBottomSheetCallBack: BottomSheetBehavior.BottomSheetCallback? = null
        var viewModelBottomSheetViewModelBottomSheetStateGetValue: Int? = null
        // These are the fallbacks when the model or a LiveData value is null. Slide offset stays
        // 0.0f, and isPrediction becomes false through safeUnbox.
        var viewModelBottomSheetViewModelSlideOffsetGetValue = 0.0f
        var viewModelIsPredictionGetValue = false
        var viewModelVicsTimeGetValue: Date? = null
        var viewModelVicsTimeEnabledGetValue: Boolean? = null
        var viewModelZoomControllerViewModel: AppZoomControllerViewModel? = null
        var viewModelDifferenceOriginalRouteViewModel: RouteCompareDifferenceOriginalRouteViewModel? = null

        // 0x7d8 joins every bit that needs a view-model read: 0x8, 0x10, 0x40, 0x80, 0x100, 0x200
        // and 0x400. Bits 0x1, 0x2, 0x4 and 0x20 only lead to the included-binding passes at the
        // end.
        if (dirtyFlags and 0x7d8L != 0L) {
            // This is nonzero only for a new view model (0x200) or a full refresh (0x400). Only
            // then are the child view models and the bottom sheet callback read.
            val viewModelChanged = dirtyFlags and 0x600L
            if (viewModelChanged != 0L && viewModel != null) {
                viewModelZoomControllerViewModel = viewModel.zoomControllerViewModel
                viewModelDifferenceOriginalRouteViewModel = viewModel.differenceOriginalRouteViewModel
            }
            if (dirtyFlags and 0x648L != 0L) {
                val viewModelBottomSheetViewModel: RouteCompareBottomSheetViewModel? =
                    viewModel?.bottomSheetViewModel
                // The callback is read only on a view-model change, which is also the only case in
                // which it is attached further down.
                if (viewModelChanged != 0L && viewModelBottomSheetViewModel != null) {
                    viewModelBottomSheetViewModelBottomSheetCallBack =
                        viewModelBottomSheetViewModel.bottomSheetCallBack
                }
                if (dirtyFlags and 0x608L != 0L) {
                    val bottomSheetState = viewModelBottomSheetViewModel?.bottomSheetState
                    // Re-registers id 3 against the current LiveData so its later changes return
                    // through onFieldChange. For example, a state change sets 0x8; this block then
                    // re-reads the value, and below only setBottomSheetState runs.
                    updateLiveDataRegistration(3, bottomSheetState)

                    viewModelBottomSheetViewModelBottomSheetStateGetValue = bottomSheetState?.value
                }
                if (dirtyFlags and 0x640L != 0L) {
                    val slideOffset = viewModelBottomSheetViewModel?.slideOffset
                    updateLiveDataRegistration(6, slideOffset)

                    val slideOffsetValue = slideOffset?.value
                    // A null offset leaves the 0.0f default in place.
                    if (slideOffsetValue != null) {
                        viewModelBottomSheetViewModelSlideOffsetGetValue = slideOffsetValue
                    }
                }
            }
            if (dirtyFlags and 0x610L != 0L) {
                val prediction = viewModel?.isPrediction
                updateLiveDataRegistration(4, prediction)

                viewModelIsPredictionGetValue = safeUnbox(prediction?.value)
            }
            if (dirtyFlags and 0x680L != 0L) {
                val vicsTime = viewModel?.vicsTime
                updateLiveDataRegistration(7, vicsTime)

                viewModelVicsTimeGetValue = vicsTime?.value
            }
            if (dirtyFlags and 0x700L != 0L) {
                val vicsTimeEnabled = viewModel?.vicsTimeEnabled
                updateLiveDataRegistration(8, vicsTimeEnabled)

                viewModelVicsTimeEnabledGetValue = vicsTimeEnabled?.value
            }
        }
        // Listeners and the title are set only on a full refresh, and a view-model swap leaves
        // them as they are. Both callbacks read this.viewModel at click time, so they still reach
        // the current model.
        if (dirtyFlags and 0x400L != 0L) {
            closeButton.setOnClickListener(mCallback2)
            vicsSquare.setClickListener(mCallback1)
            RouteGuideMessages.setTextFromResource(
                root,
                com.sysazo.local.navitimedrive.R.string.route_compare_title,
                toolbar
            )
        }

        // A new model is passed to the included bindings here, and the bottom sheet callback is
        // attached to the sheet.
        if (dirtyFlags and 0x600L != 0L) {
            differenceOriginalRouteBinding!!.setViewModel(viewModelDifferenceOriginalRouteViewModel)
            appZoomBinding!!.setViewModel(viewModelZoomControllerViewModel)
            routeSummaryContent.setViewModel(viewModel)
            bottomSheet.addBottomSheetCallback(viewModelBottomSheetViewModelBottomSheetCallBack
            )
            toolbar.setToolbarViewModel(viewModel)
        }
        // Each view update runs under the same mask that read its value. A clear bit leaves that
        // view untouched.
        if (dirtyFlags and 0x608L != 0L) {
            bottomSheet.setBottomSheetState(viewModelBottomSheetViewModelBottomSheetStateGetValue
            )
        }
        if (dirtyFlags and 0x640L != 0L) {
            motionLayout.setProgress(viewModelBottomSheetViewModelSlideOffsetGetValue)
        }
        if (dirtyFlags and 0x610L != 0L) {
            vicsSquare.setLoading(viewModelIsPredictionGetValue)
        }
        if (dirtyFlags and 0x680L != 0L) {
            vicsSquare.setDate(viewModelVicsTimeGetValue)
        }
        if (dirtyFlags and 0x700L != 0L) {
            vicsSquare.setSelected(viewModelVicsTimeEnabledGetValue)
        }
        // Included bindings run their own pending updates last, after any new view models were
        // handed to them above.
        executeBindingsOn(toolbar)
        executeBindingsOn(differenceOriginalRouteBinding!!)
        executeBindingsOn(appZoomBinding!!)
        executeBindingsOn(vicsSquare)
        executeBindingsOn(routeSummaryContent)
    }

    companion object {

        /**
         * Static tables for mapBindings: which slots hold included layouts, and which id-only
         * views go to which slot.
         */
        private var sIncludes: ViewDataBinding.IncludedLayouts? = null
        private var sViewsWithIds: SparseIntArray? = null

        init {
            // There are 14 slots. Slot 0, the root ConstraintLayout, holds the toolbar (6) and the
            // difference route (7). Slot 1, the map widget container, holds the zoom controller
            // (8) and the time square (9). Slot 3 holds the summary content (10).
            val includes = ViewDataBinding.IncludedLayouts(14)
            sIncludes = includes
            includes.setIncludes(
                0, arrayOf("toolbar", "route_compare_difference_original_route"),
                intArrayOf(6, 7),
                intArrayOf(
                    com.sysazo.local.navitimedrive.R.layout.toolbar,
                    com.sysazo.local.navitimedrive.R.layout.route_compare_difference_original_route
                )
            )
            sIncludes!!.setIncludes(
                1, arrayOf(
                    "widget_app_zoom_controller_view",
                    "widget_contents_vics_square"
                ),
                intArrayOf(8, 9),
                intArrayOf(
                    com.sysazo.local.navitimedrive.R.layout.widget_app_zoom_controller_view,
                    com.sysazo.local.navitimedrive.R.layout.widget_contents_vics_square
                )
            )
            sIncludes!!.setIncludes(
                3, arrayOf("widget_route_compare_route_summary_content"),
                intArrayOf(10),
                intArrayOf(
                    com.sysazo.local.navitimedrive.R.layout.widget_route_compare_route_summary_content
                )
            )
            // Views that have ids but no binding expressions take slots 11 to 13. The constructor
            // uses 11 as bottomBar and 13 as footer.
            val viewsWithIds = SparseIntArray()
            sViewsWithIds = viewsWithIds
            viewsWithIds.put(com.sysazo.local.navitimedrive.R.id.header_collapse_background, 11)
            sViewsWithIds!!.put(com.sysazo.local.navitimedrive.R.id.header_collapse_icon, 12)
            sViewsWithIds!!.put(com.sysazo.local.navitimedrive.R.id.header_expanded_background, 13)
        }
    }

    /**
     * The public entry point: mapBindings walks root and fills the 14-slot array that the private
     * constructor consumes.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(
                bindingComponent, root, mapBindings(
                    bindingComponent, root, 14, sIncludes, sViewsWithIds
                )
            )

    /**
     * Runs after the parent has stored its views. It clears the mapping tags, registers each
     * included binding as contained, creates the click callbacks, and finally schedules the first
     * full pass.
     */
    init {
        // The header icon is type-checked but not kept by this binding
        bindings[12] as ImageView?
        closeButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        // Slots 7 and 8 are cast here. If either is null, the later !! uses throw.
        this.differenceOriginalRouteBinding = bindings[7] as RouteCompareDifferenceOriginalRouteBinding?
        setContainedBinding(this.differenceOriginalRouteBinding)
        this.appZoomBinding = bindings[8] as AppZoomBinding?
        setContainedBinding(this.appZoomBinding)
        (bindings[3] as LinearLayout).setTag(null)
        mapWidgetContainer.setTag(null)
        setContainedBinding(routeSummaryContent)
        bottomSheet.setTag(null)
        motionLayout.setTag(null)
        setContainedBinding(vicsSquare)
        setContainedBinding(toolbar)
        setRootTag(root)
        // The callbacks are created before invalidateAll, so the first 0x400 pass in
        // executeBindings has them ready to attach.
        this.mCallback2 = ClickListener(this, 2)
        this.mCallback1 = ClickListener(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only the viewModel variable is accepted. Any other id returns false, which tells the
        // caller nothing was set.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel(variable as RouteCompareViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
