/*
 * Keeps a Toolbar and its title TextView in step with a ToolbarViewModel, a bound title string and
 * a header color. Each observable read in executeBindings is registered in a local slot whose
 * change handler sets one dirty bit; setTitle sets bit 64, setToolbarViewModel bit 32 and
 * invalidateAll bit 128, and each view write happens only when its group mask meets the dirty
 * bits. The binding is also the click handler behind the navigation listener, forwarding clicks to
 * the current view model.
 */
package app.databinding

import app.adapters.setNavigationClickListener
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickListener
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import app.syvinex.SyviNexHelper
import app.adapters.setVisibleIf

/**
 * The layout maps to two slots: slot 0 is the Toolbar and slot 1 the title TextView.
 */
class ToolbarBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ToolbarBinding(bindingComponent, root,
    bindings[0] as Toolbar,
    bindings[1] as TextView), ClickListener.ClickHandler {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))

    var mDirtyFlags: Long

    val mCallback: ClickListener

    init {
        // -1 is replaced at once by invalidateAll with bit 128 alone. The callback is created
        // before that call because the full pass installs it on the toolbar.
        this.mDirtyFlags = -1
        this.toolbar.setTag(null)
        this.titleView.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        this.mCallback = ClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 128 is in every group mask, so a full pass rereads all values and is the only
            // pass that installs the navigation click listener.
            this.mDirtyFlags = 128
        }
        requestRebind()
    }

    /**
     * Slot ids match the updateRegistration calls in executeBindings: 0 header color, 1 menu id, 2
     * toolbar visibility, 3 title, 4 navigation icon visibility; slot n sets bit 2^n.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeColorsCommonHeaderColor(`object` as ObservableInt, fieldId)
            1 -> return onChangeViewModelMenuId(`object` as ObservableField<*>, fieldId)
            2 -> return onChangeViewModelToolbarVisible(`object` as ObservableBoolean, fieldId)
            3 -> return onChangeViewModelTitle(`object` as ObservableField<*>, fieldId)
            4 -> return onChangeViewModelVisibleNavigationIcon(`object` as ObservableBoolean, fieldId)
            else -> return false
        }
    }

    /**
     * fieldId 0 is the whole-value change an observable sends; other ids are ignored. The handlers
     * below do the same with bits 2 to 16.
     */
    private fun onChangeColorsCommonHeaderColor(ColorsCommonHeaderColor: ObservableInt, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }

    private fun onChangeViewModelMenuId(ViewModelMenuId: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        return true
    }

    private fun onChangeViewModelToolbarVisible(ViewModelToolbarVisible: ObservableBoolean, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        return true
    }

    private fun onChangeViewModelTitle(ViewModelTitle: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        return true
    }

    private fun onChangeViewModelVisibleNavigationIcon(ViewModelVisibleNavigationIcon: ObservableBoolean, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16
        }
        return true
    }

    /**
     * Bit 64 belongs only to the title mask 232, so a new bound title rewrites just the title
     * text.
     */
    override fun setTitle(Title: String?) {
        this.title = Title
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 64
        }
        notifyPropertyChanged(298)
        requestRebind()
    }

    /**
     * Bit 32 is in every view-model mask but not in the header color mask 129, so a new view model
     * rereads all its fields and leaves the header color alone.
     */
    override fun setToolbarViewModel(ToolbarViewModel: ToolbarViewModel?) {
        this.viewModel = ToolbarViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32
        }
        notifyPropertyChanged(303)
        requestRebind()
    }

    /**
     * The view model is read at click time, so the current one gets the click and with none set
     * the click is dropped. sourceId is not checked.
     */
    override fun onClick(sourceId: Int, callbackArg: View?) {
        val viewModel: ToolbarViewModel? = this.viewModel
        if (viewModel != null) {
            viewModel.onNavigationClick()
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and cleared under the lock so changes during the pass set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val toolbarViewModel: ToolbarViewModel? = this.viewModel
        var title: String? = this.title
        var toolbarViewModelMenuIdValue: Int? = null
        var toolbarVisible = false
        var onMenuClickListener: Toolbar.OnMenuItemClickListener? = null
        var toolbarViewModelTitleGet: String? = null
        var isTitleNotEmpty = false
        var drawableNavigationIcon: Drawable? = null
        // 254 is every bit but the header color bit, which is handled after this block.
        if ((dirtyFlags and 254).toInt() != 0) {
            if ((dirtyFlags and 162).toInt() != 0) {
                val toolbarViewModelMenuId = toolbarViewModel?.menuId
                updateRegistration(1, toolbarViewModelMenuId)
                if (toolbarViewModelMenuId != null) {
                    toolbarViewModelMenuIdValue = toolbarViewModelMenuId.get()
                }
            }
            if ((dirtyFlags and 164).toInt() != 0) {
                val toolbarViewModelToolbarVisible = toolbarViewModel?.toolbarVisible
                updateRegistration(2, toolbarViewModelToolbarVisible)
                if (toolbarViewModelToolbarVisible != null) {
                    toolbarVisible = toolbarViewModelToolbarVisible.get()
                }
            }
            // The menu item listener is a plain property, not observed, so it changes only with a
            // new view model or a full pass.
            if ((dirtyFlags and 160).toInt() != 0 && toolbarViewModel != null) {
                onMenuClickListener = toolbarViewModel.onMenuItemListener
            }
            if ((dirtyFlags and 232).toInt() != 0) {
                val toolbarViewModelTitle = toolbarViewModel?.title
                updateRegistration(3, toolbarViewModelTitle)
                if (toolbarViewModelTitle != null) {
                    toolbarViewModelTitleGet = toolbarViewModelTitle.get()
                }
                // Decides below whether the view model's title or the bound title is shown. Bits
                // 512 and 256 record the branch, but nothing later reads them.
                isTitleNotEmpty = !TextUtils.isEmpty(toolbarViewModelTitleGet)
                if ((dirtyFlags and 232).toInt() != 0) {
                    dirtyFlags = if (isTitleNotEmpty) dirtyFlags or 512 else dirtyFlags or 256
                }
            }
            if ((dirtyFlags and 176).toInt() != 0) {
                val toolbarViewModelVisibleNavigationIcon = toolbarViewModel?.visibleNavigationIcon
                updateRegistration(4, toolbarViewModelVisibleNavigationIcon)
                var visibleNavigationIcon = false
                if (toolbarViewModelVisibleNavigationIcon != null) {
                    visibleNavigationIcon = toolbarViewModelVisibleNavigationIcon.get()
                }
                if ((dirtyFlags and 176).toInt() != 0) {
                    dirtyFlags = if (visibleNavigationIcon) dirtyFlags or 2048 else dirtyFlags or 1024
                }
                // With the icon hidden the drawable stays null, so setNavigationIcon below removes
                // the icon.
                if (visibleNavigationIcon) {
                    drawableNavigationIcon = AppCompatResources.getDrawable(this.toolbar.getContext(), R.drawable.vector_arrow)
                }
            }
        }
        var headerColor = 0
        if ((dirtyFlags and 129).toInt() != 0) {
            // The header color comes from colors looked up through the root view, not from the
            // view model; only a full pass or a change to that observable rereads it.
            val colors: SyviNexResource.Colors? = SyviNexHelper.getSyviNexColors(this.root)
            val colorsCommonHeaderColor: ObservableInt? = colors?.common?.headerColor
            updateRegistration(0, colorsCommonHeaderColor)
            if (colorsCommonHeaderColor != null) {
                headerColor = colorsCommonHeaderColor.get()
            }
        }
        // The view model's title wins over the bound title when it is not empty
        if ((dirtyFlags and 232).toInt() != 0) {
            // Example: bound title "Route" with view model title "" keeps "Route"; a view model
            // title "Search" shows "Search". When mask 232 is unset the title becomes null, but
            // the text write below is skipped then.
            if (isTitleNotEmpty) {
                title = toolbarViewModelTitleGet
            }
        } else {
            title = null
        }
        if ((dirtyFlags and 129).toInt() != 0) {
            this.toolbar.setBackgroundColor(headerColor)
        }
        if ((dirtyFlags and 164).toInt() != 0) {
            setVisibleIf(this.toolbar, toolbarVisible)
        }
        if ((dirtyFlags and 162).toInt() != 0) {
            // A null menu id leaves the current menu; otherwise the menu is cleared first so
            // inflating does not add the items a second time.
            if (toolbarViewModelMenuIdValue != null) {
                this.toolbar.menu.clear()
                this.toolbar.inflateMenu(toolbarViewModelMenuIdValue.toInt())
            }
        }
        if ((dirtyFlags and 176).toInt() != 0) {
            this.toolbar.setNavigationIcon(drawableNavigationIcon)
        }
        if ((dirtyFlags and 160).toInt() != 0) {
            this.toolbar.setOnMenuItemClickListener(onMenuClickListener)
        }
        if ((dirtyFlags and 128).toInt() != 0) {
            // Set only on a full pass, since the callback object never changes.
            this.toolbar.setNavigationClickListener(this.mCallback)
        }
        if ((dirtyFlags and 232).toInt() != 0) {
            TextViewBindingAdapter.setText(this.titleView, title)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Accepts the title and toolbarViewModel ids; other ids return false and change nothing.
        if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle(variable as String?)
        } else if (com.sysazo.local.navitimedrive.BR.toolbarViewModel == variableId) {
            setToolbarViewModel(variable as ToolbarViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
