/*
 * Binds the free-word search box to a FreeWordBoxViewModel in both directions. The model's free
 * word fills the EditText and decides which of searchIcon and voiceButton is shown, while typed
 * text flows back through FreeWordChangeCallback into the same field. Changes set bits in
 * dirtyFlags (1 free word, 2 view model, 4 first pass) and request a rebind; executeBindings
 * clears them and updates just the dependent views. Taps on clearButton, searchIcon and
 * voiceButton reach onClick, which calls the model's icon, clear and mic handlers.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.databinding.ItemSpotDetailDiscountParkingParentSpotBindingImpl;
import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import app.adapters.EditTextAdapters;
import callback.ClickListener;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarFreeWordViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.freewordbox.FreeWordBoxIconType;
import com.sysazo.local.navitimedrive.presentation.widget.freewordbox.FreeWordBoxViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class WidgetFreeWordBoxLayoutBindingImpl extends WidgetFreeWordBoxLayoutBinding implements ClickListener.ClickHandler {
    public final ClickListener clearClickHandler;
    public final ClickListener iconClickHandler;
    public final ClickListener micClickHandler;
    /**
     * Installed once as the inverse text listener on the first pass. It is an inner class so it
     * can read inputText and the current mViewModel.
     */
    public WidgetFreeWordBoxLayoutBindingImpl.FreeWordChangeCallback freeWordChangeCallback = new WidgetFreeWordBoxLayoutBindingImpl.FreeWordChangeCallback();
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 4, the first-pass bit.
     */
    public long dirtyFlags = -1L;

    public WidgetFreeWordBoxLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private WidgetFreeWordBoxLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout)bindings[0], (ImageView)bindings[1], (ImageView)bindings[3], (EditText)bindings[2], (ImageView)bindings[4]);
        this.rootLayout.setTag((Object)null);
        this.clearButton.setTag((Object)null);
        this.searchIcon.setTag((Object)null);
        this.inputText.setTag((Object)null);
        this.voiceButton.setTag((Object)null);
        root.setTag(BindingTags.dataBinding, this);
        // Id 1 calls onClickIcon, 2 onFreeWordClear and 3 onClickMic. executeBindings attaches id
        // 1 to clearButton and id 2 to searchIcon.
        this.iconClickHandler = new ClickListener(this, 1);
        this.micClickHandler = new ClickListener(this, 3);
        this.clearClickHandler = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            ObservableField freeWord = (ObservableField)object;
            // Only field id 0, the whole-value change that ObservableField.set reports, marks the
            // free word dirty. Typed text also arrives here once the callback writes the field.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 discards pending bits without losing work, because 4 passes both the 6
            // and 7 masks.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final void setViewModel(FreeWordBoxViewModel freeWordBoxViewModel) {
        this.mViewModel = freeWordBoxViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // Observers of this binding are told first; the rebind then sees bit 2 and reloads the
        // icon, key listener, focus flag and free word from the new model.
        this.notifyPropertyChanged(76);
        this.requestRebind();
    }

    @Override
    public final void onClick(int viewId, View view) {
        // Clicks use the view model present at tap time and are ignored when none is set.
        FreeWordBoxViewModel viewModel_;
        switch (viewId) {
            case 1:
                viewModel_ = this.mViewModel;
                if (viewModel_ != null) {
                    viewModel_.onClickIcon();
                }
                break;
            case 2:
                viewModel_ = this.mViewModel;
                if (viewModel_ != null) {
                    viewModel_.onFreeWordClear();
                }
                break;
            case 3:
                viewModel_ = this.mViewModel;
                if (viewModel_ != null) {
                    viewModel_.onClickMic();
                }
                break;
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock keeps changes made during this pass for a
        // later one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FreeWordBoxViewModel viewModel = this.mViewModel;
        String freeWordString = null;
        View.OnKeyListener onKeyListener = null;
        int iconResId = 0;
        boolean focusEditTextFirst;
        int visibility;
        boolean hasFreeWord;
        if ((dirtyFlags & 7L) != 0L) {
            // Mask 6 is the view model and first-pass bits. Only these refresh the icon, key
            // listener and focus flag, which do not depend on the free word.
            if ((dirtyFlags & 6L) != 0L) {
                FreeWordBoxIconType iconType;
                if (viewModel != null) {
                    onKeyListener = viewModel.getKeyListener();
                    focusEditTextFirst = viewModel.isFocusEditTextFirst();
                    iconType = viewModel.getIconType();
                } else {
                    onKeyListener = null;
                    focusEditTextFirst = false;
                    iconType = null;
                }

                boolean iconTypeIsNull = iconType == null;
                // Bits 8 and 16 lie outside the 4, 6 and 7 masks, so the tests below are unchanged
                // by them.
                if ((dirtyFlags & 6L) != 0L) {
                    if (iconTypeIsNull) {
                        dirtyFlags |= 16L;
                    } else {
                        dirtyFlags |= 8L;
                    }
                }

                if (iconType != null) {
                    iconResId = iconType.getIconResId();
                } else {
                    iconResId = 0;
                }

                // 8 and 0 are View.GONE and View.VISIBLE. Without an icon type, clearButton is
                // removed from the layout and is given resource id 0.
                if (iconTypeIsNull) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
            } else {
                // These defaults are never applied, because the mask-6 block below is skipped on
                // the same passes.
                onKeyListener = null;
                iconResId = 0;
                focusEditTextFirst = false;
                visibility = 0;
            }

            ObservableField freeWord = null;
            if (viewModel != null) {
                freeWord = viewModel.getFreeword();
            }

            // Re-registering slot 0 on every pass with bit 1, 2 or 4 keeps the listener on the
            // current model's free word, or removes it when there is none.
            this.updateRegistration(0, freeWord);
            if (freeWord != null) {
                freeWordString = (String)freeWord.get();
            }

            // Null and empty both count as no text. For example, "" gives false, so searchIcon is
            // passed false and voiceButton true.
            hasFreeWord = TextUtils.isEmpty(freeWordString) ^ true;
        } else {
            hasFreeWord = false;
            focusEditTextFirst = false;
            visibility = 0;
        }

        // First pass only: the listeners, the hint, EditText setup and the text watcher, which is
        // given only the inverse-binding callback.
        if ((dirtyFlags & 4L) != 0L) {
            this.clearButton.setOnClickListener(this.iconClickHandler);
            this.searchIcon.setOnClickListener(this.clearClickHandler);
            EditText editText = this.inputText;
            editText.setHint(editText.getResources().getString(R.string.free_word_box_search_hint_from_map));
            EditTextAdapters.setUpEditText(this.inputText);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.freeWordChangeCallback);
            this.voiceButton.setOnClickListener(this.micClickHandler);
        }

        if ((dirtyFlags & 6L) != 0L) {
            ImageViewBindings.setImageRes(this.clearButton, iconResId);
            this.clearButton.setVisibility(visibility);
            ToolbarFreeWordViewModel.setOnKeyListener(this.inputText, onKeyListener);
            EditTextAdapters.setFocusEditTextFirst(this.inputText, focusEditTextFirst);
        }

        if ((dirtyFlags & 7L) != 0L) {
            ViewExtensionsKt.setVisibleIf((View)this.searchIcon, hasFreeWord);
            // The stock text adapter leaves the field alone when the content already matches, so a
            // value that just came from typing does not reset the text.
            TextViewBindingAdapter.setText(this.inputText, freeWordString);
            ViewExtensionsKt.setVisibleIf((View)this.voiceButton, hasFreeWord ^ true);
        }

    }

    // Writes the text typed into the input field back to the view model's free word.
    private class FreeWordChangeCallback implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Runs on each edit. With no view model or no free-word field, the typed text is not
            // stored.
            String freeWordString = TextViewBindingAdapter.getTextString(WidgetFreeWordBoxLayoutBindingImpl.this.inputText);
            FreeWordBoxViewModel viewModel = WidgetFreeWordBoxLayoutBindingImpl.this.mViewModel;
            boolean viewModelIsNotNull = viewModel != null;
            if (viewModelIsNotNull) {
                ObservableField<String> freeWord = viewModel.getFreeword();
                boolean freeWordIsNotNull = freeWord != null;
                if (freeWordIsNotNull) {
                    freeWord.set(freeWordString);
                }
            }

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false without changing the binding.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((FreeWordBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
