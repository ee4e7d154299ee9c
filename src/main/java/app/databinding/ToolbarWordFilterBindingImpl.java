/*
 * Binds a toolbar layout of a back button, a microphone button and a text field to a word-filter
 * view model, plus a hint string and a header color taken from the root view. Setters and
 * observable-change callbacks only mark bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object lock and pushes just the affected values into
 * the views. Text typed into the field flows back through inputWatcher into the view model's input
 * word, and taps reach the view model through onClick.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import text.TextBindingAdapter;
import callback.ClickListener;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.widget.wordfilter.ToolbarWordFilterViewModel;
import app.syvinex.SyviNexHelper;
import app.adapters.EditTextAdapters;

public final class ToolbarWordFilterBindingImpl extends ToolbarWordFilterBinding implements ClickListener.ClickHandler {

    // Writes the edited text back into the view model's input word
    public InverseBindingListener inputWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextBindingAdapter.getText(ToolbarWordFilterBindingImpl.this.editText);
            ToolbarWordFilterViewModel viewModel = ToolbarWordFilterBindingImpl.this.viewModel;
            boolean hasInputWord = true;
            // Does nothing when no view model is set or its input word is null, so text typed
            // before setViewModel is not stored anywhere.
            if (viewModel != null) {
                ObservableField<String> inputWord = viewModel.getInputWord();
                if (!(inputWord != null ? true : false)) {
                    hasInputWord = false;
                }
                if (hasInputWord) {
                    inputWord.set(text);
                }
            }
        }
    };
    /**
     * Bits: 1 header color changed, 2 input word changed, 4 view model replaced, 8 hint text
     * replaced, 16 full refresh. The field starts as all ones, but the constructor's invalidateAll
     * replaces that with 16.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView micButton;
    public final android.widget.LinearLayout rootLayout;
    public final ClickListener micClickListener;
    public final ClickListener backClickListener;

    public ToolbarWordFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Expects the layout to hold four bound views, indexed 0 to 3 as the private constructor
        // reads them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ToolbarWordFilterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (EditText) bindings[2]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag((Object) null);
        this.micButton = (android.widget.ImageView) bindings[3];
        this.micButton.setTag((Object) null);
        this.editText.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 passed here are what onClick receives to tell the mic button from the
        // back button.
        this.micClickListener = new ClickListener(this, 2);
        this.backClickListener = new ClickListener(this, 1);
        // Sets only the full-refresh bit, so the first executeBindings applies every value and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings: 0 for the
        // header color, 1 for the input word.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHeaderColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelInputWord((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelHeaderColor(ObservableInt observableInt, int fieldId) {
        // Only whole-value notifications (field id 0) mark the binding dirty. Returning true tells
        // the caller a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelInputWord(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setText(String text) {
        // The hint reaches the field only on the next executeBindings, through bit 8.
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ToolbarWordFilterViewModel toolbarWordFilterViewModel) {
        this.viewModel = toolbarWordFilterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, android.view.View view) {
        // Id 1 is the back button and 2 the mic. Any other id is ignored, as is a click while no
        // view model is set.
        if (id != 1) {
            if (id == 2) {
                ToolbarWordFilterViewModel toolbarWordFilterViewModel = this.viewModel;
                if (toolbarWordFilterViewModel != null) {
                    toolbarWordFilterViewModel.onClickMic();
                }
            }
        } else {
            ToolbarWordFilterViewModel toolbarWordFilterViewModel2 = this.viewModel;
            if (toolbarWordFilterViewModel2 != null) {
                toolbarWordFilterViewModel2.onClickBack();
            }
        }
    }

    @Override
    public final void executeBindings() {
        boolean focusFirst;
        int headerColorValue;
        String inputText;
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass marks its bit for the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToolbarWordFilterViewModel toolbarWordFilterViewModel = this.viewModel;
        String hint = this.text;
        // Mask 17 is bits 1 and 16. The color comes from the root view, not the view model, so
        // setViewModel alone does not refresh it. With no color source the background is set to 0.
        long headerColorFlags = dirtyFlags & 17;
        if (headerColorFlags != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            ObservableInt headerColor = common != null ? common.getHeaderColor() : null;
            updateRegistration(0, headerColor);
            headerColorValue = headerColor != null ? headerColor.get() : 0;
        } else {
            headerColorValue = 0;
        }
        // Mask 22 covers an input word change, a new view model or a full refresh. Example: after
        // only setViewModel the flags are 4, so 4 & 22 and 4 & 20 are nonzero while 4 & 17 and 4 &
        // 24 are zero. Text and focus update, but color and hint do not.
        long inputWordFlags = 22 & dirtyFlags;
        if (inputWordFlags != 0) {
            // The focus preference is read only when the view model itself changed or on a full
            // refresh, not on ordinary input word changes.
            if ((20 & dirtyFlags) == 0 || toolbarWordFilterViewModel == null) {
                focusFirst = false;
            } else {
                focusFirst = toolbarWordFilterViewModel.isFocusFirst();
            }
            ObservableField<String> inputWord = toolbarWordFilterViewModel != null ? toolbarWordFilterViewModel.getInputWord() : null;
            // Registering slot 1 makes later changes to the input word arrive in onFieldChange as
            // localFieldId 1.
            updateRegistration(1, inputWord);
            inputText = inputWord != null ? inputWord.get() : null;
        } else {
            focusFirst = false;
            inputText = null;
        }
        long hintFlags = 24 & dirtyFlags;
        if (headerColorFlags != 0) {
            this.rootLayout.setBackgroundColor(headerColorValue);
        }
        // Listeners and the text watcher are attached only on a full refresh, so they are set
        // after invalidateAll rather than on every change.
        if ((dirtyFlags & 16) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.micButton.setOnClickListener(this.micClickListener);
            TextBindingAdapter.setTextWatcher(this.editText, this.inputWatcher);
        }
        if (hintFlags != 0) {
            this.editText.setHint(hint);
        }
        if (inputWordFlags != 0) {
            TextBindingAdapter.setText(this.editText, inputText);
        }
        if ((dirtyFlags & 20) != 0) {
            // Runs when the view model changed or on a full refresh. With no view model, false is
            // passed.
            EditTextAdapters.setFocusEditTextFirst(this.editText, focusFirst);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 16 left by invalidateAll, means a binding pass is still
            // due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 16 alone already selects every update in
            // executeBindings.
            this.mDirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, leaving nothing set.
        if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ToolbarWordFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
