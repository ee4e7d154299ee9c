/*
 * Binds the root activity layout. The constructor maps the inflated view tree into views and six
 * included bindings, and the binding then pushes four view models and their observable fields into
 * them. Setters and field callbacks record a change by ORing a bit into mDirtyFlags and asking for
 * a rebind. executeBindings then snapshots and clears that mask under the lock and applies only
 * the parts whose bits are set, before letting each included binding run. The bottom bar model
 * drives the visibility of the two menu bindings and the progress overlay's message and traffic
 * flag, while the summary model's preview flag resizes the preview container.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LifecycleOwner
import app.adapters.setVisibleIf
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.topnotificationbar.TopNotificationBarViewModel
import com.sysazo.local.navitimedrive.presentation.topreview.TopReviewBarViewModel
import app.evvoto.EvvoToViewModel
import app.callbacks2.StartUpViewModel
import widget.WidgetProgressOverViewWithMessageBindingImpl

/**
 * Each slot is what mapBindings placed at that index: 0 root layout, 1 menu container, 2 preview
 * container, 3 preview layout, 4 to 9 included bindings, 11 the contents frame. A non-null cast
 * throws if its slot is empty.
 */
class ActivityRootBindingImpl private constructor(
    dataBindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : ActivityRootBinding(
    dataBindingComponent, view, bindings[4] as LayoutBottomMenuBinding?, bindings[11] as FrameLayout?,
    bindings[1] as ConstraintLayout, bindings[3] as FrameLayout, bindings[0] as ConstraintLayout,
    bindings[5] as LayoutSideMenuBinding, bindings[7] as WidgetTopNotificationBarBinding, bindings[8] as WidgetTopReviewBarBinding,
    bindings[2] as ConstraintLayout
) {
    /**
     * mapBindings fills 18 slots: sIncludes says where included layouts sit, and sViewsWithIds
     * places the other id'd views at 10 to 17.
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View) : this(
        dataBindingComponent, view,
        ViewDataBinding.mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds)
    )

    /**
     * Bits 0x1 to 0x100 are the sources routed by onFieldChange, 0x400 to 0x2000 the four setters,
     * and 0x4000 a full rebind. Higher bits exist only inside executeBindings. The value starts as
     * all ones, and invalidateAll in init narrows it to 0x4000.
     */
    private var mDirtyFlags = -1L

    private val progressOverViewBinding: WidgetProgressOverViewWithMessageBindingImpl?
    private val evvoToPreviewBinding: WidgetDriveRecorderPreviewBinding?

    init {
        // Registering an included binding makes a rebind it requests run through this binding. The
        // tag clearing beside it removes the markers mapBindings used to find the views.
        setContainedBinding(iconImageBinding)
        menuContainer.tag = null
        evvoToContainer!!.tag = null
        // Slots 9 and 6 hold included bindings that the base class has no field for, so they are
        // kept here.
        progressOverViewBinding = bindings[9] as WidgetProgressOverViewWithMessageBindingImpl?
        setContainedBinding(progressOverViewBinding)
        evvoToPreviewBinding = bindings[6] as WidgetDriveRecorderPreviewBinding?
        setContainedBinding(evvoToPreviewBinding)
        rootLayout.tag = null
        setContainedBinding(bottomMenuBinding)
        setContainedBinding(topNotificationBarBinding)
        setContainedBinding(topReviewBarBinding)
        previewLayout.tag = null
        // Tags the root view with this binding so the binding can be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Must come last, because it invalidates all six included bindings assigned above.
        invalidateAll()
    }

    /**
     * Routes a change to its bit by the slot the object was registered under; slots 1, 3, 4, 5 and
     * 6 are registered in executeBindings. Returns true when a bit was set, so a rebind is
     * scheduled, and false for any other slot.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                bottomMenuOnFieldChange(`object` as LayoutSideMenuBinding?, fieldId)
            }

            1 -> {
                bottomBarViewModelCurrentTab(`object` as ObservableInt?, fieldId)
            }

            2 -> {
                iconImageOnFieldChange(`object` as LayoutBottomMenuBinding?, fieldId)
            }

            3 -> {
                summaryViewModelPreviewShown(`object` as ObservableBoolean?, fieldId)
            }

            4 -> {
                bottomBarViewModelIsTrafficEnabled(`object` as ObservableBoolean?, fieldId)
            }

            5 -> {
                bottomBarViewModelIsNavigating(`object` as ObservableBoolean?, fieldId)
            }

            6 -> {
                bottomBarViewModelIsLoadingVisible(`object` as ObservableBoolean?, fieldId)
            }

            7 -> {
                topNotificationBarOnFieldChange(`object` as WidgetTopNotificationBarBinding?, fieldId)
            }

            8 -> {
                topReviewBarOnFieldChange(`object` as WidgetTopReviewBarBinding?, fieldId)
            }

            else -> false
        }
    }

    /**
     * Each handler below has this form: only BR._all sets its bit, and any specific field id
     * returns false.
     */
    private fun bottomMenuOnFieldChange(`object`: LayoutSideMenuBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                // Same lock as executeBindings, which reads and clears mDirtyFlags under it.
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2 stands for the current tab, which selects the progress message.
     */
    private fun bottomBarViewModelCurrentTab(`object`: ObservableInt?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun iconImageOnFieldChange(`object`: LayoutBottomMenuBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 stands for the preview flag, which resizes the preview container.
     */
    private fun summaryViewModelPreviewShown(`object`: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun bottomBarViewModelIsTrafficEnabled(`object`: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20 stands for the navigating flag, which decides which menu binding may show.
     */
    private fun bottomBarViewModelIsNavigating(`object`: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun bottomBarViewModelIsLoadingVisible(`object`: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    private fun topNotificationBarOnFieldChange(`object`: WidgetTopNotificationBarBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    private fun topReviewBarOnFieldChange(`object`: WidgetTopReviewBarBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * Passes the owner to all six included bindings, so the LiveData they observe follows the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        iconImageBinding!!.lifecycleOwner = lifecycleOwner
        bottomMenuBinding!!.lifecycleOwner = lifecycleOwner
        evvoToPreviewBinding!!.lifecycleOwner = lifecycleOwner
        topNotificationBarBinding!!.lifecycleOwner = lifecycleOwner
        topReviewBarBinding!!.lifecycleOwner = lifecycleOwner
        progressOverViewBinding!!.lifecycleOwner = lifecycleOwner
    }

    /**
     * Each setter stores its model, sets its own bit (0x1000 here), announces the property and
     * schedules a rebind. The model's fields are read later, in executeBindings.
     */
    override fun setSummaryViewModel(viewModel: EvvoToViewModel?) {
        this.summaryViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(61)
        super.requestRebind()
    }

    override fun setNotificationViewModel(viewModel: TopNotificationBarViewModel?) {
        this.notificationViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(305)
        super.requestRebind()
    }

    override fun setReviewViewModel(viewModel: TopReviewBarViewModel?) {
        this.reviewViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(306)
        super.requestRebind()
    }

    /**
     * Bit 0x2000 feeds mask 0x6072, which reads the model's flags, and mask 0x6000, which hands
     * the model to both menu bindings.
     */
    override fun setBottomBarViewModel(viewModel: StartUpViewModel?) {
        this.bottomBarViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(327)
        super.requestRebind()
    }

    /**
     * Only the snapshot taken under the lock is applied in this pass. Bits set after the clear are
     * kept for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val reviewViewModel = this.reviewViewModel
        val notificationViewModel = this.notificationViewModel
        val summaryViewModel = this.summaryViewModel
        val bottomBarViewModel = this.bottomBarViewModel
        // These defaults hold for parts that are not dirty. Each one goes unused, because the same
        // mask guards the step that applies it.
        var previewShown = false
        var currentTab = 0
        var hasCurrentTab = false
        var trafficEnabled = false
        var navigating = false
        var notNavigating = false

        // Mask 0x5008 covers a full rebind, a new summary model or a preview change.
        // Re-registering slot 3 follows the current model's flag, and a null model reads as false.
        if (dirtyFlags and 0x5008L != 0L) {
            val summaryViewModelPreviewShown = summaryViewModel?.previewShown
            updateRegistration(3, summaryViewModelPreviewShown)
            previewShown = summaryViewModelPreviewShown?.get() ?: false
        }

        // Mask 0x6072 covers a full rebind, a new bottom bar model, or a change of tab, traffic,
        // navigating or loading (0x2, 0x10, 0x20, 0x40).
        if (dirtyFlags and 0x6072L != 0L) {
            if (dirtyFlags and 0x6002L != 0L) {
                val bottomBarViewModelCurrentTab = bottomBarViewModel?.currentTab
                updateRegistration(1, bottomBarViewModelCurrentTab)
                currentTab = bottomBarViewModelCurrentTab?.get() ?: 0
                // Only a positive tab sets 0x10000, which lets the text below be looked up;
                // otherwise 0x8000 is set. For example, currentTab 0 gives a null message.
                hasCurrentTab = currentTab > 0
                if ((dirtyFlags and 0x6002L) != 0L) {
                    if (hasCurrentTab) {
                        dirtyFlags = dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                }
            }
            if (dirtyFlags and 0x6010L != 0L) {
                val bottomBarViewModelIsTrafficEnabled = bottomBarViewModel?.isTrafficEnabled
                updateRegistration(4, bottomBarViewModelIsTrafficEnabled)
                trafficEnabled = bottomBarViewModelIsTrafficEnabled?.get() ?: false
            }
            if (dirtyFlags and 0x6060L != 0L) {
                val bottomBarViewModelIsNavigating = bottomBarViewModel?.isNavigating
                updateRegistration(5, bottomBarViewModelIsNavigating)
                navigating = bottomBarViewModelIsNavigating?.get() ?: false
                // Navigating adds 0x40000 and 0x80000, and not navigating adds 0x20000 and
                // 0x100000. Either way one bit of 0x140000 is set, so the loading flag below is
                // read.
                if (dirtyFlags and 0x6060L != 0L) {
                    if (navigating) {
                        dirtyFlags = dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000L
                    }
                }
                notNavigating = !navigating
                if (dirtyFlags and 0x6060L != 0L) {
                    if (notNavigating) {
                        dirtyFlags = dirtyFlags or 0x100000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                }
            }
        }

        // The current tab value is a string resource id for the progress message
        var bottomBarViewModelText: String? =
            if (dirtyFlags and 0x10000L != 0L) root.context.getString(currentTab) else null

        var loadingVisible = false
        // Slot 6 is registered only here, and only when the navigating block above has run.
        if (dirtyFlags and 0x140000L != 0L) {
            val bottomBarViewModelIsLoadingVisible = bottomBarViewModel?.isLoadingVisible
            updateRegistration(6, bottomBarViewModelIsLoadingVisible)
            loadingVisible = bottomBarViewModelIsLoadingVisible?.get() ?: false
        }

        // Drops the text when the tab bits are clean or the tab is not positive.
        if (dirtyFlags and 0x6002L == 0L || !hasCurrentTab) {
            bottomBarViewModelText = null
        }

        // Navigating shows iconImageBinding and not navigating shows bottomMenuBinding, and only
        // while loading is true. For example, navigating true with loading true gives
        // iconImageVisible true and loadingVisible false.
        var iconImageVisible = false
        if (dirtyFlags and 0x6060L != 0L) {
            iconImageVisible = if (navigating) loadingVisible else false
            if (!notNavigating) {
                loadingVisible = false
            }
        } else {
            // Not applied in this case, since the visibility step below tests the same 0x6060
            // mask.
            loadingVisible = false
        }

        // A full rebind or a new model hands the bottom bar model to both menu bindings.
        if (dirtyFlags and 0x6000L != 0L) {
            iconImageBinding!!.setInfo(bottomBarViewModel)
            bottomMenuBinding!!.setModel(bottomBarViewModel)
        }
        if (dirtyFlags and 0x6060L != 0L) {
            setVisibleIf(iconImageBinding!!.root, iconImageVisible)
            setVisibleIf(bottomMenuBinding!!.root, loadingVisible)
        }
        if (dirtyFlags and 0x5008L != 0L) {
            // When shown, the container fills the parent, with 0 (ConstraintLayout's parent id) on
            // all four sides. When hidden, it shrinks to the invisible-size square pinned to the
            // top and end only, with -1 unsetting the bottom and start constraints.
            if (previewShown) {
                // Preview fills the whole parent
                val evvoToContainerViewLayoutParams =
                    evvoToContainer!!.layoutParams as ConstraintLayout.LayoutParams
                evvoToContainerViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                evvoToContainerViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                evvoToContainerViewLayoutParams.topToTop = 0
                evvoToContainerViewLayoutParams.endToEnd = 0
                evvoToContainerViewLayoutParams.bottomToBottom = 0
                evvoToContainerViewLayoutParams.startToStart = 0
                // Reassigning layoutParams makes the view lay out again with the edited values.
                evvoToContainer!!.layoutParams = evvoToContainerViewLayoutParams
            } else {
                // Preview shrunk to its invisible size
                val evvoToContainerViewLayoutParams =
                    evvoToContainer!!.layoutParams as ConstraintLayout.LayoutParams
                evvoToContainerViewLayoutParams.width =
                    evvoToContainer!!.getResources()
                        .getDimensionPixelSize(R.dimen.drive_recorder_preview_invisible_size)
                evvoToContainerViewLayoutParams.height =
                    evvoToContainer!!.getResources().getDimensionPixelSize(
                        R.dimen.drive_recorder_preview_invisible_size
                    )
                evvoToContainerViewLayoutParams.topToTop = 0
                evvoToContainerViewLayoutParams.endToEnd = 0
                evvoToContainerViewLayoutParams.bottomToBottom = -1
                evvoToContainerViewLayoutParams.startToStart = -1
                evvoToContainer!!.layoutParams = evvoToContainerViewLayoutParams
            }
        }
        if (dirtyFlags and 0x6010L != 0L) {
            progressOverViewBinding!!.trafficEnabled = trafficEnabled
        }
        // Set whenever the tab bits are dirty, so a tab of 0 clears the message to null.
        if (dirtyFlags and 0x6002L != 0L) {
            progressOverViewBinding!!.message = bottomBarViewModelText
        }
        // Each model reaches its included binding only when its own setter bit or the full-rebind
        // bit is set.
        if (dirtyFlags and 0x5000L != 0L) {
            evvoToPreviewBinding!!.setViewModel(summaryViewModel)
        }
        if (dirtyFlags and 0x4800L != 0L) {
            topNotificationBarBinding!!.setViewModel(notificationViewModel)
        }
        if (dirtyFlags and 0x4400L != 0L) {
            topReviewBarBinding!!.setViewModel(reviewViewModel)
        }
        // Lets each included binding apply its own pending changes in the same pass as this one.
        executeBindingsOn(iconImageBinding!!)
        executeBindingsOn(bottomMenuBinding!!)
        executeBindingsOn(evvoToPreviewBinding!!)
        executeBindingsOn(topNotificationBarBinding!!)
        executeBindingsOn(topReviewBarBinding!!)
        executeBindingsOn(progressOverViewBinding!!)
    }

    /**
     * Pending while any bit here is set or any of the six included bindings has pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (iconImageBinding!!.hasPendingBindings()) {
            return true
        }
        if (bottomMenuBinding!!.hasPendingBindings()) {
            return true
        }
        if (evvoToPreviewBinding!!.hasPendingBindings()) {
            return true
        }
        if (topNotificationBarBinding!!.hasPendingBindings()) {
            return true
        }
        if (topReviewBarBinding!!.hasPendingBindings()) {
            return true
        }
        if (progressOverViewBinding!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the mask instead of ORing into it. 0x4000 is part of every mask built from setters
     * and fields, so the next pass reapplies everything and re-registers all observed fields.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L
        }
        iconImageBinding!!.invalidateAll()
        bottomMenuBinding!!.invalidateAll()
        evvoToPreviewBinding!!.invalidateAll()
        topNotificationBarBinding!!.invalidateAll()
        topReviewBarBinding!!.invalidateAll()
        progressOverViewBinding!!.invalidateAll()
        super.requestRebind()
    }

    override fun resetBindings() {}

    /**
     * Filled when the class loads, before any constructor passes these tables to mapBindings.
     */
    companion object {
        private var sIncludes: IncludedLayouts? = null
        private var sViewsWithIds: SparseIntArray? = null

        init {
            sIncludes = IncludedLayouts(18)
            // Under root slot 0, the notification bar, review bar and progress overlay go to slots
            // 7, 8 and 9. Under the menu container (1), the bottom and side menus go to 4 and 5.
            // Under the preview container (2), the preview goes to 6.
            sIncludes!!.setIncludes(
                0, arrayOf(
                    "widget_top_notification_bar", "widget_top_review_bar", "widget_progress_over_view_with_message"
                ), intArrayOf(7, 8, 9), intArrayOf(
                    R.layout.widget_top_notification_bar, R.layout.widget_top_review_bar, R.layout.widget_progress_over_view_with_message
                )
            )
            sIncludes!!.setIncludes(
                1, arrayOf(
                    "layout_bottom_menu", "layout_side_menu"
                ), intArrayOf(4, 5), intArrayOf(
                    R.layout.layout_bottom_menu, R.layout.layout_side_menu
                )
            )
            sIncludes!!.setIncludes(
                2, arrayOf(
                    "widget_drive_recorder_preview"
                ), intArrayOf(6), intArrayOf(
                    R.layout.widget_drive_recorder_preview
                )
            )
            // Id'd views with no variables get slots 10 to 17 so that mapBindings places them; the
            // constructor keeps only slot 11.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.map_fragment, 10)
            sViewsWithIds!!.put(R.id.contents_frame, 11)
            sViewsWithIds!!.put(R.id.soldavio_fragment, 12)
            sViewsWithIds!!.put(R.id.my_nav_host_fragment, 13)
            sViewsWithIds!!.put(R.id.voice_control_fragment, 14)
            sViewsWithIds!!.put(R.id.opening_panel_fragment, 15)
            sViewsWithIds!!.put(R.id.from_license_app_fragment, 16)
            sViewsWithIds!!.put(R.id.prohibit_action_in_driving, 17)
        }
    }

    /**
     * Dispatches by variable id to the typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.summaryViewModel == variableId) {
            setSummaryViewModel(variable as EvvoToViewModel?)
        } else if (com.sysazo.local.navitimedrive.BR.notificationViewModel == variableId) {
            setNotificationViewModel(variable as TopNotificationBarViewModel?)
        } else if (com.sysazo.local.navitimedrive.BR.reviewViewModel == variableId) {
            setReviewViewModel(variable as TopReviewBarViewModel?)
        } else if (com.sysazo.local.navitimedrive.BR.bottomBarViewModel == variableId) {
            setBottomBarViewModel(variable as StartUpViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
