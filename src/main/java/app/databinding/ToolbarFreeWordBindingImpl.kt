/*
 * Binds a toolbar that holds an edit text, a start icon and an end icon to a
 * ToolbarFreeWordViewModel and a hint string, refreshing only the views whose inputs changed.
 * Setters and observable-field callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads values into locals, then writes only
 * the views whose masks match. The view model's freeword value flows both ways: it is shown in the
 * edit text, and edits are copied back through freeWordandroidTextAttrChanged. Taps on the
 * navigation button and the two icons reach onItemClick as ClickListener ids 1 to 3 and are passed
 * on to the view model.
 */
package app.databinding

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import app.adapters.EditTextAdapters
import app.adapters.setNavigationClickListener
import app.adapters.setVisibleIf
import app.syvinex.SyviNexHelper
import app.listener2.ClickListener
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarFreeWordViewModel

/**
 * The four bound views come from mapBindings slots 0 to 3, in this order: toolbar, edit text,
 * start icon, end icon.
 */
class ToolbarFreeWordBindingImpl private constructor(component: DataBindingComponent?, view: View, objs: Array<out Any?>) : ToolbarFreeWordBinding(component, view, objs[0] as Toolbar, objs[1] as EditText
, objs[2] as ImageView, objs[3] as ImageView), ClickListener.ClickCallback {
  val navigationClickCallback: ClickListener

  val micClickCallback: ClickListener

  val clearClickCallback: ClickListener

  /**
   * Bit map: 0x1 freeword, 0x2 header color, 0x4 menuId, 0x8 viewModel, 0x10 text, 0x20 full
   * invalidation. It starts as all ones, but the init block's invalidateAll replaces it with 0x20.
   */
  var mDirtyFlags: Long = -1L

  /**
   * Public entry point: finds the four bound views under the root, then hands them to the private
   * constructor, which casts them.
   */
  constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null)) {
  }

  init {
    this.editText.setTag(null)
    this.endIcon.setTag(null)
    this.startIcon.setTag(null)
    this.toolbar.setTag(null)
    // Stores this binding on the root view under the dataBinding id, so the binding can be found
    // from the view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    // The integer given to each ClickListener is the sourceId that onItemClick switches on: 1
    // navigation, 2 clear, 3 mic.
    navigationClickCallback = ClickListener(this, 1)
    micClickCallback = ClickListener(this, 3)
    clearClickCallback = ClickListener(this, 2)
    // Schedules the first bind. Every view is set on that pass because 0x20 is part of every mask
    // tested in executeBindings.
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so earlier bits are dropped. That loses nothing, because 0x20
        // alone passes every mask check.
        mDirtyFlags = 0x20L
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

  /**
   * Called when an observable registered through updateRegistration changes; localFieldId is the
   * slot used there (0 freeword, 1 header color, 2 menuId). Returning true asks the base class to
   * rebind. Any other slot returns false.
   */
  public override fun onFieldChange(localFieldId: Int, oldValue: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
        0 -> {
            return onChangeViewModelFreeword(oldValue as ObservableField<String>?, fieldId)
        }
        1 -> {
            return onChangeViewModelHeaderColor(oldValue as ObservableInt?, fieldId)
        }
        2 -> {
            return onChangeViewModelMenuId(oldValue as ObservableField<Int>?, fieldId)
        }
    }
    return false
  }

  private fun onChangeViewModelFreeword(ViewModelFreeword: ObservableField<String>?, fieldId: Int): Boolean {
    // Only fieldId 0 sets the freeword bit. Any other property id is ignored and returns false, so
    // no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelHeaderColor(ViewModelHeaderColor: ObservableInt?, fieldId: Int): Boolean {
    // Same rule as for freeword, setting header-color bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelMenuId(ViewModelMenuId: ObservableField<Int>?, fieldId: Int): Boolean {
    // Same rule again, setting menu bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
      }
      return true
    }
    return false
  }

  /**
   * Stores the hint. Bit 0x10 makes the next executeBindings pass apply it as the edit text's
   * hint.
   */
  override fun setText(Text: String?) {
    this.text = Text
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(98)
    super.requestRebind()
  }

  /**
   * A new view model sets 0x8, which is part of the freeword, menu and listener masks, so all
   * view-model-based views refresh. The header color (mask 0x22) does not refresh.
   */
  override fun setViewModel(ViewModel: ToolbarFreeWordViewModel?) {
    this.viewModel = ViewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(303)
    super.requestRebind()
  }

  /**
   * Runs in two phases. It first reads view model and color values into locals and moves
   * observable registrations to the current objects. It then writes to the views, each write
   * guarded by the mask of bits it depends on.
   */
  public override fun executeBindings() {
    var dataBindingDirtyFlags = 0L
    synchronized(this) {
        // Read and clear dirty flags atomically to avoid missing pending binding updates.
        dataBindingDirtyFlags = mDirtyFlags
        mDirtyFlags = 0L
    }
    val viewModel = this.viewModel
    val text = this.text
    var viewModelFreeword1: String? = null
    var textEmpty = false
    var paddingEnd = 0.0f
    var textNotEmpty = false
    var viewModelMenuId1: Int? = null
    var viewModelKeyListener: View.OnKeyListener? = null
    var viewModelFocusEditTextFirst = false
    var viewModelOnMenuItemListener: Toolbar.OnMenuItemClickListener? = null

    // 0x2d combines freeword, menuId, viewModel and full invalidation, the bits behind every value
    // read from the view model.
    if ((dataBindingDirtyFlags and 0x2dL) != 0L) {

        // 0x29 is freeword, viewModel and full invalidation. With a null view model or a null
        // field, viewModelFreeword1 stays null and TextUtils.isEmpty counts it as empty, so the
        // empty-text layout is chosen.
        if ((dataBindingDirtyFlags and 0x29L) != 0L) {
            // read viewModel.freeword
            val viewModelFreeword = viewModel?.freeword
            // Registering slot 0 on the current field, or on null when it is absent, makes later
            // set() calls on that field reach onFieldChange.
            updateRegistration(0, viewModelFreeword)
            if (viewModelFreeword != null) {
                // read viewModel.freeword.get()
                viewModelFreeword1 = viewModelFreeword.get()
            }
            textEmpty = TextUtils.isEmpty(viewModelFreeword1)
            dataBindingDirtyFlags = dataBindingDirtyFlags or if (textEmpty) 0x80L else 0x40L
            // Empty text uses the padding_start dimension as end padding, and non-empty text uses
            // padding_end. getDimension returns pixels as a float.
            paddingEnd = this.editText.resources.getDimension(
                if (textEmpty) R.dimen.toolbar_edit_text_padding_start else R.dimen.toolbar_edit_text_padding_end)
            textNotEmpty = !textEmpty
        }

        // 0x2c is menuId, viewModel and full invalidation.
        if ((dataBindingDirtyFlags and 0x2cL) != 0L) {
            // read viewModel.menuId
            val viewModelMenuId = viewModel?.menuId
            updateRegistration(2, viewModelMenuId)
            if (viewModelMenuId != null) {
                // read viewModel.menuId.get()
                viewModelMenuId1 = viewModelMenuId.get()
            }
        }

        // These listener properties are not observed, so only a new view model or a full
        // invalidation rereads them. With a null view model they stay null and false, which clears
        // the listeners below.
        if ((dataBindingDirtyFlags and 0x28L) != 0L && viewModel != null) {
            viewModelKeyListener = viewModel.keyListener
            viewModelFocusEditTextFirst = viewModel.isFocusEditTextFirst
            viewModelOnMenuItemListener = viewModel.onMenuItemListener
        }
    }

    var viewModelHeaderColor1 = 0
    // Header color comes from SyviNexColorResolver on root, not from the viewModel, so it binds
    // even with a null viewModel. A missing color leaves 0.
    if ((dataBindingDirtyFlags and 0x22L) != 0L) {
        // read SyviNexHelper.getSyviNexColors(root).common.headerColor
        val viewModelHeaderColor = SyviNexHelper.getSyviNexColors(root)?.common?.headerColor
        // Slot 1 follows the color object, so a change to it sets bit 0x2 through onFieldChange.
        updateRegistration(1, viewModelHeaderColor)
        if (viewModelHeaderColor != null) {
            // read common.headerColor.get()
            viewModelHeaderColor1 = viewModelHeaderColor.get()
        }
    }

    if ((dataBindingDirtyFlags and 0x22L) != 0L) {
        this.toolbar.setBackgroundColor(viewModelHeaderColor1)
    }
    if ((dataBindingDirtyFlags and 0x2cL) != 0L) {
        if (viewModelMenuId1 != null) {
            // Clears first because inflateMenu adds items to the existing menu. A null menu id
            // leaves the current menu untouched.
            this.toolbar.menu.clear()
            this.toolbar.inflateMenu(viewModelMenuId1)
        }
    }
    if ((dataBindingDirtyFlags and 0x28L) != 0L) {
        this.toolbar.setOnMenuItemClickListener(viewModelOnMenuItemListener)
        ToolbarFreeWordViewModel.setOnKeyListener(
            this.editText,
            viewModelKeyListener)
        EditTextAdapters.setFocusEditTextFirst(this.editText,
            viewModelFocusEditTextFirst)
    }
    // Tests only 0x20, so these listeners and edit text options are set only on a pass after
    // invalidateAll.
    if ((dataBindingDirtyFlags and 0x20L) != 0L) {
        this.toolbar.setNavigationClickListener(navigationClickCallback)
        EditTextAdapters.setNoSuggestions(this.editText)
        EditTextAdapters.setKeyboardDismissOnDone(this.editText)
        // This text watcher calls freeWordandroidTextAttrChanged on each edit, which feeds the
        // text back into viewModel.freeword.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null,
            freeWordandroidTextAttrChanged)
        // The start icon clears the word and the end icon starts the mic. This matches the
        // visibility rule below: the start icon gets the non-empty flag and the end icon the empty
        // flag.
        this.startIcon.setOnClickListener(clearClickCallback)
        this.endIcon.setOnClickListener(micClickCallback)
    }
    if ((dataBindingDirtyFlags and 0x30L) != 0L) {
        this.editText.setHint(text)
    }
    if ((dataBindingDirtyFlags and 0x29L) != 0L) {
        // Round to whole pixels, keeping at least one pixel for a non-zero size
        var paddingEndPx = (0.5f + paddingEnd).toInt()
        if (paddingEndPx == 0) {
            paddingEndPx = if (paddingEnd == 0.0f) {
                0
            } else if (paddingEnd > 0.0f) {
                1
            } else {
                -1
            }
        }
        // Only the end padding changes. Start, top and bottom are read back from the view, so they
        // keep their current values.
        this.editText.setPaddingRelative(this.editText.paddingStart, this.editText.paddingTop,
            paddingEndPx, this.editText.paddingBottom)
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelFreeword1)
        setVisibleIf(this.startIcon, textNotEmpty)
        setVisibleIf(this.endIcon, textEmpty)
    }
  }

  /**
   * Inverse binding: on each text change it copies the edit text's string into viewModel.freeword
   * when both exist. With a null view model the edit is not stored. The set() then reaches
   * onFieldChange slot 0 and schedules a rebind.
   */
  val freeWordandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      // Inverse of viewModel.freeword
      val callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText)
      val viewModel = this@ToolbarFreeWordBindingImpl.viewModel
      if (viewModel != null) {
        // read viewModel.freeword
        val viewModelFreeword = viewModel.freeword
        if (viewModelFreeword != null) {
          // read viewModel.freeword.set(callbackArg0)
          viewModelFreeword.set(callbackArg0)
        }
      }
    }
  }

  /**
   * A null view model makes every case do nothing, and an unknown sourceId is ignored.
   */
  override fun onItemClick(sourceId: Int, callbackArg_0: View?) {
    when(sourceId) {
      3 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          // read viewModel.onClickMic()
          viewModel.onClickMic()
        }
      }
      2 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          // read viewModel.onFreeWordClear()
          viewModel.onFreeWordClear()
        }
      }
      1 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          // read viewModel.onNavigationClick()
          viewModel.onNavigationClick()
        }
      }
    }
  }

    /**
     * Sets a variable by its id and returns false for any id this layout does not define. A value
     * of the wrong type fails at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText(variable as String?)
        } else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel(variable as ToolbarFreeWordViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
