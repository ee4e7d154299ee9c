/*
 * Binds the folder edit form to its view model. The folder's name and icon fill the two inputs,
 * the search status drives the icon container, a flag enables the save button, and a color read
 * from the root view tints the title and progress bar. Observable callbacks and setViewModel OR
 * bits into mDirtyFlags, and executeBindings takes the bits, reads only the view-model fields they
 * cover, then updates the matching views. Text typed into memoInput flows back into
 * viewModel.folderName through an inverse listener, and clicks on nameInput and saveButton reach
 * the view model through onItemClick.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.adapters.setIndeterminateTint
import app.adapters.setTextRes
import app.adapters.setVisibleIf
import app.syvinex.SyviNexHelper
import app.listener2.ClickListener
import com.google.android.material.textfield.TextInputEditText
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.presentation.lanrazo.editfolder.MyFolderEditViewModel

/**
 * Mapped view slots: 0 root, 1 title text, 2 memo input, 3 name input, 4 save button, 5 icon
 * container, 6 progress bar, 7 included toolbar.
 */
class FragmentMyFolderEditBindingImpl private constructor(component: DataBindingComponent?, view: View, objs: Array<out Any?>) : FragmentMyFolderEditBinding(component, view, objs[3] as TextInputEditText
, objs[2] as TextInputEditText, objs[4] as Button, objs[7] as ToolbarBinding), ClickListener.ClickCallback {
  val folderNameandroidTextAttrChanged: InverseBindingListener

  /**
   * Bits are 0x1 toolbar, 0x2 register-enabled, 0x4 icon drawable, 0x8 folder name, 0x10 main
   * color, 0x20 icon text, 0x40 search status, 0x80 view model set and 0x100 full rebind. The
   * all-set start value is reset to 0x100 by init.
   */
  var mDirtyFlags: Long = -1L

  val titleView: TextView

  val iconContainer: FrameLayout

  val progressBar: ProgressBar

  val iconClickCallback: ClickListener

  val registerClickCallback: ClickListener

  constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, null)) {
  }

  init {
    // Inverse half of the two-way text binding: on each text change in memoInput, it copies the
    // text into viewModel.folderName. With no view model or no folderName, the edit is dropped.
    // The write marks 0x8, and the adapter's setText then sees equal text and leaves the field
    // alone, so the echo does not loop.
    folderNameandroidTextAttrChanged = object: InverseBindingListener {
      override fun onChange() {
          // Inverse of viewModel.folderName
          val callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(memoInput)
          val viewModel = this@FragmentMyFolderEditBindingImpl.viewModel
          if (viewModel != null) {
            // read viewModel.folderName
            val viewModelFolderName = viewModel.folderName
            if (viewModelFolderName != null) {
              // read viewModel.folderName.set(callbackArg0)
              viewModelFolderName.set(callbackArg0)
            }
          }
      }
    }
    (objs[0] as ConstraintLayout).setTag(null)
    titleView = objs[1] as TextView
    titleView.setTag(null)
    iconContainer = objs[5] as FrameLayout
    iconContainer.setTag(null)
    progressBar = objs[6] as ProgressBar
    progressBar.setTag(null)
    this.nameInput.setTag(null)
    this.memoInput.setTag(null)
    this.saveButton.setTag(null)
    setContainedBinding(this.toolbar)
    view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    // Ids 1 and 2 are the source ids onItemClick switches on: 1 for the name input, 2 for the save
    // button.
    iconClickCallback = ClickListener(this, 1)
    registerClickCallback = ClickListener(this, 2)
    // Marks a full rebind so the first pass attaches the listeners and reads every field.
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L
    }
    this.toolbar.invalidateAll()
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    // The included toolbar keeps its own flags, so its pending work counts too.
    if (this.toolbar.hasPendingBindings()) {
        return true
    }
    return false
  }

  public override fun onFieldChange(localFieldId: Int, oldValue: Any?, fieldId: Int): Boolean {
    // Each id routes to a helper that ORs in one bit when fieldId is 0. Ids without a case return
    // false and request no rebind.
    when (localFieldId) {
        0 -> {
            return onChangeBinding(oldValue as ToolbarBinding?, fieldId)
        }
        1 -> {
            return onChangeViewModelIsRegisterButtonEnabled(oldValue as ObservableBoolean?, fieldId)
        }
        2 -> {
            return onChangeViewModelEditFolderIconDrawable(oldValue as ObservableField<Int>?, fieldId)
        }
        3 -> {
            return onChangeViewModelFolderName(oldValue as ObservableField<String>?, fieldId)
        }
        4 -> {
            return onChangeViewModelMainColor(oldValue as ObservableInt?, fieldId)
        }
        5 -> {
            return onChangeViewModelEditFolderIcon(oldValue as ObservableField<Int>?, fieldId)
        }
        6 -> {
            return onChangeViewModelSearchStatus(oldValue as ObservableField<SearchStatus>?, fieldId)
        }
    }
    return false
  }

  private fun onChangeBinding(Binding: ToolbarBinding?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelIsRegisterButtonEnabled(ViewModelIsRegisterButtonEnabled: ObservableBoolean?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelEditFolderIconDrawable(ViewModelEditFolderIconDrawable: ObservableField<Int>?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelFolderName(ViewModelFolderName: ObservableField<String>?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x8L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelMainColor(ViewModelMainColor: ObservableInt?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x10L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelEditFolderIcon(ViewModelEditFolderIcon: ObservableField<Int>?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x20L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelSearchStatus(ViewModelSearchStatus: ObservableField<SearchStatus>?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x40L
      }
      return true
    }
    return false
  }

  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    this.toolbar.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * 0x80 alone reruns every view-model branch in executeBindings, but not the main color, which
   * only 0x10 or 0x100 refresh.
   */
  override fun setViewModel(ViewModel: MyFolderEditViewModel?) {
    this.viewModel = ViewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x80L
    }
    notifyPropertyChanged(327)
    super.requestRebind()
  }

  /**
   * A click with no view model bound is ignored, and an unknown source id does nothing.
   */
  override fun onItemClick(sourceId: Int, callbackArg_0: View?) {
    when(sourceId) {
      2 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          // read viewModel.onClickRegister()
          viewModel.onClickRegister()
        }
      }
      1 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          // read viewModel.onClickFolderIcon()
          viewModel.onClickFolderIcon()
        }
      }
    }
  }

  public override fun executeBindings() {
    var dataBindingDirtyFlags = 0L
    synchronized(this) {
        // Read and clear dirty flags atomically to avoid missing pending binding updates.
        dataBindingDirtyFlags = mDirtyFlags
        mDirtyFlags = 0L
    }
    val viewModel1 = this.viewModel

    var viewModelMainColorGet = 0
    // 0x110 is full rebind or mainColor. The color comes from SyviNexColorResolver on root, so it
    // binds without a viewModel; a missing color gives 0.
    if ((dataBindingDirtyFlags and 0x110L) != 0L) {
        // read SyviNexHelper.getSyviNexColors(root).common.mainColor
        val componentToolBarToolbarEditFolderCommonMainColor =
            SyviNexHelper.getSyviNexColors(root)?.common?.mainColor
        // Registering id 4 lets a later color change set 0x10. A null observable drops the
        // registration.
        updateRegistration(4, componentToolBarToolbarEditFolderCommonMainColor)
        if (componentToolBarToolbarEditFolderCommonMainColor != null) {
            // read common.mainColor.get()
            viewModelMainColorGet = componentToolBarToolbarEditFolderCommonMainColor.get()
        }
    }

    var viewModelIsRegisterButtonEnabledGet = false
    var viewModelEditTextArrowDownResId: Int? = null
    var viewModelEditFolderIconDrawableGet: Int? = null
    var folderNameIsNull = false
    var viewModelTitle: String? = null
    var viewModelFolderNameGet: String? = null
    var viewModelEditFolderIconGet: Int? = null
    var searchStatusLoading = false
    var myFolderName: String? = null

    // 0x1ee covers every view-model bit plus 0x80 and 0x100, that is everything but the toolbar
    // and the main color. Example: typing into memoInput sets 0x8, which passes this test and then
    // runs only the 0x188 branch below.
    if ((dataBindingDirtyFlags and 0x1eeL) != 0L) {

        if ((dataBindingDirtyFlags and 0x182L) != 0L) {
            // read viewModel.isRegisterButtonEnabled
            val viewModelIsRegisterButtonEnabled = viewModel1?.isRegisterButtonEnabled
            updateRegistration(1, viewModelIsRegisterButtonEnabled)
            if (viewModelIsRegisterButtonEnabled != null) {
                // read viewModel.isRegisterButtonEnabled.get()
                viewModelIsRegisterButtonEnabledGet = viewModelIsRegisterButtonEnabled.get()
            }
        }

        if ((dataBindingDirtyFlags and 0x184L) != 0L) {
            // read viewModel.editFolderIconDrawable
            val viewModelEditFolderIconDrawable = viewModel1?.editFolderIconDrawable
            // The arrow resource id is a plain property, not an observable, so it is read whenever
            // the icon-drawable branch runs and stays null without a view model.
            if (viewModel1 != null) {
                viewModelEditTextArrowDownResId = viewModel1.editTextArrowDownResId
            }
            updateRegistration(2, viewModelEditFolderIconDrawable)
            if (viewModelEditFolderIconDrawable != null) {
                // read viewModel.editFolderIconDrawable.get()
                viewModelEditFolderIconDrawableGet = viewModelEditFolderIconDrawable.get()
            }
        }

        // 0x180 means a new view model or a full rebind. myFolder is not observed, so the title,
        // heading and hint change only then.
        if ((dataBindingDirtyFlags and 0x180L) != 0L) {
            // read viewModel.myFolder
            val viewModelMyFolder = viewModel1?.myFolder
            // read viewModel.myFolder.folderName
            myFolderName = viewModelMyFolder?.folderName
            val myFolderNotNull = viewModelMyFolder != null
            dataBindingDirtyFlags = dataBindingDirtyFlags or if (myFolderNotNull) 0x1000L else 0x800L
            folderNameIsNull = myFolderName == null
            // Example: a null myFolder gives the new-folder title and also makes folderNameIsNull
            // true, so the title view and memo hint fall back to resource strings below.
            viewModelTitle = if (myFolderNotNull) {
                root.resources.getString(R.string.my_folder_edit_title)
            } else {
                root.resources.getString(R.string.my_folder_edit_new_folder)
            }
            dataBindingDirtyFlags = if (folderNameIsNull) {
                dataBindingDirtyFlags or 0x400L or 0x4000L
            } else {
                dataBindingDirtyFlags or 0x200L or 0x2000L
            }
        }

        if ((dataBindingDirtyFlags and 0x188L) != 0L) {
            // read viewModel.folderName
            val viewModelFolderName = viewModel1?.folderName
            updateRegistration(3, viewModelFolderName)
            if (viewModelFolderName != null) {
                // read viewModel.folderName.get()
                viewModelFolderNameGet = viewModelFolderName.get()
            }
        }

        if ((dataBindingDirtyFlags and 0x1a0L) != 0L) {
            // read viewModel.editFolderIcon
            val viewModelEditFolderIcon = viewModel1?.editFolderIcon
            updateRegistration(5, viewModelEditFolderIcon)
            if (viewModelEditFolderIcon != null) {
                // read viewModel.editFolderIcon.get()
                viewModelEditFolderIconGet = viewModelEditFolderIcon.get()
            }
        }

        if ((dataBindingDirtyFlags and 0x1c0L) != 0L) {
            // read viewModel.searchStatus
            val viewModelSearchStatus = viewModel1?.searchStatus
            // A null status observable, or any status other than Loading, yields false.
            updateRegistration(6, viewModelSearchStatus)
            // read viewModel.searchStatus.get() == SearchStatus.Loading
            searchStatusLoading = viewModelSearchStatus?.get() == SearchStatus.Loading
        }
    }

    var titleText: String? = null
    var memoHint: String? = null
    if ((dataBindingDirtyFlags and 0x180L) != 0L) {
        // An existing folder with a name shows that name in both places. Otherwise the title view
        // and the memo hint use resource strings.
        titleText = if (folderNameIsNull) {
            titleView.resources.getString(R.string.my_folder_name)
        } else {
            myFolderName
        }
        memoHint = if (folderNameIsNull) {
            this.memoInput.resources.getString(R.string.my_folder_edit_new_folder)
        } else {
            myFolderName
        }
    }

    if ((dataBindingDirtyFlags and 0x180L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText)
        this.memoInput.setHint(memoHint)
        this.toolbar.setTitle(viewModelTitle)
        this.toolbar.setToolbarViewModel(viewModel1)
    }

    // The title text and the progress bar share the one color read above.
    if ((dataBindingDirtyFlags and 0x110L) != 0L) {
        this.titleView.setTextColor(viewModelMainColorGet)
        this.progressBar.setIndeterminateTint(viewModelMainColorGet)
    }

    if ((dataBindingDirtyFlags and 0x1c0L) != 0L) {
        // Passes whether the search status is Loading to setVisibleIf.
        setVisibleIf(this.iconContainer,
            searchStatusLoading)
    }

    // Listeners and the text watcher depend on no data, so they are attached only on a full
    // rebind, which init triggers.
    if ((dataBindingDirtyFlags and 0x100L) != 0L) {
        this.nameInput.setOnClickListener(iconClickCallback)
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.memoInput, null, null, null,
            folderNameandroidTextAttrChanged)
        this.saveButton.setOnClickListener(registerClickCallback)
    }

    if ((dataBindingDirtyFlags and 0x1a0L) != 0L) {
        // Passes editFolderIcon's Int value, or null without a view model, to setTextRes.
        setTextRes(this.nameInput,
            viewModelEditFolderIconGet)
    }

    if ((dataBindingDirtyFlags and 0x184L) != 0L) {
        val view = this.nameInput
        // Null while the viewModel is null, so the current drawable is kept.
        val arrowDownResId: Int? = viewModelEditTextArrowDownResId
        // Index 0 is left, 1 top, 2 right, 3 bottom. Each side keeps its current drawable when its
        // id is null or the lookup returns null. Bounds are set because setCompoundDrawables,
        // unlike the intrinsic-bounds variant, draws with the bounds it is given.
        val compoundDrawables = view.compoundDrawables
        var leftDrawable: Drawable?
        if (viewModelEditFolderIconDrawableGet == null) {
            leftDrawable = compoundDrawables[0]
        } else {
            leftDrawable = androidx.core.content.ContextCompat.getDrawable(view.context, viewModelEditFolderIconDrawableGet)
            if (leftDrawable != null) {
                leftDrawable.setBounds(0, 0, leftDrawable.intrinsicWidth, leftDrawable.intrinsicHeight)
            } else {
                leftDrawable = compoundDrawables[0]
            }
        }
        var rightDrawable: Drawable?
        if (arrowDownResId == null) {
            rightDrawable = compoundDrawables[2]
        } else {
            rightDrawable = androidx.core.content.ContextCompat.getDrawable(view.context, arrowDownResId)
            if (rightDrawable != null) {
                rightDrawable.setBounds(0, 0, rightDrawable.intrinsicWidth, rightDrawable.intrinsicHeight)
            } else {
                rightDrawable = compoundDrawables[2]
            }
        }
        // Top and bottom drawables are passed back unchanged.
        view.setCompoundDrawables(leftDrawable, compoundDrawables[1], rightDrawable, compoundDrawables[3])
    }

    // Runs on 0x8, including the echo of the user's own edit through the inverse listener.
    if ((dataBindingDirtyFlags and 0x188L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoInput, viewModelFolderNameGet)
    }

    if ((dataBindingDirtyFlags and 0x182L) != 0L) {
        this.saveButton.setEnabled(viewModelIsRegisterButtonEnabledGet)
    }

    // Flushes the included toolbar after its title and view model were set above.
    ViewDataBinding.executeBindingsOn(this.toolbar)
  }

  companion object {
    /**
     * Include table for 8 slots: slot 7 under root index 0 is the toolbar layout.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(8)
    init {
        sIncludes.setIncludes(0, arrayOf<String>("toolbar"), intArrayOf(7),
        intArrayOf(R.layout.toolbar))
    }
  }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only viewModel is accepted; other ids return false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel(variable as MyFolderEditViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
