/*
 * Binds the opinion form to OpinionViewModel. The text field and the model's inputText stay in
 * sync both ways, the send button is disabled for empty text, a loading overlay follows isLoading,
 * and theme colors tint the counter and the button. Each source sets one bit in mDirtyFlags: 1
 * input text, 2 toolbar, 4 action button drawable, 8 main color, 16 loading, 32 view model and 64
 * full refresh. executeBindings takes and clears the bits and updates only the views whose mask
 * contains one of them. Typing reaches the model through inputTextWatcher, and clicks on the send
 * button reach onClickSend through onClick.
 */
package app.databinding

import adapters.EditTextBindingAdapter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import callback.ClickListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource
import com.sysazo.local.navitimedrive.presentation.opinion.OpinionViewModel
import app.syvinex.SyviNexHelper
import toolbar.ToolbarBindings
import app.adapters.setVisibleIf

/**
 * Binding slots: 0 root, 1 counter text, 2 input layout, 3 text input, 4 send button, 5 loading
 * container, 6 included toolbar.
 */
class FragmentOpinionBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentOpinionBinding(bindingComponent, root,
    bindings[3] as TextInputEditText,
    bindings[6] as ToolbarBinding), ClickListener.ClickHandler {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null))

    /**
     * Called when the user edits textInput, once setTextWatcher attaches it during a full refresh.
     * It writes the text into the model's inputText, which then reports back through onFieldChange
     * id 0 and rebinds the field with the same text.
     */
    var inputTextWatcher: InverseBindingListener = object : InverseBindingListener {

        override fun onChange() {
            var textInputGetText: String? = TextViewBindingAdapter.getTextString(this@FragmentOpinionBindingImpl.textInput)
            val viewModel: OpinionViewModel? = this@FragmentOpinionBindingImpl.viewModel
            if (viewModel != null) {
                var inputText: ObservableField<String>? = viewModel.inputText
                if (inputText != null) {
                    inputText.set(textInputGetText)
                }
            }
        }
    }

    /**
     * Set to all bits in init, then replaced by 64 through invalidateAll.
     */
    var mDirtyFlags: Long

    val mCallback: ClickListener

    val counterText: TextView

    val inputLayout: TextInputLayout

    val loadingContainer: FrameLayout

    val sendButton: Button

    init {
        this.mDirtyFlags = -1
        (bindings[0] as ConstraintLayout).setTag(null)
        this.counterText = bindings[1] as TextView
        this.counterText.setTag(null)
        this.inputLayout = bindings[2] as TextInputLayout
        this.inputLayout.setTag(null)
        this.sendButton = bindings[4] as Button
        this.sendButton.setTag(null)
        this.loadingContainer = bindings[5] as FrameLayout
        this.loadingContainer.setTag(null)
        this.textInput.setTag(null)
        setContainedBinding(this.extraView)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Created after the views are in place. It is attached to the send button during a full
        // refresh.
        this.mCallback = ClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.extraView.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 64 appears in every mask that executeBindings tests, so this bit alone redraws every
            // view.
            this.mDirtyFlags = 64
        }
        this.extraView.invalidateAll()
        requestRebind()
    }

    /**
     * Maps each watched observable id to a handler that sets its bit: 0 input text, 1 toolbar, 2
     * action button, 3 main color, 4 loading. The casts match the types that executeBindings
     * registers under those ids.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelInputText(`object` as ObservableField<Any>, fieldId)
            1 -> return onChangeExtraView(`object` as ToolbarBinding, fieldId)
            2 -> return onChangeColorsCommonActionButton(`object` as ObservableField<Any>, fieldId)
            3 -> return onChangeColorsCommonMainColor(`object` as ObservableInt, fieldId)
            4 -> return onChangeViewModelIsLoading(`object` as ObservableBoolean, fieldId)
            else -> return false
        }
    }

    private fun onChangeViewModelInputText(ViewModelInputText: ObservableField<Any>, fieldId: Int): Boolean {
        // Only a whole-value change (fieldId 0) dirties the binding, and each handler below makes
        // the same check.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }

    private fun onChangeExtraView(ExtraView: ToolbarBinding, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        return true
    }

    private fun onChangeColorsCommonActionButton(ColorsCommonActionButton: ObservableField<Any>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        return true
    }

    private fun onChangeColorsCommonMainColor(ColorsCommonMainColor: ObservableInt, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        return true
    }

    private fun onChangeViewModelIsLoading(ViewModelIsLoading: ObservableBoolean, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16
        }
        return true
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwarded so that the included toolbar binding shares the lifecycle owner.
        this.extraView.setLifecycleOwner(lifecycleOwner)
    }

    override fun setViewModel(ViewModel: OpinionViewModel?) {
        // Bit 32 is in masks 97, 112 and 96. A new model therefore re-reads the input text and the
        // loading flag and hands the model to the toolbar, but leaves the colors alone.
        this.mViewModel = ViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32
        }
        notifyPropertyChanged(327)
        requestRebind()
    }

    override fun onClick(sourceId: Int, callbackArg: View?) {
        // With no model set, the click does nothing.
        val viewModel: OpinionViewModel? = this.viewModel
        if (viewModel != null) {
            viewModel.onClickSend()
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The bits are swapped out under the lock, so a change arriving during the update gets its
        // own pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel: OpinionViewModel? = this.viewModel
        var sendButtonEnabled = false
        var drawableActionButton: Drawable? = null
        var mainColor = 0
        var inputText: String? = null
        var isModelIsLoading = false
        // 76 is 64, 8 or 4. The colors are read through the root view only on a full refresh or a
        // color change, and each color is then read under its own narrower mask.
        if ((dirtyFlags and 76).toInt() != 0) {
            val colors: SyviNexResource.Colors? = SyviNexHelper.getSyviNexColors(this.root)
            val common: SyviNexResource.Colors.Common? = colors?.common
            if ((dirtyFlags and 68).toInt() != 0) {
                val colorsCommonActionButton = common?.actionButton
                // Listener id 2 follows the current action-button field. A null common block or a
                // null field drops it.
                updateRegistration(2, colorsCommonActionButton)
                if (colorsCommonActionButton != null) {
                    drawableActionButton = colorsCommonActionButton.get()
                }
            }
            if ((dirtyFlags and 72).toInt() != 0) {
                val colorsCommonMainColor: ObservableInt? = common?.mainColor
                updateRegistration(3, colorsCommonMainColor)
                if (colorsCommonMainColor != null) {
                    mainColor = colorsCommonMainColor.get()
                }
            }
        }
        if ((dirtyFlags and 113).toInt() != 0) {
            // 97 is 64, 32 or 1. Example: typing "a" sets bit 1. Then 1 & 97 reads "a" and enables
            // the button, while 1 & 76 and 1 & 112 skip the color and loading work.
            if ((dirtyFlags and 97).toInt() != 0) {
                val viewModelInputText = viewModel?.inputText
                updateRegistration(0, viewModelInputText)
                if (viewModelInputText != null) {
                    inputText = viewModelInputText.get()
                }
                // Empty text disables the button, and non-empty text enables it. A null value
                // leaves the flag false before the negation, so it enables the button too.
                if (inputText != null) {
                    sendButtonEnabled = inputText.isEmpty()
                }
                sendButtonEnabled = !sendButtonEnabled
            }
            if ((dirtyFlags and 112).toInt() != 0) {
                // 112 is 64, 32 or 16. The loading flag is re-registered under id 4 whenever the
                // model or the flag changes.
                val viewModelIsLoading: ObservableBoolean? = viewModel?.isLoading
                updateRegistration(4, viewModelIsLoading)
                if (viewModelIsLoading != null) {
                    isModelIsLoading = viewModelIsLoading.get()
                }
            }
        }
        if ((dirtyFlags and 72).toInt() != 0) {
            this.counterText.setTextColor(mainColor)
        }
        // This block runs only on a full refresh: it sets the hint, the click listener, select-all
        // on focus, the text watcher and the toolbar title from R.string.opinion_title.
        if ((dirtyFlags and 64).toInt() != 0) {
            // Show the hint inside the edit text instead of as the layout's floating label
            val hint: String = this.inputLayout.getResources().getString(R.string.opinion_hint)
            this.inputLayout.setHint(null)
            val editText: TextView? = this.inputLayout.getEditText()
            if (editText != null) {
                editText.setHint(hint)
            }
            this.sendButton.setOnClickListener(this.mCallback)
            EditTextBindingAdapter.setSelectAllOnFocus(this.textInput, true)
            // Only the after-change listener is given. The null arguments leave no before-change
            // or on-change callbacks.
            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, this.inputTextWatcher)
            ToolbarBindings.setTitle(this.root, R.string.opinion_title, this.extraView)
        }
        if ((dirtyFlags and 68).toInt() != 0) {
            this.sendButton.setBackground(drawableActionButton)
        }
        if ((dirtyFlags and 97).toInt() != 0) {
            this.sendButton.setEnabled(sendButtonEnabled)
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // value written back through inputTextWatcher does not reset the field.
            TextViewBindingAdapter.setText(this.textInput, inputText)
        }
        if ((dirtyFlags and 112).toInt() != 0) {
            setVisibleIf(this.loadingContainer, isModelIsLoading)
        }
        // 96 is 64 or 32: the toolbar gets the model on a full refresh or when a new model is set.
        if ((dirtyFlags and 96).toInt() != 0) {
            this.extraView.setToolbarViewModel(viewModel)
        }
        // Applies the toolbar's own pending bindings, including the title and model set above.
        executeBindingsOn(this.extraView)
    }

    companion object {
        /**
         * Seven slots. The layout in slot 0 includes R.layout.toolbar under the tag toolbar,
         * stored in slot 6.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(7)

        init {
            sIncludes.setIncludes(0, arrayOf("toolbar"), intArrayOf(6), intArrayOf(R.layout.toolbar))
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only the viewModel variable is accepted; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel(variable as OpinionViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
