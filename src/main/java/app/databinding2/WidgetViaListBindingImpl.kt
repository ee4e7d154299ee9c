/*
 * Binds the via list widget. The constructor maps two views from the root, tags the root with this
 * binding and marks it dirty. executeBindings then takes the flags under the lock and, for each
 * matching mask, clears the RecyclerView adapter, detaches a ViaListAdapter's view model and calls
 * setVisibleIf with null. No variable or observable feeds it, so only invalidateAll sets flags.
 */
package app.databinding2

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.recyclerview.widget.RecyclerView
import app.adapters.setVisibleIf
import app.guidance3.ViaListAdapter
import com.sysazo.soldavio.view.navi.widget.ViaListView

class WidgetViaListBindingImpl private constructor(
  component: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : WidgetViaListBinding(component, root,
  bindings[1] as RecyclerView) {

  /**
   * Starts with every bit set until the init block's invalidateAll replaces it with 0x8.
   */
  var dirtyFlags: Long = -1L

  val viaList: ViaListView

  constructor(component: DataBindingComponent?, root: View) :
    this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null))

  init {
    recyclerView.setTag(null)
    viaList = bindings[0] as ViaListView
    viaList.setTag(null)
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }

    if ((dirtyFlags and 0xcL) != 0L) {
      dirtyFlags = dirtyFlags or 0x10L
    }

    // After invalidateAll, 0x8 matches this mask, the 0x9 mask and the 0xa mask. The adapter is
    // therefore set to null first, and the ViaListAdapter check below then finds no adapter.
    if ((dirtyFlags and 0xcL) != 0L) {
      this.recyclerView.adapter = null
    }
    if ((dirtyFlags and 0x9L) != 0L) {
      // clear the click listener of the current adapter
      val adapter = this.recyclerView.adapter
      if (adapter is ViaListAdapter) {
        adapter.viewModel = null
      }
    }
    if ((dirtyFlags and 0xaL) != 0L) {
      setVisibleIf(this.viaList, null)
    }
  }

  override fun onFieldChange(
    localFieldId: Int,
    obj: Any?,
    fieldId: Int
  ): Boolean {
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
      dirtyFlags = 0x8L
    }
    requestRebind()
  }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet = true
        return variableSet
    }
}
