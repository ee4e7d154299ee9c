/*
 * Concrete binding for a vehicle register row that turns two nullable Boolean variables and the
 * theme main color into label texts, visibility and icon tints. Setters and observable callbacks
 * only OR bits into mDirtyFlags and request a rebind; executeBindings snapshots and clears those
 * bits under the lock, computes a value for each group whose bits were hit, then applies them to
 * the views. The main color ObservableInt is looked up through SyviNexHelper from the root view
 * and registered in two slots, one feeding iconView and one feeding badgeIcon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import app.adapters.ImageViewBindings;
import app.syvinex.SyviNexHelper;
import app.adapters.ViewExtensionsKt;

public final class VehicleRegisterBindingImpl extends VehicleRegisterBinding  {

    /**
     * Gives the vehicle_register_status view slot 7 of the eight-slot mapBindings array, filled by
     * id lookup; slot 7 is not among the views handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_register_status, 7);
    }

    public VehicleRegisterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private VehicleRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.distanceText.setTag(null);
        this.iconView.setTag(null);
        this.label.setTag(null);
        this.summaryLayout.setTag(null);
        this.badgeIcon.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        // The root stores this binding under the library's dataBinding tag, which is how the
        // binding can later be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which sits in every mask used by executeBindings,
                // so the next pass recomputes and applies everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        // Stored as given, so null is allowed; executeBindings turns null into false through
        // safeUnbox.
        this.expandedFlag = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selectedFlag = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 each hold a main color observable registered in executeBindings; only
        // fieldId 0, a whole-value change, sets a bit, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSyviNexMainColorObservableInt((ObservableInt) object, fieldId);
            case 1 :
                return onChangeIconViewObservableIntSyviNexMainColorObservableInt((ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of all properties
    private boolean onChangeSyviNexMainColorObservableInt(ObservableInt SyviNexMainColorObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeIconViewObservableIntSyviNexMainColorObservableInt(ObservableInt IconViewObservableIntSyviNexMainColorObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step so bits set by a setter during this pass wait
            // for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean expanded = this.expandedFlag;
        Boolean selected = this.selectedFlag;
        int colorsCommonMainColorGet = 0;
        int colorsCommonMainColorGet1 = 0;
        String expandedPremiumString = null;
        String selectedTopVehicleInfoTopVehicleRegister = null;
        boolean notSelected = false;

        // 0x11 is slot 0's color bit plus the invalidate bit; a null colors object, common block
        // or observable leaves the tint at 0, and updateRegistration with null drops any earlier
        // observer in that slot.
        if ((dirtyFlags & 0x11L) != 0) {
                SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
                SyviNexResource.Colors.Common syviNexColorsCommon = null;
                ObservableInt syviNexMainColorObservableInt = null;

                if (syviNexColors != null) {
                    // read SyviNexResource.Colors.common
                    syviNexColorsCommon = syviNexColors.getCommon();
                }

                if (syviNexColorsCommon != null) {
                    // read SyviNexResource.Colors.Common.mainColor
                    syviNexMainColorObservableInt = syviNexColorsCommon.getMainColor();
                }
                updateRegistration(0, syviNexMainColorObservableInt);

                if (syviNexMainColorObservableInt != null) {
                    // read SyviNexResource.Colors.Common.mainColor.get()
                    colorsCommonMainColorGet = syviNexMainColorObservableInt.get();
                }
        }
        // Repeats the lookup for slot 1 so badgeIcon has its own registration, driven by bit 0x2.
        if ((dirtyFlags & 0x12L) != 0) {
                SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
                SyviNexResource.Colors.Common colorsCommon = null;
                ObservableInt colorsCommonMainColor = null;

                if (syviNexColors != null) {
                    // read SyviNexResource.Colors.common
                    colorsCommon = syviNexColors.getCommon();
                }

                if (colorsCommon != null) {
                    // read SyviNexResource.Colors.Common.mainColor
                    colorsCommonMainColor = colorsCommon.getMainColor();
                }
                updateRegistration(1, colorsCommonMainColor);

                if (colorsCommonMainColor != null) {
                    // read SyviNexResource.Colors.Common.mainColor.get()
                    colorsCommonMainColorGet1 = colorsCommonMainColor.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // read safeUnbox(expanded)
                boolean expandedBoolean = ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x14L) != 0) {
                if(expandedBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read expanded ? other_top_vehicle_register_appeal_plus : other_top_vehicle_register_appeal_premium
                expandedPremiumString = ((expandedBoolean) ? this.distanceText.getResources().getString(R.string.other_top_vehicle_register_appeal_plus) : this.distanceText.getResources().getString(R.string.other_top_vehicle_register_appeal_premium));
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read safeUnbox(selected)
                boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x18L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read selected ? other_top_vehicle_info : other_top_vehicle_register
                selectedTopVehicleInfoTopVehicleRegister = this.nameText.getResources().getString((selectedBoolean) ? R.string.other_top_vehicle_info : R.string.other_top_vehicle_register);
                // notSelected stays false whenever this block is skipped, but it is only applied
                // under the same 0x18 mask, so that default never reaches a view.
                notSelected = !selectedBoolean;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.label, expandedPremiumString);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.label, notSelected);
            ViewExtensionsKt.setVisibleIf(this.distanceText, selected);
            ViewExtensionsKt.setVisibleIf(this.timeText, notSelected);
            TextViewBindingAdapter.setText(this.nameText, selectedTopVehicleInfoTopVehicleRegister);
        }
        // Each tint is applied under the same mask that computed its color, so a color left at 0
        // by a skipped block is never written.
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewBindings.setImageTint(this.iconView, colorsCommonMainColorGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ImageViewBindings.setImageTint(this.badgeIcon, colorsCommonMainColorGet1);
        }
    }
    /**
     * Every bit set at creation; the constructor's invalidateAll then replaces it with 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
