/*
 * Binds one route summary row: it shows a route item's time, distance, guide name and label in
 * four text views and sends row clicks to the item's view model and listener. Setters and
 * observable callbacks only set bits in dirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Each observable read during a pass is registered in a numbered slot, so its later changes
 * come back through onFieldChange with that slot number.
 */
package app.databinding2

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.adapters.setDistanceWithSuffix
import app.adapters.setFormattedDate
import app.guidance3.GuideItem
import app.longpress.ItemClickListener
import java.util.Date
import text.TextBindingAdapter

class RowViaListBindingImpl private constructor(
  component: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : RouteSummaryBinding(component, root,
  bindings[3] as TextView,
  bindings[4] as TextView,
  bindings[2] as TextView,
  bindings[1] as TextView), ItemClickListener.ItemClickCallback {

  /**
   * Pending bits: 0x01 distance, 0x02 label, 0x04 guideName, 0x08 time, 0x10 summaryItem, 0x20
   * routeSummary, 0x40 full refresh; the init block below replaces this all-ones start with 0x40
   * through invalidateAll.
   */
  var dirtyFlags: Long = -1L

  val rootLayout: ConstraintLayout

  val clickCallback: ItemClickListener

  /**
   * Maps the five views under root; the primary constructor takes index 0 as the ConstraintLayout
   * and indices 1 to 4 as TextViews.
   */
  constructor(component: DataBindingComponent?, root: View) :
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null))

  init {
    titleView.setTag(null)
    subtitleView.setTag(null)
    rootLayout = bindings[0] as ConstraintLayout
    rootLayout.setTag(null)
    valueView.setTag(null)
    unitView.setTag(null)
    root.setTag(R.id.dataBinding, this)
    clickCallback = ItemClickListener(this, 1)
    invalidateAll()
  }

  /**
   * Slot numbers match the updateRegistration calls in executeBindings: 0 distance, 1 label, 2
   * guideName, 3 time; any other slot is reported as unhandled.
   */
  override fun onFieldChange(
    localFieldId: Int,
    obj: Any?,
    fieldId: Int
  ): Boolean {
    when (localFieldId) {
      0 -> return onChangeItemRoute_distance(obj as ObservableField<*>, fieldId)
      1 -> return onChangeItemRoute_sign(obj as ObservableField<*>, fieldId)
      2 -> return onChangeItemRoute_guideName(obj as ObservableField<*>, fieldId)
      3 -> return onChangeItemRoute_time(obj as ObservableField<*>, fieldId)
    }
    return false
  }

  private fun onChangeItemRoute_distance(Item_distance: ObservableField<*>?, fieldId: Int): Boolean {
    // Only a field id of 0, a change of the whole observable, sets the bit.
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      this.dirtyFlags = this.dirtyFlags or 0x01L
    }
    return true
  }
  private fun onChangeItemRoute_sign(Item_sign: ObservableField<*>?, fieldId: Int): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      this.dirtyFlags = this.dirtyFlags or 0x02L
    }
    return true
  }
  private fun onChangeItemRoute_guideName(Item_guideName: ObservableField<*>?, fieldId: Int): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      this.dirtyFlags = this.dirtyFlags or 0x04L
    }
    return true
  }
  private fun onChangeItemRoute_time(Item_time: ObservableField<*>?, fieldId: Int): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      this.dirtyFlags = this.dirtyFlags or 0x08L
    }
    return true
  }

  /**
   * Bit 0x10 lies outside every mask in executeBindings, so a new listener redraws nothing;
   * onItemClick reads it at click time.
   */
  override fun setSummaryItem(summaryItem: GuideItem.GuideItemListener?) {
    this.summaryItem = summaryItem

    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x10L
    }
    notifyPropertyChanged(182)
    requestRebind()
  }

  /**
   * Bit 0x20 is in all four value masks, so a new item re-reads and re-registers every observable;
   * e.g. 0x20 and 0x61 is nonzero, so distance is refreshed.
   */
  override fun setRouteSummary(routeSummary: GuideItem?) {
    this.routeSummary = routeSummary

    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x20L
    }
    notifyPropertyChanged(327)
    requestRebind()
  }

  /**
   * Does nothing without an item; otherwise an unread item becomes the view model's current guide,
   * and the listener is told even when the item was already read or has no view model.
   */
  override fun onItemClick(position: Int, view: View?) {
    val informationListener = this.summaryItem
    val item = this.routeSummary
    if (item != null) {
      val routeData = item.viewModel
      if (routeData != null) {
        if (!item.read.get()) {
          routeData.currentGuide.set(item)
        }
      }
      informationListener?.onChanged()
    }
  }

  override fun executeBindings() {
    var dirtyFlags: Long
    // Copy and clear under the lock, so a change arriving during this pass sets fresh bits for
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    var routeDistance: Int? = null
    var routeSign: String? = null
    var routeGuideName: String? = null
    var routeTime: Date? = null

    val item = this.routeSummary
    // A pass started only by bit 0x10 skips every read.
    if ((dirtyFlags and 0x6fL) != 0L) {
      if ((dirtyFlags and 0x61L) != 0L) {
        // read item.distance
        val itemRouteDistance = if (item != null) item.distance else null
        updateRegistration(0, itemRouteDistance)
        routeDistance = itemRouteDistance?.get() as Int?
      }
      if ((dirtyFlags and 0x62L) != 0L) {
        // read item.label
        val itemRouteSign = if (item != null) item.label else null
        updateRegistration(1, itemRouteSign)
        routeSign = itemRouteSign?.get() as String?
      }
      if ((dirtyFlags and 0x64L) != 0L) {
        // read item.guideName
        val itemRouteGuideName = if (item != null) item.guideName else null
        updateRegistration(2, itemRouteGuideName)
        routeGuideName = itemRouteGuideName?.get() as String?
      }
      if ((dirtyFlags and 0x68L) != 0L) {
        // read item.time
        val itemRouteTime = if (item != null) item.time else null
        updateRegistration(3, itemRouteTime)
        routeTime = itemRouteTime?.get() as Date?
      }
    }
    // Each view update uses the same mask as its read, so a value left null because its bits were
    // clear never reaches a view; e.g. with only 0x08 set, just the title is reformatted.
    if ((dirtyFlags and 0x68L) != 0L) {
      setFormattedDate(this.titleView, routeTime, false)
    }
    if ((dirtyFlags and 0x61L) != 0L) {
      setDistanceWithSuffix(this.subtitleView, routeDistance, null)
    }
    if ((dirtyFlags and 0x40L) != 0L) {
      rootLayout.setOnClickListener(clickCallback)
    }
    if ((dirtyFlags and 0x64L) != 0L) {
      TextBindingAdapter.setText(this.valueView, routeGuideName)
    }
    if ((dirtyFlags and 0x62L) != 0L) {
      TextBindingAdapter.setText(this.unitView, routeSign)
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
   * Replaces rather than adds bits; 0x40 is in every mask, so the next pass redraws all four texts
   * and attaches the click listener.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x40L
    }
    requestRebind()
  }

    /**
     * Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.summaryItem == variableId) {
            setSummaryItem(variable as GuideItem.GuideItemListener?)
        } else if (com.sysazo.local.navitimedrive.BR.routeSummary == variableId) {
            setRouteSummary(variable as GuideItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
