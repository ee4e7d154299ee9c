/*
 * Binds the folder screen: the view model's tab-position LiveData drives the pager, colors read
 * from the root view paint the tab layout, and the included toolbar gets a title and the view
 * model. Observable callbacks and setViewModel OR bits into mDirtyFlags under a lock.
 * executeBindings takes and clears those bits, then updates only the views whose bits are set.
 * init must call invalidateAll so the first pass applies everything, and every pass ends by
 * flushing the toolbar binding.
 */
package app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import app.syvinex.SyviNexHelper
import app.route.RouteGuideMessages
import com.google.android.material.tabs.TabLayout
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.MyFolderViewModel

/**
 * Views come from the array that mapBindings builds: index 0 is the root layout, 1 the tab layout,
 * 2 the pager and 3 the included toolbar binding.
 */
class FragmentMyFolderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : FragmentMyFolderBinding(
    bindingComponent,
    root,
    bindings[2] as ViewPager2?,
    bindings[1] as TabLayout?,
    bindings[3] as ToolbarBinding?
) {

    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Clears the tags mapBindings used to find these views and routes the toolbar's rebind
     * requests through this binding. It also tags the root so the binding can be looked up from
     * the view.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        pager.tag = null
        tabLayout.tag = null
        setContainedBinding(toolbar)
        setRootTag(root)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null)
    )

    /**
     * Maps a registration id to its dirty bit. Only fieldId 0, meaning the whole observable
     * changed, marks the binding dirty. Returning true makes the base class schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> {
                data as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                        changed = true
                    }
                }
            }
            1 -> {
                data as ObservableInt?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                        changed = true
                    }
                }
            }
            2 -> {
                data as ToolbarBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                        changed = true
                    }
                }
            }
            3 -> {
                data as ObservableInt?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                        changed = true
                    }
                }
            }
            else -> return false
        }
        return changed
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwarded so the included toolbar observes LiveData with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner)
    }

    override fun setViewModel(viewModel: MyFolderViewModel?) {
        this.mViewModel = viewModel
        // Example: 0x40 & 0xc1 is nonzero, so the tab position is read and the toolbar gets the
        // view model. 0x40 & 0x8a is zero, so the colors and the title wait for a full rebind.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(327)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.mViewModel
        var currentTabPosition = 0
        var headerColor = 0
        var selectedTabIndicatorColor = 0
        // 0x8a means either color bit or a full rebind. Example: a header-color change sets only
        // 0x2, so the colors are fetched again and only the 0x82 branch runs.
        if ((dirtyFlags and 0x8aL) != 0L) {
            val colors = SyviNexHelper.getSyviNexColors(root)
            val common = colors?.common
            if ((dirtyFlags and 0x82L) != 0L) {
                val bindSyviNexColorsHeaderColor = common?.headerColor
                // Registering on each read moves the listener to whichever ObservableInt is
                // current. A null observable unregisters id 1 and leaves the color at 0.
                updateRegistration(1, bindSyviNexColorsHeaderColor)
                if (bindSyviNexColorsHeaderColor != null) {
                    headerColor = bindSyviNexColorsHeaderColor.get()
                }
            }
            if ((dirtyFlags and 0x88L) != 0L) {
                val bindSyviNexColorsSelectedTabIndicatorColor = common?.selectedTabIndicatorColor
                updateRegistration(3, bindSyviNexColorsSelectedTabIndicatorColor)
                if (bindSyviNexColorsSelectedTabIndicatorColor != null) {
                    selectedTabIndicatorColor = bindSyviNexColorsSelectedTabIndicatorColor.get()
                }
            }
        }
        // 0xc1 means a LiveData change, a new view model or a full rebind. safeUnbox turns a null
        // view model or a null LiveData value into 0, so the pager then moves to page 0.
        val tabPositionFlags = dirtyFlags and 0xc1L
        if (tabPositionFlags != 0L) {
            val viewModelCurrentTabPosition = viewModel?.currentTabPosition
            updateLiveDataRegistration(0, viewModelCurrentTabPosition)
            currentTabPosition = ViewDataBinding.safeUnbox(viewModelCurrentTabPosition?.value)
        }
        if (tabPositionFlags != 0L) {
            val pager = this.pager
            pager.setCurrentItem(currentTabPosition)
        }
        if ((dirtyFlags and 0x82L) != 0L) {
            tabLayout.setBackgroundColor(headerColor)
        }
        if ((dirtyFlags and 0x88L) != 0L) {
            tabLayout.setSelectedTabIndicatorColor(selectedTabIndicatorColor)
        }
        if ((dirtyFlags and 0x80L) != 0L) {
            val toolbarBinding = toolbar
            // The title comes from a fixed string resource, so it is set only on a full rebind
            // (0x80).
            RouteGuideMessages.setTextFromResource(root, R.string.my_folder_title, toolbarBinding)
        }
        if ((dirtyFlags and 0xc0L) != 0L) {
            toolbar.setToolbarViewModel(viewModel)
        }
        // Runs the included toolbar's own pending bindings in the same pass.
        executeBindingsOn(toolbar)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        toolbar.invalidateAll()
        requestRebind()
    }

    override fun setupToolbar() {}

    override fun setupTabs() {}

    companion object {
        /**
         * Include table for the 4 mapped slots: slot 3 under root index 0 is the toolbar layout,
         * tagged toolbar.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(4)

        init {
            sIncludes.setIncludes(0, arrayOf("toolbar"), intArrayOf(3), intArrayOf(R.layout.toolbar))
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only the viewModel variable is accepted; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel(variable as MyFolderViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
