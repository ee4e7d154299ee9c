/*
 * Keeps the traffic text info panel in step with a TrafficMapTextInfoViewModel. Observable changes
 * and setViewModel OR bits into mDirtyFlags (0x1 position, 0x2 visibility, 0x4 new model, 0x8 full
 * refresh) and request a rebind. executeBindings then reapplies only the views those bits cover.
 * Clicks on the ImageView come back through ClickListener to onItemClick, which asks the model to
 * hide the list.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import app.adapters.setCurrentPage
import app.listener2.ClickListener
import com.sysazo.local.navitimedrive.presentation.trafficmap.trafficmaptext.TrafficMapTextInfoAdapter
import com.sysazo.local.navitimedrive.presentation.trafficmap.trafficmaptext.TrafficMapTextInfoViewModel
import viewtags.BindingTags
import app.adapters.animateVisibilityHidden

class TrafficMapTextInfoViewBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    TrafficMapTextInfoViewBinding(bindingComponent, root
    , bindings[1] as ImageView
    , bindings[2] as ViewPager
    ), ClickListener.ClickCallback {
        /**
         * Starts with every bit set, but init calls invalidateAll, which overwrites it with 0x8
         * before any bind runs.
         */
        var mDirtyFlags: Long = -1
        val trafficTextInfoLayout: ConstraintLayout

        val hideClickListener: ClickListener

        /**
         * Remembers the page change listener this binding added, so a later model change can
         * remove it instead of stacking a second listener on the pager.
         */
        private var boundPageChangeListener: ViewPager.OnPageChangeListener? = null

        constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)) {}
        init {
            this.imageView.setTag(null)
            this.trafficTextInfoLayout = bindings[0] as ConstraintLayout
            this.trafficTextInfoLayout.setTag(null)
            this.pager.setTag(null)
            root.setTag(BindingTags.dataBinding, this)
            // The id 1 comes back as listenerInt in onItemClick, which ignores it because this is
            // the only ClickListener the class creates.
            this.hideClickListener = ClickListener(this, 1)
            invalidateAll()
        }

        /**
         * localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
         * asks for a rebind, and an unknown slot returns false.
         */
        override fun onFieldChange(localFieldId: Int, observable: Any, fieldId: Int): Boolean {
            when (localFieldId) {
                0 -> {
                    return onChangeViewModelCurrentPosition(observable as ObservableInt, fieldId)
                }
                1 -> {
                    return onChangeViewModelVisibleTrafficTextInfo(observable as ObservableBoolean, fieldId)
                }
            }
            return false
        }
        /**
         * Observable primitives report a value change with field id 0. Bit 0x1 makes the next pass
         * reread the position and call setCurrentPage without touching the adapter or visibility.
         */
        private fun onChangeViewModelCurrentPosition(viewModelCurrentPosition: ObservableInt, fieldId: Int): Boolean {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
            return false
        }
        private fun onChangeViewModelVisibleTrafficTextInfo(viewModelVisibleTrafficTextInfo: ObservableBoolean, fieldId: Int): Boolean {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                return true
            }
            return false
        }

        /**
         * Bit 0x4 is in the 0xd, 0xe and 0xc masks, so a new or null model rebinds the adapter,
         * listener, page and visibility but not the click listener. A null model binds position 0,
         * hidden and a null adapter.
         */
        override fun setViewModel(viewModel: TrafficMapTextInfoViewModel?) {
            this.viewModel = viewModel
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            notifyPropertyChanged(327)
            super.requestRebind()
        }

        override fun onItemClick(listenerInt: Int, itemInt: View?) {
            val viewModelVar = this@TrafficMapTextInfoViewBindingImpl.viewModel
            if (viewModelVar != null) {
                viewModelVar.hideTrafficTextInfoList()
            }
        }

        /**
         * Flags are copied and cleared inside the lock, so a change arriving during this pass sets
         * fresh bits and schedules another pass instead of being lost.
         */
        override fun executeBindings() {
            var dirtyFlags: Long
            synchronized(this) {
                dirtyFlags = mDirtyFlags
                mDirtyFlags = 0
            }
            val viewModel = this.viewModel
            var viewModelCurrentPositionGet = 0
            var viewModelHideBottomAnim = 0
            var viewModelShowBottomAnim = 0
            var viewModelVisibleTrafficTextInfoGet = false
            var viewModelTrafficTextInfoPageChangeListener: ViewPager.OnPageChangeListener? = null
            var viewModelTrafficInfoListAdapter: TrafficMapTextInfoAdapter? = null
            if (dirtyFlags and 0xfL != 0L) {
                // Example: only currentPosition changed, so the flags are 0x1. 0x1 and 0xd is
                // nonzero, while 0x1 and 0xe and 0x1 and 0xc are zero, so only this read and
                // setCurrentPage run.
                if (dirtyFlags and 0xdL != 0L) {
                    val viewModelCurrentPosition = viewModel?.currentPosition
                    updateRegistration(0, viewModelCurrentPosition)
                    viewModelCurrentPositionGet = viewModelCurrentPosition?.get() ?: 0
                }
                if (dirtyFlags and 0xeL != 0L) {
                    var viewModelVisibleTrafficTextInfo: ObservableBoolean? = null
                    if (viewModel != null) {
                        viewModelVisibleTrafficTextInfo = viewModel.visibleTrafficTextInfo
                        viewModelShowBottomAnim = viewModel.showBottomAnim
                        viewModelHideBottomAnim = viewModel.hideBottomAnim
                    }
                    updateRegistration(1, viewModelVisibleTrafficTextInfo)
                    viewModelVisibleTrafficTextInfoGet = viewModelVisibleTrafficTextInfo?.get() ?: false
                }
                if (dirtyFlags and 0xcL != 0L && viewModel != null) {
                    viewModelTrafficTextInfoPageChangeListener = viewModel.trafficTextInfoPageChangeListener
                    viewModelTrafficInfoListAdapter = viewModel.trafficInfoListAdapter
                }
            }
            if (dirtyFlags and 0x8L != 0L) {
                // Only invalidateAll sets 0x8, so the click listener is attached at construction
                // and not again on model changes.
                this.imageView.setOnClickListener(this.hideClickListener)
            }
            if (dirtyFlags and 0xeL != 0L) {
                animateVisibilityHidden(this.trafficTextInfoLayout, viewModelShowBottomAnim, viewModelHideBottomAnim, viewModelVisibleTrafficTextInfoGet)
            }
            if (dirtyFlags and 0xcL != 0L) {
                // The adapter is set before setCurrentPage runs below, so on a model rebind the
                // page index applies to the new adapter.
                this.pager.adapter = viewModelTrafficInfoListAdapter
                // The old listener is removed before the new one is added, so reapplying the same
                // model leaves it attached once.
                boundPageChangeListener?.let { this.pager.removeOnPageChangeListener(it) }
                boundPageChangeListener = viewModelTrafficTextInfoPageChangeListener
                viewModelTrafficTextInfoPageChangeListener?.let { this.pager.addOnPageChangeListener(it) }
            }
            if (dirtyFlags and 0xdL != 0L) {
                setCurrentPage(this.pager, viewModelCurrentPositionGet)
            }
        }

        override fun hasPendingBindings(): Boolean {
            synchronized(this) {
                return mDirtyFlags != 0L
            }
        }

        /**
         * Replaces the flags rather than ORing into them. Every mask in executeBindings includes
         * 0x8, so the next pass rebinds everything.
         */
        override fun invalidateAll() {
            synchronized(this) {
                mDirtyFlags = 0x8
            }
            super.requestRebind()
        }

    /**
     * Returns false for any id other than viewModel, telling the caller the variable does not
     * belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel(variable as TrafficMapTextInfoViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
    }
