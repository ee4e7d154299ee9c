/*
 * Binds a UnitTextViewModel's six observables to two TextViews: unit text, colour and size go to
 * firstText, and value text, colour and size go to secondText. Observable callbacks and
 * setViewModel only set bits in dirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of the bits, re-reads only the observables whose mask matches, re-registers listeners
 * on them, and writes the matching view properties. Bits 0x1–0x20 are the six observables, 0x40
 * means the view model was replaced, and 0x80 means everything. Every mask contains 0x40 and 0x80.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.widget.text.UnitTextViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import viewtags.BindingTags;
import app.adapters.TextViewExtKt;

public final class WidgetUnitTextViewBindingImpl extends WidgetUnitTextViewBinding   {
        
    /**
     * The constructor's invalidateAll replaces this initial value with 0x80 before any bind pass
     * reads it.
     */
    public long dirtyFlags = -1L;
        
    public WidgetUnitTextViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the root LinearLayout and the two TextViews into a three-element
        // array by binding index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private WidgetUnitTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstText comes from bindings[2] and secondText from bindings[1], so unit data ends up
        // in bindings[2] and value data in bindings[1].
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0])
        .setTag(null);
        this.firstText
        .setTag(null);
        this.secondText
        .setTag(null);
        // The tag lets the data-binding framework find this binding again from the root view.
        root.setTag(BindingTags.dataBinding, this);
        // Forces a full first pass, so the views are filled even if setViewModel is never called.
        invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x80 left by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
        
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; 0x80 is in every mask that executeBindings tests, so
                // the next pass re-reads all six observables and rewrites all six view properties.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }
        
    @Override
    public final boolean onFieldChange(final int LocalFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // each case casts to the type registered in that slot. Slot 5 holds an
        // ObservableField<String>, and slots 0–4 hold ObservableInt.
        switch (LocalFieldId) {
            case 0 :
                return onChangeViewModelValueFontSize((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUnitFontColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelValueFontColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelUnitFontSize((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelUnit((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelValue((ObservableField<String>) object, fieldId);
        }
        // Unknown slots return false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelValueFontSize(ObservableInt ViewModelValueFontSize, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableInt.set reports, marks the bit.
        // Returning true makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitFontColor(ObservableInt ViewModelUnitFontColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueFontColor(ObservableInt ViewModelValueFontColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitFontSize(ObservableInt ViewModelUnitFontSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(ObservableInt ViewModelUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is picked up only by mask 0xe0, so a new value string refreshes secondText's text
     * and nothing else.
     */
    private boolean onChangeViewModelValue(ObservableField<String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
        
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults, 0 and null, are what the views receive whenever viewModel or one of its
        // observables is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUnitFontColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUnitFontSize = 0;
        ObservableInt viewModelValueFontSize = null;
        UnitTextViewModel viewModel = mViewModel;
        ObservableInt viewModelUnitFontColor = null;
        String viewModelValueGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelValueFontColor = 0;
        ObservableInt viewModelUnitFontSize = null;
        ObservableInt viewModelValueFontColor = null;
        ObservableInt viewModelUnit = null;
        int viewModelUnitGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUnitFontColorColorResource = 0;
        ObservableField<String> viewModelValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelValueFontSize = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelValueFontColorColorResource = 0;

        // 0xff covers all eight bits; a pass with no bits set reads and writes nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is 0x80 | 0x40 | the field's own bit. Example: a valueFontColor change
            // sets 0x4, and 0x4 & 0xc4 is non-zero while every other mask gives 0, so only the
            // value-colour read and write run.
            if ((dirtyFlags & 0xc1L) != 0) {

                if(viewModel != null) {
                    // read viewModel.valueFontSize
                    viewModelValueFontSize = viewModel.getValueFontSize();
                }
                // Moves slot 0's listener to the current observable; passing null drops it, so an
                // observable from a replaced view model no longer triggers rebinds.
                updateRegistration(0, viewModelValueFontSize);

                if (viewModelValueFontSize != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelValueFontSize = viewModelValueFontSize.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if(viewModel != null) {
                    // read viewModel.unitFontColor
                    viewModelUnitFontColor = viewModel.getUnitFontColor();
                }
                updateRegistration(1, viewModelUnitFontColor);

                if (viewModelUnitFontColor != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUnitFontColor = viewModelUnitFontColor.get();
                }

                // The unboxed int goes through ContextCompat.getColor with the root's context; a
                // null unitFontColor passes 0.
                androidxDatabindingViewDataBindingSafeUnboxViewModelUnitFontColorColorResource = ContextCompat.getColor(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelUnitFontColor);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if(viewModel != null) {
                    // read viewModel.valueFontColor
                    viewModelValueFontColor = viewModel.getValueFontColor();
                }
                updateRegistration(2, viewModelValueFontColor);

                if (viewModelValueFontColor != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelValueFontColor = viewModelValueFontColor.get();
                }

                // The value colour goes through the same ContextCompat.getColor resource lookup as
                // the unit colour.
                androidxDatabindingViewDataBindingSafeUnboxViewModelValueFontColorColorResource = ContextCompat.getColor(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelValueFontColor);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if(viewModel != null) {
                    // read viewModel.unitFontSize
                    viewModelUnitFontSize = viewModel.getUnitFontSize();
                }
                updateRegistration(3, viewModelUnitFontSize);

                if (viewModelUnitFontSize != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUnitFontSize = viewModelUnitFontSize.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if(viewModel != null) {
                    // read viewModel.unit
                    viewModelUnit = viewModel.getUnit();
                }
                // The unit is held as an int, not a string.
                updateRegistration(4, viewModelUnit);

                if (viewModelUnit != null) {
                    viewModelUnitGet = viewModelUnit.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if(viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
                updateRegistration(5, viewModelValue);

                if (viewModelValue != null) {
                    viewModelValueGet = viewModelValue.get();
                }
            }
        }
        // Writes come after all reads, and each one uses the same mask as its read, so it never
        // writes a value skipped in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            // The int goes to the TextView.setText(int) overload, which treats it as a string
            // resource id.
            this.firstText
                    .setText(viewModelUnitGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.firstText
                    .setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelUnitFontColorColorResource);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Both text sizes are passed as ints to TextViewExtKt.setTextSizeRes.
            TextViewExtKt.setTextSizeRes(this.firstText, androidxDatabindingViewDataBindingSafeUnboxViewModelUnitFontSize);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The value string reaches secondText through TextViewBindingAdapter.setText, and a
            // null view model passes null.
            TextViewBindingAdapter.setText(this.secondText, viewModelValueGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.secondText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelValueFontColorColorResource);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewExtKt.setTextSizeRes(this.secondText, androidxDatabindingViewDataBindingSafeUnboxViewModelValueFontSize);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.valueFontSize
        flag 1 (0x2L): viewModel.unitFontColor
        flag 2 (0x4L): viewModel.valueFontColor
        flag 3 (0x8L): viewModel.unitFontSize
        flag 4 (0x10L): viewModel.unit
        flag 5 (0x20L): viewModel.value
        flag 6 (0x40L): viewModel
    flag mapping end*/
    @Override
    public final void setViewModel(UnitTextViewModel viewModel) {

        this.mViewModel = viewModel;
        synchronized(this) {
            // Because 0x40 is in every mask, a new view model re-reads and re-registers all six
            // observables.
            dirtyFlags |= 0x40L;
        }
        // Notifies property listeners with id 327, then schedules executeBindings.
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((UnitTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
