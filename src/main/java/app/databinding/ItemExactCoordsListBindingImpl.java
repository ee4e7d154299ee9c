/*
 * Binds one coordinate row to a SpotDetailExactCoordViewModel: a single TextView shows the item's
 * index name, and its colours and selected state follow the view model's checked flag. Changes
 * arrive in two ways. setViewModel sets bit 0x8. Three registered observables (the main selected
 * colour, the main colour and checked) set bits 0x1, 0x2 and 0x4 through onFieldChange, and a true
 * return there makes the base class schedule a rebind. executeBindings snapshots the bits,
 * re-registers each observable it reads, derives branch bits from the checked value and then
 * updates only the affected view properties. A click on the text goes through ClickListener back
 * to onClick, which calls the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailExactCoordViewModel;

import app.syvinex.SyviNexHelper;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;
import app.adapters.ViewExtensionsKt;

public final class ItemExactCoordsListBindingImpl extends ItemExactCoordsListBinding implements ClickListener.ClickHandler {

    /**
     * Input bits are 0x1 selected colour, 0x2 main colour, 0x4 checked, 0x8 view model and 0x10
     * full refresh. Inside executeBindings, 0x20 or 0x40 records the unchecked or checked branch
     * for the text colour, and 0x80 or 0x100 does the same for the background.
     */
    public long dirtyFlags;
    public final TextView titleText;

    /**
     * Created with id 1 and attached to the text view only on a full refresh; its clicks come back
     * to onClick below.
     */
    public final ClickListener clickListener;

    public ItemExactCoordsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // The views are mapped once and then handed to the superclass
    private ItemExactCoordsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // All bits start set, but invalidateAll at the end of the constructor narrows them to
        // 0x10.
        dirtyFlags = -1L;
        titleText = (TextView) bindings[0];
        titleText.setTag(null);

        root.setTag(BindingTags.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        // field is the slot passed to updateRegistration: 0 selected colour, 1 main colour, 2
        // checked.
        switch (field) {
            case 0:
                return onChangeViewModelHeaderMainSelectedColor(
                        (ObservableInt) object, fieldId);
            case 1:
                return onChangeMainColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHeaderMainSelectedColor(
            ObservableInt ViewModelHeaderMainSelectedColor, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other property id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainColor(ObservableInt mainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChecked(
            ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SpotDetailExactCoordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SpotDetailExactCoordViewModel viewModel = this.viewModel;
        java.lang.String viewModelIndexName = null;
        boolean viewModelCheckedViewDataBindingSafeUnboxViewModelChecked = false;
        // 0x1f covers every input bit; without one of them, nothing that depends on the view model
        // is recomputed in this pass.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The index name is read only when the view model changed or on a full refresh; the
            // view's text is written under the same mask.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.indexName
                viewModelIndexName = viewModel.getIndexName();
            }

            ObservableBoolean viewModelChecked = null;
            if (viewModel != null) {
                // read viewModel.checked
                viewModelChecked = viewModel.isChecked();
            }
            // Re-registering on every pass moves the slot-2 listener to the current checked
            // observable, and passing null drops the listener.
            updateRegistration(2, viewModelChecked);

            if (viewModelChecked != null) {
                // read viewModel.checked.get()
                viewModelCheckedViewDataBindingSafeUnboxViewModelChecked = viewModelChecked.get();
            }
            // Records the text-colour branch. For example, checked is true and the flags are 0x8:
            // 0x8 & 0x1e is nonzero, so 0x40 is added and the main colour is read from the theme
            // colours below.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModelCheckedViewDataBindingSafeUnboxViewModelChecked) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Same for the background under mask 0x1d: checked adds 0x100 (selected colour),
            // unchecked adds 0x80 (fixed white).
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModelCheckedViewDataBindingSafeUnboxViewModelChecked) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        int viewModelBackgroundMainColor = 0;
        int viewModelTextColor = 0;
        // Theme colours are fetched only when a checked branch was taken (0x40 or 0x100); the
        // unchecked branches use fixed resources.
        if ((dirtyFlags & 0x140L) != 0) {
            // The colours come from the root view through SyviNexHelper. A null result or a null
            // common section leaves both colours at 0.
            SyviNexResource.Colors viewModelColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common drawCommon = null;
            if (viewModelColors != null) {
                drawCommon = viewModelColors.getCommon();
            }

            if ((dirtyFlags & 0x100L) != 0) {
                ObservableInt viewModelHeaderMainSelectedColor = null;
                if (drawCommon != null) {
                    viewModelHeaderMainSelectedColor = drawCommon.getMainSelectedColor();
                }
                // Once registered, a later change to this colour calls onFieldChange with slot 0
                // and sets bit 0x1, which falls inside 0x1d, so only the background is redrawn.
                updateRegistration(0, viewModelHeaderMainSelectedColor);

                if (viewModelHeaderMainSelectedColor != null) {
                    viewModelBackgroundMainColor = viewModelHeaderMainSelectedColor.get();
                }
            }

            if ((dirtyFlags & 0x40L) != 0) {
                ObservableInt viewModelMainColor = null;
                if (drawCommon != null) {
                    viewModelMainColor = drawCommon.getMainColor();
                }
                updateRegistration(1, viewModelMainColor);

                if (viewModelMainColor != null) {
                    viewModelTextColor = viewModelMainColor.get();
                }
            }
        }

        // Checked: dress-up colors; unchecked: black text on white
        long textColorFlags = dirtyFlags & 0x1eL;
        // Unchecked text takes the fixed black resource, and checked text keeps the main colour
        // read above.
        if (textColorFlags != 0) {
            if (!viewModelCheckedViewDataBindingSafeUnboxViewModelChecked) {
                viewModelTextColor = ViewDataBinding.getColorFromResource(this.titleText, R.color.text_black);
            }
        } else {
            // With no text-colour bit set, setTextColor below is skipped, so this value is never
            // used.
            viewModelTextColor = 0;
        }
        long backgroundColorFlags = dirtyFlags & 0x1dL;
        int viewModelBackgroundColor = 0;
        if (backgroundColorFlags != 0) {
            if (viewModelCheckedViewDataBindingSafeUnboxViewModelChecked) {
                viewModelBackgroundColor = viewModelBackgroundMainColor;
            } else {
                viewModelBackgroundColor = ViewDataBinding.getColorFromResource(this.titleText, R.color.text_white);
            }
        }
        // 0x1c means checked, view model or full refresh; the selected state follows checked.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewExtensionsKt.setSelectedState(this.titleText, viewModelCheckedViewDataBindingSafeUnboxViewModelChecked);
        }
        if (backgroundColorFlags != 0) {

            this.titleText.setBackgroundColor(viewModelBackgroundColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelIndexName);
        }
        if (textColorFlags != 0) {

            this.titleText.setTextColor(viewModelTextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener does not depend on the view model, because onClick reads the current
            // view model when the click happens.
            this.titleText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int index, View dynamicUtilObject0) {

        // viewModel.onClickItem()
        SpotDetailExactCoordViewModel viewModel = this.viewModel;
        // A click before any view model is set does nothing.
        boolean dynamicUtilOnItemClick0 = (viewModel != null);
        if (dynamicUtilOnItemClick0) {
            viewModel.onClickItem();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This layout's only variable is the view model, and any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SpotDetailExactCoordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
