/*
 * Binds a setting garage item row: the theme's main color from SyviNexHelper tints the icon and
 * feeds the row's ripple background. A full invalidate also resets the click listener, the frame's
 * visibility and the label text. In dirtyFlags, 0x1 marks a change of the registered main-color
 * ObservableInt and 0x40 a full invalidate. 0x80 and 0x100 are added only to the local copy inside
 * executeBindings to record the pressed branch. Flags are read and cleared under a lock on this.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import app.adapters.setImageTint
import app.adapters.setRippleBackground
import app.adapters.setTextRes
import app.adapters.setVisibleIf
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource
import app.syvinex.SyviNexHelper

class LayoutSettingGarageItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LayoutSettingGarageItemBinding(bindingComponent, root, (bindings[2] as TextView)) {
    @JvmField
    var dirtyFlags: Long = -1L
    @JvmField
    val rootLayout: ConstraintLayout
    @JvmField
    val imageView: ImageView
    @JvmField
    val frameLayout: FrameLayout
    @JvmField
    val iconView: ImageView

    /**
     * mapBindings gathers 5 bound views. Index 2 is the label passed to the parent, and indices 0,
     * 1, 3 and 4 are assigned in init.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    init {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        imageView = bindings[1] as ImageView
        imageView.setTag(null)
        frameLayout = bindings[3] as FrameLayout
        frameLayout.setTag(null)
        iconView = bindings[4] as ImageView
        iconView.setTag(null)
        textView.setTag(null)
        // Tags the root with this binding so data binding lookups can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // dirtyFlags was already set to -1 by its initializer, which runs before this block;
        // invalidateAll replaces it with 0x40.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        var changed = false
        // Slot 0, the main color, is the only slot registered. Only fieldId 0, the whole-value
        // change an ObservableInt reports on set(), sets bit 0x1.
        if (localFieldId != 0) {
            return false
        }
        obj as ObservableInt?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    public override fun executeBindings() {
        var dirty = 0L
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        var color = 0
        var common: SyviNexResource.Colors.Common? = null
        var mainColor: ObservableInt? = null
        var mainColorValue = 0
        // Runs on a main-color change or a full invalidate. Slot 0 is pointed at whatever field is
        // found so later set() calls reach onFieldChange. With no theme colors or no common block,
        // mainColorValue stays 0.
        if ((dirty and 0x41L) != 0L) {
            val syviNexColors = SyviNexHelper.getSyviNexColors(root)
            common = syviNexColors?.common
            mainColor = common?.mainColor
            updateRegistration(0, mainColor)
            mainColorValue = mainColor?.get() ?: 0
        }
        val dirtyPressed = dirty and 0x51L
        var bindingViewIsPressed = false
        if (dirtyPressed != 0L) {
            // safeUnbox maps a null Boolean to false. The result adds 0x100 for pressed or 0x80
            // for not pressed to the local copy only.
            bindingViewIsPressed = ViewDataBinding.safeUnbox(null as Boolean?)
            dirty = if (bindingViewIsPressed) {
                dirty or 0x100L
            } else {
                dirty or 0x80L
            }
        }
        // The main color is only read again when the pressed branch was taken.
        if ((dirty and 0x100L) != 0L) {
            val syviNexColors = SyviNexHelper.getSyviNexColors(root)
            if (syviNexColors != null) {
                common = syviNexColors.common
            }
            if (common != null) {
                mainColor = common.mainColor
            }
            updateRegistration(0, mainColor)
            if (mainColor != null) {
                mainColorValue = mainColor.get()
            }
        }
        val dirtyBackground = dirty and 0x51L
        if (dirtyBackground != 0L) {
            // Pressed uses the main color, and otherwise the white guideline color from resources.
            // In the 0x80 branch, mainColorValue does not reach the background.
            color = if (bindingViewIsPressed) {
                mainColorValue
            } else {
                ViewDataBinding.getColorFromResource(
                    rootLayout,
                    R.color.guideline_contents_color_white
                )
            }
        }
        // 0x48 matches a full invalidate, so every invalidateAll clears the row's click listener.
        if ((dirty and 0x48L) != 0L) {
            rootLayout.setOnClickListener(null)
        }
        if (dirtyBackground != 0L) {
            // The ripple gets the chosen color, the white guideline color again and a dimension
            // read from resources.
            setRippleBackground(
                rootLayout,
                color,
                ViewDataBinding.getColorFromResource(
                    rootLayout,
                    R.color.guideline_contents_color_white
                ),
                rootLayout.resources.getDimension(
                    R.dimen.contents_margin_8dp
                )
            )
        }
        // 0x50 matches a full invalidate, so the frame's visibility is reset on each
        // invalidateAll.
        if ((dirty and 0x50L) != 0L) {
            setVisibleIf(frameLayout, null)
        }
        if ((dirty and 0x41L) != 0L) {
            // 0x41 is a main-color change or full invalidate. The tint is 0 when the theme had no
            // main color.
            iconView.setImageTint(mainColorValue)
        }
        if ((dirty and 0x44L) != 0L) {
            setTextRes(textView, null)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet = true
        return variableSet
    }
}
