/*
 * Binds an item model to a radio button, a name text and an icon image, and keeps the radio button
 * in step with the model's observable selected flag. Three dirty bits drive executeBindings: 0x1
 * when the selected flag changes, 0x2 when setViewModel supplies a new model, and 0x4 for a full
 * rebind from invalidateAll. Each pass reads and clears the bits under the lock, then refreshes
 * only the views whose bits are set.
 */
package app.databinding

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import app.adapters.setImageBitmap
import app.adapters.setRoundedOutline
import app.adapters.setBackgroundResource
import com.sysazo.local.navitimedrive.presentation.vehicleregister.selectdialog.SelectRegisteredCarInfoItemViewModel

class DialogSelectRegisterCarInfoListItemBindingImpl private constructor(component: DataBindingComponent?, view: View, objs: Array<out Any?>) : DialogSelectRegisterCarInfoListItemBinding(component, view, objs[0] as LinearLayout, objs[1] as AppCompatRadioButton
) {
  /**
   * Starts at -1, but the init block's invalidateAll replaces it with 0x4 before any pass runs.
   */
  var mDirtyFlags: Long = -1L

  val iconView: ImageView

  val nameView: TextView

  /**
   * Maps four slots under the root: slots 0 and 1 feed the base constructor, and slots 2 and 3
   * become nameView and iconView in init.
   */
  constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null)) {
  }

  init {
    // mapBindings finds bound views through their layout tags, so each tag is cleared once its
    // view is captured.
    this.radioButton.setTag(null)
    (objs[0] as LinearLayout).setTag(null)
    this.nameView = objs[2] as TextView
    this.nameView.setTag(null)
    this.iconView = objs[3] as ImageView
    this.iconView.setTag(null)
    // Storing the binding under the dataBinding key lets the library find it later from the root
    // view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
        // Setting 0x4 alone is enough, because every test in executeBindings includes that bit.
        mDirtyFlags = 0x4L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  public override fun onFieldChange(localFieldId: Int, oldValue: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
        // Slot 0 holds the selected flag that executeBindings registers; a true return makes the
        // library request a rebind.
        0 -> {
            return onChangeViewModelIsSelected(oldValue as ObservableBoolean?, fieldId)
        }
    }
    return false
  }

  private fun onChangeViewModelIsSelected(ViewModelIsSelected: ObservableBoolean?,
      fieldId: Int): Boolean {
    // Field id 0 is the whole-object change id; any other id returns false and starts no pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  override fun setViewModel(ViewModel: SelectRegisteredCarInfoItemViewModel?) {
    this.viewModel = ViewModel
    synchronized(this) {
        // Bit 0x2 re-reads the car info and the selected flag, but not the outline, which needs
        // 0x4.
        mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(327)
    super.requestRebind()
  }

  public override fun executeBindings() {
    var dataBindingDirtyFlags = 0L
    var viewModelIsSelectedGet: Boolean = false
    var viewModelCarInfoGetNickName: String? = null
    var viewModelCarInfoGetDefaultIcon: Int? = null
    var viewModelCarInfoGetCarIcon: Bitmap? = null

    synchronized(this) {
        // Read and clear dirty flags atomically to avoid missing pending binding updates.
        dataBindingDirtyFlags = mDirtyFlags
        mDirtyFlags = 0L
    }
    val viewModel = this.viewModel

    // Example: toggling the selected flag sets only 0x1, so carInfo is skipped and only the radio
    // button changes.
    if ((dataBindingDirtyFlags and 0x7L) != 0L) {

        if ((dataBindingDirtyFlags and 0x6L) != 0L) {
            // read viewModel.carInfo
            val viewModelCarInfo = viewModel?.carInfo

            // With no model or no car info, the name, icon and default icon stay null and are
            // still passed to the views below.
            if (viewModelCarInfo != null) {
                // read viewModelCarInfo.nickName
                viewModelCarInfoGetNickName = viewModelCarInfo.nickName
                // read viewModelCarInfo.carIcon
                viewModelCarInfoGetCarIcon = viewModelCarInfo.carIcon
                // read viewModelCarInfo.defaultIcon
                viewModelCarInfoGetDefaultIcon = viewModelCarInfo.defaultIcon
            }
        }

        // read viewModel.isSelected
        val viewModelIsSelected = viewModel?.isSelected
        // Registering the current flag in slot 0 moves the change listener off any earlier model's
        // flag; a null model clears the slot.
        updateRegistration(0, viewModelIsSelected)
        if (viewModelIsSelected != null) {
            // read viewModel.isSelected.get()
            viewModelIsSelectedGet = viewModelIsSelected.get()
        }
    }

    if ((dataBindingDirtyFlags and 0x7L) != 0L) {
        this.radioButton.setChecked(viewModelIsSelectedGet)
    }

    if ((dataBindingDirtyFlags and 0x6L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelCarInfoGetNickName)
        setBackgroundResource(this.iconView, viewModelCarInfoGetDefaultIcon)
        setImageBitmap(this.iconView, viewModelCarInfoGetCarIcon)
    }

    // The rounded outline depends on no model value, so it is applied only on a full rebind.
    if ((dataBindingDirtyFlags and 0x4L) != 0L) {
        setRoundedOutline(this.iconView)
    }
  }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only the viewModel id is accepted; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel(variable as SelectRegisteredCarInfoItemViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
