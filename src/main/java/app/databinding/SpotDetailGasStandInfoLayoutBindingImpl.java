/*
 * Binds the fuel prices of the view model's current spot into a section made of three coloured
 * header rows, two text rows, six price cells and a divider. Each price cell gets a count and an
 * update date. Values flow from spotViewModel through its spot observable, the spot's priorDetail
 * and that detail's fuel price, and the section is shown only when a fuel price exists.
 * mDirtyFlags collects one bit per source: 0x1 to 0x800 from onFieldChange, 0x1000 from
 * setViewModel and 0x2000 from invalidateAll. executeBindings takes and clears those bits,
 * rewrites headers on 0x2000 and price cells and visibility on any bit of 0x3008, then runs every
 * child's bindings.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.data.FuelPrice;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.SpotDetail;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

import java.util.Date;
import app.adapters.ViewExtensionsKt;


public final class SpotDetailGasStandInfoLayoutBindingImpl extends SpotDetailGasStandInfoLayoutBinding  {

    /**
     * There are fourteen slots: the root LinearLayout at 0, the ConstraintLayout at 1, eleven
     * included rows at 2 to 12 and the divider include at 13, which sits inside the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"spot_detail_divider"},
            new int[] {13},
            new int[] {com.sysazo.local.navitimedrive.R.layout.spot_detail_divider});
        // The ConstraintLayout at slot 1 includes headers at slots 2 to 4, vertical texts at 5 and
        // 6, and price cells at 7 to 12. These match the ItemSpotDetailGasStandHeaderBinding, ItemSpotDetailGasStandVerticalTextBinding and
        // ItemSpotDetailGasStandPriceBinding casts below.
        sIncludes.setIncludes(1, 
            new String[] {"item_spot_detail_gas_stand_header", "item_spot_detail_gas_stand_header", "item_spot_detail_gas_stand_header", "item_spot_detail_gas_stand_vertical_text", "item_spot_detail_gas_stand_vertical_text", "item_spot_detail_gas_stand_price", "item_spot_detail_gas_stand_price", "item_spot_detail_gas_stand_price", "item_spot_detail_gas_stand_price", "item_spot_detail_gas_stand_price", "item_spot_detail_gas_stand_price"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {com.sysazo.local.navitimedrive.R.layout.item_spot_detail_gas_stand_header, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_gas_stand_header, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_gas_stand_header, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_gas_stand_vertical_text, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_gas_stand_vertical_text, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_gas_stand_price, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_gas_stand_price, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_gas_stand_price, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_gas_stand_price, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_gas_stand_price, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_gas_stand_price});
    }
    /**
     * This root view is shown or hidden as a whole by hasFuelPrice.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Divider include from slot 13; no variables are set on it here, but it is invalidated, given
     * the owner and run along with the rows.
     */
    @Nullable
    public final SpotDetailDividerBinding dividerBinding;
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x2000.
     */
    public long mDirtyFlags = -1;

    public SpotDetailGasStandInfoLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the fourteen-slot array described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, null));
    }
    private SpotDetailGasStandInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as 4 startRow, 3 endRow, 6 timeRow, 5 distanceRow, 2 costRow, 12
        // nameLabel, 9 addressLabel, 11 phoneLabel, 8 hoursLabel, 10 noteLabel and 7 linkLabel;
        // the argument order follows the base constructor, not slot order.
        super(bindingComponent, root
            , (ItemSpotDetailGasStandHeaderBinding) bindings[4]
            , (ItemSpotDetailGasStandHeaderBinding) bindings[3]
            , (ItemSpotDetailGasStandVerticalTextBinding) bindings[6]
            , (ItemSpotDetailGasStandVerticalTextBinding) bindings[5]
            , (ItemSpotDetailGasStandHeaderBinding) bindings[2]
            , (ItemSpotDetailGasStandPriceBinding) bindings[12]
            , (ItemSpotDetailGasStandPriceBinding) bindings[9]
            , (ItemSpotDetailGasStandPriceBinding) bindings[11]
            , (ItemSpotDetailGasStandPriceBinding) bindings[8]
            , (ItemSpotDetailGasStandPriceBinding) bindings[10]
            , (ItemSpotDetailGasStandPriceBinding) bindings[7]
            );
        // A contained row forwards its rebind requests to this binding instead of scheduling its
        // own.
        if (this.startRow != null) {
            setContainedBinding(this.startRow);
        }
        if (this.endRow != null) {
            setContainedBinding(this.endRow);
        }
        if (this.timeRow != null) {
            setContainedBinding(this.timeRow);
        }
        if (this.distanceRow != null) {
            setContainedBinding(this.distanceRow);
        }
        if (this.costRow != null) {
            setContainedBinding(this.costRow);
        }
        if (this.nameLabel != null) {
            setContainedBinding(this.nameLabel);
        }
        if (this.addressLabel != null) {
            setContainedBinding(this.addressLabel);
        }
        if (this.phoneLabel != null) {
            setContainedBinding(this.phoneLabel);
        }
        if (this.hoursLabel != null) {
            setContainedBinding(this.hoursLabel);
        }
        if (this.noteLabel != null) {
            setContainedBinding(this.noteLabel);
        }
        if (this.linkLabel != null) {
            setContainedBinding(this.linkLabel);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root layout; the ConstraintLayout from slot 1 gets the
        // same treatment below.
        this.rootLayout.setTag(null);
        this.dividerBinding = (SpotDetailDividerBinding) bindings[13];
        if (this.dividerBinding != null) {
            setContainedBinding(this.dividerBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Lets this binding be found from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first bind is scheduled with 0x2000, which covers both headers and prices.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2000 lies inside the 0x3008 mask, so it alone
                // rebinds headers, price cells and visibility.
                mDirtyFlags = 0x2000L;
        }
        // Each child is invalidated so its own bindings rerun when executeBindingsOn reaches it.
        costRow.invalidateAll();
        endRow.invalidateAll();
        startRow.invalidateAll();
        distanceRow.invalidateAll();
        timeRow.invalidateAll();
        linkLabel.invalidateAll();
        hoursLabel.invalidateAll();
        addressLabel.invalidateAll();
        noteLabel.invalidateAll();
        phoneLabel.invalidateAll();
        nameLabel.invalidateAll();
        dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; after that, the first child with pending work, divider
            // included, returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (costRow.hasPendingBindings()) {
            return true;
        }
        if (endRow.hasPendingBindings()) {
            return true;
        }
        if (startRow.hasPendingBindings()) {
            return true;
        }
        if (distanceRow.hasPendingBindings()) {
            return true;
        }
        if (timeRow.hasPendingBindings()) {
            return true;
        }
        if (linkLabel.hasPendingBindings()) {
            return true;
        }
        if (hoursLabel.hasPendingBindings()) {
            return true;
        }
        if (addressLabel.hasPendingBindings()) {
            return true;
        }
        if (noteLabel.hasPendingBindings()) {
            return true;
        }
        if (phoneLabel.hasPendingBindings()) {
            return true;
        }
        if (nameLabel.hasPendingBindings()) {
            return true;
        }
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. Only slot 3, the spot observable registered in
        // executeBindings, sets a bit that executeBindings tests. Unknown slots return false,
        // which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEndRowBase((ItemSpotDetailGasStandPriceBinding) object, fieldId);
            case 1 :
                return onChangeTimeRowBase((ItemSpotDetailGasStandPriceBinding) object, fieldId);
            case 2 :
                return onChangeStartRowIcon((ItemSpotDetailGasStandHeaderBinding) object, fieldId);
            case 3 :
                return onChangeSpot((ObservableField<Spot>) object, fieldId);
            case 4 :
                return onChangeStartRowLabel((ItemSpotDetailGasStandVerticalTextBinding) object, fieldId);
            case 5 :
                return onChangeCostRowBase((ItemSpotDetailGasStandPriceBinding) object, fieldId);
            case 6 :
                return onChangeDistanceRowBase((ItemSpotDetailGasStandPriceBinding) object, fieldId);
            case 7 :
                return onChangeEndRowIcon((ItemSpotDetailGasStandHeaderBinding) object, fieldId);
            case 8 :
                return onChangeStartRowBase((ItemSpotDetailGasStandHeaderBinding) object, fieldId);
            case 9 :
                return onChangeHoursLabelBase((ItemSpotDetailGasStandPriceBinding) object, fieldId);
            case 10 :
                return onChangeCostRowIcon((ItemSpotDetailGasStandVerticalTextBinding) object, fieldId);
            case 11 :
                return onChangeNameLabelBase((ItemSpotDetailGasStandPriceBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of all properties
    private boolean onChangeEndRowBase(ItemSpotDetailGasStandPriceBinding EndRowBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is set under the lock so it is not lost between executeBindings'
                    // read and its clear.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeTimeRowBase(ItemSpotDetailGasStandPriceBinding TimeRowBase, int fieldId) {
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
    private boolean onChangeStartRowIcon(ItemSpotDetailGasStandHeaderBinding StartRowIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Its bit 0x8 is the one executeBindings tests, together with 0x1000 and 0x2000, to recompute
     * fuel prices.
     */
    private boolean onChangeSpot(ObservableField<Spot> Spot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeStartRowLabel(ItemSpotDetailGasStandVerticalTextBinding StartRowLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeCostRowBase(ItemSpotDetailGasStandPriceBinding CostRowBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeDistanceRowBase(ItemSpotDetailGasStandPriceBinding DistanceRowBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeEndRowIcon(ItemSpotDetailGasStandHeaderBinding EndRowIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeStartRowBase(ItemSpotDetailGasStandHeaderBinding StartRowBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeHoursLabelBase(ItemSpotDetailGasStandPriceBinding HoursLabelBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeCostRowIcon(ItemSpotDetailGasStandVerticalTextBinding CostRowIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeNameLabelBase(ItemSpotDetailGasStandPriceBinding NameLabelBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner reaches the base and every child, divider included, so each child's observers
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.costRow.setLifecycleOwner(lifecycleOwner);
        this.endRow.setLifecycleOwner(lifecycleOwner);
        this.startRow.setLifecycleOwner(lifecycleOwner);
        this.distanceRow.setLifecycleOwner(lifecycleOwner);
        this.timeRow.setLifecycleOwner(lifecycleOwner);
        this.linkLabel.setLifecycleOwner(lifecycleOwner);
        this.hoursLabel.setLifecycleOwner(lifecycleOwner);
        this.addressLabel.setLifecycleOwner(lifecycleOwner);
        this.noteLabel.setLifecycleOwner(lifecycleOwner);
        this.phoneLabel.setLifecycleOwner(lifecycleOwner);
        this.nameLabel.setLifecycleOwner(lifecycleOwner);
        this.dividerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable SpotDetailViewModel SpotViewModel) {
        // Stored before the bit is set, so the next executeBindings reads this model.
        this.spotViewModel = SpotViewModel;
        synchronized(this) {
            // 0x1000 lies inside the 0x3008 mask, so a new model recomputes the price cells but
            // leaves the headers, which only 0x2000 rewrites.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(327);
        // Schedules executeBindings through the base class instead of binding here.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock; bits set during binding trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpotDetailViewModel spotViewModel2 = spotViewModel;
        Date spotDetailFuelPriceUpdateTimeRegular = null;
        Date spotDetailFuelPriceUpdateTimeRegularMember = null;
        Date spotDetailFuelPriceUpdateTimeHighOctane = null;
        Date spotDetailFuelPriceUpdateTimeHighOctaneMember = null;
        Date spotDetailFuelPriceUpdateTimeDiesel = null;
        Date spotDetailFuelPriceUpdateTimeDieselMember = null;
        // Prices default to 0 and dates to null, but these defaults are never written when the
        // 0x3008 bits are clear, since the cell block below is skipped too.
        int intFuelPriceRegular = 0;
        int intFuelPriceSpotMemberRegular = 0;
        int intFuelPriceHighOctance = 0;
        int intFuelPriceSpotMemberHighOctane = 0;
        int intFuelPriceDiesel = 0;
        int intFuelPriceSpotMemberDiesel = 0;
        boolean hasFuelPrice = false;

        // Recompute when the spot changed (0x8), a model was set (0x1000) or everything was
        // invalidated (0x2000).
        if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<Spot> spotViewModelSpot = null;
                Spot spotDetailSpot = null;
                SpotDetail spotDetail = null;
                FuelPrice spotDetailFuelPrice = null;
                Integer spotDetailFuelPriceMemberRegular = null;
                Integer spotDetailFuelPriceDiesel = null;
                Integer spotDetailFuelPriceHighOctance = null;
                Integer spotDetailFuelPriceMemberDiesel = null;
                Integer spotDetailFuelPriceMemberHighOctane = null;
                Integer spotDetailFuelPriceRegular = null;

                if (spotViewModel2 != null) {
                    // read spotViewModel.spot
                    spotViewModelSpot = spotViewModel2.getSpot();
                }
                // Re-registers slot 3 on the current spot field on each pass, so a replaced model
                // stops notifying through the old field; a null field clears the slot.
                updateRegistration(3, spotViewModelSpot);

                if (spotViewModelSpot != null) {
                    // read spotViewModel.spot.get()
                    spotDetailSpot = spotViewModelSpot.get();
                }

                // Each step of the chain from model to spot, priorDetail and fuelPrice may be
                // null, and any null leaves the rest null.
                if (spotDetailSpot != null) {
                    // read Spot.priorDetail()
                    spotDetail = spotDetailSpot.priorDetail();
                }

                if (spotDetail != null) {
                    // read SpotDetail.fuelPrice
                    spotDetailFuelPrice = spotDetail.getFuelPrice();
                }

                // Reads all six prices and their six update dates: regular, high octane and
                // diesel, each both plain and member.
                if (spotDetailFuelPrice != null) {
                    spotDetailFuelPriceMemberRegular = spotDetailFuelPrice.getMemberRegular();
                    spotDetailFuelPriceDiesel = spotDetailFuelPrice.getDiesel();
                    spotDetailFuelPriceUpdateTimeHighOctaneMember = spotDetailFuelPrice.updateTimeHighOctaneMember();
                    spotDetailFuelPriceUpdateTimeRegular = spotDetailFuelPrice.updateTimeRegular();
                    spotDetailFuelPriceUpdateTimeDiesel = spotDetailFuelPrice.updateTimeDiesel();
                    spotDetailFuelPriceHighOctance = spotDetailFuelPrice.getHighOctance();
                    spotDetailFuelPriceUpdateTimeRegularMember = spotDetailFuelPrice.updateTimeRegularMember();
                    spotDetailFuelPriceMemberDiesel = spotDetailFuelPrice.getMemberDiesel();
                    spotDetailFuelPriceMemberHighOctane = spotDetailFuelPrice.getMemberHighOctane();
                    spotDetailFuelPriceRegular = spotDetailFuelPrice.getRegular();
                    spotDetailFuelPriceUpdateTimeHighOctane = spotDetailFuelPrice.updateTimeHighOctane();
                    spotDetailFuelPriceUpdateTimeDieselMember = spotDetailFuelPrice.updateTimeDieselMember();
                }

                // the section is shown only when a fuel price exists
                hasFuelPrice = spotDetailFuelPrice != null;
                // safeUnbox maps a missing price to 0; for example, no diesel price gives a diesel
                // count of 0 with a null date.
                intFuelPriceSpotMemberRegular = ViewDataBinding.safeUnbox(spotDetailFuelPriceMemberRegular);
                intFuelPriceDiesel = ViewDataBinding.safeUnbox(spotDetailFuelPriceDiesel);
                intFuelPriceHighOctance = ViewDataBinding.safeUnbox(spotDetailFuelPriceHighOctance);
                intFuelPriceSpotMemberDiesel = ViewDataBinding.safeUnbox(spotDetailFuelPriceMemberDiesel);
                intFuelPriceSpotMemberHighOctane = ViewDataBinding.safeUnbox(spotDetailFuelPriceMemberHighOctane);
                intFuelPriceRegular = ViewDataBinding.safeUnbox(spotDetailFuelPriceRegular);
        }
        // Headers are fixed colours and labels set only on a full invalidate: startRow gets
        // diesel, endRow high octane and costRow regular, while timeRow and distanceRow carry the
        // member and non-member labels.
        if ((dirtyFlags & 0x2000L) != 0) {
            // A new ColorDrawable is built from the colour resource each time this block runs.
            this.startRow.setIcon(new ColorDrawable(ViewDataBinding.getColorFromResource(getRoot(), com.sysazo.local.navitimedrive.R.color.spot_detail_gas_stand_type_color_diesel)));
            this.startRow.setText(getRoot().getResources().getString(com.sysazo.local.navitimedrive.R.string.spot_detail_gas_stand_fuel_price_diesel));
            this.endRow.setIcon(new ColorDrawable(ViewDataBinding.getColorFromResource(getRoot(), com.sysazo.local.navitimedrive.R.color.spot_detail_gas_stand_type_color_high_octane)));
            this.endRow.setText(getRoot().getResources().getString(com.sysazo.local.navitimedrive.R.string.spot_detail_gas_stand_fuel_price_high_octane));
            this.timeRow.setText(getRoot().getResources().getString(com.sysazo.local.navitimedrive.R.string.spot_detail_gas_stand_fuel_price_member));
            this.distanceRow.setText(getRoot().getResources().getString(com.sysazo.local.navitimedrive.R.string.spot_detail_gas_stand_fuel_price_non_member));
            this.costRow.setIcon(new ColorDrawable(ViewDataBinding.getColorFromResource(getRoot(), com.sysazo.local.navitimedrive.R.color.spot_detail_gas_stand_type_color_regular)));
            this.costRow.setText(getRoot().getResources().getString(com.sysazo.local.navitimedrive.R.string.spot_detail_gas_stand_fuel_price_regular));
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // The cells pair up as nameLabel member diesel, addressLabel diesel, phoneLabel member
            // high octane, hoursLabel high octane, noteLabel member regular and linkLabel regular,
            // each count with the update date of the same price. For example, getRegular returning
            // 150 puts 150 on linkLabel with updateTimeRegular.
            this.nameLabel.setCount(intFuelPriceSpotMemberDiesel);
            this.nameLabel.setDate(spotDetailFuelPriceUpdateTimeDieselMember);
            this.addressLabel.setCount(intFuelPriceDiesel);
            this.addressLabel.setDate(spotDetailFuelPriceUpdateTimeDiesel);
            this.phoneLabel.setCount(intFuelPriceSpotMemberHighOctane);
            this.phoneLabel.setDate(spotDetailFuelPriceUpdateTimeHighOctaneMember);
            this.hoursLabel.setCount(intFuelPriceHighOctance);
            this.hoursLabel.setDate(spotDetailFuelPriceUpdateTimeHighOctane);
            this.noteLabel.setCount(intFuelPriceSpotMemberRegular);
            this.noteLabel.setDate(spotDetailFuelPriceUpdateTimeRegularMember);
            this.linkLabel.setCount(intFuelPriceRegular);
            this.linkLabel.setDate(spotDetailFuelPriceUpdateTimeRegular);
            // With no fuel price all counts are 0 and all dates null, and the root layout is
            // hidden.
            ViewExtensionsKt.setVisibleIf(this.rootLayout, hasFuelPrice);
        }
        // Every child, divider included, runs its pending bindings now so the values above reach
        // the views in this same pass.
        executeBindingsOn(costRow);
        executeBindingsOn(endRow);
        executeBindingsOn(startRow);
        executeBindingsOn(distanceRow);
        executeBindingsOn(timeRow);
        executeBindingsOn(linkLabel);
        executeBindingsOn(hoursLabel);
        executeBindingsOn(addressLabel);
        executeBindingsOn(noteLabel);
        executeBindingsOn(phoneLabel);
        executeBindingsOn(nameLabel);
        executeBindingsOn(dividerBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only spotViewModel belongs to this layout; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.spotViewModel == variableId) {
            setViewModel((SpotDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
