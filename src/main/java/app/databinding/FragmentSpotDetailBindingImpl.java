/*
 * Turns a SpotDetailViewModel and a StartUpViewModel into view state and click handling for
 * fragment_spot_detail, over 27 view and include slots and 20 observable slots. Setters and
 * observable change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and reads each changed observable from the view model or from the
 * SyviNexHelper colors. It then re-registers that observable in its slot, adds derived has and
 * has-not bits to a local copy, and updates only the views whose masks match. Last, it runs the
 * bindings of all 15 includes. Clicks return through onClick as small source ids.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Provider;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailExactCoordsView;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailExactCoordsViewKt;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailLiveCameraAdapter;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingAdapter;
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingViewModel;

import app.callbacks2.StartUpViewModel;
import widget.WidgetCommonBalloonBindingImpl;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import androidx.appcompat.content.res.AppCompatResources;
import text.TextBindingAdapter;

import java.util.Date;
import java.util.List;

public final class FragmentSpotDetailBindingImpl extends FragmentSpotDetailBinding implements ClickListener.ClickHandler {

    /**
     * Layouts included under slot 0 go to slots 10 to 13. Those under the LinearLayout in slot 6
     * go to slots 14 to 24, with spot_detail_divider included four times as slots 18, 20, 22 and
     * 24. Any layout change must keep these numbers, the size 27 and the casts in the constructor
     * in step.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new IncludedLayouts(27);
        includes.setIncludes(0,
            new String[] {"discount_parking_switch_off", "widget_contents_vics", "widget_common_balloon", "spot_detail_toolbar_layout"},
            new int[] {10, 11, 12, 13},
            new int[] {R.layout.discount_parking_switch_off, R.layout.widget_contents_vics, R.layout.widget_common_balloon, R.layout.spot_detail_toolbar_layout});
        includes.setIncludes(6,
            new String[] {"spot_detail_main_info_layout", "spot_detail_weather_info_layout", "spot_detail_ticket_layout", "spot_detail_information_layout", "spot_detail_divider", "widget_around_reserve_parking_layout", "spot_detail_divider", "spot_detail_around_live_camera_layout", "spot_detail_divider", "item_simple_one_line_with_icon", "spot_detail_divider"},
            new int[] {14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
            new int[] {R.layout.spot_detail_main_info_layout, R.layout.spot_detail_weather_info_layout, R.layout.spot_detail_ticket_layout, R.layout.spot_detail_information_layout,
                    R.layout.spot_detail_divider, R.layout.widget_around_reserve_parking_layout, R.layout.spot_detail_divider, R.layout.spot_detail_around_live_camera_layout, R.layout.spot_detail_divider,
                    R.layout.item_simple_one_line_with_icon, R.layout.spot_detail_divider});
        viewsWithIds = new SparseIntArray();
        // Views with these ids are found by id rather than by binding tag and take slots 25 and
        // 26. Slot 26, the bottom sheet, goes to the superclass.
        viewsWithIds.put(R.id.contents, 25);
        viewsWithIds.put(R.id.spot_detail_bottom_sheet, 26);
    }
    /**
     * Bits 0x1 to 0x80000 follow observable slots 0 to 19 in onFieldChange order. 0x100000 is
     * setSpotDetail, 0x200000 is setViewModel and 0x400000 is invalidateAll. Bits 0x800000 to
     * 0x40000000 are set only on the local copy inside executeBindings, as has and has-not pairs
     * for reserve parking, exact coords, live camera and the tutorial. The field starts at -1
     * until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final DateItemBinding vicsContents;
    public final SpotDetailExactCoordsView exactCoordsView;
    public final SpotDetailMainInfoLayoutBinding mainInfo;
    public final SpotDetailBinding16 weatherInfo;
    public final SpotDetailInformationLayoutBinding information;
    public final SpotDetailDividerBinding informationDivider;
    public final SpotDetailDividerBinding reserveParkingDivider;
    public final SpotDetailDividerBinding liveCameraDivider;
    public final ItemSimpleOneLineWithIconBinding opinionItem;
    public final SpotDetailDividerBinding opinionDivider;
    public final TextView reserveParkingHeader;
    public final TextView liveCameraHeader;
    public final TextView providerTextView;
    // variables
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ClickListener mCallback4;

    public FragmentSpotDetailBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }
    private FragmentSpotDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 20 is the observable slot count. spotDetailAdView gets null because no slot supplies it.
        // The arguments follow the superclass parameter order, not slot order, so each cast must
        // sit in the matching position.
        super(bindingComponent, root, 20
            , (HorizontalScrollView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (FloatingActionButton) bindings[1]
            , null
            , (SpotDetailAroundLiveCameraLayoutBinding) bindings[21]
            , (WidgetAroundReserveParkingLayoutBinding) bindings[19]
            , (NestedScrollView) bindings[26]
            , (WidgetCommonBalloonBindingImpl) bindings[12]
            , (DiscountParkingSwitchOffBinding) bindings[10]
            , (SpotDetailTicketLayoutBinding) bindings[16]
            , (SpotDetailToolbarLayoutBinding) bindings[13]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.exactCoordsScrollView.setTag(null);
        this.exactCoordsLayout.setTag(null);
        this.spotDetailFab.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each include is registered as contained, so it belongs to this binding. Slot 11 holds
        // widget_contents_vics and is cast to DateItemBinding.
        this.vicsContents = (DateItemBinding) bindings[11];
        setContainedBinding(this.vicsContents);
        ((LinearLayoutCompat) bindings[4]).setTag(null);
        this.exactCoordsView = (SpotDetailExactCoordsView) bindings[5];
        this.exactCoordsView.setTag(null);
        ((LinearLayout) bindings[6]).setTag(null);
        this.mainInfo = (SpotDetailMainInfoLayoutBinding) bindings[14];
        setContainedBinding(this.mainInfo);
        this.weatherInfo = (SpotDetailBinding16) bindings[15];
        setContainedBinding(this.weatherInfo);
        this.information = (SpotDetailInformationLayoutBinding) bindings[17];
        setContainedBinding(this.information);
        this.informationDivider = (SpotDetailDividerBinding) bindings[18];
        setContainedBinding(this.informationDivider);
        this.reserveParkingDivider = (SpotDetailDividerBinding) bindings[20];
        setContainedBinding(this.reserveParkingDivider);
        this.liveCameraDivider = (SpotDetailDividerBinding) bindings[22];
        setContainedBinding(this.liveCameraDivider);
        this.opinionItem = (ItemSimpleOneLineWithIconBinding) bindings[23];
        setContainedBinding(this.opinionItem);
        this.opinionDivider = (SpotDetailDividerBinding) bindings[24];
        setContainedBinding(this.opinionDivider);
        this.reserveParkingHeader = (TextView) bindings[7];
        this.reserveParkingHeader.setTag(null);
        this.liveCameraHeader = (TextView) bindings[8];
        this.liveCameraHeader.setTag(null);
        this.providerTextView = (TextView) bindings[9];
        this.providerTextView.setTag(null);
        // The six includes held in superclass fields were read in the super call and are
        // registered as contained here.
        setContainedBinding(this.ntcvLiveCameraList);
        setContainedBinding(this.ntcvReserveParkingInfo);
        setContainedBinding(this.parkingSearchBalloon);
        setContainedBinding(this.discountParkingSwitch);
        setContainedBinding(this.ticketLayout);
        setContainedBinding(this.toolbarLayout);
        // Lets DataBindingUtil.getBinding find this binding from its root view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch(localFieldId) {
            case 0: 
                return onChangeAroundReserveParking(((WidgetAroundReserveParkingLayoutBinding) object), fieldId);
            case 1: 
                return onChangeViewModelSelectedExactCoordIndex(((ObservableInt) object), fieldId);
            case 2: 
                return onChangeReserveParkingItemSize(((ObservableInt) object), fieldId);
            case 3: 
                return onChangeViewModelSpot(((ObservableField) object), fieldId);
            case 4: 
                return onChangeViewModelShowedParkingSearchTutorialVisible(((ObservableBoolean) object), fieldId);
            case 5: 
                return onChangeAroundLiveCamera(((SpotDetailAroundLiveCameraLayoutBinding) object), fieldId);
            case 6: 
                return onChangeViewModelDiscountParkingToggleVisible(((ObservableBoolean) object), fieldId);
            case 7: 
                return onChangeTicket(((SpotDetailTicketLayoutBinding) object), fieldId);
            case 8: 
                return onChangeTutorialDiscountParkingToggleVisible(((ObservableBoolean) object), fieldId);
            case 9: 
                return onChangeLiveCameraItemSize(((ObservableInt) object), fieldId);
            case 10: 
                return onChangeToolbar(((SpotDetailToolbarLayoutBinding) object), fieldId);
            case 11: 
                return onChangeViewModelSpotDetailFabVisible(((ObservableBoolean) object), fieldId);
            case 12: 
                return onChangeViewModelExactCoords(((ObservableField) object), fieldId);
            case 13: 
                return onChangeDiscountParkingSwitch(((DiscountParkingSwitchOffBinding) object), fieldId);
            case 14: 
                return onChangeSyviNexFab(((ObservableField) object), fieldId);
            case 15: 
                return onChangeViewModelVicsTime(((ObservableField) object), fieldId);
            case 16: 
                return onChangeBalloon(((WidgetCommonBalloonBindingImpl) object), fieldId);
            case 17: 
                return onChangeViewModelVicsTimeEnabled(((ObservableBoolean) object), fieldId);
            case 18: 
                return onChangeSyviNexMainColor(((ObservableInt) object), fieldId);
            case 19: 
                return onChangeViewModelIsIcDetail(((ObservableBoolean) object), fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.discountParkingSwitch.setLifecycleOwner(lifecycleOwner);
        this.vicsContents.setLifecycleOwner(lifecycleOwner);
        this.parkingSearchBalloon.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.mainInfo.setLifecycleOwner(lifecycleOwner);
        this.weatherInfo.setLifecycleOwner(lifecycleOwner);
        this.ticketLayout.setLifecycleOwner(lifecycleOwner);
        this.information.setLifecycleOwner(lifecycleOwner);
        this.informationDivider.setLifecycleOwner(lifecycleOwner);
        this.ntcvReserveParkingInfo.setLifecycleOwner(lifecycleOwner);
        this.reserveParkingDivider.setLifecycleOwner(lifecycleOwner);
        this.ntcvLiveCameraList.setLifecycleOwner(lifecycleOwner);
        this.liveCameraDivider.setLifecycleOwner(lifecycleOwner);
        this.opinionItem.setLifecycleOwner(lifecycleOwner);
        this.opinionDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.discountParkingSwitch.hasPendingBindings()) {
            return true;
        }
        if (this.vicsContents.hasPendingBindings()) {
            return true;
        }
        if (this.parkingSearchBalloon.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.mainInfo.hasPendingBindings()) {
            return true;
        }
        if (this.weatherInfo.hasPendingBindings()) {
            return true;
        }
        if (this.ticketLayout.hasPendingBindings()) {
            return true;
        }
        if (this.information.hasPendingBindings()) {
            return true;
        }
        if (this.informationDivider.hasPendingBindings()) {
            return true;
        }
        if (this.ntcvReserveParkingInfo.hasPendingBindings()) {
            return true;
        }
        if (this.reserveParkingDivider.hasPendingBindings()) {
            return true;
        }
        if (this.ntcvLiveCameraList.hasPendingBindings()) {
            return true;
        }
        if (this.liveCameraDivider.hasPendingBindings()) {
            return true;
        }
        if (this.opinionItem.hasPendingBindings()) {
            return true;
        }
        if (this.opinionDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigns 0x400000 instead of ORing. Every mask that executeBindings tests against the
        // stored bits contains it, so this one bit recomputes everything, including the one-time
        // listener, icon and text setup. Each include is invalidated as well before a single
        // rebind is requested.
        synchronized(this) {
            this.mDirtyFlags = 4194304L;
        }
        this.discountParkingSwitch.invalidateAll();
        this.vicsContents.invalidateAll();
        this.parkingSearchBalloon.invalidateAll();
        this.toolbarLayout.invalidateAll();
        this.mainInfo.invalidateAll();
        this.weatherInfo.invalidateAll();
        this.ticketLayout.invalidateAll();
        this.information.invalidateAll();
        this.informationDivider.invalidateAll();
        this.ntcvReserveParkingInfo.invalidateAll();
        this.reserveParkingDivider.invalidateAll();
        this.ntcvLiveCameraList.invalidateAll();
        this.liveCameraDivider.invalidateAll();
        this.opinionItem.invalidateAll();
        this.opinionDivider.invalidateAll();
        requestRebind();
    }

    /**
     * Slots 0, 5, 7, 10, 13 and 16 hold included bindings. Their bits 0x1, 0x20, 0x80, 0x400,
     * 0x2000 and 0x10000 appear in no mask in executeBindings. A change there only makes this
     * binding pending and lets the next pass re-run executeBindingsOn on the includes.
     */
    private boolean onChangeAroundReserveParking(final WidgetAroundReserveParkingLayoutBinding aroundReserveParking, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * As in every handler here, only field id 0, a whole-object change, sets the bit. Other ids
     * return false, so the change counts as unhandled.
     */
    private boolean onChangeViewModelSelectedExactCoordIndex(final ObservableInt selectedExactCoordIndex, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReserveParkingItemSize(final ObservableInt itemSize, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpot(final ObservableField spot, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowedParkingSearchTutorialVisible(final ObservableBoolean showedParkingSearchTutorialVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAroundLiveCamera(final SpotDetailAroundLiveCameraLayoutBinding aroundLiveCamera, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountParkingToggleVisible(final ObservableBoolean discountParkingToggleVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicket(final SpotDetailTicketLayoutBinding ticket, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds the same view-model observable as slot 6, but it is registered only on the
     * tutorial-hidden path. Its bit 0x100 feeds the balloon mask 0x600110, while 0x40 from slot 6
     * drives the switch visibility.
     */
    private boolean onChangeTutorialDiscountParkingToggleVisible(final ObservableBoolean discountParkingToggleVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveCameraItemSize(final ObservableInt itemSize, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(final SpotDetailToolbarLayoutBinding toolbar, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpotDetailFabVisible(final ObservableBoolean spotDetailFabVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExactCoords(final ObservableField exactCoords, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountParkingSwitch(final DiscountParkingSwitchOffBinding discountParkingSwitch, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 14 and 18 observe SyviNexHelper color values, not view-model fields. Their bits are
     * therefore tested only together with the invalidate bit, in 0x404000 and 0x440000, and not
     * with 0x200000.
     */
    private boolean onChangeSyviNexFab(final ObservableField fab, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVicsTime(final ObservableField vicsTime, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalloon(final WidgetCommonBalloonBindingImpl balloon, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVicsTimeEnabled(final ObservableBoolean vicsTimeEnabled, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyviNexMainColor(final ObservableInt mainColor, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIcDetail(final ObservableBoolean icDetail, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setSpotDetail(final StartUpViewModel spotDetail) {
        this.spotDetail = spotDetail;
        synchronized(this) {
                this.mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(248);
        requestRebind();
    }
    @Override
    public final void setViewModel(final SpotDetailViewModel viewModel) {
        // Bit 0x200000 is in every mask that reads the view model. A new model is therefore fully
        // re-read, each slot registration moves to the new model's observables, and the six
        // includes get it under 0x600000.
        this.viewModel = viewModel;
        synchronized(this) {
                this.mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, and the rest runs without it. A change
        // that arrives during the pass sets fresh bits and schedules another pass. The derived
        // bits added below change only this local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SpotDetailViewModel viewModel = this.viewModel;
        boolean hasProviderName = false;
        Drawable fabDrawable;
        int mainColorValue;
        // Colors are read from the root view only when the invalidate bit or a color slot changed.
        // A missing colors object, common section or observable gives a main color of 0 and a null
        // FAB drawable.
        if ((0x444000L & dirtyFlags) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            if ((0x440000L & dirtyFlags) != 0L) {
                SyviNexResource.Colors.Common common;
                if (colors != null) {
                    common = colors.getCommon();
                } else {
                    common = null;
                }
                ObservableInt mainColor;
                if (common != null) {
                    mainColor = common.getMainColor();
                } else {
                    mainColor = null;
                }
                // Moves slot 18 to the current observable, or clears it when null, so later color
                // changes reach onChangeSyviNexMainColor.
                updateRegistration(18, mainColor);
                if (mainColor != null) {
                    mainColorValue = mainColor.get();
                } else {
                    mainColorValue = 0;
                }
            } else {
                mainColorValue = 0;
            }
            if ((dirtyFlags & 0x404000L) != 0L) {
                ObservableField fab;
                if (colors != null) {
                    fab = colors.getFab();
                } else {
                    fab = null;
                }
                updateRegistration(14, fab);
                if (fab != null) {
                    fabDrawable = (Drawable) fab.get();
                } else {
                    fabDrawable = null;
                }
            } else {
                fabDrawable = null;
            }
        } else {
            mainColorValue = 0;
            fabDrawable = null;
        }
        int hideAnim;
        boolean hasReserveParking;
        boolean hasLiveCamera;
        boolean tutorialHidden;
        Date vicsTime;
        boolean vicsTimeEnabled;
        boolean hasExactCoords;
        List exactCoords;
        SpotDetailExactCoordsView.ExactCoordViewClickListener listener;
        int selectedIndex;
        boolean fabVisible;
        int showAnim;
        boolean discountToggleVisible;
        String providerText;
        // 0x6a9b5e is the invalidate and view-model bits plus the bit of each view-model
        // observable slot. When none of these is set, every value below keeps the defaults from
        // the else branch, and the matching view updates further down are skipped.
        if ((0x6a9b5eL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x600002L) != 0L) {
                ObservableInt selectedExactCoordIndex;
                if (viewModel != null) {
                    selectedExactCoordIndex = viewModel.getSelectedExactCoordIndex();
                } else {
                    selectedExactCoordIndex = null;
                }
                updateRegistration(1, selectedExactCoordIndex);
                if (selectedExactCoordIndex != null) {
                    selectedIndex = selectedExactCoordIndex.get();
                } else {
                    selectedIndex = 0;
                }
            } else {
                selectedIndex = 0;
            }
            // The exact-coords click listener comes from a plain getter and is not observed, so
            // only the invalidate or view-model bits refresh it.
            listener = (dirtyFlags & 0x600000L) != 0L && viewModel != null ? viewModel.getExactCoordsClickListener() : null;
            if ((dirtyFlags & 0x600008L) != 0L) {
                ObservableField spotField = viewModel != null ? viewModel.getSpot() : null;
                updateRegistration(3, spotField);
                Spot spot;
                if (spotField != null) {
                    spot = (Spot) spotField.get();
                } else {
                    spot = null;
                }
                Provider provider;
                if (spot != null) {
                    provider = spot.getProvider();
                } else {
                    provider = null;
                }
                String name;
                if (provider != null) {
                    name = provider.getName();
                } else {
                    name = null;
                }
                // The text is formatted even when the name is null. hasProviderName then stays
                // false, and that flag sets the provider view's visibility further down.
                providerText = String.format(providerTextView.getResources()
                        .getString(R.string.spot_detail_provider_spot), name);
                if (name != null) {
                    hasProviderName = true;
                }
            } else {
                providerText = null;
            }
            // tutorialHidden is the negation of showedParkingSearchTutorialVisible, and a null
            // observable counts as false, which makes tutorialHidden true. It selects bit
            // 0x40000000 when hidden and 0x20000000 otherwise. Only the first of these later reads
            // the discount toggle visibility for the balloon.
            long tutorialFlags = dirtyFlags & 0x600110L;
            if (tutorialFlags != 0L) {
                ObservableBoolean showedParkingSearchTutorialVisible;
                if (viewModel != null) {
                    showedParkingSearchTutorialVisible = viewModel.isShowedParkingSearchTutorialVisible();
                } else {
                    showedParkingSearchTutorialVisible = null;
                }
                updateRegistration(4, showedParkingSearchTutorialVisible);
                tutorialHidden = !(showedParkingSearchTutorialVisible != null ? showedParkingSearchTutorialVisible.get() : false);
                if (tutorialFlags != 0L) {
                    if (tutorialHidden) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                tutorialHidden = false;
            }
            long liveCameraItemFlags = dirtyFlags & 0x680200L;
            if (liveCameraItemFlags != 0L) {
                SpotDetailLiveCameraAdapter liveCameraAdapter;
                if (viewModel != null) {
                    liveCameraAdapter = viewModel.getLiveCameraAdapter();
                } else {
                    liveCameraAdapter = null;
                }
                ObservableInt itemSize;
                if (liveCameraAdapter != null) {
                    itemSize = liveCameraAdapter.getItemSize();
                } else {
                    itemSize = null;
                }
                updateRegistration(9, itemSize);
                hasLiveCamera = (itemSize != null ? itemSize.get() : 0) > 0;
                if (liveCameraItemFlags != 0L) {
                    // Example: an item size of 3 gives hasLiveCamera true and bit 0x10000000. A
                    // size of 0 or a missing adapter gives false and bit 0x8000000.
                    dirtyFlags |= hasLiveCamera ? 268435456L : 134217728L;
                }
            } else {
                hasLiveCamera = false;
            }
            if ((dirtyFlags & 0x600040L) != 0L) {
                ObservableBoolean discountParkingToggleVisible;
                if (viewModel != null) {
                    discountParkingToggleVisible = viewModel.isDiscountParkingToggleVisible();
                } else {
                    discountParkingToggleVisible = null;
                }
                updateRegistration(6, discountParkingToggleVisible);
                if (discountParkingToggleVisible != null) {
                    discountToggleVisible = discountParkingToggleVisible.get();
                } else {
                    discountToggleVisible = false;
                }
            } else {
                discountToggleVisible = false;
            }
            long reserveParkingItemFlags = dirtyFlags & 0x680004L;
            if (reserveParkingItemFlags != 0L) {
                ReserveParkingViewModel reserveParkingViewModel;
                if (viewModel != null) {
                    reserveParkingViewModel = viewModel.getReserveParkingViewModel();
                } else {
                    reserveParkingViewModel = null;
                }
                ReserveParkingAdapter parkingAdapter;
                if (reserveParkingViewModel != null) {
                    parkingAdapter = reserveParkingViewModel.getParkingAdapter();
                } else {
                    parkingAdapter = null;
                }
                ObservableInt itemSize;
                if (parkingAdapter != null) {
                    itemSize = parkingAdapter.getItemSize();
                } else {
                    itemSize = null;
                }
                updateRegistration(2, itemSize);
                hasReserveParking = (itemSize != null ? itemSize.get() : 0) > 0;
                if (reserveParkingItemFlags != 0L) {
                    // Same pattern through the ReserveParkingViewModel's adapter: more than zero
                    // items sets 0x1000000, otherwise 0x800000.
                    dirtyFlags |= hasReserveParking ? 16777216L : 8388608L;
                }
            } else {
                hasReserveParking = false;
            }
            if ((dirtyFlags & 0x600800L) != 0L) {
                ObservableBoolean spotDetailFabVisible;
                if (viewModel != null) {
                    // The show and hide animation values come from plain getters and are 0 without
                    // a view model. Only the visibility flag is observed, in slot 11.
                    showAnim = viewModel.getShowAnim();
                    spotDetailFabVisible = viewModel.getSpotDetailFabVisible();
                    hideAnim = viewModel.getHideAnim();
                } else {
                    showAnim = 0;
                    spotDetailFabVisible = null;
                    hideAnim = 0;
                }
                updateRegistration(11, spotDetailFabVisible);
                if (spotDetailFabVisible != null) {
                    fabVisible = spotDetailFabVisible.get();
                } else {
                    fabVisible = false;
                }
            } else {
                fabVisible = false;
                hideAnim = 0;
                showAnim = 0;
            }
            long exactCoordsItemFlags = dirtyFlags & 0x601000L;
            if (exactCoordsItemFlags != 0L) {
                ObservableField exactCoordsField = viewModel != null ? viewModel.getExactCoords() : null;
                updateRegistration(12, exactCoordsField);
                if (exactCoordsField != null) {
                    exactCoords = (List) exactCoordsField.get();
                } else {
                    exactCoords = null;
                }
                // hasExactCoords only means the list is non-null. Example: an empty list sets
                // 0x4000000, but the isEmpty test below still yields false. A null list sets
                // 0x2000000 and also ends up not visible.
                hasExactCoords = exactCoords != null;
                if (exactCoordsItemFlags != 0L) {
                    if (hasExactCoords) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                exactCoords = null;
                hasExactCoords = false;
            }
            if ((dirtyFlags & 0x608000L) != 0L) {
                ObservableField vicsTimeField;
                if (viewModel != null) {
                    vicsTimeField = viewModel.getVicsTime();
                } else {
                    vicsTimeField = null;
                }
                updateRegistration(15, vicsTimeField);
                if (vicsTimeField != null) {
                    vicsTime = (Date) vicsTimeField.get();
                } else {
                    vicsTime = null;
                }
            } else {
                vicsTime = null;
            }
            if ((dirtyFlags & 0x620000L) != 0L) {
                ObservableBoolean vicsTimeEnabledField;
                if (viewModel != null) {
                    vicsTimeEnabledField = viewModel.getVicsTimeEnabled();
                } else {
                    vicsTimeEnabledField = null;
                }
                updateRegistration(17, vicsTimeEnabledField);
                if (vicsTimeEnabledField != null) {
                    vicsTimeEnabled = vicsTimeEnabledField.get();
                } else {
                    vicsTimeEnabled = false;
                }
            } else {
                vicsTimeEnabled = false;
            }
        } else {
            vicsTimeEnabled = false;
            exactCoords = null;
            fabVisible = false;
            vicsTime = null;
            hasExactCoords = false;
            listener = null;
            providerText = null;
            selectedIndex = 0;
            tutorialHidden = false;
            hasLiveCamera = false;
            discountToggleVisible = false;
            showAnim = 0;
            hasProviderName = false;
            hasReserveParking = false;
            hideAnim = 0;
        }
        boolean exactCoordsVisible;
        if ((dirtyFlags & 0x4000000L) != 0L) {
            exactCoordsVisible = !(exactCoords != null ? exactCoords.isEmpty() : false);
        } else {
            exactCoordsVisible = false;
        }
        boolean tutorialVisible;
        // The balloon needs the toggle visibility only while the tutorial is hidden, so slot 8 is
        // read and registered only on that path.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            ObservableBoolean discountParkingToggleVisible = viewModel != null ? viewModel.isDiscountParkingToggleVisible() : null;
            updateRegistration(8, discountParkingToggleVisible);
            if (discountParkingToggleVisible != null) {
                tutorialVisible = discountParkingToggleVisible.get();
            } else {
                tutorialVisible = false;
            }
        } else {
            tutorialVisible = false;
        }
        // starts as "not an IC detail" and is then narrowed to the live camera visibility
        boolean notIcDetail;
        // 0x11000000 means has-live-camera or has-reserve-parking. The IC-detail flag is read and
        // registered in slot 19 only when one of the lists has items; otherwise it stays false.
        if ((dirtyFlags & 0x11000000L) != 0L) {
            ObservableBoolean icDetail;
            if (viewModel != null) {
                icDetail = viewModel.isIcDetail();
            } else {
                icDetail = null;
            }
            updateRegistration(19, icDetail);
            notIcDetail = !(icDetail != null ? icDetail.get() : false);
        } else {
            notIcDetail = false;
        }
        // reserveParkingVisible must be taken before notIcDetail is narrowed below. Example:
        // reserve parking has 2 items, live camera has 0, and isIcDetail is false. notIcDetail is
        // true, so reserve parking is visible; the live camera check then sets notIcDetail to
        // false, so that section is not. If isIcDetail is true, neither section is visible.
        long reserveParkingFlags = dirtyFlags & 0x680004L;
        boolean reserveParkingVisible;
        if (reserveParkingFlags != 0L && hasReserveParking) {
            reserveParkingVisible = notIcDetail;
        } else {
            reserveParkingVisible = false;
        }
        long exactCoordsFlags = dirtyFlags & 0x601000L;
        // Needs both a changed exact-coord bit and a non-null list. Otherwise the non-empty result
        // from above is dropped.
        if (exactCoordsFlags == 0L || !hasExactCoords) {
            exactCoordsVisible = false;
        }
        long liveCameraFlags = dirtyFlags & 0x680200L;
        if (liveCameraFlags == 0L || !hasLiveCamera) {
            notIcDetail = false;
        }
        boolean tutorialChanged = (dirtyFlags & 0x600110L) != 0L;
        // The balloon is visible only when the tutorial bits changed, the tutorial is hidden and
        // the discount toggle is visible.
        if (!tutorialChanged || !tutorialHidden) {
            tutorialVisible = false;
        }
        // The scroll view and the layout share one visibility value. setExactCoords still gets the
        // list as it is, even when null or empty.
        if (exactCoordsFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(exactCoordsScrollView, exactCoordsVisible);
            ViewExtensionsKt.setVisibleIf(exactCoordsLayout, exactCoordsVisible);
            SpotDetailExactCoordsViewKt.setExactCoords(exactCoordsView, exactCoords);
        }
        // One-time setup that runs only on the invalidate bit: click listeners, the opinion row's
        // icon and text, and the balloon type.
        if ((0x400000L & dirtyFlags) != 0L) {
            spotDetailFab.setOnClickListener(mCallback4);
            vicsContents.setClickListener(mCallback2);
            opinionItem.setClickListener(mCallback3);
            opinionItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.vector_opinion));
            opinionItem.setText(getRoot().getResources().getString(R.string.spot_detail_spot_opinion));
            parkingSearchBalloon.setBalloonType(TutorialBalloonType.DISCOUNT_PARKING_SEARCH);
            discountParkingSwitch.getRoot().setOnClickListener(mCallback1);
        }
        if ((0x404000L & dirtyFlags) != 0L) {
            spotDetailFab.setImageDrawable(fabDrawable);
        }
        if ((0x600800L & dirtyFlags) != 0L) {
            ViewExtensionsKt.animateVisibilityHidden(spotDetailFab, showAnim, hideAnim, fabVisible);
        }
        if ((0x608000L & dirtyFlags) != 0L) {
            vicsContents.setDate(vicsTime);
        }
        if ((dirtyFlags & 0x620000L) != 0L) {
            vicsContents.setVisible(vicsTimeEnabled);
        }
        // Only these six includes get the view model, and only when the model or invalidate bit is
        // set.
        if ((dirtyFlags & 0x600000L) != 0L) {
            SpotDetailExactCoordsViewKt.setClickListener(exactCoordsView, listener);
            mainInfo.setViewModel(viewModel);
            weatherInfo.setViewModel(viewModel);
            information.setViewModel(viewModel);
            parkingSearchBalloon.setViewModel(viewModel);
            ticketLayout.setViewModel(viewModel);
            toolbarLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x600002L) != 0L) {
            SpotDetailExactCoordsViewKt.setSelectedIndex(exactCoordsView, selectedIndex);
        }
        // reserveParkingFlags is nonzero on item-size, IC-detail, view-model or invalidate
        // changes, so each of these updates the section. The reserve parking include gets
        // setEnabled rather than a visibility change.
        if (reserveParkingFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(reserveParkingDivider.getRoot(), reserveParkingVisible);
            ViewExtensionsKt.setVisibleIf(reserveParkingHeader, reserveParkingVisible);
            ntcvReserveParkingInfo.setEnabled(reserveParkingVisible);
        }
        if (liveCameraFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(liveCameraDivider.getRoot(), notIcDetail);
            ViewExtensionsKt.setVisibleIf(liveCameraHeader, notIcDetail);
            ViewExtensionsKt.setVisibleIf(ntcvLiveCameraList.getRoot(), notIcDetail);
        }
        if ((0x440000L & dirtyFlags) != 0L) {
            // mainColorValue is 0 when the colors are missing, and the same value goes to the
            // opinion row and both headers.
            opinionItem.setColorId(mainColorValue);
            reserveParkingHeader.setTextColor(mainColorValue);
            liveCameraHeader.setTextColor(mainColorValue);
        }
        if ((dirtyFlags & 0x600008L) != 0L) {
            TextBindingAdapter.setText(providerTextView, providerText);
            ViewExtensionsKt.setVisibleIf(providerTextView, hasProviderName);
        }
        // tutorialChanged covers slot 4, slot 8, the view-model bit and the invalidate bit.
        if (tutorialChanged) {
            parkingSearchBalloon.setVisible(tutorialVisible);
        }
        if ((dirtyFlags & 0x600040L) != 0L) {
            ViewExtensionsKt.setVisibleIf(discountParkingSwitch.getRoot(), discountToggleVisible);
        }
        // The includes run after their inputs were set above, so each sees this pass's values.
        // This step also flushes changes marked only by the include slots 0, 5, 7, 10, 13 and 16.
        executeBindingsOn(discountParkingSwitch);
        executeBindingsOn(vicsContents);
        executeBindingsOn(parkingSearchBalloon);
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(mainInfo);
        executeBindingsOn(weatherInfo);
        executeBindingsOn(ticketLayout);
        executeBindingsOn(information);
        executeBindingsOn(informationDivider);
        executeBindingsOn(ntcvReserveParkingInfo);
        executeBindingsOn(reserveParkingDivider);
        executeBindingsOn(ntcvLiveCameraList);
        executeBindingsOn(liveCameraDivider);
        executeBindingsOn(opinionItem);
        executeBindingsOn(opinionDivider);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Both variables are read at click time. A click that arrives before the matching setter
        // ran, or after it set null, does nothing.
        SpotDetailViewModel viewModel = this.viewModel;
        StartUpViewModel spotDetail = this.spotDetail;
        switch(sourceId) {
            case 4: {
                if (viewModel != null) {
                    viewModel.onClickSpotOpinion();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.onClickDiscountParkingToggle();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onClickVicsTime();
                }
                break;
            }
            case 3: {
                // Source id 3 comes from the FAB listener, and it is the only case that uses
                // spotDetail instead of the view model.
                if (spotDetail != null) {
                    spotDetail.updateCurrentAddress();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
