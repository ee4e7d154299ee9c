/*
 * Binds a layout to a VehicleRegisterInfoViewModel by keeping one dirty bit per watched input and
 * recomputing only the view properties whose bits are set. Observable changes reach onFieldChange,
 * which sets the matching bit, while setViewModel and invalidateAll set higher bits that the
 * view-model blocks also test. executeBindings takes and clears the bits under the lock, reads the
 * current observable values, and writes them to the views and to seven included child bindings. It
 * then runs each child's pending bindings. Clicks on five views come back through onClick with an
 * integer id and are forwarded to the view model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import toolbar.ToolbarBindings;
import widget.WidgetProgressOverViewBindingImpl;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModelKt;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterIconCallback;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterInfoViewModel;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterInfoViewModelKt;

import java.util.List;

/**
 * Implements ClickHandler so that each ClickListener built in the constructor calls back into
 * onClick with its own id.
 */
public final class FragmentVehicleRegisterInfoBindingImpl extends FragmentVehicleRegisterInfoBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * One bit per input: 1 includedBinding, 2 plus-member flag, 4 add-button flag, 8 car list, 16
     * search status, 32 spec banner flag, 64 toolbarBinding, 128 error type, 256 spec text, 512
     * add-button image, 1024 main color, 2048 viewModel, 4096 full refresh. It starts at -1 (all
     * bits) until the constructor's invalidateAll overwrites it with 4096.
     */
    public long mDirtyFlags = -1L;
    public final WidgetProgressOverViewBindingImpl rrProgressOverViewLayout;
    public final CommonLoadingLayoutBinding rrLoadingLayout;
    /**
     * The number in an mboundView name is not its slot in the bindings array; mboundView3, for
     * example, is read from bindings[10].
     */
    public final Button mboundView3;
    public final ItemVehicleRegisterInfoCardBinding mboundView1;
    public final ItemVehicleRegisterInfoTopDetailInfoBinding mboundView5;
    public final ItemVehicleRegisterInfoTopRouteRelatedInfoBinding mboundView6;
    public final LinearLayout mboundView2;
    public final ConstraintLayout mboundView8;
    public final LinearLayout mboundView9;
    public final ConstraintLayout mboundView11;
    public final ImageView mboundView4;
    /**
     * The id each listener passes to onClick: mCallback3 is 1 (mboundView8), mCallback2 is 2
     * (mboundView11), mCallback5 is 3 (icon), mCallback6 is 4 (mboundView4) and mCallback1 is 5
     * (mboundView3).
     */
    public final ClickListener mCallback5;
    public final ClickListener mCallback6;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public FragmentVehicleRegisterInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree into a 23-slot array, guided by sIncludes and
        // sViewsWithIds. Slots 18 to 22 are found by id but are not kept as fields here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, FragmentVehicleRegisterInfoBindingImpl.sIncludes, FragmentVehicleRegisterInfoBindingImpl.sViewsWithIds));
    }

    private FragmentVehicleRegisterInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass fields come from slots 13, 11, 8, 7 and 6; the remaining slots are cast
        // into this class's own fields below.
        super(bindingComponent, root, (ItemVehicleRegisterInfoTopCarInfoBinding) bindings[13], (ToolbarBinding) bindings[11], (LinearLayout) bindings[8], (ImageView) bindings[7], (TextView) bindings[6]);
        // An included binding can be absent from the array, so only a non-null one is attached as
        // a contained binding, which routes its rebind requests through this binding.
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.rrProgressOverViewLayout = (WidgetProgressOverViewBindingImpl) bindings[16];
        if (this.rrProgressOverViewLayout != null) {
            setContainedBinding(this.rrProgressOverViewLayout);
        }

        this.rrLoadingLayout = (CommonLoadingLayoutBinding) bindings[17];
        if (this.rrLoadingLayout != null) {
            setContainedBinding(this.rrLoadingLayout);
        }

        ((LinearLayout) bindings[1]).setTag((Object) null);
        this.mboundView3 = (Button) bindings[10];
        this.mboundView3.setTag((Object) null);
        this.mboundView1 = (ItemVehicleRegisterInfoCardBinding) bindings[12];
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }

        this.mboundView5 = (ItemVehicleRegisterInfoTopDetailInfoBinding) bindings[14];
        if (this.mboundView5 != null) {
            setContainedBinding(this.mboundView5);
        }

        this.mboundView6 = (ItemVehicleRegisterInfoTopRouteRelatedInfoBinding) bindings[15];
        if (this.mboundView6 != null) {
            setContainedBinding(this.mboundView6);
        }

        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView8 = (ConstraintLayout) bindings[3];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (LinearLayout) bindings[4];
        this.mboundView9.setTag((Object) null);
        this.mboundView11 = (ConstraintLayout) bindings[5];
        this.mboundView11.setTag((Object) null);
        this.mboundView4 = (ImageView) bindings[9];
        this.mboundView4.setTag((Object) null);
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }

        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.container.setTag((Object) null);
        this.icon.setTag((Object) null);
        this.label.setTag((Object) null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback5 = new ClickListener(this, 3);
        this.mCallback6 = new ClickListener(this, 4);
        this.mCallback3 = new ClickListener(this, 1);
        this.mCallback1 = new ClickListener(this, 5);
        this.mCallback2 = new ClickListener(this, 2);
        // The listeners are built first, then a full refresh is scheduled so the first pass runs
        // every block, including the one that attaches these listeners.
        this.invalidateAll();
    }

    static {
        // Slot 0 (the root) includes the toolbar, progress overlay and loading layouts at slots
        // 11, 16 and 17. Slot 1 includes the four item layouts at slots 12 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] { "toolbar", "widget_progress_over_view", "common_loading_layout"}, new int[] { 11, 16, 17}, new int[] { R.layout.toolbar, R.layout.widget_progress_over_view, R.layout.common_loading_layout});
        sIncludes.setIncludes(1, new String[] { "item_vehicle_register_info_card", "item_vehicle_register_info_top_car_info", "item_vehicle_register_info_top_detail_info", "item_vehicle_register_info_top_route_related_info"}, new int[] { 12, 13, 14, 15}, new int[] { R.layout.item_vehicle_register_info_card, R.layout.item_vehicle_register_info_top_car_info, R.layout.item_vehicle_register_info_top_detail_info, R.layout.item_vehicle_register_info_top_route_related_info});
        // Plain views that are looked up by id and sit in slots 18 to 22, after the included
        // layouts.
        sViewsWithIds = new SparseIntArray();
        FragmentVehicleRegisterInfoBindingImpl.sViewsWithIds.put(R.id.scroll_list, 18);
        FragmentVehicleRegisterInfoBindingImpl.sViewsWithIds.put(R.id.vehicle_register_plus_member_promote_banner_icon, 19);
        FragmentVehicleRegisterInfoBindingImpl.sViewsWithIds.put(R.id.vehicle_register_plus_member_promote_banner_message, 20);
        FragmentVehicleRegisterInfoBindingImpl.sViewsWithIds.put(R.id.vehicle_register_plus_member_promote_banner_chevron_right, 21);
        FragmentVehicleRegisterInfoBindingImpl.sViewsWithIds.put(R.id.vehicle_register_car_spec_input_promote_banner_icon, 22);
    }

    // fieldId 0 means every property of the observable changed
    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, and slot n sets bit 1
        // shifted left by n; for example, slot 4 sets 16. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0: {
                // Slots 0 and 6 watch the included bindings themselves, and a specific property id
                // on them returns false. No block in executeBindings tests bit 1 or bit 64, so a
                // pass they start only reaches the child executeBindingsOn calls.
                final ItemVehicleRegisterInfoTopCarInfoBinding vehicleRegisterInfoBinding2 = (ItemVehicleRegisterInfoTopCarInfoBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final ObservableField observableField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                final ObservableField observableField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                final ToolbarBinding toolbarBinding = (ToolbarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                final ObservableField observableField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                final ObservableField observableField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                final ObservableInt observableInt = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                final ObservableInt observableInt = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Each of the seven children gets the same owner, so they observe under the same lifecycle
        // as this binding.
        this.toolbarBinding.setLifecycleOwner(owner);
        this.mboundView1.setLifecycleOwner(owner);
        this.includedBinding.setLifecycleOwner(owner);
        this.mboundView5.setLifecycleOwner(owner);
        this.mboundView6.setLifecycleOwner(owner);
        this.rrProgressOverViewLayout.setLifecycleOwner(owner);
        this.rrLoadingLayout.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(VehicleRegisterInfoViewModel viewModel) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2048 appears in every mask that reads from the view model (0x1800 and up), so a
            // new model recomputes all of those blocks.
            this.mDirtyFlags |= 2048L;
        }
        // Listeners are notified first, and then requestRebind schedules executeBindings instead
        // of running it inline.
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void onClick(int n, View view) {
        boolean viewModelNotNull;
        // Each case reads the field once into a local, so the null check and the call see the same
        // model. With no model set, the click does nothing. Ids 2 and 3 both close: they belong to
        // mboundView11 and icon.
        switch (n) {
            case 1: {
                VehicleRegisterInfoViewModel viewModel = this.viewModel;
                viewModelNotNull = ((viewModel != null) ? true : false);
                if ((viewModelNotNull)) {
                    viewModel.onClickPlusCoursePromoteBanner();
                    return;
                }
                return;
            }
            case 2: {
                VehicleRegisterInfoViewModel viewModel = this.viewModel;
                viewModelNotNull = ((viewModel != null) ? true : false);
                if ((viewModelNotNull)) {
                    viewModel.onClickClose();
                    return;
                }
                return;
            }
            case 3: {
                VehicleRegisterInfoViewModel viewModel = this.viewModel;
                viewModelNotNull = ((viewModel != null) ? true : false);
                if ((viewModelNotNull)) {
                    viewModel.onClickClose();
                    return;
                }
                return;
            }
            case 4: {
                VehicleRegisterInfoViewModel viewModel = this.viewModel;
                viewModelNotNull = ((viewModel != null) ? true : false);
                if ((viewModelNotNull)) {
                    viewModel.onClickAddMyCar();
                    return;
                }
                return;
            }
            case 5: {
                VehicleRegisterInfoViewModel viewModel = this.viewModel;
                viewModelNotNull = ((viewModel != null) ? true : false);
                if ((viewModelNotNull)) {
                    viewModel.editCarData();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void executeBindings() {
        int mainColorValue = 0;
        long mDirtyFlags = 0L;
        boolean loading = false;
        String s = null;
        int vehicleAddButtonRes = 0;
        List list = null;
        SearchStatus searchStatus = null;
        SearchErrorType errorType = null;
        boolean showCarSpecPromoteBanner = false;
        boolean visibleIf2 = false;
        VehicleRegisterIconCallback callback = null;
        String string = null;
        boolean visibleIf3 = false;
        // The flags are snapshotted and zeroed under the lock. A change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VehicleRegisterInfoViewModel viewModel = this.viewModel;
        // This block runs on a full refresh or a main color change (4096 | 1024). If any link in
        // the chain is null, mainColorValue stays 0.
        if ((mDirtyFlags & 0x1400L) != 0x0L) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common = null;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            }
            ObservableInt mainColor = null;
            if (common != null) {
                mainColor = common.getMainColor();
            }
            // Slot 10 now tracks the color observable, so later changes to it set bit 1024. A null
            // argument clears the watch on that slot.
            this.updateRegistration(10, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            }
        }
        // 0x1BBE leaves out bits 1, 64 and 1024, so a pass started only by those skips every
        // view-model read. For example, a search status change sets 16: this test and 0x1810 pass,
        // and further down only the progress overlay and the loading layout are updated.
        if ((mDirtyFlags & 0x1BBEL) != 0x0L) {
            if ((mDirtyFlags & 0x1808L) != 0x0L) {
                ObservableField registeredCarItemList = null;
                if (viewModel != null) {
                    // The callback is read only in this block, so it is refreshed together with
                    // the list, on a model change or on a full refresh.
                    callback = viewModel.getCallback();
                    registeredCarItemList = viewModel.getRegisteredCarItemList();
                }
                this.updateRegistration(3, registeredCarItemList);
                if (registeredCarItemList != null) {
                    list = (List) registeredCarItemList.get();
                }
            }
            if ((mDirtyFlags & 0x1802L) != 0x0L) {
                ObservableBoolean showPlusMemberPromoteView = null;
                if (viewModel != null) {
                    showPlusMemberPromoteView = viewModel.isShowPlusMemberPromoteView();
                }
                this.updateRegistration(1, showPlusMemberPromoteView);
                // A missing observable counts as false, and the view it drives is hidden.
                visibleIf3 = (showPlusMemberPromoteView != null) ? showPlusMemberPromoteView.get() : false;
            }
            if ((mDirtyFlags & 0x1804L) != 0x0L) {
                ObservableBoolean showVehicleAddButton = null;
                if (viewModel != null) {
                    showVehicleAddButton = viewModel.isShowVehicleAddButton();
                }
                this.updateRegistration(2, showVehicleAddButton);
                visibleIf2 = (showVehicleAddButton != null) ? showVehicleAddButton.get() : false;
            }
            if ((mDirtyFlags & 0x1810L) != 0x0L) {
                ObservableField searchStatusField = null;
                if (viewModel != null) {
                    searchStatusField = viewModel.getSearchStatus();
                }
                this.updateRegistration(4, searchStatusField);
                if (searchStatusField != null) {
                    searchStatus = (SearchStatus) searchStatusField.get();
                }
                // loading is true only when the status is exactly Loading; a null status gives
                // false.
                loading = searchStatus == SearchStatus.Loading;
            }
            if ((mDirtyFlags & 0x1820L) != 0x0L) {
                ObservableBoolean showCarSpecPromoteBannerField = null;
                if (viewModel != null) {
                    showCarSpecPromoteBannerField = viewModel.isShowCarSpecPromoteBanner();
                }
                this.updateRegistration(5, showCarSpecPromoteBannerField);
                showCarSpecPromoteBanner = (showCarSpecPromoteBannerField != null) ? showCarSpecPromoteBannerField.get() : false;
            }
            if ((mDirtyFlags & 0x1880L) != 0x0L) {
                ObservableField errorTypeField = null;
                if (viewModel != null) {
                    errorTypeField = viewModel.getErrorType();
                }
                this.updateRegistration(7, errorTypeField);
                if (errorTypeField != null) {
                    errorType = (SearchErrorType) errorTypeField.get();
                }
            }
            if ((mDirtyFlags & 0x1900L) != 0x0L) {
                ObservableField carSpecsTextField = null;
                if (viewModel != null) {
                    carSpecsTextField = viewModel.getCarSpecsTextOnViewPromoteBanner();
                }
                this.updateRegistration(8, carSpecsTextField);
                if (carSpecsTextField != null) {
                    string = (String) carSpecsTextField.get();
                }
                // The spec text is passed as the format argument, so it stays null when the model
                // or its field is absent.
                s = this.label.getResources().getString(R.string.vehicle_register_spec_input_promote_balloon_message, new Object[] { string });
            }
            if ((mDirtyFlags & 0x1A00L) != 0x0L) {
                ObservableInt vehicleAddButtonResField = null;
                if (viewModel != null) {
                    vehicleAddButtonResField = viewModel.getVehicleAddButtonRes();
                }
                this.updateRegistration(9, vehicleAddButtonResField);
                if (vehicleAddButtonResField != null) {
                    vehicleAddButtonRes = vehicleAddButtonResField.get();
                }
            }
        }
        // The children receive the model only when it changes or on a full refresh (4096 | 2048),
        // not on field changes.
        if ((mDirtyFlags & 0x1800L) != 0x0L) {
            this.includedBinding.setViewModel(viewModel);
            // The same model object serves as the loading layout's retry callback.
            this.rrLoadingLayout.setRetryCallback(viewModel);
            this.mboundView1.setViewModel(viewModel);
            this.mboundView5.setViewModel(viewModel);
            this.mboundView6.setViewModel(viewModel);
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        // The progress overlay and the loading layout both follow the one search status value.
        if ((mDirtyFlags & 0x1810L) != 0x0L) {
            this.rrProgressOverViewLayout.setLoading(loading);
            this.rrLoadingLayout.setStatus(searchStatus);
        }
        if ((mDirtyFlags & 0x1880L) != 0x0L) {
            this.rrLoadingLayout.setErrorType(errorType);
        }
        if ((mDirtyFlags & 0x1400L) != 0x0L) {
            this.mboundView3.setTextColor(mainColorValue);
            // The button's frame is drawn in the main color, with a stroke width, a solid color
            // and a corner radius taken from resources.
            ShowMapViewModelKt.setFrame(this.mboundView3, mainColorValue, this.mboundView3.getResources().getDimension(R.dimen.vehicle_register_info_edit_button_stroke_width), ViewDataBinding.getColorFromResource(this.mboundView3, R.color.route_search_top_from_my_route_button_solid_color), this.mboundView3.getResources().getDimension(R.dimen.vehicle_register_info_edit_button_radius));
        }
        // This block is guarded by 4096 alone, so listeners and the toolbar title are set only on
        // a full refresh. A new model needs no rewiring, because onClick reads the field at click
        // time.
        if ((mDirtyFlags & 0x1000L) != 0x0L) {
            this.mboundView3.setOnClickListener(this.mCallback1);
            this.mboundView8.setOnClickListener(this.mCallback3);
            this.mboundView11.setOnClickListener(this.mCallback2);
            this.mboundView4.setOnClickListener(this.mCallback6);
            ToolbarBindings.setTitle(this.getRoot(), R.string.vehicle_register_info_title, this.toolbarBinding);
            this.icon.setOnClickListener(this.mCallback5);
        }
        if ((mDirtyFlags & 0x1802L) != 0x0L) {
            ViewExtensionsKt.setVisibleIf(this.mboundView2, visibleIf3);
        }
        if ((mDirtyFlags & 0x1820L) != 0x0L) {
            ViewExtensionsKt.setVisibleIf(this.mboundView9, showCarSpecPromoteBanner);
        }
        // mboundView4 takes its image from bit 512 and its visibility from bit 4, so the two can
        // change independently.
        if ((mDirtyFlags & 0x1A00L) != 0x0L) {
            ImageViewBindings.setImageRes(this.mboundView4, vehicleAddButtonRes);
        }
        if ((mDirtyFlags & 0x1804L) != 0x0L) {
            ViewExtensionsKt.setVisibleIf(this.mboundView4, visibleIf2);
        }
        if ((mDirtyFlags & 0x1808L) != 0x0L) {
            // The container's icons are rebuilt from the list and the callback read in the 0x1808
            // block.
            VehicleRegisterInfoViewModelKt.setVehicleIconList(this.container, list, callback);
        }
        if ((mDirtyFlags & 0x1900L) != 0x0L) {
            TextViewBindingAdapter.setText(this.label, s);
        }
        // The children run after this binding has pushed new values into them, so they apply those
        // values in the same frame.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.includedBinding);
        executeBindingsOn(this.mboundView5);
        executeBindingsOn(this.mboundView6);
        executeBindingsOn(this.rrProgressOverViewLayout);
        executeBindingsOn(this.rrLoadingLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This returns true if this binding has any dirty bit or any of the seven children is
        // still pending, stopping at the first one found.
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        if (this.rrProgressOverViewLayout.hasPendingBindings()) {
            return true;
        }
        if (this.rrLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed. Bit 4096 is in every mask in
            // executeBindings, so the next pass recomputes everything.
            this.mDirtyFlags = 4096L;
        }
        this.toolbarBinding.invalidateAll();
        this.mboundView1.invalidateAll();
        this.includedBinding.invalidateAll();
        this.mboundView5.invalidateAll();
        this.mboundView6.invalidateAll();
        this.rrProgressOverViewLayout.invalidateAll();
        this.rrLoadingLayout.invalidateAll();
        // The children are invalidated before the rebind is requested, so the single pass covers
        // them too.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was set. A wrong object type fails at the cast.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((VehicleRegisterInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
