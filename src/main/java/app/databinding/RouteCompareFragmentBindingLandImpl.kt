/*
 * Binds the landscape route-compare screen to a RouteCompareViewModel. It hands the view model's
 * child view models to the included layouts, feeds three LiveData values into the vicsSquare
 * include, wires two click callbacks back to the view model and attaches a transition listener to
 * the MotionLayout. Each change source sets one bit in mDirtyFlags. executeBindings takes and
 * clears those bits under a lock, rereads only the values whose bits are set, writes them to views
 * and then runs the pending bindings of the five included bindings. invalidateAll runs once from
 * init, so the first pass also sets listeners and the title string.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.route.RouteGuideMessages
import bindingadapters.MotionTransitionAdapter
import bindingadapters.MotionTransitionListener
import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareDifferenceOriginalRouteViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareLandscapeMotionLayoutViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareViewModel
import com.sysazo.local.navitimedrive.presentation.widget.map.AppZoomControllerViewModel
import java.util.Date
import callback.ClickListener

/**
 * Passes 7 as the local field count, matching ids 0 to 6 in onFieldChange, hands mapped views to
 * the superclass by binding index and passes null for four superclass slots.
 */
class RouteCompareFragmentBindingLandImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : RouteCompareFragmentBinding(bindingComponent, root, 7
    , null
    , null
    , null
    , bindings[4] as ImageView?
    , bindings[5] as RouteCompareDifferenceOriginalRouteBinding?
    , bindings[2] as LinearLayout?
    , bindings[9] as WidgetRouteCompareRouteSummaryContentBinding?
    , bindings[3] as NestedScrollView?
    , null
    , bindings[7] as WidgetContentsVicsSquareBinding?
    , bindings[13] as View?
    , bindings[8] as ToolbarBinding?
), ClickListener.ClickHandler {
    /**
     * One bit per source: 0x1 vicsSquare, 0x2 toolbar, 0x4 differenceOriginalRoute, 0x8
     * prediction, 0x10 routeSummaryContent, 0x20 vicsTime, 0x40 vicsTimeEnabled, 0x80 viewModel
     * and 0x100 full rebind. It starts with every bit set, and init replaces that with 0x100
     * through invalidateAll.
     */
    private var mDirtyFlags = -1L

    /**
     * Click callback with source id 2, set on backButton and routed by onClick to onClickBackPage.
     */
    private val mCallback2: ClickListener
    /**
     * Click callback with source id 1, set on vicsSquare and routed by onClick to onClickVicsTime.
     */
    private val mCallback1: ClickListener
    private val routeSummaryMotionLayout: MotionLayout
    /**
     * Included zoom-controller binding from binding index 6. It is not handed to the superclass
     * constructor, so every pass over the children names it here.
     */
    private val appZoomBinding: AppZoomBinding?

    override fun onFieldChange(localFieldId: Int, bean: Any?, fieldId: Int): Boolean {
        // Dispatches by the local field id the source was registered under. Ids 3, 5 and 6 are the
        // LiveData registered in executeBindings, and 0, 1, 2 and 4 are included bindings. Unknown
        // ids return false, so no rebind follows.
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
                return onChangeViewModelPrediction(bean as LiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeRouteCompareBinding(bean as WidgetRouteCompareRouteSummaryContentBinding?, fieldId)
            }
            5 -> {
                return onChangeViewModelVicsTime(bean as LiveData<*>?, fieldId)
            }
            6 -> {
                return onChangeViewModelVicsTimeEnabled(bean as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeDateItem(DateItem: WidgetContentsVicsSquareBinding?, fieldId: Int):
            Boolean {
        // Only fieldId 0 counts as a change. The 0x1 bit, like 0x2, 0x4 and 0x10, is tested by no
        // mask in executeBindings. It only makes hasPendingBindings true and leads to a pass that
        // reaches the child executeBindingsOn calls.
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

    private fun onChangeViewModelPrediction(
        ViewModelPrediction: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // A prediction change sets 0x8. In executeBindings this passes only the 0x1e8 and 0x188
        // masks, so flags of 0x8 redo just setLoading and skip the view-model and full-rebind
        // blocks.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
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
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelVicsTime(ViewModelVicsTime: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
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
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // Forwards the owner to all five included bindings, so the LiveData they observe follows
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner)
        differenceOriginalRoute.setLifecycleOwner(lifecycleOwner)
        appZoomBinding!!.setLifecycleOwner(lifecycleOwner)
        vicsSquare.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
        routeSummaryContent.setLifecycleOwner(lifecycleOwner)
    }

    override fun setViewModel(viewModel: RouteCompareViewModel?) {
        this.viewModel = viewModel
        // Bit 0x80 makes the next pass reread every view-model value and re-pass the child view
        // models, but it does not reach the 0x100-only block of listeners and title.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(327)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any own dirty bit means pending work, including the child-only bits 0x1 to 0x10.
            // Otherwise each included binding is asked in turn.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (differenceOriginalRoute.hasPendingBindings()) {
            return true
        }
        if (appZoomBinding!!.hasPendingBindings()) {
            return true
        }
        if (vicsSquare.hasPendingBindings()) {
            return true
        }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        if (routeSummaryContent.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x100 instead of ORing it in. Every mask in executeBindings contains 0x100,
            // so one pass rebuilds everything, and the children are invalidated as well.
            mDirtyFlags = 0x100L
        }
        differenceOriginalRoute.invalidateAll()
        appZoomBinding!!.invalidateAll()
        vicsSquare.invalidateAll()
        toolbar.invalidateAll()
        routeSummaryContent.invalidateAll()
        requestRebind()
    }

    override fun onClick(sourceId:Int, view: View?) {
        // Source ids match the ClickListener instances built in init. A click while no view model
        // is set does nothing.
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
                    viewModel.onClickBackPage()
                }
            }
        }

    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelIsPredictionGetValue = false
        val viewModel = this.viewModel
        var viewModelZoomControllerViewModel: AppZoomControllerViewModel? = null
        var viewModelVicsTimeGetValue: Date? = null
        var viewModelVicsTimeEnabledGetValue: Boolean? = null
        var motionTransitionListener: MotionTransitionListener? = null
        var viewModelDifferenceOriginalRouteViewModel: RouteCompareDifferenceOriginalRouteViewModel? = null
        // This first phase only reads values. 0x1e8 joins the bits of every value read here (0x8,
        // 0x20, 0x40, 0x80 and 0x100), so a pass started only by a child bit skips it.
        if (dirtyFlags and 0x1e8L != 0L) {

            if (dirtyFlags and 0x180L != 0L) {
                var viewModelLandscapeMotionLayoutViewModel: RouteCompareLandscapeMotionLayoutViewModel? = null
                if (viewModel != null) {
                    viewModelZoomControllerViewModel = viewModel.zoomControllerViewModel
                    viewModelLandscapeMotionLayoutViewModel = viewModel.landscapeMotionLayoutViewModel
                    viewModelDifferenceOriginalRouteViewModel = viewModel.differenceOriginalRouteViewModel
                }
                motionTransitionListener = viewModelLandscapeMotionLayoutViewModel?.motionTransitionListener
            }
            if (dirtyFlags and 0x188L != 0L) {
                val prediction = viewModel?.isPrediction
                // Registering under id 3 lets later changes reach onFieldChange. With a null
                // LiveData, the previous registration is dropped.
                updateLiveDataRegistration(3, prediction)

                // safeUnbox turns a null value into false, so the loading state stays off until
                // the LiveData holds true.
                viewModelIsPredictionGetValue = safeUnbox(prediction?.value)
            }
            if (dirtyFlags and 0x1a0L != 0L) {
                val vicsTime = viewModel?.vicsTime
                updateLiveDataRegistration(5, vicsTime)

                viewModelVicsTimeGetValue = vicsTime?.value
            }
            if (dirtyFlags and 0x1c0L != 0L) {
                val vicsTimeEnabled = viewModel?.vicsTimeEnabled
                updateLiveDataRegistration(6, vicsTimeEnabled)

                viewModelVicsTimeEnabledGetValue = vicsTimeEnabled?.value
            }
        }
        if (dirtyFlags and 0x180L != 0L) {
            // Wraps the listener for MotionLayout. When there is no listener, null is passed.
            routeSummaryMotionLayout.setTransitionListener(motionTransitionListener?.let { MotionTransitionAdapter(it) })
            appZoomBinding!!.setViewModel(viewModelZoomControllerViewModel)
            differenceOriginalRoute.setViewModel(viewModelDifferenceOriginalRouteViewModel)
            routeSummaryContent.setViewModel(viewModel)
            toolbar.setToolbarViewModel(viewModel)
        }
        // The listeners and the title string depend on nothing observable, so they are set only on
        // a full rebind after invalidateAll.
        if (dirtyFlags and 0x100L != 0L) {
            backButton.setOnClickListener(mCallback2)
            vicsSquare.setClickListener(mCallback1)
            RouteGuideMessages.setTextFromResource(
                root,
                com.sysazo.local.navitimedrive.R.string.route_compare_title,
                toolbar
            )
        }
        if (dirtyFlags and 0x188L != 0L) {
            vicsSquare.setLoading(viewModelIsPredictionGetValue)
        }
        if (dirtyFlags and 0x1a0L != 0L) {
            vicsSquare.setDate(viewModelVicsTimeGetValue)
        }
        if (dirtyFlags and 0x1c0L != 0L) {
            vicsSquare.setSelected(viewModelVicsTimeEnabledGetValue)
        }
        // Children run after this binding's own writes, so each one already holds the view model
        // passed above.
        executeBindingsOn(differenceOriginalRoute)
        executeBindingsOn(appZoomBinding!!)
        executeBindingsOn(vicsSquare)
        executeBindingsOn(toolbar)
        executeBindingsOn(routeSummaryContent)
    }

    companion object {

        private var sIncludes: ViewDataBinding.IncludedLayouts? = null
        private var sViewsWithIds: SparseIntArray? = null

        init {
            val includes = ViewDataBinding.IncludedLayouts(14)
            sIncludes = includes
            // Includes inside the view at binding index 1 land at indices 5 and 8. The next two
            // calls do the same for indices 2 and 3, giving 6, 7 and 9.
            includes.setIncludes(
                1, arrayOf("route_compare_difference_original_route", "toolbar"),
                intArrayOf(5, 8),
                intArrayOf(
                    com.sysazo.local.navitimedrive.R.layout.route_compare_difference_original_route,
                    com.sysazo.local.navitimedrive.R.layout.toolbar
                )
            )
            sIncludes!!.setIncludes(
                2, arrayOf(
                    "widget_app_zoom_controller_view",
                    "widget_contents_vics_square"
                ),
                intArrayOf(6, 7),
                intArrayOf(
                    com.sysazo.local.navitimedrive.R.layout.widget_app_zoom_controller_view,
                    com.sysazo.local.navitimedrive.R.layout.widget_contents_vics_square
                )
            )
            sIncludes!!.setIncludes(
                3, arrayOf("widget_route_compare_route_summary_content"),
                intArrayOf(9),
                intArrayOf(
                    com.sysazo.local.navitimedrive.R.layout.widget_route_compare_route_summary_content
                )
            )
            // Views located by id go to binding indices 10 to 13.
            val viewsWithIds = SparseIntArray()
            sViewsWithIds = viewsWithIds
            viewsWithIds.put(com.peldato.speech.R.id.guideline, 10)
            sViewsWithIds!!.put(com.sysazo.local.navitimedrive.R.id.route_summary_expand_button, 11)
            sViewsWithIds!!.put(com.sysazo.local.navitimedrive.R.id.route_summary_close_button, 12)
            sViewsWithIds!!.put(com.sysazo.local.navitimedrive.R.id.route_summary_visible_switch_view, 13)
        }
    }

    /**
     * Maps 14 views from root using the include and id tables, then delegates to the primary
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(
                bindingComponent, root, mapBindings(
                    bindingComponent, root, 14, sIncludes, sViewsWithIds
                )
            )

    /**
     * Runs after the superclass has stored its views. Clearing each mapped view's tag drops the
     * marker mapBindings used to find it, and setContainedBinding links each include to this
     * binding.
     */
    init {
        // These views are type-checked but not kept by this binding
        bindings[10] as Guideline?
        bindings[12] as ImageView?
        bindings[11] as ImageView?
        (bindings[0] as ConstraintLayout).setTag(null)
        // Kept in a field because executeBindings sets its transition listener.
        this.routeSummaryMotionLayout = bindings[1] as MotionLayout
        this.routeSummaryMotionLayout.setTag(null)
        this.appZoomBinding = bindings[6] as AppZoomBinding?
        setContainedBinding(this.appZoomBinding)
        backButton.setTag(null)
        setContainedBinding(differenceOriginalRoute)
        mapWidgetContainer.setTag(null)
        setContainedBinding(routeSummaryContent)
        bottomSheet.setTag(null)
        setContainedBinding(vicsSquare)
        setContainedBinding(toolbar)
        setRootTag(root)
        // The callbacks are created before invalidateAll, so they are already assigned when the
        // first full pass sets them on the views.
        this.mCallback2 = ClickListener(this, 2)
        this.mCallback1 = ClickListener(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only the viewModel variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel(variable as RouteCompareViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
