/*
 * Pushes four bound values into the guide point list. The view model supplies the RecyclerView
 * adapter, a touch listener and an observable current index, while point count, page index and the
 * enabled flag drive the list view's visibility animation. Each setter stores its value, sets one
 * bit in dirtyFlags and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and reapplies only what those bits select. A change to the observed index comes back
 * through onFieldChange as bit 0x1 and starts a smooth scroll.
 */
package app.databinding2

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapters.animateVisibilityHidden
import viewtags.BindingTags
import app.guidance3.GuideListAdapter
import app.guidance3.GuidePointViewModel
import app.items.SingleColumnLayoutManager
import com.sysazo.local.navitimedrive.widget.CustomLayoutManager
import com.sysazo.soldavio.view.navi.widget.GuidePointListView

class WidgetGuidePointListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>,
) : WidgetGuidePointListBinding(bindingComponent, root, os[1] as RecyclerView, os[0] as GuidePointListView) {

    /**
     * Bits are 0x1 current index, 0x2 point count, 0x4 enabled, 0x8 page index, 0x10 view model
     * and 0x20 full invalidation. 0x40 and 0x80 only record, in executeBindings' local copy,
     * whether the view model was null. The -1 start value is replaced by 0x20 when init calls
     * invalidateAll.
     */
    var dirtyFlags: Long = -0x1L

    /**
     * Listener last added to the RecyclerView, kept so that the next rebind can remove it before
     * adding the new one.
     */
    private var boundTouchListener: RecyclerView.OnItemTouchListener? = null

    /**
     * Only local id INDEX is handled, and other ids return false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = when (localFieldId) {
        INDEX -> {
            onChangeCurrentIndex(obj as ObservableInt?, fieldId)
        }

        else -> false
    }

    private fun onChangeCurrentIndex(currentIndex: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Each setter stores the field, sets its bit under the lock, notifies property listeners and
     * then requests a rebind.
     */
    override fun setPointCount(pointCount: Int) {
        this.mPointCount = pointCount
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(91)
        super.requestRebind()
    }

    override fun setEnabled(enabled: Boolean?) {
        this.mEnabled = enabled
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(167)
        super.requestRebind()
    }

    override fun setPageIndex(pageIndex: Int) {
        this.mPageIndex = pageIndex
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(261)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: GuidePointViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(327)
        super.requestRebind()
    }

    override fun executeBindings() {
        val currentIndex: ObservableInt?
        var dirtyFlags: Long = 0L
        // Bits are copied and cleared in one locked step, so a setter running during this pass
        // sets a fresh bit for a later rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val pointCount = mPointCount
        val enabled: Boolean? = mEnabled
        val pageIndex: Int = mPageIndex
        val viewModel: GuidePointViewModel? = mViewModel
        // Computed only when point count, enabled, page index or invalidation is dirty (mask
        // 0x2e). A null enabled unboxes to false.
        val enabledBooleanBoolean =
            if ((dirtyFlags and 0x2eL) != 0L) ViewDataBinding.safeUnbox(enabled) else false
        var currentIndexGet = 0

        var hasViewModel = false
        var viewModelTouchListener: RecyclerView.OnItemTouchListener? = null
        // Mask 0x31 covers current index, view model and invalidation. With a null view model,
        // currentIndexGet stays 0, so the scroll below targets position 0.
        if ((dirtyFlags and 0x31L) != 0L) {

                    // read viewModel.currentIndex
                    currentIndex = if (viewModel != null) viewModel.currentIndex else null
                    // Local id 0 matches INDEX in onFieldChange. Registering again moves
                    // observation to the current view model's index, or drops it when that index
                    // is null.
                    updateRegistration(0, currentIndex)

                    // read viewModel.currentIndex.get()
                    currentIndexGet = if (currentIndex != null) currentIndex.get() else 0

                    if ((dirtyFlags and 0x30L) != 0L) {
                        hasViewModel = viewModel != null
                        // Marks 0x80 for a present view model or 0x40 for null, and the adapter
                        // read below checks 0x80.
                        dirtyFlags = if (hasViewModel) dirtyFlags or 0x80L else dirtyFlags or 0x40L

                        // read viewModel.touchListener
                        viewModelTouchListener = if (viewModel != null) viewModel.touchListener else null
                    }
                }
        // read viewModel.adapter, only while a view model is bound
        var listViewModelGet: GuideListAdapter? =
            if ((dirtyFlags and 0x80L) != 0L && viewModel != null) viewModel.adapter else null
        if ((dirtyFlags and 0x30L) == 0L || !hasViewModel) {
            listViewModelGet = null
        }
        if ((dirtyFlags and 0x30L) != 0L) {

            recyclerView.adapter = listViewModelGet
            // The old listener is removed first, then the new one is stored and added. A null view
            // model leaves the list with a null adapter and no bound listener.
            boundTouchListener?.let { recyclerView.removeOnItemTouchListener(it) }
            boundTouchListener = viewModelTouchListener
            if (viewModelTouchListener != null) {
                recyclerView.addOnItemTouchListener(viewModelTouchListener)
            }
        }
        // Example: setting the current index to 4 marks 0x1, and the next pass starts a smooth
        // scroll whose target position is 4.
        if ((dirtyFlags and 0x31L) != 0L) {

            // scroll smoothly to the current index when it is valid
            if (currentIndexGet >= 0) {
                // The scroll runs only when the layout manager is a CustomLayoutManager. With any
                // other layout manager, or none, it is skipped.
                val layoutManager = recyclerView.layoutManager as? CustomLayoutManager
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(SingleColumnLayoutManager(recyclerView.context).also {
                        it.targetPosition = currentIndexGet
                    })
                }
            }
        }


        if ((dirtyFlags and 0x2eL) != 0L) {

            // Runs when point count, page index, enabled or invalidation is dirty, and it always
            // passes all three current values.
            animateVisibilityHidden(this.guidePointListView, pointCount, pageIndex, enabledBooleanBoolean)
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
     * Assigns rather than ORs, which drops other pending bits. 0x20 is in every mask, so the next
     * pass reapplies everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        super.requestRebind()
    }
    init {
        this.recyclerView.setTag(null)
        this.guidePointListView.setTag(null)
        root.setTag(BindingTags.dataBinding, this)
        invalidateAll()
    }

    public companion object {
        private const val INDEX: Int = 0
    }

    /**
     * mapBindings looks up two views: index 0 becomes the GuidePointListView and index 1 the
     * RecyclerView.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent,
        root,
        2,
        null,
        null
    )
    )

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Unknown ids return false. pointCount and pageIndex are cast to non-null Int, so a null
        // value makes the cast throw, while enabled and viewModel accept null.
        if (com.sysazo.local.navitimedrive.BR.pointCount == variableId) {
            setPointCount(variable as Int)
        } else if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled(variable as Boolean?)
        } else if (com.sysazo.local.navitimedrive.BR.pageIndex == variableId) {
            setPageIndex(variable as Int)
        } else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel(variable as GuidePointViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
