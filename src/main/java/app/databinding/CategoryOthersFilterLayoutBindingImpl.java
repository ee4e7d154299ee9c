/*
 * Keeps the others-filter layout in step with its view model: the area filter text, whether the
 * area is the default, and a theme main color. Observable changes and setViewModel only set bits
 * in dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. Clicks on the root layout go through
 * clickListener to the view model's onClickAreaFilter.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.category.result.CategoryOthersFilterViewModel;

public final class CategoryOthersFilterLayoutBindingImpl extends CategoryOthersFilterLayoutBinding implements ClickListener.ClickHandler {

    public final ClickListener clickListener;

    /**
     * Bits are 0x1 main color, 0x2 default-area flag, 0x4 filter text, 0x8 view model and 0x10
     * full refresh. Bits 0x20 to 0x100 exist only inside executeBindings, to record the branch
     * taken. The constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    public long dirtyFlags = -1L;

    public final TextView filterText;

    /**
     * Lets mapBindings find the icon by its view id and put it in slot 3 of the bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.others_area_filter_icon, 3);
    }

    public CategoryOthersFilterLayoutBindingImpl(
            DataBindingComponent component,
            View root
    ) {
        // mapBindings returns four view slots: 0 is the scroll view, 1 the root layout, 2 the text
        // and 3 the icon.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
    }

    private CategoryOthersFilterLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, ((ConstraintLayout) bindings[1]));
        ConstraintLayout layout = ((ConstraintLayout) bindings[1]);
        ImageView othersIcon = ((ImageView) bindings[3]);

        final HorizontalScrollView scrollView = (HorizontalScrollView) bindings[0];
        scrollView.setTag(null);

        this.filterText = ((TextView) bindings[2]);
        this.filterText.setTag(null);

        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(BindingTags.dataBinding, this);

        // Source id 1 is passed back to onClick, which ignores it.
        this.clickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        // The case numbers are the registration slots that executeBindings passes to
        // updateRegistration.
        switch (i) {
            case 0: { // colors.common.mainColor : ObservableInt
                return this.onChangeCommonMainColor((ObservableInt) o, i1);
            }
            case 1: { // viewModel.isAreaDefaultValue : ObservableBoolean
                return this.onChangeViewModelIsAreaDefaultValue((ObservableBoolean) o, i1);
            }
            case 2: { // viewModel.areaFilterText : ObservableField<String>
                return this.onChangeViewModelAreaFilterText((ObservableField<String>) o, i1);
            }
        }
        return false;
    }

    private boolean onChangeViewModelAreaFilterText(ObservableField<String> field, int index) {
        // Only property id 0, a change of the whole observable, sets bit 0x4. Returning true tells
        // the base class that a rebind is needed.
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAreaDefaultValue(ObservableBoolean field, int index) {
        // Same rule, for bit 0x2.
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommonMainColor(ObservableInt color, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CategoryOthersFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 lies in every mask except the click-listener one, so the next pass refreshes
            // the text, color and background.
            this.dirtyFlags |= 0x8L;
        }
        // Notifies listeners of the variable change; requestRebind then schedules executeBindings.
        notifyPropertyChanged(231);
        this.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        CategoryOthersFilterViewModel viewModel = this.viewModel;
        // A click that arrives before a view model is set does nothing.
        if (viewModel != null) {
            viewModel.onClickAreaFilter();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Because the flags are read and cleared under the lock, bits set during this pass stay
        // for the next pass and are not lost.
        synchronized (CategoryOthersFilterLayoutBindingImpl.this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CategoryOthersFilterViewModel viewModel = this.viewModel;

        boolean areaIsDefault = false;
        Drawable rootBackground = null;
        String areaFilterText = null;
        int amenityAreaColor = 0;
        int areaFilterTextColor = 0;

        // Mask 0x1B covers every input of the background and text color, 0x1A the background alone
        // and 0x1C the text. 0x1F matches any input bit.
        if ((dirtyFlags & 0x1FL) != 0) {
            if ((dirtyFlags & 0x1BL) != 0) {
                ObservableBoolean isAreaDefault = null;
                if (viewModel != null) {
                    isAreaDefault = viewModel.isAreaDefaultValue();
                }
                // Re-registers slot 1 on the current flag so its changes reach onFieldChange. A
                // null view model gives null here, and the area then counts as non-default.
                this.updateRegistration(1, isAreaDefault);
                areaIsDefault = isAreaDefault != null ? isAreaDefault.get() : false;

                if ((dirtyFlags & 0x1AL) != 0) {
                    // Records the branch taken: 0x40 for the default area and 0x20 otherwise.
                    // Below, 0x100 marks the default area and 0x80 a chosen one.
                    dirtyFlags |= areaIsDefault ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x1BL) != 0) {
                    dirtyFlags |= areaIsDefault ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x1AL) != 0) {
                    // The default area gets the plain filter background and a chosen area the
                    // selected one.
                    int resId = areaIsDefault ? R.drawable.background_filter_item : R.drawable.background_filter_item_selected;
                    Context context = this.rootLayout.getContext();
                    rootBackground = AppCompatResources.getDrawable(context, resId);
                }
            }
            if ((dirtyFlags & 0x1CL) != 0) {
                ObservableField<String> areaFilterTextField = null;
                if (viewModel != null) {
                    areaFilterTextField = viewModel.getAreaFilterText();
                }
                this.updateRegistration(2, areaFilterTextField);
                areaFilterText = areaFilterTextField != null ? areaFilterTextField.get() : null;
            }
        }

        // The dress-up main color is only needed while a non-default area is chosen
        if ((dirtyFlags & 0x80L) != 0) {
            // Example: with a view model set and a non-default area, bits 0x8 and then 0x80 are
            // set. The main color is then read, registered on slot 0 and used as the text color. A
            // null colors or common object leaves the color at 0.
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;

            ObservableInt colorsAmenityAreaColor = null;
            if (common != null) {
                colorsAmenityAreaColor = common.getMainColor();
            }
            this.updateRegistration(0, colorsAmenityAreaColor);
            amenityAreaColor = colorsAmenityAreaColor != null ? colorsAmenityAreaColor.get() : 0;
        }
        if ((dirtyFlags & 0x1BL) != 0) {
            // The default area uses the text_black resource; otherwise the main color read above,
            // which stays 0 if it was not read.
            areaFilterTextColor = areaIsDefault ? ViewDataBinding.getColorFromResource(this.filterText, R.color.text_black) : amenityAreaColor;
        }
        if ((dirtyFlags & 0x1CL) != 0) {
            TextViewBindingAdapter.setText(this.filterText, areaFilterText);
        }
        if ((dirtyFlags & 0x1BL) != 0) {
            this.filterText.setTextColor(areaFilterTextColor);
        }

        if ((dirtyFlags & 0x1AL) != 0) {
            this.rootLayout.setBackground(rootBackground);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full refresh (0x10), which the constructor's invalidateAll
            // supplies; later passes leave the listener in place.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including the 0x10 set at construction.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((CategoryOthersFilterViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
