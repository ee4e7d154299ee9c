/*
 * Binds a VehicleRegisterEditTextViewModel to a text input row in both directions. setViewModel
 * and the seven observables registered through updateRegistration set bits of dirtyFlags under the
 * lock. executeBindings takes and clears these bits. It reads each property whose bit, the
 * view-model bit 128 or the full-refresh bit 256 is set, and applies the title, hint, text,
 * suffix, end icon, input type, length limit and not-registered icon to the views. The reverse
 * direction runs through editTextChanged: it is attached as a text watcher only on a full refresh
 * and copies each edit into the view model's edit text field. A null view model leaves every
 * property at an empty default.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.TextAttributeBindingAdapter;
import app.adapters.TextViewExtKt;
import bindingadapter.TextViewKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTextItemViewModelKt;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTextViewModel;

public final class ItemVehicleRegisterTextInputLayoutBindingImpl extends ItemVehicleRegisterTextInputLayoutBinding {

    // Writes the edited text back into the view model (two-way binding)
    public InverseBindingListener editTextChanged = new InverseBindingListener() {
        // Runs on each text change once attached, and does nothing when no view model or no edit
        // text field is set.
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(ItemVehicleRegisterTextInputLayoutBindingImpl.this.editText);
            VehicleRegisterEditTextViewModel viewModel = ItemVehicleRegisterTextInputLayoutBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> editTextValue = viewModel.getEditTextValue();
                if (editTextValue != null) {
                    // Setting the field fires onFieldChange case 1 and a rebind that writes the
                    // same text back; TextViewBindingAdapter.setText leaves the view alone when
                    // the text is unchanged, so the round trip stops there.
                    editTextValue.set(text);
                }
            }
        }
    };

    /**
     * Bits 1 to 64 mark observable slots 0 to 6 (hint, edit text value, suffix, title,
     * number-input flag, not-registered flag, max length), 128 a new view model and 256 a full
     * refresh.
     */
    public long dirtyFlags = -1;

    public ItemVehicleRegisterTextInputLayoutBindingImpl(DataBindingComponent bearable, View root) {
        // Four tagged views: the root LinearLayout at 0, errorText at 1, inputLayout at 2 and
        // editText at 3.
        this(bearable, root, ViewDataBinding.mapBindings(bearable, root, 4, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private ItemVehicleRegisterTextInputLayoutBindingImpl(DataBindingComponent bearable, View root, Object[] bindings) {
        super(bearable, root, (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[2],
                (TextView) bindings[1]);

        this.errorText.setTag((Object) null);
        this.editText.setTag((Object) null);
        this.inputLayout.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);

        // Stores this binding on the root view under the data-binding tag id so it can be looked
        // up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets the full-refresh bit, so the first pass also attaches the text watcher.
        invalidateAll();
    }

//region <init>
    @Override
    public void invalidateAll() {
        // Only bit 256 is set, yet every mask in executeBindings includes it, and it is the only
        // bit that re-attaches the text watcher.
        synchronized (this) {
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including a slot bit set by onFieldChange, is waiting for
            // executeBindings.
            return dirtyFlags != 0;
        }
    }
//endregion

//region <setter>
    @Override
    public void setViewModel(VehicleRegisterEditTextViewModel viewModel) {
        this.mViewModel = viewModel;

        synchronized (this) {
            // Bit 128 is in every property mask, so a new model makes the next pass read and
            // re-register all of its properties; it does not re-attach the text watcher.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }
//endregion

//region <Observable@Fields>
    @Override
    public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {

        // localFieldId is the slot passed to updateRegistration in executeBindings, and the
        // observable classes used here report a set value with field id 0. Each known slot sets
        // its own bit and returns true so a rebind follows; any other slot or field id returns
        // false.
        switch (localFieldId) {
            case 0: {
                ObservableInt observable = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField<String> observable = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField<Integer> observable = (ObservableField<Integer>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableInt observable = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ObservableField<Integer> observable = (ObservableField<Integer>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }
//endregion

//region <Binding@Logics>
    @Override
    public final void executeBindings() {

        long dirtyFlags = 0;

        // Snapshot and clear under the lock, so changes that arrive during this pass stay set for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once, so the whole pass works against one model even if setViewModel runs
        // meanwhile.
        VehicleRegisterEditTextViewModel viewModel = this.mViewModel;

        int hintId;
        String editTextValue;
        Integer suffixId;
        boolean hasSuffix;
        int titleId;
        Integer suffixIcon;
        boolean hasSuffixIcon;
        int endIconMode;
        boolean hasMaxLength;
        int inputGravity;
        int inputType;
        boolean isEnabledEdit;
        Integer maxLengthValue;
        VehicleRegisterEditTextViewModel.SuffixIconClickListener suffixIconListener;
        Drawable notRegisterIcon;

        // 511 covers bits 1 to 256; with no bit set, every value takes the default in the final
        // else branch and nothing below is applied.
        if ((dirtyFlags & 511) != 0) {
            // 385 is bit 1 plus 128 and 256; 386, 388, 392, 400, 416 and 448 follow the same
            // pattern with bits 2, 4, 8, 16, 32 and 64.
            if ((dirtyFlags & 385) != 0) {
                ObservableInt hint;
                if (viewModel != null) {
                    hint = viewModel.getHint();
                } else {
                    hint = null;
                }
                // updateRegistration ties slot 0 to this observable, or drops the slot when it is
                // null, so a replaced observable is followed from now on.
                updateRegistration(0, hint);
                if (hint != null) {
                    hintId = hint.get();
                } else {
                    hintId = 0;
                }
            } else {
                hintId = 0;
            }

            if ((dirtyFlags & 386) != 0) {
                ObservableField<String> editTextValueField;
                if (viewModel != null) {
                    editTextValueField = viewModel.getEditTextValue();
                } else {
                    editTextValueField = null;
                }
                updateRegistration(1, editTextValueField);
                if (editTextValueField != null) {
                    editTextValue = editTextValueField.get();
                } else {
                    editTextValue = null;
                }
            } else {
                editTextValue = null;
            }

            if ((dirtyFlags & 388) != 0) {
                ObservableField<Integer> suffix;
                if (viewModel != null) {
                    suffix = viewModel.getSuffix();
                } else {
                    suffix = null;
                }
                updateRegistration(2, suffix);
                if (suffix != null) {
                    suffixId = suffix.get();
                } else {
                    suffixId = null;
                }
                hasSuffix = suffixId != null;
                if (hasSuffix) {
                    // These bits go only into the local copy and decide below whether the suffix
                    // string is loaded.
                    dirtyFlags |= 4194304;
                } else {
                    dirtyFlags |= 2097152;
                }
            } else {
                suffixId = null;
                hasSuffix = false;
            }

            if ((dirtyFlags & 392) != 0) {
                ObservableInt title;
                if (viewModel != null) {
                    title = viewModel.getTitle();
                } else {
                    title = null;
                }
                updateRegistration(3, title);
                if (title != null) {
                    titleId = title.get();
                } else {
                    titleId = 0;
                }
            } else {
                titleId = 0;
            }

            // 384 holds only the view-model and full-refresh bits: the listener, suffix icon and
            // editable flag are plain values, so changes to them are seen only when a view model
            // is set or everything is refreshed.
            if ((dirtyFlags & 384) != 0) {
                if (viewModel != null) {
                    // Read through plain getters without updateRegistration, so no slot follows
                    // these values.
                    suffixIconListener = viewModel.getSuffixIconClickListener();
                    suffixIcon = viewModel.getSuffixIcon();
                    isEnabledEdit = viewModel.isEnabledEdit();
                } else {
                    suffixIconListener = null;
                    suffixIcon = null;
                    isEnabledEdit = false;
                }
                hasSuffixIcon = suffixIcon != null;
                if (hasSuffixIcon) {
                    dirtyFlags |= 16384 | 65536;
                } else {
                    dirtyFlags |= 8192 | 32768;
                }
                // -1 when an icon exists and 0 when not; the icon id itself is applied separately
                // below.
                endIconMode = hasSuffixIcon ? -1 : 0;
            } else {
                suffixIconListener = null;
                suffixIcon = null;
                endIconMode = 0;
                isEnabledEdit = false;
                hasSuffixIcon = false;
            }

            if ((dirtyFlags & 400) != 0) {
                ObservableBoolean isInputTypeNum;
                if (viewModel != null) {
                    isInputTypeNum = viewModel.isInputTypeNumber();
                } else {
                    isInputTypeNum = null;
                }
                updateRegistration(4, isInputTypeNum);
                boolean inputTypeIsNum;
                if (isInputTypeNum != null) {
                    inputTypeIsNum = isInputTypeNum.get();
                } else {
                    inputTypeIsNum = false;
                }
                // A missing flag counts as non-number input, giving input type 1 and START
                // gravity.
                if (inputTypeIsNum) {
                    dirtyFlags |= 4096 | 262144;
                } else {
                    dirtyFlags |= 2048 | 131072;
                }
                // number input is right aligned (END), other input left aligned (START)
                inputType = inputTypeIsNum ? 2 : 1;
                inputGravity = inputTypeIsNum ? 8388613 : 8388611;
            } else {
                inputGravity = 0;
                inputType = 0;
            }

            if ((dirtyFlags & 416) != 0) {
                ObservableBoolean showNotRegisterIcon;
                if (viewModel != null) {
                    showNotRegisterIcon = viewModel.isShowNotRegisterIcon();
                } else {
                    showNotRegisterIcon = null;
                }
                updateRegistration(5, showNotRegisterIcon);
                boolean notRegisterdVisibility;
                if (showNotRegisterIcon != null) {
                    notRegisterdVisibility = showNotRegisterIcon.get();
                } else {
                    notRegisterdVisibility = false;
                }
                if (notRegisterdVisibility) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
                if (notRegisterdVisibility) {
                    // Loaded with the error text's context because the drawable is applied to
                    // errorText below.
                    notRegisterIcon = AppCompatResources.getDrawable(this.errorText.getContext(), R.drawable.vehicle_register_not_register);
                } else {
                    notRegisterIcon = null;
                }
            } else {
                notRegisterIcon = null;
            }

            if ((dirtyFlags & 448) != 0) {
                ObservableField<Integer> maxLength;
                if (viewModel != null) {
                    maxLength = viewModel.getMaxLength();
                } else {
                    maxLength = null;
                }
                // Slot 6; the limit comes from an ObservableField, so its value may be null.
                updateRegistration(6, maxLength);
                if (maxLength != null) {
                    maxLengthValue = maxLength.get();
                } else {
                    maxLengthValue = null;
                }
                // safeUnbox turns null into 0, so a null or non-positive limit, for example 0 or
                // -5, counts as no limit.
                hasMaxLength = ViewDataBinding.safeUnbox(maxLengthValue) > 0;
                if (hasMaxLength) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            } else {
                hasMaxLength = false;
                maxLengthValue = null;
            }
        } else {
            suffixIconListener = null;
            notRegisterIcon = null;
            editTextValue = null;
            suffixId = null;
            maxLengthValue = null;
            suffixIcon = null;
            hintId = 0;
            isEnabledEdit = false;
            inputGravity = 0;
            hasMaxLength = false;
            titleId = 0;
            inputType = 0;
            endIconMode = 0;
            hasSuffix = false;
            hasSuffixIcon = false;
        }

        int maxLengthSize;
        if ((dirtyFlags & 448) != 0) {
            // Yields the limit when one is set and no limit otherwise. For example, a maxLength of
            // 10 gives 10, and null gives Integer.MAX_VALUE.
            maxLengthSize = hasMaxLength ? ViewDataBinding.safeUnbox(maxLengthValue) : Integer.MAX_VALUE;
        } else {
            // This 0 never reaches a filter, because the filter code checks the same mask.
            maxLengthSize = 0;
        }

        int endIconDrawable;
        if ((dirtyFlags & 384) != 0) {
            // Yields the suffix icon resource id, or 0 when there is none, because safeUnbox maps
            // null to 0.
            endIconDrawable = ViewDataBinding.safeUnbox(hasSuffixIcon ? suffixIcon : null);
        } else {
            endIconDrawable = 0;
        }

        String suffixText;
        // Set only when the suffix was read in this pass and is non-null.
        if ((dirtyFlags & 4194304) != 0) {
            int suffixTextId = ViewDataBinding.safeUnbox(suffixId);
            // The id is resolved with the root view's context.
            suffixText = getRoot().getContext().getString(suffixTextId);
        } else {
            suffixText = null;
        }
        // Clears the string when the suffix was not reread or is null; setSuffixText receives null
        // only in the second case, because the first case skips the call.
        if ((dirtyFlags & 388) == 0 || !hasSuffix) {
            suffixText = null;
        }

        if ((dirtyFlags & 384) != 0) {
            // A false flag, which is also the null-view-model default, leaves the field without
            // focus, click or long-click.
            this.editText.setFocusable(isEnabledEdit);
            this.editText.setClickable(isEnabledEdit);
            this.editText.setLongClickable(isEnabledEdit);
            this.inputLayout.setEndIconMode(endIconMode);
            this.inputLayout.setEndIconDrawable(endIconDrawable);
            VehicleRegisterEditTextItemViewModelKt.setEndIconOnClickListener(this.inputLayout, suffixIconListener);
        }

        if ((dirtyFlags & 400) != 0) {
            this.editText.setGravity(inputGravity);
            // setInputType is applied only when getBuildSdkInt is at least 3, while the gravity is
            // always set.
            if (getBuildSdkInt() >= 3) {
                this.editText.setInputType(inputType);
            }
        }
        if ((dirtyFlags & 448) != 0) {
            // replace an existing length filter or append a new one
            InputFilter[] filters = this.editText.getFilters();
            // For example, filters [f, LengthFilter(5)] with a limit of 10 become [f,
            // LengthFilter(10)], and [f] becomes [f, LengthFilter(10)]; only the first
            // LengthFilter is examined.
            if (filters != null) {
                boolean found = false;
                for (int i = 0; i < filters.length; i++) {
                    InputFilter filter = filters[i];
                    if (filter instanceof InputFilter.LengthFilter) {
                        InputFilter.LengthFilter lengthFilter = (InputFilter.LengthFilter) filter;
                        // A filter that already has the same limit is kept, but setFilters is
                        // still called with the array.
                        if (lengthFilter.getMax() != maxLengthSize) {
                            filters[i] = new InputFilter.LengthFilter(maxLengthSize);
                        }
                        found = true;
                        break;
                    }
                }

                if (found == false) {
                    InputFilter[] list = new InputFilter[filters.length + 1];
                    System.arraycopy(filters, 0, list, 0, filters.length);
                    list[filters.length] = new InputFilter.LengthFilter(maxLengthSize);
                    filters = list;
                }
            } else {
                filters = new InputFilter[]{new InputFilter.LengthFilter(maxLengthSize)};
            }
            this.editText.setFilters(filters);
        }
        if ((dirtyFlags & 385) != 0) {
            // hintId is 0 when there is no view model or no hint observable.
            TextViewExtKt.setHintRes(this.editText, hintId);
        }
        if ((dirtyFlags & 386) != 0) {
            TextViewBindingAdapter.setText(this.editText, editTextValue);
        }
        // Only a full refresh, not a new view model, re-attaches the watcher: clearTextWatcher
        // runs first, and editTextChanged goes in as the last argument, the listener that
        // TextViewBindingAdapter calls on each text change.
        if ((dirtyFlags & 256) != 0) {
            TextViewKt.clearTextWatcher(this.editText);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.editTextChanged);
        }
        if ((dirtyFlags & 388) != 0) {
            this.inputLayout.setSuffixText(suffixText);
        }
        if ((dirtyFlags & 392) != 0) {
            // The title resource id is shown on errorText.
            this.errorText.setText(titleId);
        }
        if ((dirtyFlags & 416) != 0) {
            // Applies the not-registered drawable, or null when the flag is false or missing.
            TextAttributeBindingAdapter.setLeftDrawable(this.errorText, notRegisterIcon);
        }
    }
//endregion

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only viewModel is recognised; a value of another type throws ClassCastException, and any
        // other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((VehicleRegisterEditTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
