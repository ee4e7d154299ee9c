/*
 * Binds the tag item's five values onto a LinearLayout, an ImageView and a TextView. Each setter
 * stores its value, sets its bit in dirtyFlags under the object lock and asks the base to rebind.
 * executeBindings takes and clears the bits in one locked step, then updates only the views whose
 * inputs changed. Null color values fall back to gray resource colors for the background tint and
 * the text.
 */
package app.databinding

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.adapters.setImageRes
import app.adapters.setVisibleIf
import com.sysazo.local.navitimedrive.R

class ItemSpotDetailTagLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemSpotDetailTagLayoutBinding(bindingComponent, root) {
    @JvmField
    var dirtyFlags: Long = -1L
    @JvmField
    val rootLayout: LinearLayout
    @JvmField
    val imageView: ImageView
    @JvmField
    val textView: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        imageView = bindings[1] as ImageView
        imageView.setTag(null)
        textView = bindings[2] as TextView
        textView.setTag(null)
        // Registering under the dataBinding tag lets DataBindingUtil find this binding from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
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
            // Assigns instead of ORing because 0x20 alone makes every update branch in
            // executeBindings run.
            dirtyFlags = 32L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setFirstValue(firstValue: Int?) {
        mFirstValue = firstValue
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(13)
        requestRebind()
    }

    override fun setSecondValue(secondValue: Int?) {
        mSecondValue = secondValue
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun setLabel(label: String?) {
        mLabel = label
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(285)
        requestRebind()
    }

    override fun setThirdValue(thirdValue: Int?) {
        mThirdValue = thirdValue
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(289)
        requestRebind()
    }

    override fun setFloatValue(floatValue: Float?) {
        mFloatValue = floatValue
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(291)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirty = 0L
        // Copying and clearing under one lock means a setter that runs during the view updates
        // sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val label = mLabel
        val secondValue = mSecondValue
        val floatValue = mFloatValue
        val firstValue = mFirstValue
        val thirdValue = mThirdValue
        // True only when secondValue is non-null and its bit or a full refresh is pending; it is
        // used only inside the same 0x22 branch.
        val imageVisible = (dirty and 0x22L) != 0L && secondValue != null
        val dirtyFirst = dirty and 0x28L
        var hasFirstValue = false
        if (dirtyFirst != 0L) {
            hasFirstValue = firstValue != null
            // 0x80 marks a non-null firstValue and 0x40 a null one. Example: after invalidateAll,
            // dirty is 0x20; with firstValue set it becomes 0xA0, and the tint comes from that
            // color id.
            dirty = if (hasFirstValue) {
                dirty or 0x80L
            } else {
                dirty or 0x40L
            }
        }
        val dirtyThird = dirty and 0x30L
        var hasThirdValue = false
        if (dirtyThird != 0L) {
            hasThirdValue = thirdValue != null
            // Same split for thirdValue: 0x200 when a text color id is given, 0x100 when the gray
            // fallback applies.
            dirty = if (hasThirdValue) {
                dirty or 0x200L
            } else {
                dirty or 0x100L
            }
        }
        var backgroundColor = 0
        if ((dirty and 0x80L) != 0L) {
            // firstValue is a color resource id for Context.getColor; this branch runs only when
            // it is non-null.
            backgroundColor = root.context.getColor(ViewDataBinding.safeUnbox(firstValue))
        }
        var textColor = 0
        if ((dirty and 0x200L) != 0L) {
            textColor = root.context.getColor(ViewDataBinding.safeUnbox(thirdValue))
        }
        val dirtyBackground = dirty and 0x28L
        if (dirtyBackground != 0L) {
            if (!hasFirstValue) {
                backgroundColor = ViewDataBinding.getColorFromResource(rootLayout, R.color.contents_background_gray)
            }
        } else {
            backgroundColor = 0
        }
        val dirtyTextColor = dirty and 0x30L
        if (dirtyTextColor != 0L) {
            if (!hasThirdValue) {
                textColor = ViewDataBinding.getColorFromResource(textView, R.color.text_gray)
            }
        } else {
            textColor = 0
        }
        // Background tints need API 21, so on older devices the color is computed but not applied.
        if (dirtyBackground != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            rootLayout.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        }
        if ((dirty and 0x22L) != 0L) {
            setImageRes(imageView, secondValue)
            setVisibleIf(imageView, imageVisible)
        }
        if ((dirty and 0x21L) != 0L) {
            TextViewBindingAdapter.setText(textView, label)
        }
        if (dirtyTextColor != 0L) {
            textView.setTextColor(textColor)
        }
        if ((dirty and 0x24L) != 0L) {
            // floatValue is a size in pixels; null keeps the current size.
            if (floatValue != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, floatValue)
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Dispatches by variable id to the typed setter and returns false for ids this layout
        // lacks; a value of the wrong type fails its cast.
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.firstValue == variableId) {
            setFirstValue(variable as Int?)
        } else if (com.sysazo.local.navitimedrive.BR.secondValue == variableId) {
            setSecondValue(variable as Int?)
        } else if (com.sysazo.local.navitimedrive.BR.label == variableId) {
            setLabel(variable as String?)
        } else if (com.sysazo.local.navitimedrive.BR.thirdValue == variableId) {
            setThirdValue(variable as Int?)
        } else if (com.sysazo.local.navitimedrive.BR.floatValue == variableId) {
            setFloatValue(variable as Float?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
