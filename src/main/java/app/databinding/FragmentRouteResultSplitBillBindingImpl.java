/*
 * Keeps the split-bill screen's views and a RouteResultSplitBillViewModel in step in both
 * directions. Several things each set a bit in mDirtyFlags: a change to any of fourteen watched
 * observables, a new view model, or a full invalidation. executeBindings later takes and clears
 * those bits under the object lock, rereads only the values whose bits are set, and pushes them
 * into the views. User edits travel back through four text watchers and one checked-change
 * listener that write into the model's observables, while three click callbacks reach the model's
 * actions through onClick. Every path reads the shared viewModel field, which may be null; reads
 * then fall back to defaults and user events are dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.syvinex.SyviNexHelper;
import app.adapters.CompoundButtonBindings;
import bindingadapter.EditTextBindings;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteResultSplitBillFocusListener;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteResultSplitBillViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteResultSplitBillViewModelKt;
import callback.ClickListener;
import app.adapters.TextViewExtKt;

/**
 * Implementing ClickHandler lets the three ClickListener instances call back into onClick, each
 * with the numeric id it was built with.
 */
public final class FragmentRouteResultSplitBillBindingImpl extends FragmentRouteResultSplitBillBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to binding-array slots 20 to 37, for views that are looked up only by
     * id and carry no binding expression; the static block fills it before any instance is built.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // two-way binding: round trip check box -> viewModel.isRoundTrip
    public InverseBindingListener roundTripCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the box's current state first. If the view model or its isRoundTrip observable
            // is null, the user's change is dropped rather than stored.
            boolean callbackArg_0 = mboundView19.isChecked();
            RouteResultSplitBillViewModel viewModel = FragmentRouteResultSplitBillBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelIsRoundTrip = viewModel.isRoundTrip();
                if (viewModelIsRoundTrip != null) {
                    // Setting the observable notifies slot 8, which sets bit 0x100 and later
                    // pushes the same value back through setChecked; the library adapter skips the
                    // call when the box already has that state, so no loop forms.
                    viewModelIsRoundTrip.set(callbackArg_0);
                }
            }
        }
    };
    // two-way binding: fuel edit -> viewModel.fuel
    public InverseBindingListener fuelEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The adapter returns the view's text as a String. That value goes into the model
            // unparsed, so any number formatting is left to the model.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(routeResultSplitBillDetailFuelEdit);
            RouteResultSplitBillViewModel viewModel = FragmentRouteResultSplitBillBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelGetFuel = viewModel.getFuel();
                if (viewModelGetFuel != null) {
                    // This write notifies slot 7, which marks bit 0x80 so the next pass re-applies
                    // the text; the library's setText leaves the view alone when the text already
                    // matches.
                    viewModelGetFuel.set(callbackArg_0);
                }
            }
        }
    };
    // two-way binding: gas price edit -> viewModel.gasPrice
    public InverseBindingListener gasPriceEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(routeResultSplitBillDetailGasPriceEdit);
            RouteResultSplitBillViewModel viewModel = FragmentRouteResultSplitBillBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelGetGasPrice = viewModel.getGasPrice();
                if (viewModelGetGasPrice != null) {
                    // This write reaches slot 9 and bit 0x200, which drives the gas price edit
                    // text on the next pass.
                    viewModelGetGasPrice.set(callbackArg_0);
                }
            }
        }
    };
    // two-way binding: highway fare edit -> viewModel.highwayEditFare
    public InverseBindingListener highwayFareEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(routeResultSplitBillDetailHighwayFareEdit);
            RouteResultSplitBillViewModel viewModel = FragmentRouteResultSplitBillBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelGetHighwayEditFare = viewModel.getHighwayEditFare();
                if (viewModelGetHighwayEditFare != null) {
                    // This write reaches slot 4 and bit 0x10. That bit feeds only the highway edit
                    // field, not the yen display in mboundView4, which reads a separate
                    // observable.
                    viewModelGetHighwayEditFare.set(callbackArg_0);
                }
            }
        }
    };
    // two-way binding: other fare edit -> viewModel.otherFare
    public InverseBindingListener otherFareEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(routeResultSplitBillDetailOtherFareEdit);
            RouteResultSplitBillViewModel viewModel = FragmentRouteResultSplitBillBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelGetOtherFare = viewModel.getOtherFare();
                if (viewModelGetOtherFare != null) {
                    // This write reaches slot 10 and bit 0x400. The mask 0xc400 drives both the
                    // yen display in mboundView5 and this edit, so typing here also refreshes that
                    // display.
                    viewModelGetOtherFare.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x2000 stand for observable slots 0 to 13, so slot n is bit 1 shifted left n.
     * Bit 0x4000 means a new view model and 0x8000 means a full rebind. The constructor's
     * invalidateAll replaces the starting value with 0x8000.
     */
    public long mDirtyFlags = -1L;

    /**
     * These views have binding expressions but no field in the base class. Their numeric suffixes
     * are their slots in the binding array.
     */
    public final ImageView mboundView1;
    public final TextView mboundView10;
    public final CheckBox mboundView19;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    /**
     * Each callback's id is fixed in the constructor: mCallback14 is id 1 on the close image,
     * mCallback15 is id 2 on the count-down view, and mCallback16 is id 3 on the count-up view.
     */
    public final ClickListener mCallback14;
    public final ClickListener mCallback16;
    public final ClickListener mCallback15;

    static {
        // The toolbar id maps to slot 20, the same slot the constructor passes to the base class
        // as frameLayout, so that field holds the toolbar view.
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_toolbar, 20);
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_display_gas_fare, 21);
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_display_highway_fare, 22);
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_display_other_fare, 23);
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_display_total_fare, 24);
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_number, 25);
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_number_title, 26);
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_split_bill, 27);
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_detail_gas_price_title, 28);
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_detail_gas_price_edit_unit, 29);
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_detail_fuel_title, 30);
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_detail_fuel_edit_unit, 31);
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_detail_highway_fare_title, 32);
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_detail_highway_fare_edit_unit, 33);
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_detail_other_title, 34);
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_detail_other_fare_edit_unit, 35);
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_dialog_round_trip_title, 36);
        viewIdToIndex.put(com.sysazo.local.navitimedrive.R.id.route_result_split_bill_dialog_round_trip_description, 37);
    }

    public FragmentRouteResultSplitBillBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into a 38-entry array, so indices 0 to 37 line up
        // with the tagged views and with the ids in viewIdToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, viewIdToIndex));
    }

    private FragmentRouteResultSplitBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's positional order, not the slot numbers. For
        // example, slot 17 is the third EditText argument and becomes the highway fare edit, while
        // slot 18 becomes the other fare edit.
        super(bindingComponent, root
                , (EditText) bindings[16]
                , (TextView) bindings[14]
                , (EditText) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (EditText) bindings[17]
                , (EditText) bindings[18]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (FrameLayout) bindings[20]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The close image at slot 1 later receives mCallback14. Its tag is cleared right after
        // lookup, like every bound view here.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView19 = (CheckBox) bindings[19];
        this.mboundView19.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // code; setRootTag then links the root back to this binding.
        this.routeResultSplitBillDetailFuelEdit.setTag(null);
        this.routeResultSplitBillDieselPrice.setTag(null);
        this.routeResultSplitBillDetailGasPriceEdit.setTag(null);
        this.routeResultSplitBillHighoctanePrice.setTag(null);
        this.routeResultSplitBillRegularPrice.setTag(null);
        this.routeResultSplitBillDetailHighwayFareEdit.setTag(null);
        this.routeResultSplitBillDetailOtherFareEdit.setTag(null);
        this.routeResultSplitBillSplitBillLabel.setTag(null);
        this.routeResultSplitBillNumberDown.setTag(null);
        this.routeResultSplitBillNumberUp.setTag(null);
        this.routeResultSplitBillNumberValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ClickListener(this, 1);
        // The ids 1, 2 and 3 are what onClick switches on, so they must stay in step with its
        // cases.
        mCallback16 = new ClickListener(this, 3);
        mCallback15 = new ClickListener(this, 2);
        // Runs last so the first pass, with 0x8000 set, finds every view and callback field
        // already assigned before it attaches listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x8000, so this one bit forces each read and each view update.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings rather than running it now, so repeated invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the new-model bit and the full-rebind bit, even when
            // no observable changed.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(RouteResultSplitBillViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model. A null model leaves every view at the defaults declared in
        // executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 falls inside every 0xc... mask but not inside the color mask 0x9000.
            // Worked example: flags 0x4000 give 0x4000 & 0xc001 nonzero, so the high-octane text
            // is reread, but 0x4000 & 0x9000 is zero, so the main color is not.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so case n must set bit 1
        // shifted left n. For example, slot 8 (round trip) sets 0x100. Unknown slots return false,
        // and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetHighoctaneDisplay(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeViewModelGetRegularDisplay(((ObservableField<String>) object), fieldId);
            case 2 :
                return onChangeViewModelGetHighwayDisplayFare(((ObservableField<String>) object), fieldId);
            case 3 :
                return onChangeViewModelGetNumber(((ObservableInt) object), fieldId);
            case 4 :
                return onChangeViewModelGetHighwayEditFare(((ObservableField<String>) object), fieldId);
            case 5 :
                return onChangeViewModelGetDieselDisplay(((ObservableField<String>) object), fieldId);
            case 6 :
                return onChangeViewModelGetGasTotalFare(((ObservableField<String>) object), fieldId);
            case 7 :
                return onChangeViewModelGetFuel(((ObservableField<String>) object), fieldId);
            case 8 :
                return onChangeViewModelIsRoundTrip(((ObservableBoolean) object), fieldId);
            case 9 :
                return onChangeViewModelGetGasPrice(((ObservableField<String>) object), fieldId);
            case 10 :
                return onChangeViewModelGetOtherFare(((ObservableField<String>) object), fieldId);
            case 11 :
                return onChangeViewModelGetTotalFare(((ObservableField<String>) object), fieldId);
            case 12 :
                return onChangeSyviNexMainColor(((ObservableInt) object), fieldId);
            case 13 :
                return onChangeViewModelGetSplitBill(((ObservableInt) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetHighoctaneDisplay(ObservableField<String> ViewModelGetHighoctaneDisplay, int fieldId) {
        // Only a whole-object change, signalled as BR._all, marks the field dirty. Returning true
        // makes the base class schedule a rebind, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetRegularDisplay(ObservableField<String> ViewModelGetRegularDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetHighwayDisplayFare(ObservableField<String> ViewModelGetHighwayDisplayFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetNumber(ObservableInt ViewModelGetNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetHighwayEditFare(ObservableField<String> ViewModelGetHighwayEditFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetDieselDisplay(ObservableField<String> ViewModelGetDieselDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetGasTotalFare(ObservableField<String> ViewModelGetGasTotalFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetFuel(ObservableField<String> ViewModelGetFuel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableBoolean set from the check box's inverse listener arrives here as a
     * whole-object change, so the box is re-checked against the stored value on the next pass.
     */
    private boolean onChangeViewModelIsRoundTrip(ObservableBoolean ViewModelIsRoundTrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetGasPrice(ObservableField<String> ViewModelGetGasPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetOtherFare(ObservableField<String> ViewModelGetOtherFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetTotalFare(ObservableField<String> ViewModelGetTotalFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is left out of the 0xefff mask. A change of color alone therefore skips every
     * view model read and touches only the tint and the label color.
     */
    private boolean onChangeSyviNexMainColor(ObservableInt SyviNexMainColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 appears only in mask 0xe000, so a split-bill change refreshes mboundView10 and
     * nothing else.
     */
    private boolean onChangeViewModelGetSplitBill(ObservableInt ViewModelGetSplitBill, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass even if setViewModel runs concurrently.
        RouteResultSplitBillViewModel viewModel = this.viewModel;
        // 0x9000 is the color bit plus the full-rebind bit, so the color is read on the first pass
        // and whenever it changes.
        long syviNexDirtyFlags = dirtyFlags & 0x9000L;
        // These defaults are what the views receive when the model or an observable is null: zero,
        // null or false.
        int syviNexMainColorValue = 0;
        String viewModelGetHighoctaneDisplayValue = null;
        String viewModelGetRegularDisplayValue = null;
        String viewModelGetHighwayDisplayFareValue = null;
        boolean viewModelNumberGreaterThan2 = false;
        boolean viewModelNumberLessThan9 = false;
        String viewModelNumberString = null;
        String viewModelGetHighwayEditFareValue = null;
        String viewModelGetDieselDisplayValue = null;
        String viewModelGetGasTotalFareValue = null;
        String viewModelGetFuelValue = null;
        boolean viewModelIsRoundTripValue = false;
        RouteResultSplitBillFocusListener viewModelGetFocusListener = null;
        TextView.OnEditorActionListener viewModelGetEditorListener = null;
        String viewModelGetGasPriceValue = null;
        String viewModelGetOtherFareValue = null;
        String viewModelGetTotalFareValue = null;
        int viewModelGetSplitBillValue = 0;

        if (syviNexDirtyFlags != 0) {
            // read dress-up colors.common.mainColor
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common syviNexColorsCommon = null;
            ObservableInt syviNexMainColor = null;
            if (syviNexColors != null) {
                syviNexColorsCommon = syviNexColors.getCommon();
            }
            if (syviNexColorsCommon != null) {
                syviNexMainColor = syviNexColorsCommon.getMainColor();
            }
            // Re-points slot 12 at the current observable, so a later change routes to
            // onChangeSyviNexMainColor; a null argument leaves the slot watching nothing.
            updateRegistration(12, syviNexMainColor);
            if (syviNexMainColor != null) {
                syviNexMainColorValue = syviNexMainColor.get();
            }
        }

        // 0xefff is every bit except the color bit. Worked example: flags of 0x1000 alone give
        // 0x1000 & 0xefff = 0, so this whole block is skipped.
        if ((dirtyFlags & 0xefffL) != 0) {
            // Each inner mask is that observable's own bit plus 0x4000 and 0x8000. A field is
            // therefore reread when it changes, when the model is replaced, or on a full rebind.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<String> viewModelGetHighoctaneDisplay = null;
                if (viewModel != null) {
                    // read viewModel.highoctaneDisplay
                    viewModelGetHighoctaneDisplay = viewModel.getHighoctaneDisplay();
                }
                // Each registration replaces the slot's earlier observable, so after a model swap
                // the old model's fields no longer mark this binding dirty.
                updateRegistration(0, viewModelGetHighoctaneDisplay);
                // read String.valueOf(viewModel.highoctaneDisplay.get())
                viewModelGetHighoctaneDisplayValue = String.valueOf(viewModelGetHighoctaneDisplay != null ? viewModelGetHighoctaneDisplay.get() : null);
            }
            // The regular price label follows the same steps as the high-octane one: slot 1, bit
            // 0x2, and String.valueOf before display.
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<String> viewModelGetRegularDisplay = null;
                if (viewModel != null) {
                    // read viewModel.regularDisplay
                    viewModelGetRegularDisplay = viewModel.getRegularDisplay();
                }
                updateRegistration(1, viewModelGetRegularDisplay);
                // read String.valueOf(viewModel.regularDisplay.get())
                viewModelGetRegularDisplayValue = String.valueOf(viewModelGetRegularDisplay != null ? viewModelGetRegularDisplay.get() : null);
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<String> viewModelGetHighwayDisplayFare = null;
                if (viewModel != null) {
                    // read viewModel.highwayDisplayFare
                    viewModelGetHighwayDisplayFare = viewModel.getHighwayDisplayFare();
                }
                updateRegistration(2, viewModelGetHighwayDisplayFare);
                // Unlike the three fuel price labels, the highway display fare is passed through
                // as is, so it stays null when the observable or its value is null.
                if (viewModelGetHighwayDisplayFare != null) {
                    // read viewModel.highwayDisplayFare.get()
                    viewModelGetHighwayDisplayFareValue = viewModelGetHighwayDisplayFare.get();
                }
            }
            // Worked example of the counter bounds: number 2 gives 2 > 2 false and 9 > 2 true, so
            // count-down is disabled and count-up enabled; number 9 disables count-up. Count-down
            // is enabled from 3 up and count-up only below 9. A null model or observable leaves
            // number at 0, which disables count-down.
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableInt viewModelGetNumber = null;
                int viewModelNumberValue = 0;
                if (viewModel != null) {
                    // read viewModel.number
                    viewModelGetNumber = viewModel.getNumber();
                }
                updateRegistration(3, viewModelGetNumber);
                if (viewModelGetNumber != null) {
                    // read viewModel.number.get()
                    viewModelNumberValue = viewModelGetNumber.get();
                }
                // read viewModel.number.get() > 2
                viewModelNumberGreaterThan2 = viewModelNumberValue > 2;
                // read String.valueOf(viewModel.number.get())
                viewModelNumberString = String.valueOf(viewModelNumberValue);
                // read 9 > viewModel.number.get()
                viewModelNumberLessThan9 = 9 > viewModelNumberValue;
            }
            // The highway edit field reads highwayEditFare, a different observable from the
            // highwayDisplayFare shown in mboundView4.
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<String> viewModelGetHighwayEditFare = null;
                if (viewModel != null) {
                    // read viewModel.highwayEditFare
                    viewModelGetHighwayEditFare = viewModel.getHighwayEditFare();
                }
                updateRegistration(4, viewModelGetHighwayEditFare);
                if (viewModelGetHighwayEditFare != null) {
                    // read viewModel.highwayEditFare.get()
                    viewModelGetHighwayEditFareValue = viewModelGetHighwayEditFare.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableField<String> viewModelGetDieselDisplay = null;
                if (viewModel != null) {
                    // read viewModel.dieselDisplay
                    viewModelGetDieselDisplay = viewModel.getDieselDisplay();
                }
                updateRegistration(5, viewModelGetDieselDisplay);
                // read String.valueOf(viewModel.dieselDisplay.get())
                viewModelGetDieselDisplayValue = String.valueOf(viewModelGetDieselDisplay != null ? viewModelGetDieselDisplay.get() : null);
            }
            // The gas total is read here but only displayed, in mboundView3; no edit field writes
            // it back.
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<String> viewModelGetGasTotalFare = null;
                if (viewModel != null) {
                    // read viewModel.gasTotalFare
                    viewModelGetGasTotalFare = viewModel.getGasTotalFare();
                }
                updateRegistration(6, viewModelGetGasTotalFare);
                if (viewModelGetGasTotalFare != null) {
                    // read viewModel.gasTotalFare.get()
                    viewModelGetGasTotalFareValue = viewModelGetGasTotalFare.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<String> viewModelGetFuel = null;
                if (viewModel != null) {
                    // read viewModel.fuel
                    viewModelGetFuel = viewModel.getFuel();
                }
                updateRegistration(7, viewModelGetFuel);
                if (viewModelGetFuel != null) {
                    // read viewModel.fuel.get()
                    viewModelGetFuelValue = viewModelGetFuel.get();
                }
            }
            // The value read here is what setChecked later applies; false is used when the model
            // or observable is missing.
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableBoolean viewModelIsRoundTrip = null;
                if (viewModel != null) {
                    // read viewModel.isRoundTrip
                    viewModelIsRoundTrip = viewModel.isRoundTrip();
                }
                updateRegistration(8, viewModelIsRoundTrip);
                if (viewModelIsRoundTrip != null) {
                    // read viewModel.isRoundTrip.get()
                    viewModelIsRoundTripValue = viewModelIsRoundTrip.get();
                }
            }
            // The focus and editor listeners are plain values with no registration, so they are
            // reread only when the model is replaced or on a full rebind.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                // read viewModel.focusListener and viewModel.editorListener
                viewModelGetFocusListener = viewModel.getFocusListener();
                viewModelGetEditorListener = viewModel.getEditorListener();
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<String> viewModelGetGasPrice = null;
                if (viewModel != null) {
                    // read viewModel.gasPrice
                    viewModelGetGasPrice = viewModel.getGasPrice();
                }
                updateRegistration(9, viewModelGetGasPrice);
                if (viewModelGetGasPrice != null) {
                    // read viewModel.gasPrice.get()
                    viewModelGetGasPriceValue = viewModelGetGasPrice.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<String> viewModelGetOtherFare = null;
                if (viewModel != null) {
                    // read viewModel.otherFare
                    viewModelGetOtherFare = viewModel.getOtherFare();
                }
                updateRegistration(10, viewModelGetOtherFare);
                if (viewModelGetOtherFare != null) {
                    // read viewModel.otherFare.get()
                    viewModelGetOtherFareValue = viewModelGetOtherFare.get();
                }
            }
            // The total fare, like the gas total, is display-only and feeds mboundView6.
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<String> viewModelGetTotalFare = null;
                if (viewModel != null) {
                    // read viewModel.totalFare
                    viewModelGetTotalFare = viewModel.getTotalFare();
                }
                updateRegistration(11, viewModelGetTotalFare);
                if (viewModelGetTotalFare != null) {
                    // read viewModel.totalFare.get()
                    viewModelGetTotalFareValue = viewModelGetTotalFare.get();
                }
            }
            // splitBill reuses the 0x2000 bit from slot 13 plus the model and full-rebind bits.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableInt viewModelGetSplitBill = null;
                if (viewModel != null) {
                    // read viewModel.splitBill
                    viewModelGetSplitBill = viewModel.getSplitBill();
                }
                updateRegistration(13, viewModelGetSplitBill);
                if (viewModelGetSplitBill != null) {
                    // read viewModel.splitBill.get()
                    viewModelGetSplitBillValue = viewModelGetSplitBill.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            // first binding: attach click handlers and two-way binding listeners
            this.mboundView1.setOnClickListener(mCallback14);
            // A null first argument means no extra checked-change listener; only the inverse
            // listener runs, keeping isRoundTrip in step with the box.
            CompoundButtonBindingAdapter.setListeners(this.mboundView19, null, roundTripCheckedAttrChanged);
            // The three nulls leave the before, on and after text callbacks empty. The inverse
            // listener then fires on each edit of the fuel field, and likewise for the next three
            // fields.
            TextViewBindingAdapter.setTextWatcher(this.routeResultSplitBillDetailFuelEdit, null, null, null, fuelEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.routeResultSplitBillDetailGasPriceEdit, null, null, null, gasPriceEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.routeResultSplitBillDetailHighwayFareEdit, null, null, null, highwayFareEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.routeResultSplitBillDetailOtherFareEdit, null, null, null, otherFareEditTextAttrChanged);
            // The count-down view gets id 2 and the count-up view id 3, which onClick maps to
            // onClickCountDownNumber and onClickCountUpNumber.
            this.routeResultSplitBillNumberDown.setOnClickListener(mCallback15);
            this.routeResultSplitBillNumberUp.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // Runs whenever splitBill, the model or a full rebind is dirty, writing the integer
            // into mboundView10.
            TextViewExtKt.setIntText(this.mboundView10, viewModelGetSplitBillValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // Applies the stored round-trip state to the box, so a model swap or a programmatic
            // set updates the check mark.
            CompoundButtonBindingAdapter.setChecked(this.mboundView19, viewModelIsRoundTripValue);
        }
        if (syviNexDirtyFlags != 0) {
            // One color value drives both the check box tint and the split-bill label text, so
            // both change together.
            CompoundButtonBindings.setButtonTint(this.mboundView19, syviNexMainColorValue);
            this.routeResultSplitBillSplitBillLabel.setTextColor(syviNexMainColorValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // mboundView3 to mboundView6 show, in order, the gas total, the highway display fare,
            // the other fare and the total, each formatted by setYenWithSeparator.
            RouteResultSplitBillViewModelKt.setYenWithSeparator(this.mboundView3, viewModelGetGasTotalFareValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            RouteResultSplitBillViewModelKt.setYenWithSeparator(this.mboundView4, viewModelGetHighwayDisplayFareValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            RouteResultSplitBillViewModelKt.setYenWithSeparator(this.mboundView5, viewModelGetOtherFareValue);
            // The other fare observable feeds both the yen display and the edit field, so one
            // value change updates both views.
            TextViewBindingAdapter.setText(this.routeResultSplitBillDetailOtherFareEdit, viewModelGetOtherFareValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            RouteResultSplitBillViewModelKt.setYenWithSeparator(this.mboundView6, viewModelGetTotalFareValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // The fuel edit is refreshed only on bit 0x80 or a model or full rebind; the library
            // setter keeps the view untouched when the text is the same.
            TextViewBindingAdapter.setText(this.routeResultSplitBillDetailFuelEdit, viewModelGetFuelValue);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // All four edits share one editor listener and one focus listener, and each is passed
            // its own RouteResultSplitBillEditType value: FUEL, GASP_RICE, HIGHWAY or OTHER.
            EditTextBindings.setOnEditorActionListener(this.routeResultSplitBillDetailFuelEdit, viewModelGetEditorListener);
            RouteResultSplitBillViewModelKt.setRouteResultSplitBillFocusListener(this.routeResultSplitBillDetailFuelEdit, RouteResultSplitBillViewModel.RouteResultSplitBillEditType.FUEL, viewModelGetFocusListener);
            EditTextBindings.setOnEditorActionListener(this.routeResultSplitBillDetailGasPriceEdit, viewModelGetEditorListener);
            RouteResultSplitBillViewModelKt.setRouteResultSplitBillFocusListener(this.routeResultSplitBillDetailGasPriceEdit, RouteResultSplitBillViewModel.RouteResultSplitBillEditType.GASP_RICE, viewModelGetFocusListener);
            EditTextBindings.setOnEditorActionListener(this.routeResultSplitBillDetailHighwayFareEdit, viewModelGetEditorListener);
            RouteResultSplitBillViewModelKt.setRouteResultSplitBillFocusListener(this.routeResultSplitBillDetailHighwayFareEdit, RouteResultSplitBillViewModel.RouteResultSplitBillEditType.HIGHWAY, viewModelGetFocusListener);
            EditTextBindings.setOnEditorActionListener(this.routeResultSplitBillDetailOtherFareEdit, viewModelGetEditorListener);
            RouteResultSplitBillViewModelKt.setRouteResultSplitBillFocusListener(this.routeResultSplitBillDetailOtherFareEdit, RouteResultSplitBillViewModel.RouteResultSplitBillEditType.OTHER, viewModelGetFocusListener);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // The diesel label takes the String.valueOf result computed in the 0xc020 block.
            TextViewBindingAdapter.setText(this.routeResultSplitBillDieselPrice, viewModelGetDieselDisplayValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.routeResultSplitBillDetailGasPriceEdit, viewModelGetGasPriceValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.routeResultSplitBillHighoctanePrice, viewModelGetHighoctaneDisplayValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.routeResultSplitBillRegularPrice, viewModelGetRegularDisplayValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.routeResultSplitBillDetailHighwayFareEdit, viewModelGetHighwayEditFareValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // The limits computed earlier set enabled state only; the click handlers still reach
            // the model if it is called some other way.
            this.routeResultSplitBillNumberDown.setEnabled(viewModelNumberGreaterThan2);
            this.routeResultSplitBillNumberUp.setEnabled(viewModelNumberLessThan9);
            TextViewBindingAdapter.setText(this.routeResultSplitBillNumberValue, viewModelNumberString);
        }
    }

    // callbacks
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each ClickListener in the constructor: 1 closes, 2 counts
        // down and 3 counts up. Any other id does nothing.
        switch(sourceId) {
            case 3: {
                RouteResultSplitBillViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // With a null model the click is ignored; each case rereads the field, so it
                    // uses the model current at click time.
                    viewModel.onClickCountUpNumber();
                }
                break;
            }
            case 2: {
                RouteResultSplitBillViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickCountDownNumber();
                }
                break;
            }
            case 1: {
                RouteResultSplitBillViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickClose();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing, while
        // a value of the wrong type fails on the cast.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteResultSplitBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
