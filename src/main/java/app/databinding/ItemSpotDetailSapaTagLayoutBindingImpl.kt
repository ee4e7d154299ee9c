/*
 * Shows a tag built from a label, a name and optional styling values. Each setter stores its value
 * and sets one bit: label 0x1, rating 0x2, count 0x4, name 0x8 and rank 0x10, with 0x20 for a full
 * refresh. executeBindings copies and clears the bits under the lock, then adds derived bits:
 * 0x200 or 0x100 for count present or null, and 0x80 or 0x40 for rank. It then touches only the
 * views whose inputs changed. The count and rank values are used as color resource ids, and the
 * rating as a pixel text size.
 */
package app.databinding

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.sysazo.local.navitimedrive.R

class ItemSpotDetailSapaTagLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemSpotDetailSapaTagLayoutBinding(
    bindingComponent,
    root
) {
    @JvmField
    var dirtyFlags: Long = -1L
    @JvmField
    val textView: TextView
    @JvmField
    val contentLayout: LinearLayout
    @JvmField
    val textView0: TextView

    /**
     * Four views are mapped: the outer layout at 0, the label text at 1, the content layout at 2
     * and the name text at 3.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    init {
        (bindings[0] as LinearLayout).setTag(null)
        textView = bindings[1] as TextView
        textView.setTag(null)
        contentLayout = bindings[2] as LinearLayout
        contentLayout.setTag(null)
        textView0 = bindings[3] as TextView
        textView0.setTag(null)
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
            // 32 is 0x20, the bit that every mask in executeBindings includes, so a full refresh
            // re-applies all views.
            dirtyFlags = 32L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setCount(count: Int?) {
        this.count = count
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(13)
        requestRebind()
    }

    override fun setName(name: String?) {
        this.name = name
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(253)
        requestRebind()
    }

    override fun setLabel(label: String?) {
        this.label = label
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(285)
        requestRebind()
    }

    override fun setRank(rank: Int?) {
        this.rank = rank
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(289)
        requestRebind()
    }

    override fun setRating(rating: Float?) {
        this.rating = rating
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(291)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirty = 0L
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val label = this.label
        val rating = this.rating
        val count = this.count
        val name = this.name
        val rank = this.rank
        // 0x24 means count changed or full refresh; only then is the count tested and one derived
        // bit chosen.
        val dirtyCount = dirty and 0x24L
        var hasCount = false
        if (dirtyCount != 0L) {
            hasCount = count != null
            dirty = if (hasCount) {
                dirty or 0x200L
            } else {
                dirty or 0x100L
            }
        }
        val dirtyRank = dirty and 0x30L
        var hasRank = false
        if (dirtyRank != 0L) {
            hasRank = rank != null
            dirty = if (hasRank) {
                dirty or 0x80L
            } else {
                dirty or 0x40L
            }
        }
        var backgroundColor = 0
        if ((dirty and 0x200L) != 0L) {
            // The count is passed to getColor as a color resource id; this branch runs only when
            // bit 0x200 says the count is non-null.
            backgroundColor = root.context.getColor(ViewDataBinding.safeUnbox(count))
        }
        var textColor = 0
        if ((dirty and 0x80L) != 0L) {
            textColor = root.context.getColor(ViewDataBinding.safeUnbox(rank))
        }
        val dirtyTextColor = dirty and 0x30L
        // Without a rank the name falls back to the gray text color. For example, setRank(null)
        // sets 0x10, so hasRank is false, bit 0x40 is added and textView0 is colored text_gray.
        if (dirtyTextColor != 0L) {
            if (!hasRank) {
                textColor = ViewDataBinding.getColorFromResource(textView0, R.color.text_gray)
            }
        } else {
            // When neither rank nor a full refresh is pending, the text color is not applied
            // below, so this 0 never reaches a view.
            textColor = 0
        }
        val dirtyBackground = dirty and 0x24L
        if (dirtyBackground != 0L) {
            // Without a count, the content layout's tint falls back to the gray background color.
            if (!hasCount) {
                backgroundColor = ViewDataBinding.getColorFromResource(contentLayout, R.color.contents_background_gray)
            }
        } else {
            backgroundColor = 0
        }
        if ((dirty and 0x21L) != 0L) {
            TextViewBindingAdapter.setText(textView, label)
        }
        if ((dirty and 0x22L) != 0L) {
            if (rating != null) {
                // A null rating leaves the current text size in place; otherwise the value is read
                // as pixels, not sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rating)
            }
        }
        // The tint is set only on API 21 and up, where background tint lists exist on View.
        if (dirtyBackground != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            contentLayout.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        }
        if ((dirty and 0x28L) != 0L) {
            TextViewBindingAdapter.setText(textView0, name)
        }
        if (dirtyTextColor != 0L) {
            textView0.setTextColor(textColor)
        }
    }

    /**
     * Ids come from the app's BR class; an unmatched id changes nothing and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.count == variableId) {
            setCount(variable as Int?)
        } else if (com.sysazo.local.navitimedrive.BR.name == variableId) {
            setName(variable as String?)
        } else if (com.sysazo.local.navitimedrive.BR.label == variableId) {
            setLabel(variable as String?)
        } else if (com.sysazo.local.navitimedrive.BR.rank == variableId) {
            setRank(variable as Int?)
        } else if (com.sysazo.local.navitimedrive.BR.rating == variableId) {
            setRating(variable as Float?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
