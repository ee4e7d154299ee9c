/*
 * Binds a MapZoomControlViewModel and a ZoomListener to the zoom controller widget. Each of the
 * model's five observables, and each of the two setters, ORs in its own dirty bit and requests a
 * rebind. executeBindings swaps the flags out under the lock and refreshes only the views whose
 * bits are set: controller visibility, each button's enabled state, the scale indicator and the
 * scale text. Six listener objects carry distinct ids back to this binding. The two click ids, 1
 * and 4, reach onItemClick, which calls zoomIn or zoomOut on the ZoomListener.
 */
package app.databinding2

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.adapters.setEnabled
import app.adapters.setVisibleIf
import app.geo.DistanceMarker
import app.longpress.HostLongClickListener
import app.longpress.ItemClickListener
import app.longpress.ZoomTouchListener
import app.map.data.MapZoomControlViewModel
import app.map.data.ZoomListener
import com.sysazo.soldavio.view.map.widget.ScaleIndicatorView
import com.sysazo.soldavio.view.map.widget.ZoomController
import text.TextBindingAdapter

/**
 * The bindings array maps index 0 to the controller, 4 to zoom in, 1 to zoom out and 2 to the
 * scale text; index 3, the scale indicator, is taken in init.
 */
class WidgetZoomControllerViewBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
  WidgetZoomControllerViewBinding(component, root, bindings[0] as ZoomController, bindings[4]
      as ImageButton, bindings[1] as ImageButton, bindings[2] as TextView), ZoomTouchListener.ZoomTargetCallback, ItemClickListener.ItemClickCallback, HostLongClickListener.Host {

  /**
   * Bits 0x01 to 0x10 follow the five observables in local field id order, 0x20 is the map data,
   * 0x40 the zoom data and 0x80 a full rebind. The value starts as all ones until init's
   * invalidateAll sets 0x80.
   */
  var dirtyFlags: Long = -1L

  val scaleIndicator: ScaleIndicatorView

  val zoomInTouch: ZoomTouchListener

  val zoomInClick: ItemClickListener

  val zoomInLongClick: HostLongClickListener

  val zoomOutLongClick: HostLongClickListener

  val zoomOutTouch: ZoomTouchListener

  val zoomOutClick: ItemClickListener

  constructor(component: DataBindingComponent?, root: View) :
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null))

  init {
    scaleIndicator = bindings[3] as ScaleIndicatorView
    scaleIndicator.setTag(null)
    controller.setTag(null)
    zoomInButton.setTag(null)
    zoomOutButton.setTag(null)
    scaleText.setTag(null)
    root.setTag(R.id.dataBinding, this)
    // These ids are the positions that onItemClick switches on: 1 is zoom in and 4 is zoom out.
    zoomInTouch = ZoomTouchListener(this, 6)
    zoomInClick = ItemClickListener(this, 1)
    zoomInLongClick = HostLongClickListener(this, 2)
    zoomOutLongClick = HostLongClickListener(this, 5)
    zoomOutTouch = ZoomTouchListener(this, 3)
    zoomOutClick = ItemClickListener(this, 4)
    invalidateAll()
  }

  override fun onFieldChange(
    localFieldId: Int,
    obj: Any?,
    fieldId: Int
  ): Boolean {
    // Ids 0 to 4 match the updateRegistration calls in executeBindings; an unknown id reports no
    // change.
    when (localFieldId) {
      0 -> return onChangeZoomDataVisible(obj as ObservableBoolean, fieldId)
      1 -> return onChangeZoomDataCanZoomOut(obj as ObservableBoolean, fieldId)
      2 -> return onChangeZoomDataCenterInfo(obj as ObservableField<*>, fieldId)
      3 -> return onChangeZoomDataCanZoomIn(obj as ObservableBoolean, fieldId)
      4 -> return onChangeZoomDataAddressText(obj as ObservableField<*>, fieldId)
    }
    return false
  }
  private fun onChangeZoomDataVisible(ZoomData_visible: ObservableBoolean?, fieldId: Int): Boolean {
    // Any fieldId other than 0 is ignored, so the flags change only when the observable's value as
    // a whole is reported changed. The four handlers below follow the same rule, each with its own
    // bit.
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      this.dirtyFlags = this.dirtyFlags or 0x01L
    }
    return true
  }
  private fun onChangeZoomDataCanZoomOut(ZoomData_canZoomOut: ObservableBoolean?, fieldId: Int): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      this.dirtyFlags = this.dirtyFlags or 0x02L
    }
    return true
  }
  private fun onChangeZoomDataCenterInfo(ZoomData_centerInfo: ObservableField<*>?, fieldId: Int): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      this.dirtyFlags = this.dirtyFlags or 0x04L
    }
    return true
  }
  private fun onChangeZoomDataCanZoomIn(ZoomData_canZoomIn: ObservableBoolean?, fieldId: Int): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      this.dirtyFlags = this.dirtyFlags or 0x08L
    }
    return true
  }
  private fun onChangeZoomDataAddressText(ZoomData_addressText: ObservableField<*>?, fieldId: Int): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      this.dirtyFlags = this.dirtyFlags or 0x10L
    }
    return true
  }

  override fun setMapData(mapData: ZoomListener?) {
    this.mMapData = mapData

    synchronized(this) {
      // 0x20 lies outside every mask that executeBindings checks, so setting the map data redraws
      // nothing. The listener is only read when a zoom button is clicked.
      dirtyFlags = dirtyFlags or 0x20L
    }
    notifyPropertyChanged(182)
    requestRebind()
  }

  override fun setZoomData(zoomData: MapZoomControlViewModel?) {
    this.mZoomData = zoomData

    synchronized(this) {
      // 0x40 is part of every per-observable mask, so a new model re-reads and re-registers all
      // five observables.
      dirtyFlags = dirtyFlags or 0x40L
    }
    notifyPropertyChanged(327)
    requestRebind()
  }

  override fun onItemClick(position: Int, view: View?) {
    when (position) {
      4 -> {
        val mapData = this.mapData
        val zoomData1 = this.zoomData

        // The zoom buttons act only while zoom data is set. mapData must be non-null by then,
        // since !! throws NullPointerException otherwise.
        if (zoomData1 != null) {
          mapData!!.zoomOut()
        }

      }
      1 -> {
        val mapData = this.mapData
        val zoomData1 = this.zoomData

        if (zoomData1 != null) {
          mapData!!.zoomIn()
        }

      }
    }
  }

  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val zoomDataVisible: Boolean
    val zoomDataCanZoomOut: Boolean
    val zoomDataCenterInfo: DistanceMarker?
    val zoomDataCanZoomIn: Boolean
    val zoomDataAddressText: String?

    val zoomData1 = this.zoomData
    // 0xdf is every bit except 0x20. When only the map data changed, all values take their
    // defaults and no view is updated.
    if ((dirtyFlags and 0xdfL) != 0L) {
      if ((dirtyFlags and 0xc1L) != 0L) {

        // read ZoomData.visible
        val zoomDataVisibleZoomData2 = if (zoomData1 != null) zoomData1.visible else null
        updateRegistration(0, zoomDataVisibleZoomData2)

        zoomDataVisible = zoomDataVisibleZoomData2?.get() ?: false
      } else {
        zoomDataVisible = false
      }
      if ((dirtyFlags and 0xc2L) != 0L) {

        // read ZoomData.canZoomOut
        val zoomDataCanZoomOutZoomData2 = if (zoomData1 != null) zoomData1.canZoomOut else null
        updateRegistration(1, zoomDataCanZoomOutZoomData2)

        zoomDataCanZoomOut = zoomDataCanZoomOutZoomData2?.get() ?: false
      } else {
        zoomDataCanZoomOut = false
      }
      if ((dirtyFlags and 0xc4L) != 0L) {

        // read ZoomData.centerInfo
        val zoomDataCenterInfoZoomData2 = if (zoomData1 != null) zoomData1.centerInfo else null
        updateRegistration(2, zoomDataCenterInfoZoomData2)

        // A null observable or a null value gives a null marker. The cast throws if the value is
        // not a DistanceMarker.
        zoomDataCenterInfo = zoomDataCenterInfoZoomData2?.get() as DistanceMarker?
      } else {
        zoomDataCenterInfo = null
      }
      // Each block checks 0xc0 plus its own bit. Example: a canZoomIn change gives flags 0x08, so
      // only this block's 0xc8 test passes, only canZoomIn is re-read and only zoomInButton's
      // enabled state is set below.
      if ((dirtyFlags and 0xc8L) != 0L) {

        // read ZoomData.canZoomIn
        val zoomDataCanZoomInZoomData2 = if (zoomData1 != null) zoomData1.canZoomIn else null
        updateRegistration(3, zoomDataCanZoomInZoomData2)

        zoomDataCanZoomIn = zoomDataCanZoomInZoomData2?.get() ?: false
      } else {
        zoomDataCanZoomIn = false
      }
      if ((dirtyFlags and 0xd0L) != 0L) {

        // read ZoomData.addressText
        val zoomDataAddressTextZoomData2 = if (zoomData1 != null) zoomData1.addressText else null
        updateRegistration(4, zoomDataAddressTextZoomData2)

        zoomDataAddressText = zoomDataAddressTextZoomData2?.get() as String?
      } else {
        zoomDataAddressText = null
      }
    } else {
      zoomDataVisible = false
      zoomDataCanZoomOut = false
      zoomDataCenterInfo = null
      zoomDataCanZoomIn = false
      zoomDataAddressText = null
    }
    if ((dirtyFlags and 0xc4L) != 0L) {
      this.scaleIndicator.mScaleInfo = zoomDataCenterInfo
      // invalidate schedules a redraw so the indicator paints the new scale info.
      this.scaleIndicator.invalidate()
    }
    if ((dirtyFlags and 0xc1L) != 0L) {
      setVisibleIf(controller, zoomDataVisible)
    }
    if ((dirtyFlags and 0xc8L) != 0L) {
      setEnabled(this.zoomInButton, zoomDataCanZoomIn)
    }
    // Listeners are attached only on a full rebind, which the constructor triggers; later model
    // changes keep them.
    if ((dirtyFlags and 0x80L) != 0L) {
      this.zoomInButton.setOnClickListener(zoomInClick)
      this.zoomInButton.setOnLongClickListener(zoomInLongClick)
      this.zoomInButton.setOnTouchListener(zoomInTouch)
      this.zoomOutButton.setOnClickListener(zoomOutClick)
      this.zoomOutButton.setOnLongClickListener(zoomOutLongClick)
      this.zoomOutButton.setOnTouchListener(zoomOutTouch)
    }
    if ((dirtyFlags and 0xc2L) != 0L) {
      setEnabled(zoomOutButton, zoomDataCanZoomOut)
    }
    if ((dirtyFlags and 0xd0L) != 0L) {
      TextBindingAdapter.setText(this.scaleText, zoomDataAddressText)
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
   * The flags are replaced rather than ORed, which drops pending bits. This is enough because 0x80
   * already satisfies every mask that refreshes views or attaches listeners.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x80L
    }
    requestRebind()
  }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // An unknown id leaves both variables unchanged and returns false.
        if (com.sysazo.local.navitimedrive.BR.zoomListener == variableId) {
            setMapData(variable as ZoomListener?)
        } else if (com.sysazo.local.navitimedrive.BR.scaleInfo == variableId) {
            setZoomData(variable as MapZoomControlViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
