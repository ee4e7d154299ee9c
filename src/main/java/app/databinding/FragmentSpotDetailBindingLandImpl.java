/*
 * Binds a spot detail layout to a SpotDetailViewModel and a StartUpViewModel, and routes four
 * click sources back to them. Each observable the views read is registered under a local field id;
 * a change to it sets one bit in mDirtyFlags through onFieldChange. executeBindings then snapshots
 * those bits, recomputes only the values whose masks match, writes them into views, and finally
 * runs fifteen included child bindings. Bits above the observed-field range mark a new variable, a
 * full invalidation, or a branch chosen during the pass. The same child list must be kept in
 * setLifecycleOwner, hasPendingBindings, invalidateAll and executeBindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import app.callbacks2.StartUpViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.navitimedrive.data.Provider;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType;
import widget.WidgetCommonBalloonBindingImpl;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailExactCoordsView;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailExactCoordsViewKt;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailLiveCameraAdapter;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingAdapter;
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingViewModel;

import java.util.Date;
import java.util.List;

/**
 * Extends the abstract binding, which declares the shared fields used here such as spotDetailFab,
 * toolbarLayout, viewModel and spotDetail. It also acts as the ClickHandler that the four
 * ClickListener fields call back into with their source ids.
 */
public final class FragmentSpotDetailBindingLandImpl extends FragmentSpotDetailBinding implements ClickListener.ClickHandler {

    /**
     * Describes which layouts are included and where. For each parent slot index it gives the
     * include tags, the slots in the bindings array that receive the child bindings, and the
     * layout resources. The size of 28 must match the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The root view in slot 0 includes four layouts whose bindings land in slots 12 to 15. The
        // constructor casts slot 14 to WidgetCommonBalloonBindingImpl and slot 15 to
        // SpotDetailToolbarLayoutBinding, so the order here fixes those casts.
        sIncludes.setIncludes(0, new String[]{"discount_parking_switch_off", "widget_contents_vics", "widget_common_balloon", "spot_detail_toolbar_layout"},
                new int[]{12, 13, 14, 15},
                new int[]{com.sysazo.local.navitimedrive.R.layout.discount_parking_switch_off, com.sysazo.local.navitimedrive.R.layout.widget_contents_vics, com.sysazo.local.navitimedrive.R.layout.widget_common_balloon, com.sysazo.local.navitimedrive.R.layout.spot_detail_toolbar_layout});
        // The LinearLayout in slot 5 includes eleven layouts into slots 16 to 26. The divider
        // layout appears four times, giving the four divider bindings in slots 20, 22, 24 and 26.
        sIncludes.setIncludes(5, new String[]{"spot_detail_main_info_layout", "spot_detail_weather_info_layout", "spot_detail_ticket_layout", "spot_detail_information_layout", "spot_detail_divider", "widget_around_reserve_parking_layout", "spot_detail_divider", "spot_detail_around_live_camera_layout", "spot_detail_divider", "item_simple_one_line_with_icon", "spot_detail_divider"},
                new int[]{16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26},
                new int[]{com.sysazo.local.navitimedrive.R.layout.spot_detail_main_info_layout, com.sysazo.local.navitimedrive.R.layout.spot_detail_weather_info_layout, com.sysazo.local.navitimedrive.R.layout.spot_detail_ticket_layout, com.sysazo.local.navitimedrive.R.layout.spot_detail_information_layout, com.sysazo.local.navitimedrive.R.layout.spot_detail_divider, com.sysazo.local.navitimedrive.R.layout.widget_around_reserve_parking_layout, com.sysazo.local.navitimedrive.R.layout.spot_detail_divider, com.sysazo.local.navitimedrive.R.layout.spot_detail_around_live_camera_layout, com.sysazo.local.navitimedrive.R.layout.spot_detail_divider, com.sysazo.local.navitimedrive.R.layout.item_simple_one_line_with_icon, com.sysazo.local.navitimedrive.R.layout.spot_detail_divider});
        // Views found by resource id rather than by binding tag. The bottom sheet lands in slot 27
        // and is handed to the superclass as the NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.spot_detail_bottom_sheet, 27);
    }
    // variables
    public long mDirtyFlags = -1L;
    // views
    public final DateItemBinding vicsContents;
    public final FrameLayout frameLayout;
    public final SpotDetailExactCoordsView exactCoordsView;
    public final SpotDetailMainInfoLayoutBinding mainInfo;
    public final SpotDetailBinding16 weatherInfo;
    public final SpotDetailInformationLayoutBinding informationInfo;
    public final SpotDetailDividerBinding divider1;
    public final SpotDetailDividerBinding divider2;
    public final SpotDetailDividerBinding divider3;
    public final ItemSimpleOneLineWithIconBinding opinionItem;
    public final SpotDetailDividerBinding divider4;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView providerNameText;
    public final Space spacer;
    // listeners
    public final ClickListener opinionClickListener;
    /**
     * Each listener carries a source id (opinion 4, discount parking 1, vics 2, FAB 3) that
     * onClick switches on. A new listener needs a fresh id and a matching case there.
     */
    public final ClickListener discountParkingClickListener;
    public final ClickListener vicsClickListener;
    public final ClickListener fabClickListener;

    /**
     * Used with an already inflated root. mapBindings walks the view tree and fills a 28-slot
     * array using sIncludes and sViewsWithIds, and the private constructor then casts each slot to
     * its field.
     */
    public FragmentSpotDetailBindingLandImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentSpotDetailBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 is the number of locally observed fields, matching local ids 0 to 21 in
        // onFieldChange. The slot casts must agree with the indices in sIncludes and
        // sViewsWithIds, otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 22
                , (HorizontalScrollView) bindings[2]
                , null
                , (FloatingActionButton) bindings[1]
                , (FrameLayout) bindings[10]
                , (SpotDetailAroundLiveCameraLayoutBinding) bindings[23]
                , (WidgetAroundReserveParkingLayoutBinding) bindings[21]
                , (NestedScrollView) bindings[27]
                , (WidgetCommonBalloonBindingImpl) bindings[14]
                , (DiscountParkingSwitchOffBinding) bindings[12]
                , (SpotDetailTicketLayoutBinding) bindings[18]
                , (SpotDetailToolbarLayoutBinding) bindings[15]
        );
        // Clears the tag that mapBindings matched to find this view; the same is done for each
        // tagged view below.
        this.exactCoordsScrollView.setTag(null);
        this.spotDetailFab.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.vicsContents = (DateItemBinding) bindings[13];
        // setContainedBinding makes this binding the container of the included one. Every include
        // registered this way also appears in the child lists of setLifecycleOwner,
        // hasPendingBindings, invalidateAll and executeBindings.
        setContainedBinding(this.vicsContents);
        this.frameLayout = (FrameLayout) bindings[11];
        this.frameLayout.setTag(null);
        ((LinearLayoutCompat) bindings[3]).setTag(null);
        // exactCoordsView receives its list, selected index and click listener only through the
        // SpotDetailExactCoordsViewKt helpers called in executeBindings.
        this.exactCoordsView = (SpotDetailExactCoordsView) bindings[4];
        this.exactCoordsView.setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        this.mainInfo = (SpotDetailMainInfoLayoutBinding) bindings[16];
        setContainedBinding(this.mainInfo);
        this.weatherInfo = (SpotDetailBinding16) bindings[17];
        setContainedBinding(this.weatherInfo);
        this.informationInfo = (SpotDetailInformationLayoutBinding) bindings[19];
        setContainedBinding(this.informationInfo);
        this.divider1 = (SpotDetailDividerBinding) bindings[20];
        setContainedBinding(this.divider1);
        this.divider2 = (SpotDetailDividerBinding) bindings[22];
        setContainedBinding(this.divider2);
        this.divider3 = (SpotDetailDividerBinding) bindings[24];
        setContainedBinding(this.divider3);
        this.opinionItem = (ItemSimpleOneLineWithIconBinding) bindings[25];
        setContainedBinding(this.opinionItem);
        this.divider4 = (SpotDetailDividerBinding) bindings[26];
        setContainedBinding(this.divider4);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[7];
        this.subtitleText.setTag(null);
        this.providerNameText = (TextView) bindings[8];
        this.providerNameText.setTag(null);
        this.spacer = (Space) bindings[9];
        this.spacer.setTag(null);
        this.spotDetailAdView.setTag(null);
        setContainedBinding(this.ntcvLiveCameraList);
        setContainedBinding(this.ntcvReserveParkingInfo);
        setContainedBinding(this.parkingSearchBalloon);
        setContainedBinding(this.discountParkingSwitch);
        setContainedBinding(this.ticketLayout);
        setContainedBinding(this.toolbarLayout);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        this.opinionClickListener = new ClickListener(this, 4);
        // The listeners must exist before the first pass runs, because that pass attaches them to
        // the FAB, the vics contents, the opinion item and the discount switch.
        this.discountParkingClickListener = new ClickListener(this, 1);
        this.vicsClickListener = new ClickListener(this, 2);
        this.fabClickListener = new ClickListener(this, 3);
        // Sets the full-invalidation bit and schedules a pass, so the first executeBindings fills
        // every view and attaches the click listeners. The field initializer of -1 for mDirtyFlags
        // is replaced here.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the first argument given to updateRegistration in executeBindings, so
        // the ids used there must line up with these cases. Each case only records a dirty bit and
        // returns whether it did so.
        switch (localFieldId) {
            case 0:
                return onChangeReserveParkingLayout((WidgetAroundReserveParkingLayoutBinding) object, fieldId);
            case 1:
                return onChangeViewModelSelectedExactCoordIndex((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelReserveParkingViewModelParkingAdapterItemSize((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelSpot((ObservableField<Spot>) object, fieldId);
            case 4:
                return onChangeViewModelShowedParkingSearchTutorialVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeLiveCameraLayout((SpotDetailAroundLiveCameraLayoutBinding) object, fieldId);
            case 6:
                return onChangeViewModelDiscountParkingToggleVisible((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeTicketBinding((SpotDetailTicketLayoutBinding) object, fieldId);
            case 8:
                return onChangeViewModelDiscountParkingToggleVisibleForBalloon((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelLiveCameraAdapterItemSize((ObservableInt) object, fieldId);
            case 10:
                return onChangeToolbarBinding((SpotDetailToolbarLayoutBinding) object, fieldId);
            case 11:
                return onChangeViewModelAdVisible((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeViewModelSpotDetailFabVisible((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeViewModelExactCoords((ObservableField<List>) object, fieldId);
            case 14:
                return onChangeDiscountParkingSwitch((DiscountParkingSwitchOffBinding) object, fieldId);
            case 15:
                return onChangeSyviNexFab((ObservableField<Drawable>) object, fieldId);
            case 16:
                return onChangeViewModelVicsTime((ObservableField<Date>) object, fieldId);
            case 17:
                return onChangeBalloonBinding((WidgetCommonBalloonBindingImpl) object, fieldId);
            case 18:
                return onChangeViewModelVicsTimeEnabled((ObservableBoolean) object, fieldId);
            case 19:
                return onChangeViewModelSearching((ObservableBoolean) object, fieldId);
            case 20:
                return onChangeSyviNexMainColor((ObservableInt) object, fieldId);
            case 21:
                return onChangeViewModelIcDetail((ObservableBoolean) object, fieldId);
        }
        // Unknown local ids report no change, so no rebind is requested for them.
        return false;
    }

    /**
     * Forwards the owner to each of the fifteen included bindings so their observers follow the
     * same lifecycle. An include missing from this list would not get the owner from here.
     */
    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.discountParkingSwitch.setLifecycleOwner(lifecycleOwner);
        this.vicsContents.setLifecycleOwner(lifecycleOwner);
        this.parkingSearchBalloon.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.mainInfo.setLifecycleOwner(lifecycleOwner);
        this.weatherInfo.setLifecycleOwner(lifecycleOwner);
        this.ticketLayout.setLifecycleOwner(lifecycleOwner);
        this.informationInfo.setLifecycleOwner(lifecycleOwner);
        this.divider1.setLifecycleOwner(lifecycleOwner);
        this.ntcvReserveParkingInfo.setLifecycleOwner(lifecycleOwner);
        this.divider2.setLifecycleOwner(lifecycleOwner);
        this.ntcvLiveCameraList.setLifecycleOwner(lifecycleOwner);
        this.divider3.setLifecycleOwner(lifecycleOwner);
        this.opinionItem.setLifecycleOwner(lifecycleOwner);
        this.divider4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the variable and marks bit 0x400000. No mask in executeBindings tests that bit. The
     * value takes effect when onClick case 3 reads the field at tap time.
     */
    @Override
    public final void setSpotDetail(StartUpViewModel spotDetail) {
        this.spotDetail = spotDetail;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(248);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public final void setViewModel(SpotDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x800000 is in the masks that guard the view-model reads. A new view model is
            // therefore re-read and re-registered under the same local ids, and is handed to six
            // included bindings.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the fifteen included bindings
     * does. The checks stop at the first true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock because the setters and onChange handlers update mDirtyFlags
            // inside synchronized (this).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (discountParkingSwitch.hasPendingBindings()) {
            return true;
        }
        if (vicsContents.hasPendingBindings()) {
            return true;
        }
        if (parkingSearchBalloon.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (mainInfo.hasPendingBindings()) {
            return true;
        }
        if (weatherInfo.hasPendingBindings()) {
            return true;
        }
        if (ticketLayout.hasPendingBindings()) {
            return true;
        }
        if (informationInfo.hasPendingBindings()) {
            return true;
        }
        if (divider1.hasPendingBindings()) {
            return true;
        }
        if (ntcvReserveParkingInfo.hasPendingBindings()) {
            return true;
        }
        if (divider2.hasPendingBindings()) {
            return true;
        }
        if (ntcvLiveCameraList.hasPendingBindings()) {
            return true;
        }
        if (divider3.hasPendingBindings()) {
            return true;
        }
        if (opinionItem.hasPendingBindings()) {
            return true;
        }
        if (divider4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the full-invalidation bit 0x1000000 remains. That
            // bit is part of each mask applied to the incoming flags in executeBindings, so the
            // next pass refreshes everything.
            mDirtyFlags = 0x1000000L;
        }
        // Children are invalidated as well, because executeBindingsOn at the end of a pass only
        // rebinds a child that has pending work.
        discountParkingSwitch.invalidateAll();
        vicsContents.invalidateAll();
        parkingSearchBalloon.invalidateAll();
        toolbarLayout.invalidateAll();
        mainInfo.invalidateAll();
        weatherInfo.invalidateAll();
        ticketLayout.invalidateAll();
        informationInfo.invalidateAll();
        divider1.invalidateAll();
        ntcvReserveParkingInfo.invalidateAll();
        divider2.invalidateAll();
        ntcvLiveCameraList.invalidateAll();
        divider3.invalidateAll();
        opinionItem.invalidateAll();
        divider4.invalidateAll();
        requestRebind();
    }

    /**
     * Included bindings and observables count as changed only for BR._all; any other field id is
     * ignored and returns false. Each onChange method sets one bit, 1 shifted left by its local
     * id, from 0x1 for id 0 up to 0x200000 for id 21.
     */
    private boolean onChangeReserveParkingLayout(WidgetAroundReserveParkingLayoutBinding reserveParkingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedExactCoordIndex(ObservableInt viewModelSelectedExactCoordIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReserveParkingViewModelParkingAdapterItemSize(ObservableInt ViewModelReserveParkingViewModelParkingAdapterItemSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpot(ObservableField<Spot> ViewModelSpot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowedParkingSearchTutorialVisible(ObservableBoolean ViewModelShowedParkingSearchTutorialVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveCameraLayout(SpotDetailAroundLiveCameraLayoutBinding liveCameraLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiscountParkingToggleVisible(ObservableBoolean ViewModelDiscountParkingToggleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTicketBinding(SpotDetailTicketLayoutBinding TicketBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Watches the same discount-parking toggle observable as local id 6, but under id 8 and bit
     * 0x100. This copy feeds only the balloon visibility, while id 6 with bit 0x40 feeds the
     * switch.
     */
    private boolean onChangeViewModelDiscountParkingToggleVisibleForBalloon(ObservableBoolean viewModelDiscountParkingToggleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLiveCameraAdapterItemSize(ObservableInt ViewModelLiveCameraAdapterItemSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(SpotDetailToolbarLayoutBinding toolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAdVisible(ObservableBoolean ViewModelAdVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpotDetailFabVisible(ObservableBoolean ViewModelSpotDetailFabVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExactCoords(ObservableField<List> ViewModelExactCoords, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDiscountParkingSwitch(DiscountParkingSwitchOffBinding discountParkingSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSyviNexFab(ObservableField<Drawable> syviNexFab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVicsTime(ObservableField<Date> ViewModelVicsTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBalloonBinding(WidgetCommonBalloonBindingImpl balloonBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVicsTimeEnabled(ObservableBoolean ViewModelVicsTimeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearching(ObservableBoolean ViewModelSearching, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSyviNexMainColor(ObservableInt syviNexMainColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIcDetail(ObservableBoolean ViewModelIcDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source ids match the ClickListener fields: 1 discount parking switch, 2 vics contents, 3
        // spot detail FAB, 4 opinion item. A tap while the needed variable is null does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                SpotDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickDiscountParkingToggle();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                SpotDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickVicsTime();
                }
                break;
            }
            // The FAB is the only source routed to spotDetail instead of viewModel; it calls
            // updateCurrentAddress.
            case 3: {
                // localize variables for thread safety
                // spotDetail
                StartUpViewModel spotDetail = this.spotDetail;
                // spotDetail != null
                boolean spotDetailJavaLangObjectNull = false;

                spotDetailJavaLangObjectNull = ((spotDetail) != (null));
                if (spotDetailJavaLangObjectNull) {

                    spotDetail.updateCurrentAddress();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                SpotDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickSpotOpinion();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the dirty bits and clears them in one locked step. A change that arrives during
        // the pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass uses one view model. A null view model makes
        // every derived value fall back to 0, false or null.
        SpotDetailViewModel viewModel = this.viewModel;
        boolean providerNameVisible = false;
        Drawable fabDrawable;
        int mainColor;
        // Colors are looked up from the root view only when the full-invalidation bit, the
        // main-color bit 0x100000 or the FAB-drawable bit 0x8000 is set. Each null along the chain
        // yields 0 or null.
        if ((dirtyFlags & 0x1108000L) != 0L) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            if ((dirtyFlags & 0x1100000L) != 0L) {
                SyviNexResource.Colors.Common common = syviNexColors != null ? syviNexColors.getCommon() : null;
                ObservableInt mainColorField = common != null ? common.getMainColor() : null;
                updateRegistration(20, mainColorField);
                // A missing color yields 0. As an Android ARGB int that is fully transparent once
                // it is passed to setTextColor further down.
                mainColor = mainColorField != null ? mainColorField.get() : 0;
            } else {
                mainColor = 0;
            }
            if ((dirtyFlags & 0x1008000L) != 0L) {
                ObservableField fabField = syviNexColors != null ? syviNexColors.getFab() : null;
                updateRegistration(15, fabField);
                fabDrawable = fabField != null ? (Drawable) fabField.get() : null;
            } else {
                fabDrawable = null;
            }
        } else {
            mainColor = 0;
            fabDrawable = null;
        }
        boolean hasReserveParking;
        List exactCoords;
        int hideAnim;
        int showAnim;
        boolean tutorialHidden;
        Date vicsTime;
        boolean hasExactCoords;
        boolean fabVisible;
        boolean adVisible;
        boolean hasLiveCamera;
        int selectedExactCoordIndex;
        boolean discountParkingToggleVisible;
        SpotDetailExactCoordsView.ExactCoordViewClickListener exactCoordsClickListener;
        boolean vicsTimeEnabled;
        boolean searching;
        String providerText;
        // Mask 0x1ad3b5e is the union of full invalidation and the view-model related bits. When
        // none is set, the else branch gives each local its default. None of those defaults
        // reaches a view, because each write that uses them is guarded by a mask inside this
        // union.
        if ((dirtyFlags & 0x1ad3b5eL) != 0L) {
            if ((dirtyFlags & 0x1800002L) != 0L) {
                ObservableInt selectedIndexField = viewModel != null ? viewModel.getSelectedExactCoordIndex() : null;
                // Registering under local id 1 routes a later change back through onFieldChange as
                // bit 0x2. Passing null drops whatever was registered for that id before.
                updateRegistration(1, selectedIndexField);
                selectedExactCoordIndex = selectedIndexField != null ? selectedIndexField.get() : 0;
            } else {
                selectedExactCoordIndex = 0;
            }
            // The exact-coordinate click listener is plain data on the view model, not an
            // observable. It is refreshed only when the view model itself changes or on full
            // invalidation.
            exactCoordsClickListener = (dirtyFlags & 0x1800000L) != 0L && viewModel != null ? viewModel.getExactCoordsClickListener() : null;
            if ((dirtyFlags & 0x1800008L) != 0L) {
                ObservableField spotField = viewModel != null ? viewModel.getSpot() : null;
                updateRegistration(3, spotField);
                Spot spot = spotField != null ? (Spot) spotField.get() : null;
                Provider provider = spot != null ? spot.getProvider() : null;
                String providerName = provider != null ? provider.getName() : null;
                // The provider text is formatted even when the name is null, but the view is then
                // hidden. providerNameVisible starts false and becomes true only here, when the
                // spot has a provider with a name.
                providerText = String.format(providerNameText.getResources()
                        .getString(com.sysazo.local.navitimedrive.R.string.spot_detail_provider_spot), providerName);
                if (providerName != null) {
                    providerNameVisible = true;
                }
            } else {
                providerText = null;
            }
            // Either the tutorial bit 0x10 or the balloon toggle bit 0x100 recomputes this branch.
            // Its outcome is kept as a branch bit that gates the toggle read further down.
            if ((dirtyFlags & 0x1800110L) != 0L) {
                ObservableBoolean tutorialVisibleField = viewModel != null ? viewModel.isShowedParkingSearchTutorialVisible() : null;
                updateRegistration(4, tutorialVisibleField);
                tutorialHidden = !(tutorialVisibleField != null ? tutorialVisibleField.get() : false);
                // the balloon only reads the toggle visibility while the tutorial is hidden
                if (tutorialHidden) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            } else {
                tutorialHidden = false;
            }
            // Also runs when the IC detail bit 0x200000 changes, because liveCameraShown depends
            // on both the item count and that flag. With 3 cameras, hasLiveCamera is true and
            // branch bit 0x40000000 is set; with 0 cameras, 0x20000000 is set.
            if ((dirtyFlags & 0x1a00200L) != 0L) {
                SpotDetailLiveCameraAdapter liveCameraAdapter = viewModel != null ? viewModel.getLiveCameraAdapter() : null;
                ObservableInt liveCameraItemSize = liveCameraAdapter != null ? liveCameraAdapter.getItemSize() : null;
                updateRegistration(9, liveCameraItemSize);
                hasLiveCamera = (liveCameraItemSize != null ? liveCameraItemSize.get() : 0) > 0;
                dirtyFlags |= hasLiveCamera ? 0x40000000L : 0x20000000L;
            } else {
                hasLiveCamera = false;
            }
            if ((dirtyFlags & 0x1800040L) != 0L) {
                ObservableBoolean toggleVisibleField = viewModel != null ? viewModel.isDiscountParkingToggleVisible() : null;
                updateRegistration(6, toggleVisibleField);
                discountParkingToggleVisible = toggleVisibleField != null ? toggleVisibleField.get() : false;
            } else {
                discountParkingToggleVisible = false;
            }
            // Same scheme for reserve parking. An item size above zero sets 0x4000000, otherwise
            // 0x2000000 is set, and a null adapter counts as size 0.
            if ((dirtyFlags & 0x1a00004L) != 0L) {
                ReserveParkingViewModel reserveParkingViewModel = viewModel != null ? viewModel.getReserveParkingViewModel() : null;
                ReserveParkingAdapter parkingAdapter = reserveParkingViewModel != null ? reserveParkingViewModel.getParkingAdapter() : null;
                ObservableInt parkingItemSize = parkingAdapter != null ? parkingAdapter.getItemSize() : null;
                updateRegistration(2, parkingItemSize);
                hasReserveParking = (parkingItemSize != null ? parkingItemSize.get() : 0) > 0;
                dirtyFlags |= hasReserveParking ? 0x4000000L : 0x2000000L;
            } else {
                hasReserveParking = false;
            }
            if ((dirtyFlags & 0x1800800L) != 0L) {
                ObservableBoolean adVisibleField = viewModel != null ? viewModel.isAdVisible() : null;
                updateRegistration(11, adVisibleField);
                adVisible = adVisibleField != null ? adVisibleField.get() : false;
            } else {
                adVisible = false;
            }
            // The show and hide animation values are read together with the visibility flag, so
            // the FAB animation always gets a matching set. Without a view model all three are 0
            // or false.
            if ((dirtyFlags & 0x1801000L) != 0L) {
                ObservableBoolean fabVisibleField;
                if (viewModel != null) {
                    showAnim = viewModel.getShowAnim();
                    fabVisibleField = viewModel.getSpotDetailFabVisible();
                    hideAnim = viewModel.getHideAnim();
                } else {
                    showAnim = 0;
                    fabVisibleField = null;
                    hideAnim = 0;
                }
                updateRegistration(12, fabVisibleField);
                fabVisible = fabVisibleField != null ? fabVisibleField.get() : false;
            } else {
                fabVisible = false;
                showAnim = 0;
                hideAnim = 0;
            }
            if ((dirtyFlags & 0x1802000L) != 0L) {
                ObservableField exactCoordsField = viewModel != null ? viewModel.getExactCoords() : null;
                updateRegistration(13, exactCoordsField);
                exactCoords = exactCoordsField != null ? (List) exactCoordsField.get() : null;
                // Null and non-null lists take different branch bits. A null list sets 0x8000000;
                // any list, empty ones included, sets 0x10000000, and emptiness is tested only
                // later under that bit.
                hasExactCoords = exactCoords != null;
                if (hasExactCoords) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            } else {
                exactCoords = null;
                hasExactCoords = false;
            }
            if ((dirtyFlags & 0x1810000L) != 0L) {
                ObservableField vicsTimeField = viewModel != null ? viewModel.getVicsTime() : null;
                updateRegistration(16, vicsTimeField);
                vicsTime = vicsTimeField != null ? (Date) vicsTimeField.get() : null;
            } else {
                vicsTime = null;
            }
            if ((dirtyFlags & 0x1840000L) != 0L) {
                ObservableBoolean vicsTimeEnabledField = viewModel != null ? viewModel.getVicsTimeEnabled() : null;
                updateRegistration(18, vicsTimeEnabledField);
                vicsTimeEnabled = vicsTimeEnabledField != null ? vicsTimeEnabledField.get() : false;
            } else {
                vicsTimeEnabled = false;
            }
            if ((dirtyFlags & 0x1880000L) != 0L) {
                ObservableBoolean searchingField = viewModel != null ? viewModel.isSearching() : null;
                updateRegistration(19, searchingField);
                searching = searchingField != null ? searchingField.get() : false;
            } else {
                searching = false;
            }
        } else {
            searching = false;
            exactCoords = null;
            fabVisible = false;
            vicsTime = null;
            vicsTimeEnabled = false;
            hasExactCoords = false;
            exactCoordsClickListener = null;
            providerText = null;
            selectedExactCoordIndex = 0;
            tutorialHidden = false;
            hasLiveCamera = false;
            showAnim = 0;
            hasReserveParking = false;
            discountParkingToggleVisible = false;
            adVisible = false;
            hideAnim = 0;
            providerNameVisible = false;
        }
        // Example: an empty list gives hasExactCoords true but exactCoordsNotEmpty false, so the
        // scroll view is hidden. A list of two coordinates shows it, and a null list never reaches
        // isEmpty.
        boolean exactCoordsNotEmpty = (dirtyFlags & 0x10000000L) != 0L ? !(exactCoords != null ? exactCoords.isEmpty() : false) : false;
        boolean balloonToggleVisible;
        // Branch bit 0x100000000 is set only within this pass and never stored in mDirtyFlags. The
        // toggle is registered under id 8 here, apart from id 6 used for the switch.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            ObservableBoolean toggleVisibleField = viewModel != null ? viewModel.isDiscountParkingToggleVisible() : null;
            updateRegistration(8, toggleVisibleField);
            balloonToggleVisible = toggleVisibleField != null ? toggleVisibleField.get() : false;
        } else {
            balloonToggleVisible = false;
        }
        // the IC detail flag is only read when reserve parking or live camera items exist
        boolean notIcDetail;
        // Example: reserve parking with 2 items sets 0x4000000, so the IC detail flag is read, and
        // a false flag makes notIcDetail true. With no reserve or camera items the flag is neither
        // read nor registered, and notIcDetail stays false.
        if ((dirtyFlags & 0x44000000L) != 0L) {
            ObservableBoolean icDetailField = viewModel != null ? viewModel.isIcDetail() : null;
            updateRegistration(21, icDetailField);
            notIcDetail = !(icDetailField != null ? icDetailField.get() : false);
        } else {
            notIcDetail = false;
        }
        long reserveParkingFlags = dirtyFlags & 0x1a00004L;
        // A section is shown only when its bits were dirty, it has items and the IC detail flag is
        // false. For example, 2 reserve items with IC detail true give false, which hides the
        // second divider and titleText.
        boolean reserveParkingShown = reserveParkingFlags != 0L && hasReserveParking && notIcDetail;
        long exactCoordsFlags = dirtyFlags & 0x1802000L;
        // Keeps the scroll view hidden whenever the list was not recomputed in this pass or came
        // back null.
        if (exactCoordsFlags == 0L || !hasExactCoords) {
            exactCoordsNotEmpty = false;
        }
        long liveCameraFlags = dirtyFlags & 0x1a00200L;
        boolean liveCameraShown = liveCameraFlags != 0L && hasLiveCamera && notIcDetail;
        long tutorialFlags = dirtyFlags & 0x1800110L;
        // The balloon shows only when the tutorial is hidden and the discount-parking toggle is
        // visible. A visible tutorial hides it whatever the toggle says.
        boolean balloonVisible = tutorialFlags != 0L && tutorialHidden && balloonToggleVisible;
        // The scroll view is hidden for a null or empty list, while the exact-coordinates view
        // still receives that list as is.
        if (exactCoordsFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(this.exactCoordsScrollView, exactCoordsNotEmpty);
            SpotDetailExactCoordsViewKt.setExactCoords(this.exactCoordsView, exactCoords);
        }
        // Listeners, the balloon type and the opinion item's icon and text are fixed values. They
        // are applied only on the full-invalidation pass that the constructor and invalidateAll
        // trigger.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            this.spotDetailFab.setOnClickListener(this.fabClickListener);
            this.vicsContents.setClickListener(this.vicsClickListener);
            this.opinionItem.setClickListener(this.opinionClickListener);
            this.opinionItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.sysazo.local.navitimedrive.R.drawable.vector_opinion));
            this.opinionItem.setText(getRoot().getResources().getString(com.sysazo.local.navitimedrive.R.string.spot_detail_spot_opinion));
            this.parkingSearchBalloon.setBalloonType(TutorialBalloonType.DISCOUNT_PARKING_SEARCH);
            this.discountParkingSwitch.getRoot().setOnClickListener(this.discountParkingClickListener);
        }
        if ((dirtyFlags & 0x1008000L) != 0L) {
            this.spotDetailFab.setImageDrawable(fabDrawable);
        }
        // The FAB is animated in or out with the view model's show and hide values. Its drawable
        // is applied separately, under the FAB-drawable bit above.
        if ((dirtyFlags & 0x1801000L) != 0L) {
            ViewExtensionsKt.animateVisibilityHidden(this.spotDetailFab, showAnim, hideAnim, fabVisible);
        }
        if ((dirtyFlags & 0x1810000L) != 0L) {
            this.vicsContents.setDate(vicsTime);
        }
        if ((dirtyFlags & 0x1840000L) != 0L) {
            this.vicsContents.setVisible(vicsTimeEnabled);
        }
        // frameLayout is visible only while the view model reports searching.
        if ((dirtyFlags & 0x1880000L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.frameLayout, searching);
        }
        // The view model is handed to six included bindings only when it changes or on full
        // invalidation. Those bindings apply it in the executeBindingsOn calls at the end of this
        // pass.
        if ((dirtyFlags & 0x1800000L) != 0L) {
            SpotDetailExactCoordsViewKt.setClickListener(this.exactCoordsView, exactCoordsClickListener);
            this.mainInfo.setViewModel(viewModel);
            this.weatherInfo.setViewModel(viewModel);
            this.informationInfo.setViewModel(viewModel);
            this.parkingSearchBalloon.setViewModel(viewModel);
            this.ticketLayout.setViewModel(viewModel);
            this.toolbarLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1800002L) != 0L) {
            SpotDetailExactCoordsViewKt.setSelectedIndex(this.exactCoordsView, selectedExactCoordIndex);
        }
        // reserveParkingShown drives the visibility of the second divider and titleText, and the
        // enabled state of the reserve parking include.
        if (reserveParkingFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(this.divider2.getRoot(), reserveParkingShown);
            ViewExtensionsKt.setVisibleIf(this.titleText, reserveParkingShown);
            this.ntcvReserveParkingInfo.setEnabled(reserveParkingShown);
        }
        // Live camera content covers the third divider, subtitleText and the camera list root, all
        // sharing one flag.
        if (liveCameraFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(this.divider3.getRoot(), liveCameraShown);
            ViewExtensionsKt.setVisibleIf(this.subtitleText, liveCameraShown);
            ViewExtensionsKt.setVisibleIf(this.ntcvLiveCameraList.getRoot(), liveCameraShown);
        }
        // The main color goes to the opinion item and both heading texts when the color changes or
        // on full invalidation.
        if ((dirtyFlags & 0x1100000L) != 0L) {
            this.opinionItem.setColorId(mainColor);
            this.titleText.setTextColor(mainColor);
            this.subtitleText.setTextColor(mainColor);
        }
        if ((dirtyFlags & 0x1800008L) != 0L) {
            TextViewBindingAdapter.setText(this.providerNameText, providerText);
            ViewExtensionsKt.setVisibleIf(this.providerNameText, providerNameVisible);
        }
        // spacer and the ad view share one flag, so the space appears exactly when the ad does.
        if ((dirtyFlags & 0x1800800L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.spacer, adVisible);
            ViewExtensionsKt.setVisibleIf(this.spotDetailAdView, adVisible);
        }
        if (tutorialFlags != 0L) {
            this.parkingSearchBalloon.setVisible(balloonVisible);
        }
        // The switch follows local id 6. The balloon's copy of the same flag under id 8 does not
        // touch it.
        if ((dirtyFlags & 0x1800040L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.discountParkingSwitch.getRoot(), discountParkingToggleVisible);
        }
        // Included bindings run after this binding's own updates, so the view model and listeners
        // set above are in place for their pass. Each child rebinds only if it has pending work.
        executeBindingsOn(discountParkingSwitch);
        executeBindingsOn(vicsContents);
        executeBindingsOn(parkingSearchBalloon);
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(mainInfo);
        executeBindingsOn(weatherInfo);
        executeBindingsOn(ticketLayout);
        executeBindingsOn(informationInfo);
        executeBindingsOn(divider1);
        executeBindingsOn(ntcvReserveParkingInfo);
        executeBindingsOn(divider2);
        executeBindingsOn(ntcvLiveCameraList);
        executeBindingsOn(divider3);
        executeBindingsOn(opinionItem);
        executeBindingsOn(divider4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its typed setter and returns false for any other id, so callers
        // can tell the variable is not used here. A value of the wrong type fails at the cast.
        if (com.sysazo.local.navitimedrive.BR.spotDetail == variableId) {
            setSpotDetail((StartUpViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SpotDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
