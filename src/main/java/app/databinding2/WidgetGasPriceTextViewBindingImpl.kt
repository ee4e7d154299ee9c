/*
 * Binds one price label. setIcon, setText and setVisible store a value, OR a bit into dirtyFlags
 * and request a rebind. executeBindings then writes the icon drawable and either the price text or
 * the no data string. No observable is registered, so onFieldChange never marks anything.
 */
package app.databinding2

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.adapters.setTextIfChanged
import app.resource.StringIds
import text.TextBindingAdapter

class WidgetGasPriceTextViewBindingImpl private constructor(
  component: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : WidgetGasPriceTextViewBinding(component, root,
  bindings[1] as TextView) {

  /**
   * Bits: 1 icon, 2 visible, 4 text, 8 full refresh; -1 leaves everything pending until init calls
   * invalidateAll.
   */
  var dirtyFlags: Long = -1L

  /**
   * mapBindings fills 3 slots: the root layout at 0, the text view at 1 and the price_unit view at
   * 2.
   */
  constructor(component: DataBindingComponent?, root: View) :
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds))

  init {
    val priceUnitView: TextView = bindings[2] as TextView

    (bindings[0] as LinearLayout).setTag(null)
    textView.setTag(null)
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  override fun setVisible(visible: Boolean?) {
    this.visible = visible

    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x02L
    }
    notifyPropertyChanged(134)
    requestRebind()
  }

  override fun setText(text: String?) {
    this.text = text

    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x04L
    }
    notifyPropertyChanged(239)
    requestRebind()
  }

  override fun setIcon(icon: Drawable?) {
    this.icon = icon

    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x01L
    }
    notifyPropertyChanged(312)
    requestRebind()
  }

  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    var textView = false

    val drawableLabelIcon = this.icon
    val drawableLabelVisible = this.visible
    val drawableLabelText = this.text

    // 0xe is 2|4|8, so the visible flag is read whenever visibility, text or a full refresh is
    // pending; a null flag unboxes to false.
    if ((dirtyFlags and 0xeL) != 0L) {

      // read visible
      textView = ViewDataBinding.safeUnbox(drawableLabelVisible)
    }
    // 0x9 is 1|8: only a new icon or a full refresh rewrites the drawable.
    if ((dirtyFlags and 0x9L) != 0L) {
      TextBindingAdapter.setDrawable(this.textView, drawableLabelIcon)
    }
    if ((dirtyFlags and 0xeL) != 0L) {
      // a non-numeric or negative price, or the visible flag, shows the "no data" text
      val price = drawableLabelText?.toDoubleOrNull() ?: -1.0
      if (price >= 0.0 && !textView) {
        this.textView.setTextIfChanged(drawableLabelText)
      } else {
        this.textView.setTextIfChanged(this.textView.context.getString(StringIds.no_data))
      }
    }
  }

  override fun onFieldChange(
    localFieldId: Int,
    obj: Any?,
    fieldId: Int
  ): Boolean {
    // Nothing is ever registered here, so no field change can dirty this binding.
    return false
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Replaces pending bits with 8, which both masks include, so icon and text are both
      // rewritten.
      dirtyFlags = 0x08L
    }
    requestRebind()
  }

  companion object {
    val sViewsWithIds: SparseIntArray

    init {
      sViewsWithIds = SparseIntArray()
      sViewsWithIds.put(R.id.price_unit, 2)
    }
  }

    /**
     * The visible, text and icon ids route to their setters; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.visible == variableId) {
            setVisible(variable as Boolean?)
        } else if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText(variable as String?)
        } else if (com.sysazo.local.navitimedrive.BR.icon == variableId) {
            setIcon(variable as Drawable?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
