/*
 * Implements the road-type binding with a bit set of pending changes. Each setter stores its
 * value, ORs in one bit and asks for a rebind, and executeBindings later applies only what those
 * bits select. The bits are 0x1 for roadTypeInfo, 0x2 for roadTypeEnabled, 0x4 for roadTypeItem
 * and 0x8 for a full invalidation. Only the enabled flag and the click listener ever reach the
 * view. The item and the listener are read when the view is clicked, through the ItemClickCallback
 * this class implements.
 */
package app.databinding2

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.adapters.setVisibleIf
import app.guidance3.CarRoadCategoryListener
import app.guidance3.CarRoadCategoryState
import app.longpress.ItemClickListener
import com.sysazo.soldavio.view.navi.widget.ChangeRoadTypeView

class WidgetChangeRoadTypeViewBindingImpl(component: DataBindingComponent?, root: View) :
  WidgetChangeRoadTypeViewBinding(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null)[0] as ChangeRoadTypeView), ItemClickListener.ItemClickCallback {

  /**
   * Starts with all bits set, and the init block then replaces that with 0x8 before any binding
   * runs.
   */
  var dirtyFlags: Long = -1L

  val clickCallback: ItemClickListener

  init {
    roadTypeView.setTag(null)
    root.setTag(R.id.dataBinding, this)
    // The click wrapper is created once with id 1 and calls back into onItemClick. It is attached
    // to the view only on a full invalidation.
    clickCallback = ItemClickListener(this, 1)
    invalidateAll()
  }

  override fun setRoadTypeEnabled(roadTypeEnabled: Boolean?) {
    this.roadTypeEnabled = roadTypeEnabled

    synchronized(this) {
      // Sets 0x2, the only setter bit that executeBindings acts on.
      dirtyFlags = dirtyFlags or 0x02L
    }
    notifyPropertyChanged(167)
    requestRebind()
  }

  override fun setRoadTypeInfo(roadTypeInfo: CarRoadCategoryListener?) {
    this.roadTypeInfo = roadTypeInfo

    synchronized(this) {
      // Sets 0x1, which no mask in executeBindings tests. The new listener still takes effect
      // because onItemClick reads the field at click time.
      this.dirtyFlags = this.dirtyFlags or 1L
    }
    notifyPropertyChanged(182)
    requestRebind()
  }

  override fun setRoadTypeItem(roadTypeItem: CarRoadCategoryState?) {
    this.roadTypeItem = roadTypeItem

    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x04L
    }
    notifyPropertyChanged(327)
    requestRebind()
  }

  /**
   * Nothing happens while roadTypeItem is null, and nothing happens while roadTypeInfo is
   * null.
   */
  override fun onItemClick(position: Int, view: View?) {
    // Both fields are read at click time, so a listener or item set after binding is used on the
    // next click.
    val changeRoadTypeListener = this.roadTypeInfo
    val route = this.roadTypeItem

    if (route != null) {
      val type = route.roadCategory
      val visible = route.isRoadCategoryVisible
      changeRoadTypeListener?.onRoadCategoryChanged(type, visible)
    }
  }

  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      // The bits are snapshotted and cleared under the lock. A setter running meanwhile therefore
      // sets bits for the next pass and does not lose them.
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val roadTypeEnabled1 = this.roadTypeEnabled

    // Only invalidateAll sets 0x8, so the listener is attached on the first pass and is never
    // attached again by a setter.
    if ((dirtyFlags and 0x8L) != 0L) {
      this.roadTypeView.setOnClickListener(clickCallback)
    }
    // 0xa is 0x2 plus 0x8. For example, setRoadTypeEnabled(false) leaves 0x2 pending, 0x2 & 0xa is
    // not 0, and setVisibleIf is called with false. A pending 0x4 alone, from a new item, skips
    // this call.
    if ((dirtyFlags and 0xaL) != 0L) {
      setVisibleIf(this.roadTypeView, roadTypeEnabled1)
    }
  }

  override fun onFieldChange(
    localFieldId: Int,
    obj: Any?,
    fieldId: Int
  ): Boolean {
    // With zero observable fields registered, a field change never marks this binding dirty.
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
      // Assigns rather than ORs, because 0x8 is in every mask that executeBindings tests.
      dirtyFlags = 0x08L
    }
    requestRebind()
  }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.roadTypeEnabled == variableId) {
            setRoadTypeEnabled(variable as Boolean?)
        } else if (com.sysazo.local.navitimedrive.BR.roadTypeInfo == variableId) {
            setRoadTypeInfo(variable as CarRoadCategoryListener?)
        } else if (com.sysazo.local.navitimedrive.BR.roadTypeItem == variableId) {
            setRoadTypeItem(variable as CarRoadCategoryState?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
