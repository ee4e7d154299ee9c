/*
 * Binds a SpotDetailViewModel to the spot detail main info views and their twenty included child
 * bindings, using a long of dirty bits so that only the parts whose inputs changed are redone.
 * onFieldChange, setViewModel and invalidateAll set bits and request a rebind. executeBindings
 * then snapshots and clears those bits, reads the view model's observables, registers for their
 * changes, derives display values, writes them to views and runs each child binding. Bits 0 to 21
 * track single observables, 0x400000 a new view model and 0x800000 a full pass. Click and
 * long-click events come back through numbered listener keys and are forwarded to the view model
 * when one is set.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecyclerViewExtensions;
import callback.ClickListener;
import callback.LongClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.event.EventSpot;
import com.sysazo.local.navitimedrive.data.my.LanraZo;
import com.sysazo.local.navitimedrive.data.partnership.ParkingPartnership;
import com.sysazo.local.navitimedrive.data.reserveparking.ReserveParking;
import com.sysazo.local.navitimedrive.data.reserveparking.ReserveParkingProvider;
import com.sysazo.local.navitimedrive.data.spotdetail.ProviderType;
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailFragmentKt;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailThumbnailImageAdapter;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;
import com.sysazo.local.navitimedrive.presentation.spotdetail.discountparking.SpotDetailDiscountParkingAdapter;
import com.sysazo.local.navitimedrive.presentation.spotdetail.discountparking.SpotDetailDiscountParkingParentSpotAdapter;

import java.util.Date;
import java.util.List;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

/**
 * A single onClick(key, view) and a single onLongClick(key, view) serve every listener the
 * constructor builds; each listener carries a fixed integer key that those methods switch on.
 */
public class SpotDetailMainInfoLayoutBindingImpl extends SpotDetailMainInfoLayoutBinding implements ClickListener.ClickHandler, LongClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Describes 37 binding slots for mapBindings. Slot 0, the root LinearLayout, holds the
        // includes placed at slots 16 and 17; slot 13 holds the five sub-action buttons at 18 to
        // 22; slot 14 holds thirteen includes at 23 to 35. The layout id given for each include
        // tells mapBindings which child binding to create for that slot.
        INCLUDES = new ViewDataBinding.IncludedLayouts(37);
        INCLUDES.setIncludes(0, new String[]{"bottom_action_button", "change_ic_button"}, new int[]{16, 17}, new int[]{R.layout.bottom_action_button, R.layout.change_ic_button});
        INCLUDES.setIncludes(13, new String[]{"item_spot_detail_sub_action_button", "item_spot_detail_sub_action_button", "item_spot_detail_sub_action_button", "item_spot_detail_sub_action_button", "item_spot_detail_sub_action_button"}, new int[]{18, 19, 20, 21, 22}, new int[]{R.layout.item_spot_detail_sub_action_button, R.layout.item_spot_detail_sub_action_button, R.layout.item_spot_detail_sub_action_button, R.layout.item_spot_detail_sub_action_button, R.layout.item_spot_detail_sub_action_button});
        INCLUDES.setIncludes(14, new String[]{"spot_detail_discount_parking_list_layout", "spot_detail_divider", "spot_detail_parking_discount_info_layout", "spot_detail_divider", "spot_detail_discount_parking_parent_spot_list_layout", "spot_detail_divider", "spot_detail_my_spot_memo_layout", "spot_detail_reserve_link_layout", "spot_detail_reserve_link_layout", "spot_detail_reserve_link_layout", "spot_detail_reserve_link_layout", "spot_detail_gas_stand_info_layout", "spot_detail_divider"}, new int[]{23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35}, new int[]{R.layout.spot_detail_discount_parking_list_layout, R.layout.spot_detail_divider, R.layout.spot_detail_parking_discount_info_layout, R.layout.spot_detail_divider, R.layout.spot_detail_discount_parking_parent_spot_list_layout, R.layout.spot_detail_divider, R.layout.spot_detail_my_spot_memo_layout, R.layout.spot_detail_reserve_link_layout, R.layout.spot_detail_reserve_link_layout, R.layout.spot_detail_reserve_link_layout, R.layout.spot_detail_reserve_link_layout, R.layout.spot_detail_gas_stand_info_layout, R.layout.spot_detail_divider});
        // Slot 36 is located by its view id rather than by a binding tag.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.spot_detail_main_info_tag, 36);
    }

    /**
     * Bit n (0 to 21) marks a change in the observable registered under local field id n; 0x400000
     * marks a new view model and 0x800000 a full pass. The field starts at -1, with every bit set,
     * until the constructor's invalidateAll overwrites it with 0x800000. After construction it is
     * changed only inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final BottomActionButtonBinding bottomActionButton;
    public final ChangeIcButtonBinding changeIcButton;
    public final LinearLayout icDetailInfoLayout;
    public final LinearLayout subActionLayout;
    public final TextView arrivalSecondText;
    public final TextView nameText2;
    public final TextView arrivalTimeText;
    public final TextView distanceText;
    public final HorizontalScrollView actionScrollView;
    public final LinearLayout tagListLayout;
    public final ItemSpotDetailSubActionButtonBinding lanraZoButton;
    public final ItemSpotDetailSubActionButtonBinding lanraZoEditButton;
    public final ItemSpotDetailSubActionButtonBinding searchAroundButton;
    public final ItemSpotDetailSubActionButtonBinding streetViewButton;
    public final ItemSpotDetailSubActionButtonBinding shareButton;
    /**
     * The four SpotDetailDividerBinding fields hold slots 24, 26, 28 and 35. executeBindings only
     * toggles the visibility of their roots; lifecycle, invalidation and pending checks treat them
     * like the other includes.
     */
    public final SpotDetailDividerBinding discountParkingList;
    public final SpotDetailDividerBinding discountParkingInfo;
    public final SpotDetailDividerBinding discountParkingParentList;
    public final SpotDetailMySpotMemoLayoutBinding myMemo;
    public final SpotDetailReserveLinkLayoutBinding reserveParkingLink;
    public final SpotDetailReserveLinkLayoutBinding reserveHotelLink;
    public final SpotDetailReserveLinkLayoutBinding reserveHotPepperBeautyLink;
    public final SpotDetailReserveLinkLayoutBinding couponLink;
    public final SpotDetailGasStandInfoLayoutBinding gasStandInfo;
    public final SpotDetailDividerBinding thumbnailList;
    public final TextView categoryText;
    public final HorizontalScrollView tagScrollView;
    public final TextView tagEmptyText;
    public final FrameLayout mainInfoLayout;
    public final LinearLayout icDetailLayout;
    /**
     * Keys 2 to 13 are handled by onClick and key 1 by onLongClick. Each listener is created once
     * here but is attached to its view only during a full pass in executeBindings.
     */
    public final ClickListener lanraZoEditClickListener;
    public final ClickListener reserveParkingClickListener;
    public final ClickListener reserveHotelClickListener;
    public final ClickListener changeIcClickListener;
    public final ClickListener streetViewClickListener;
    public final ClickListener lanraZoClickListener;
    public final ClickListener shareClickListener;
    public final ClickListener mainInfoClickListener;
    public final ClickListener goClickListener;
    public final ClickListener searchAroundClickListener;
    public final ClickListener reserveHotPepperBeautyClickListener;
    public final ClickListener couponClickListener;
    public final LongClickListener copySpotNameLongClickListener;

    /**
     * mapBindings walks the inflated view tree once and fills a 37-slot array with the tagged
     * views, the view found through VIEW_IDS and the included child bindings; the private
     * constructor then unpacks that array by slot.
     */
    public SpotDetailMainInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, INCLUDES, VIEW_IDS));
    }

    private SpotDetailMainInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 23 as headerBinding, 27 as actionsBinding, 15 as routeList and 25
        // as footerBinding, plus 22 observable slots, one for each local field id that
        // onFieldChange handles.
        super(bindingComponent, root, 22
                , null
                , (SpotDetailDiscountParkingListLayoutBinding) bindings[23]
                , (SpotDetailDiscountParkingParentSpotListLayoutBinding) bindings[27]
                , (RecyclerView) bindings[15]
                , (SpotDetailParkingDiscountInfoLayoutBinding) bindings[25]
                , null
                , null);
        LinearLayout costLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view and
        // leaves the tag free. Every bound plain view below is cleared the same way.
        costLayout.setTag(null);
        this.bottomActionButton = (BottomActionButtonBinding) bindings[16];
        // Each include is null-checked before setContainedBinding records this binding as its
        // container; the same pattern repeats for every include below.
        if (this.bottomActionButton != null) {
            setContainedBinding(this.bottomActionButton);
        }
        this.changeIcButton = (ChangeIcButtonBinding) bindings[17];
        if (this.changeIcButton != null) {
            setContainedBinding(this.changeIcButton);
        }
        this.nameText2 = (TextView) bindings[1];
        this.nameText2.setTag(null);
        this.icDetailInfoLayout = (LinearLayout) bindings[10];
        this.icDetailInfoLayout.setTag(null);
        this.distanceText = (TextView) bindings[11];
        this.distanceText.setTag(null);
        this.actionScrollView = (HorizontalScrollView) bindings[12];
        this.actionScrollView.setTag(null);
        LinearLayout searchButtons = (LinearLayout) bindings[13];
        searchButtons.setTag(null);
        this.lanraZoButton = (ItemSpotDetailSubActionButtonBinding) bindings[18];
        if (this.lanraZoButton != null) {
            setContainedBinding(this.lanraZoButton);
        }
        this.lanraZoEditButton = (ItemSpotDetailSubActionButtonBinding) bindings[19];
        if (this.lanraZoEditButton != null) {
            setContainedBinding(this.lanraZoEditButton);
        }
        this.searchAroundButton = (ItemSpotDetailSubActionButtonBinding) bindings[20];
        if (this.searchAroundButton != null) {
            setContainedBinding(this.searchAroundButton);
        }
        this.streetViewButton = (ItemSpotDetailSubActionButtonBinding) bindings[21];
        if (this.streetViewButton != null) {
            setContainedBinding(this.streetViewButton);
        }
        this.shareButton = (ItemSpotDetailSubActionButtonBinding) bindings[22];
        if (this.shareButton != null) {
            setContainedBinding(this.shareButton);
        }
        this.subActionLayout = (LinearLayout) bindings[14];
        this.subActionLayout.setTag(null);
        this.discountParkingList = (SpotDetailDividerBinding) bindings[24];
        if (this.discountParkingList != null) {
            setContainedBinding(this.discountParkingList);
        }
        this.thumbnailList = (SpotDetailDividerBinding) bindings[35];
        if (this.thumbnailList != null) {
            setContainedBinding(this.thumbnailList);
        }
        this.discountParkingInfo = (SpotDetailDividerBinding) bindings[26];
        if (this.discountParkingInfo != null) {
            setContainedBinding(this.discountParkingInfo);
        }
        this.discountParkingParentList = (SpotDetailDividerBinding) bindings[28];
        if (this.discountParkingParentList != null) {
            setContainedBinding(this.discountParkingParentList);
        }
        this.myMemo = (SpotDetailMySpotMemoLayoutBinding) bindings[29];
        if (this.myMemo != null) {
            setContainedBinding(this.myMemo);
        }
        this.reserveParkingLink = (SpotDetailReserveLinkLayoutBinding) bindings[30];
        if (this.reserveParkingLink != null) {
            setContainedBinding(this.reserveParkingLink);
        }
        this.reserveHotelLink = (SpotDetailReserveLinkLayoutBinding) bindings[31];
        if (this.reserveHotelLink != null) {
            setContainedBinding(this.reserveHotelLink);
        }
        this.reserveHotPepperBeautyLink = (SpotDetailReserveLinkLayoutBinding) bindings[32];
        if (this.reserveHotPepperBeautyLink != null) {
            setContainedBinding(this.reserveHotPepperBeautyLink);
        }
        this.couponLink = (SpotDetailReserveLinkLayoutBinding) bindings[33];
        if (this.couponLink != null) {
            setContainedBinding(this.couponLink);
        }
        this.gasStandInfo = (SpotDetailGasStandInfoLayoutBinding) bindings[34];
        if (this.gasStandInfo != null) {
            setContainedBinding(this.gasStandInfo);
        }
        this.categoryText = (TextView) bindings[2];
        this.categoryText.setTag(null);
        this.tagScrollView = (HorizontalScrollView) bindings[3];
        this.tagScrollView.setTag(null);
        this.tagListLayout = (LinearLayout) bindings[4];
        this.tagListLayout.setTag(null);
        this.tagEmptyText = (TextView) bindings[5];
        this.tagEmptyText.setTag(null);
        this.mainInfoLayout = (FrameLayout) bindings[6];
        this.mainInfoLayout.setTag(null);
        this.icDetailLayout = (LinearLayout) bindings[7];
        this.icDetailLayout.setTag(null);
        this.arrivalTimeText = (TextView) bindings[8];
        this.arrivalTimeText.setTag(null);
        this.arrivalSecondText = (TextView) bindings[9];
        this.arrivalSecondText.setTag(null);
        // The three includes kept by the base class are registered the same way, read back through
        // the fields the base constructor set.
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        ViewDataBinding actions = this.actionsBinding;
        if (actions != null) {
            setContainedBinding(actions);
        }
        // routeList's adapter is not set here; executeBindings sets it from the view model's image
        // adapter when a model arrives or a full pass runs.
        this.routeList.setTag(null);
        ViewDataBinding footer = this.footerBinding;
        if (footer != null) {
            setContainedBinding(footer);
        }
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Every key here must match a case in onClick. Keys 5 and 6 both lead to onClickLanraZo,
        // and key 1 is used only by the long-click listener.
        this.lanraZoEditClickListener = new ClickListener(this, 6);
        this.reserveParkingClickListener = new ClickListener(this, 10);
        this.reserveHotelClickListener = new ClickListener(this, 11);
        this.changeIcClickListener = new ClickListener(this, 4);
        this.streetViewClickListener = new ClickListener(this, 8);
        this.lanraZoClickListener = new ClickListener(this, 5);
        this.shareClickListener = new ClickListener(this, 9);
        this.mainInfoClickListener = new ClickListener(this, 2);
        this.goClickListener = new ClickListener(this, 3);
        this.searchAroundClickListener = new ClickListener(this, 7);
        this.reserveHotPepperBeautyClickListener = new ClickListener(this, 12);
        this.couponClickListener = new ClickListener(this, 13);
        this.copySpotNameLongClickListener = new LongClickListener(this, 1);
        LinearLayout mainInfoTagLayout = (LinearLayout) bindings[36];
        // Runs last so that every field is assigned before the first full pass is requested. It
        // sets 0x800000 and schedules executeBindings.
        invalidateAll();
    }

    /**
     * Called by the library when an observable registered under localFieldId changes; fieldId 0
     * means the whole value changed. For that case it sets bit 1 << localFieldId (id 12 gives
     * 0x1000) and returns true so a rebind is requested. Other field ids, and local ids above 21,
     * return false and leave the flags unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                {
                    ObservableBoolean observable = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    ObservableInt observable = (ObservableInt) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    ItemMySpotQuickGoBindingImpl observable = (ItemMySpotQuickGoBindingImpl) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    ObservableBoolean observable = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 7:
                {
                    ObservableBoolean observable = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x80L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 8:
                {
                    ObservableBoolean observable = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x100L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 9:
                {
                    androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x200L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 10:
                {
                    ObservableBoolean observable = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x400L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 11:
                {
                    ObservableInt observable = (ObservableInt) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x800L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 12:
                {
                    androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x1000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 13:
                {
                    androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x2000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 14:
                {
                    SpotDetailDiscountParkingListLayoutBinding observable = (SpotDetailDiscountParkingListLayoutBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x4000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 15:
                {
                    SpotDetailDiscountParkingParentSpotListLayoutBinding observable = (SpotDetailDiscountParkingParentSpotListLayoutBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x8000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 16:
                {
                    SpotDetailParkingDiscountInfoLayoutBinding observable = (SpotDetailParkingDiscountInfoLayoutBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x10000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 17:
                {
                    ObservableBoolean observable = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x20000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 18:
                {
                    androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x40000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 19:
                {
                    ObservableBoolean observable = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x80000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 20:
                {
                    ObservableInt observable = (ObservableInt) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x100000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 21:
                {
                    ObservableInt observable = (ObservableInt) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x200000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    /**
     * Passes the owner to the base and then to all twenty included bindings, so each child
     * observes its data under the same owner as this layout.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomActionButton.setLifecycleOwner(lifecycleOwner);
        this.changeIcButton.setLifecycleOwner(lifecycleOwner);
        this.lanraZoButton.setLifecycleOwner(lifecycleOwner);
        this.lanraZoEditButton.setLifecycleOwner(lifecycleOwner);
        this.searchAroundButton.setLifecycleOwner(lifecycleOwner);
        this.streetViewButton.setLifecycleOwner(lifecycleOwner);
        this.shareButton.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.discountParkingList.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.discountParkingInfo.setLifecycleOwner(lifecycleOwner);
        this.actionsBinding.setLifecycleOwner(lifecycleOwner);
        this.discountParkingParentList.setLifecycleOwner(lifecycleOwner);
        this.myMemo.setLifecycleOwner(lifecycleOwner);
        this.reserveParkingLink.setLifecycleOwner(lifecycleOwner);
        this.reserveHotelLink.setLifecycleOwner(lifecycleOwner);
        this.reserveHotPepperBeautyLink.setLifecycleOwner(lifecycleOwner);
        this.couponLink.setLifecycleOwner(lifecycleOwner);
        this.gasStandInfo.setLifecycleOwner(lifecycleOwner);
        this.thumbnailList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the model first and then sets 0x400000 under the lock. Every block in executeBindings
     * that reads an input tests 0x400000, so the next pass re-reads each observable from the new
     * model and moves its registrations onto them. requestRebind schedules that pass rather than
     * running it here.
     */
    @Override
    public final void setViewModel(SpotDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * The key identifies which listener fired. Each case reads viewModel once into a local and
     * calls one handler on it, and does nothing while no model is set. Keys without a case,
     * including 1, fall through with no effect.
     */
    @Override
    public final void onClick(int key, View view) {
        switch (key) {
            case 2: {
                final SpotDetailViewModel viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickMoveOriginalSpot();
                }
                break;
            }
            case 3: {
                final SpotDetailViewModel viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickGo();
                }
                break;
            }
            case 4: {
                final SpotDetailViewModel viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickChangeIc();
                }
                break;
            }
            case 5: {
                final SpotDetailViewModel viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickLanraZo();
                }
                break;
            }
            // The edit button shares the handler of the plain LanraZo button (key 5). Which of the
            // two buttons is visible depends on whether a LanraZo value exists, as set in
            // executeBindings.
            case 6: {
                final SpotDetailViewModel viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickLanraZo();
                }
                break;
            }
            case 7: {
                final SpotDetailViewModel viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickSearchAround();
                }
                break;
            }
            case 8: {
                final SpotDetailViewModel viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickStreetView();
                }
                break;
            }
            case 9: {
                final SpotDetailViewModel viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickShare();
                }
                break;
            }
            case 10: {
                final SpotDetailViewModel viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickReserveParking();
                }
                break;
            }
            case 11: {
                final SpotDetailViewModel viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickReserveHotel();
                }
                break;
            }
            case 12: {
                final SpotDetailViewModel viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickReserveHotPepperBeauty();
                }
                break;
            }
            case 13: {
                final SpotDetailViewModel viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickHotPepperGourmetCoupon();
                }
                break;
            }
        }
    }

    /**
     * Only the spot name text has a long-click listener, so the key is not inspected. Returning
     * false when no model is set leaves the event unconsumed, so the view's default long-click
     * handling still runs.
     */
    @Override
    public final boolean onLongClick(int key, View view) {
        final SpotDetailViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            return viewModel.onLongClickCopySpotNameText();
        }
        return false;
    }

    /**
     * Runs one pass in four steps: snapshot and clear the dirty bits, read the inputs whose bits
     * are set, derive the display values, write them to views, then run the pending bindings of
     * every include. Derived bits above 0x800000 are added only to the local copy, so they steer
     * this pass and are never stored back into the field.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together under the lock means a change that arrives while
        // this pass runs sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so every step of this pass uses the same model. A setViewModel call during the
        // pass sets 0x400000 again, so the next pass picks up the new model.
        SpotDetailViewModel viewModel = this.viewModel;
        // Bit 0x800000 is set only on a full invalidation; constant bindings are applied then.
        Integer gourmetIconResId;
        Integer beautyIconResId;
        // Outside a full pass both icon ids stay null; only the 0x800000 block later in this
        // method reads them.
        if ((dirtyFlags & 0x800000L) != 0L) {
            gourmetIconResId = ProviderType.HOT_PEPPER_GOURMET.getIconResId();
            beautyIconResId = ProviderType.HOT_PEPPER_BEAUTY_SALON.getIconResId();
        } else {
            gourmetIconResId = null;
            beautyIconResId = null;
        }
        boolean reserveHotelLinkVisibleValue;
        boolean icDetailValue;
        boolean hasReserveHotPepperBeautyLink;
        Spot spotValue;
        androidx.databinding.ObservableField spot;
        int hasEventSpot;
        boolean hasDiscountParkings;
        int showAnim;
        boolean hasDiscountParking;
        int lanraZoNameIsNull;
        boolean tagListNotEmpty;
        LanraZo lanraZoValue;
        boolean toolbarHidden;
        boolean lanraZoExists;
        boolean notIcDetail;
        Date arrivalTime;
        int arrivalSecondTimeValue;
        boolean viaSpotRouteValue;
        SpotDetailThumbnailImageAdapter imageAdapter;
        boolean lanraZoMissing;
        boolean hasThumbnails;
        Integer distance;
        boolean scrollViewModeValue;
        int hideAnim;
        int reserveParkingIconResId;
        List tagListValue;
        SpotSearchButtonType buttonType;
        String lanraZoName;
        boolean tagListEmpty;
        androidx.databinding.ObservableField lanraZo;
        boolean hasCouponLink;
        boolean reserveParkingLinkVisibleValue;
        boolean hasDiscountParkingParentSpots;
        boolean editingLanraZoValue;
        // Enters when any bit this section tests is set, which includes 0xc00000 (full pass or new
        // view model). Each block reads its input only when its own bit or 0xc00000 is set. The
        // step that writes that value to a view tests the same bits or a subset of them, so a
        // default from an else branch is never written to a view.
        if ((0xfe3fefL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc00001L) != 0L) {
                ObservableBoolean reserveParkingLinkVisible;
                if (viewModel != null) {
                    reserveParkingLinkVisible = viewModel.isReserveParkingLinkVisible();
                } else {
                    reserveParkingLinkVisible = null;
                }
                // Moves local field id 0 onto this observable, or drops the old listener when it
                // is null, so a later set() on it calls onFieldChange(0, ...) and marks bit 0x1.
                // Each block below pairs a getter with its own id in the same way, and id n always
                // maps to bit 1 << n.
                updateRegistration(0, reserveParkingLinkVisible);
                if (reserveParkingLinkVisible != null) {
                    reserveParkingLinkVisibleValue = reserveParkingLinkVisible.get();
                } else {
                    reserveParkingLinkVisibleValue = false;
                }
            } else {
                reserveParkingLinkVisibleValue = false;
            }
            if ((dirtyFlags & 0xc00002L) != 0L) {
                androidx.databinding.ObservableField tagList;
                if (viewModel != null) {
                    tagList = viewModel.getTagList();
                } else {
                    tagList = null;
                }
                updateRegistration(1, tagList);
                if (tagList != null) {
                    tagListValue = (List) tagList.get();
                } else {
                    tagListValue = null;
                }
                // A null list gives tagListEmpty false and tagListNotEmpty true, so with no list
                // the tag scroll view is shown and the empty text is hidden. An empty list gives
                // the reverse: the scroll view is hidden and the empty text is shown.
                if (tagListValue != null) {
                    tagListEmpty = tagListValue.isEmpty();
                } else {
                    tagListEmpty = false;
                }
                tagListNotEmpty = !tagListEmpty;
            } else {
                tagListValue = null;
                tagListEmpty = false;
                tagListNotEmpty = false;
            }
            // The spot bit 0x1000 belongs to this mask because the displayed name chooses between
            // the LanraZo name and the spot name. A change to either input therefore re-reads the
            // LanraZo observable.
            if ((dirtyFlags & 0xc01008L) != 0L) {
                if (viewModel != null) {
                    lanraZo = viewModel.getLanraZo();
                } else {
                    lanraZo = null;
                }
                updateRegistration(3, lanraZo);
                if (lanraZo != null) {
                    lanraZoValue = (LanraZo) lanraZo.get();
                } else {
                    lanraZoValue = null;
                }
                // lanraZoMissing and lanraZoExists are computed only when the my-spot bit or the
                // view model changed. A spot-only change (0x1000) leaves both false, and the block
                // that applies them is then skipped.
                if ((dirtyFlags & 0xc00008L) != 0L) {
                    lanraZoMissing = lanraZoValue == null;
                    if (lanraZoValue != null) {
                        lanraZoExists = true;
                    } else {
                        lanraZoExists = false;
                    }
                } else {
                    lanraZoMissing = false;
                    lanraZoExists = false;
                }
                if (lanraZoValue != null) {
                    lanraZoName = lanraZoValue.getName();
                } else {
                    lanraZoName = null;
                }
                // lanraZoNameIsNull is 1 when there is no LanraZo value or when it has no name. In
                // that case the spot's own name is read later and shown instead.
                if (lanraZoName == null) {
                    lanraZoNameIsNull = 1;
                } else {
                    lanraZoNameIsNull = 0;
                }
                // The outer test has already matched 0xc01008, so this branch always runs. It adds
                // exactly one bit to the local flags: 0x20000000 when there is no LanraZo name, so
                // the spot name is read later, or 0x10000000 when the name is present.
                if ((dirtyFlags & 0x40c01008L) != 0L) {
                    if (lanraZoNameIsNull != 0) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                lanraZo = null;
                lanraZoValue = null;
                lanraZoMissing = false;
                lanraZoExists = false;
                lanraZoName = null;
                lanraZoNameIsNull = 0;
            }
            // Thumbnails count as present when the image adapter's observed item size is above
            // zero. A size of 3 gives true; a size of 0, or no adapter, gives false and hides both
            // routeList and its divider. Registering on the size (id 2) rather than on the adapter
            // lets the layout react when items arrive later.
            if ((dirtyFlags & 0xc00004L) != 0L) {
                if (viewModel != null) {
                    imageAdapter = viewModel.getImageAdapter();
                } else {
                    imageAdapter = null;
                }
                ObservableInt itemSize;
                if (imageAdapter != null) {
                    itemSize = imageAdapter.getItemSize();
                } else {
                    itemSize = null;
                }
                updateRegistration(2, itemSize);
                hasThumbnails = (itemSize != null ? itemSize.get() : 0) > 0;
            } else {
                hasThumbnails = false;
                imageAdapter = null;
            }
            // Applies the same item-size test to the parent spot adapter under id 11; a positive
            // size shows the parent-list divider root.
            if ((dirtyFlags & 0xc00800L) != 0L) {
                SpotDetailDiscountParkingParentSpotAdapter discountParkingParentSpotAdapter;
                if (viewModel != null) {
                    discountParkingParentSpotAdapter = viewModel.getDiscountParkingParentSpotAdapter();
                } else {
                    discountParkingParentSpotAdapter = null;
                }
                ObservableInt itemSize;
                if (discountParkingParentSpotAdapter != null) {
                    itemSize = discountParkingParentSpotAdapter.getItemSize();
                } else {
                    itemSize = null;
                }
                updateRegistration(11, itemSize);
                if ((itemSize != null ? itemSize.get() : 0) > 0) {
                    hasDiscountParkingParentSpots = true;
                } else {
                    hasDiscountParkingParentSpots = false;
                }
            } else {
                hasDiscountParkingParentSpots = false;
            }
            if ((dirtyFlags & 0xc00020L) != 0L) {
                androidx.databinding.ObservableField hotPepperGourmetCouponLink;
                if (viewModel != null) {
                    hotPepperGourmetCouponLink = viewModel.getHotPepperGourmetCouponLink();
                } else {
                    hotPepperGourmetCouponLink = null;
                }
                updateRegistration(5, hotPepperGourmetCouponLink);
                // Only whether a link string exists matters: any non-null value, even an empty
                // one, enables the coupon link, and null disables it.
                if ((hotPepperGourmetCouponLink != null ? (String) hotPepperGourmetCouponLink.get() : null) != null) {
                    hasCouponLink = true;
                } else {
                    hasCouponLink = false;
                }
            } else {
                hasCouponLink = false;
            }
            if ((dirtyFlags & 0xc00040L) != 0L) {
                ObservableBoolean toolbarVisible;
                if (viewModel != null) {
                    toolbarVisible = viewModel.getToolbarVisible();
                } else {
                    toolbarVisible = null;
                }
                updateRegistration(6, toolbarVisible);
                // Inverts toolbarVisible and treats a missing observable as not visible. With no
                // model, toolbarHidden is true; with visible set to true, it is false. The result
                // drives the animated visibility of the name text.
                toolbarHidden = !(toolbarVisible != null ? toolbarVisible.get() : false);
            } else {
                toolbarHidden = false;
            }
            if ((dirtyFlags & 0xc00080L) != 0L) {
                ObservableBoolean reserveHotelLinkVisible;
                if (viewModel != null) {
                    reserveHotelLinkVisible = viewModel.isReserveHotelLinkVisible();
                } else {
                    reserveHotelLinkVisible = null;
                }
                updateRegistration(7, reserveHotelLinkVisible);
                if (reserveHotelLinkVisible != null) {
                    reserveHotelLinkVisibleValue = reserveHotelLinkVisible.get();
                } else {
                    reserveHotelLinkVisibleValue = false;
                }
            } else {
                reserveHotelLinkVisibleValue = false;
            }
            if ((dirtyFlags & 0xc00100L) != 0L) {
                ObservableBoolean icDetail;
                if (viewModel != null) {
                    icDetail = viewModel.isIcDetail();
                } else {
                    icDetail = null;
                }
                updateRegistration(8, icDetail);
                if (icDetail != null) {
                    icDetailValue = icDetail.get();
                } else {
                    icDetailValue = false;
                }
                // Both the value and its inverse are kept because the write step shows one group
                // of views in IC detail mode and the other group outside it. A missing observable
                // counts as false, so the non-IC group is shown.
                notIcDetail = !icDetailValue;
            } else {
                icDetailValue = false;
                notIcDetail = false;
            }
            if ((dirtyFlags & 0xc00200L) != 0L) {
                androidx.databinding.ObservableField reserveHotPepperBeautyLink;
                if (viewModel != null) {
                    reserveHotPepperBeautyLink = viewModel.getReserveHotPepperBeautyLink();
                } else {
                    reserveHotPepperBeautyLink = null;
                }
                updateRegistration(9, reserveHotPepperBeautyLink);
                // Applies the same presence test as the coupon link, under id 9, to the beauty
                // reservation link.
                if ((reserveHotPepperBeautyLink != null ? (String) reserveHotPepperBeautyLink.get() : null) != null) {
                    hasReserveHotPepperBeautyLink = true;
                } else {
                    hasReserveHotPepperBeautyLink = false;
                }
            } else {
                hasReserveHotPepperBeautyLink = false;
            }
            if ((dirtyFlags & 0xc00400L) != 0L) {
                ObservableBoolean editingLanraZo;
                if (viewModel != null) {
                    editingLanraZo = viewModel.isEditingLanraZo();
                } else {
                    editingLanraZo = null;
                }
                updateRegistration(10, editingLanraZo);
                // The same editing state later marks both LanraZo buttons as selected or
                // unselected together.
                if (editingLanraZo != null) {
                    editingLanraZoValue = editingLanraZo.get();
                } else {
                    editingLanraZoValue = false;
                }
            } else {
                editingLanraZoValue = false;
            }
            // The arrival time and button type are read as plain values with no registration. They
            // change on screen only after a new view model is set or a full pass runs.
            if ((dirtyFlags & 0xc00000L) != 0L && viewModel != null) {
                arrivalTime = viewModel.getArrivalTime();
                buttonType = viewModel.getButtonType();
            } else {
                arrivalTime = null;
                buttonType = null;
            }
            // Reads the spot (id 12) and derives its distance and the icon id of its reservation
            // parking provider. A null spot gives a null distance. A null at any step of the spot,
            // parking and provider chain gives an icon id of 0.
            if ((dirtyFlags & 0xc01000L) != 0L) {
                if (viewModel != null) {
                    spot = viewModel.getSpot();
                } else {
                    spot = null;
                }
                updateRegistration(12, spot);
                if (spot != null) {
                    spotValue = (Spot) spot.get();
                } else {
                    spotValue = null;
                }
                ReserveParking parking;
                if (spotValue != null) {
                    distance = spotValue.getDistance();
                    parking = spotValue.reserveParkingData();
                } else {
                    distance = null;
                    parking = null;
                }
                ReserveParkingProvider provider;
                if (parking != null) {
                    provider = parking.provider();
                } else {
                    provider = null;
                }
                if (provider != null) {
                    reserveParkingIconResId = provider.getIconResId();
                } else {
                    reserveParkingIconResId = 0;
                }
            } else {
                spot = null;
                spotValue = null;
                distance = null;
                reserveParkingIconResId = 0;
            }
            // The event spot is checked when either it (0x2000) or the spot (0x1000) changed,
            // because both feed the category label. The check adds 0x2000000 to the local flags
            // when an event spot exists and 0x1000000 otherwise, and the later category steps
            // branch on these bits.
            long eventSpotMask = dirtyFlags & 0xc03000L;
            if (eventSpotMask != 0L) {
                androidx.databinding.ObservableField eventSpot;
                if (viewModel != null) {
                    eventSpot = viewModel.getEventSpot();
                } else {
                    eventSpot = null;
                }
                updateRegistration(13, eventSpot);
                if ((eventSpot != null ? (EventSpot) eventSpot.get() : null) != null) {
                    hasEventSpot = 1;
                } else {
                    hasEventSpot = 0;
                }
                if (eventSpotMask != 0L) {
                    if (hasEventSpot != 0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                hasEventSpot = 0;
            }
            // Reads the discount parking adapter's item size under id 20 (bit 0x100000); a
            // positive size shows the discountParkingList root.
            if ((dirtyFlags & 0xd00000L) != 0L) {
                SpotDetailDiscountParkingAdapter discountParkingAdapter;
                if (viewModel != null) {
                    discountParkingAdapter = viewModel.getDiscountParkingAdapter();
                } else {
                    discountParkingAdapter = null;
                }
                ObservableInt itemSize;
                if (discountParkingAdapter != null) {
                    itemSize = discountParkingAdapter.getItemSize();
                } else {
                    itemSize = null;
                }
                updateRegistration(20, itemSize);
                if ((itemSize != null ? itemSize.get() : 0) > 0) {
                    hasDiscountParkings = true;
                } else {
                    hasDiscountParkings = false;
                }
            } else {
                hasDiscountParkings = false;
            }
            // The animation ids are read when the toolbar input (0x40) or the scroll-view-mode
            // input (0x20000) changed, because both animated visibility steps use them. Otherwise
            // they stay 0 and are not used.
            if ((dirtyFlags & 0xc20040L) != 0L && viewModel != null) {
                showAnim = viewModel.getShowAnim();
                hideAnim = viewModel.getHideAnim();
            } else {
                showAnim = 0;
                hideAnim = 0;
            }
            if ((dirtyFlags & 0xc20000L) != 0L) {
                ObservableBoolean scrollViewMode;
                if (viewModel != null) {
                    scrollViewMode = viewModel.isScrollViewMode();
                } else {
                    scrollViewMode = null;
                }
                updateRegistration(17, scrollViewMode);
                // A missing observable counts as false. The value drives the animated visibility
                // of mainInfoLayout.
                if (scrollViewMode != null) {
                    scrollViewModeValue = scrollViewMode.get();
                } else {
                    scrollViewModeValue = false;
                }
            } else {
                scrollViewModeValue = false;
            }
            if ((dirtyFlags & 0xc40000L) != 0L) {
                androidx.databinding.ObservableField discountParking;
                if (viewModel != null) {
                    discountParking = viewModel.getDiscountParking();
                } else {
                    discountParking = null;
                }
                updateRegistration(18, discountParking);
                // Presence test: any non-null partnership under id 18 shows the discount info
                // divider root.
                if ((discountParking != null ? (ParkingPartnership) discountParking.get() : null) != null) {
                    hasDiscountParking = true;
                } else {
                    hasDiscountParking = false;
                }
            } else {
                hasDiscountParking = false;
            }
            if ((dirtyFlags & 0xc80000L) != 0L) {
                ObservableBoolean viaSpotRoute;
                if (viewModel != null) {
                    viaSpotRoute = viewModel.isViaSpotRoute();
                } else {
                    viaSpotRoute = null;
                }
                updateRegistration(19, viaSpotRoute);
                // The result enables or disables the change-IC button; it is false when no
                // observable exists.
                if (viaSpotRoute != null) {
                    viaSpotRouteValue = viaSpotRoute.get();
                } else {
                    viaSpotRouteValue = false;
                }
            } else {
                viaSpotRouteValue = false;
            }
            if ((dirtyFlags & 0xe00000L) != 0L) {
                ObservableInt arrivalSecondTime;
                if (viewModel != null) {
                    arrivalSecondTime = viewModel.getArrivalSecondTime();
                } else {
                    arrivalSecondTime = null;
                }
                updateRegistration(21, arrivalSecondTime);
                // A missing observable gives 0, which is still formatted between the parenthesis
                // strings at the end of the pass.
                if (arrivalSecondTime != null) {
                    arrivalSecondTimeValue = arrivalSecondTime.get();
                } else {
                    arrivalSecondTimeValue = 0;
                }
            } else {
                arrivalSecondTimeValue = 0;
            }
        } else {
            // No input of this section changed, so every value takes its default. None of these
            // defaults is written out, because each write step tests bits that are all clear here.
            imageAdapter = null;
            editingLanraZoValue = false;
            viaSpotRouteValue = false;
            toolbarHidden = false;
            buttonType = null;
            arrivalTime = null;
            hasDiscountParkingParentSpots = false;
            hasCouponLink = false;
            distance = null;
            reserveParkingLinkVisibleValue = false;
            lanraZo = null;
            lanraZoValue = null;
            hasThumbnails = false;
            notIcDetail = false;
            tagListEmpty = false;
            tagListNotEmpty = false;
            lanraZoMissing = false;
            lanraZoExists = false;
            icDetailValue = false;
            reserveHotelLinkVisibleValue = false;
            hasReserveHotPepperBeautyLink = false;
            lanraZoName = null;
            lanraZoNameIsNull = 0;
            arrivalSecondTimeValue = 0;
            scrollViewModeValue = false;
            tagListValue = null;
            hasEventSpot = 0;
            spot = null;
            spotValue = null;
            reserveParkingIconResId = 0;
            showAnim = 0;
            hasDiscountParkings = false;
            hideAnim = 0;
            hasDiscountParking = false;
        }
        boolean categoryNameEmpty;
        String spotName;
        String categoryLabel;
        // Runs only when this pass set one of the derived bits: 0x10000000 (LanraZo has a name),
        // 0x20000000 (no LanraZo name) or 0x1000000 (no event spot).
        if ((dirtyFlags & 0x31000000L) != 0L) {
            if ((dirtyFlags & 0x10000000L) != 0L) {
                // Re-reads the same LanraZo observable, re-registers id 3 on it and refreshes
                // lanraZoName. With no model it falls back to the local field, which is null in
                // that case too.
                androidx.databinding.ObservableField lanraZoField = viewModel != null ? viewModel.getLanraZo() : lanraZo;
                updateRegistration(3, lanraZoField);
                if (lanraZoField != null) {
                    lanraZoValue = (LanraZo) lanraZoField.get();
                }
                if (lanraZoValue != null) {
                    lanraZoName = lanraZoValue.getName();
                }
            }
            // The spot is needed here for its name when the LanraZo has none, or for its category
            // when no event spot exists.
            if ((dirtyFlags & 0x21000000L) != 0L) {
                androidx.databinding.ObservableField spotField = viewModel != null ? viewModel.getSpot() : spot;
                updateRegistration(12, spotField);
                if (spotField != null) {
                    spotValue = (Spot) spotField.get();
                }
                // spotName is taken only under 0x20000000. When a LanraZo name is present,
                // spotName stays null here and is replaced in the display-name step.
                if ((dirtyFlags & 0x20000000L) != 0L && spotValue != null) {
                    spotName = spotValue.getName();
                } else {
                    spotName = null;
                }
                long categoryFlags = dirtyFlags & 0x1000000L;
                if (categoryFlags != 0L) {
                    if (spotValue != null) {
                        categoryLabel = spotValue.categoryName();
                    } else {
                        categoryLabel = null;
                    }
                    // TextUtils.isEmpty treats a null label and an empty label alike, so either
                    // one leads to the no-category string below.
                    categoryNameEmpty = TextUtils.isEmpty(categoryLabel);
                    if (categoryFlags != 0L) {
                        dirtyFlags |= categoryNameEmpty ? 134217728L : 67108864L;
                    }
                } else {
                    categoryLabel = null;
                    categoryNameEmpty = false;
                }
            } else {
                spotName = null;
                categoryLabel = null;
                categoryNameEmpty = false;
            }
        } else {
            spotName = null;
            categoryLabel = null;
            categoryNameEmpty = false;
        }
        // Chooses the name to show when the view model, the LanraZo or the spot changed; the
        // LanraZo name wins when present, and otherwise the spot name read above is used. For
        // example, a LanraZo named Home shows Home. A LanraZo with no name, or no LanraZo, plus a
        // spot named Station shows Station. With neither name the result is null, and a later step
        // swaps in the no-name string.
        long displayNameFlags = dirtyFlags & 0xc01008L;
        int displayNameIsNull;
        if (displayNameFlags != 0L) {
            if (lanraZoNameIsNull == 0) {
                spotName = lanraZoName;
            }
            if (spotName == null) {
                displayNameIsNull = 1;
            } else {
                displayNameIsNull = 0;
            }
            if (displayNameFlags != 0L) {
                dirtyFlags |= displayNameIsNull != 0 ? 2147483648L : 1073741824L;
            }
        } else {
            spotName = null;
            displayNameIsNull = 0;
        }
        // With no event spot (0x1000000), an empty category is replaced by the no-category string
        // and a non-empty one is kept. With an event spot the label is cleared here and set again
        // in the event step below.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (categoryNameEmpty) {
                categoryLabel = categoryText.getResources().getString(R.string.spot_detail_no_category);
            }
        } else {
            categoryLabel = null;
        }
        // Uses the same mask as the display-name step, so displayNameIsNull is current whenever
        // this runs. spotNameFlags also guards the name text write further down.
        long spotNameFlags = dirtyFlags & 0xc01008L;
        if (spotNameFlags != 0L) {
            if (displayNameIsNull != 0) {
                spotName = nameText2.getResources().getString(R.string.spot_detail_no_name_spot);
            }
        } else {
            spotName = null;
        }
        long eventSpotFlags = dirtyFlags & 0xc03000L;
        // The masked value cannot be negative because the mask's top bit is clear. eventSpotDirty
        // is therefore 1 when the spot bit, the event spot bit or 0xc00000 is set, and 0
        // otherwise.
        int eventSpotDirty = eventSpotFlags < 0L ? -1 : eventSpotFlags == 0L ? 0 : 1;
        if (eventSpotDirty != 0) {
            // An event spot overrides any category with the event label. The category text is
            // written only when eventSpotDirty is set.
            if (hasEventSpot != 0) {
                categoryLabel = categoryText.getResources().getString(R.string.map_icon_event);
            }
        } else {
            categoryLabel = null;
        }
        // In IC detail mode the change-IC button and both IC detail layouts are shown, while the
        // bottom action button, action scroll view and sub-action layout are hidden; outside that
        // mode the two groups swap. Both groups use values from the same read, so exactly one
        // group is visible.
        if ((dirtyFlags & 0xc00100L) != 0L) {
            ViewExtensionsKt.setVisibleIf(bottomActionButton.getRoot(), notIcDetail);
            ViewExtensionsKt.setVisibleIf(changeIcButton.getRoot(), icDetailValue);
            ViewExtensionsKt.setVisibleIf(icDetailInfoLayout, icDetailValue);
            ViewExtensionsKt.setVisibleIf(actionScrollView, notIcDetail);
            ViewExtensionsKt.setVisibleIf(subActionLayout, notIcDetail);
            ViewExtensionsKt.setVisibleIf(icDetailLayout, icDetailValue);
        }
        // A new model or a full pass hands the model to every child binding that takes one, passes
        // the button type and arrival time to their views, and sets the image adapter on
        // routeList. None of these is re-sent when only an observable changed.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            bottomActionButton.setButtonType(buttonType);
            myMemo.setViewModel(viewModel);
            gasStandInfo.setViewModel(viewModel);
            TextViewExtKt.setArrivalTime(arrivalTimeText, arrivalTime);
            headerBinding.setViewModel(viewModel);
            actionsBinding.setViewModel(viewModel);
            routeList.setAdapter(imageAdapter);
            footerBinding.setViewModel(viewModel);
        }
        // Constant setup: the listeners, icons, labels and the two routeList scroll listeners are
        // attached only here. They are in place after the first pass and are applied again after
        // each invalidateAll.
        if ((0x800000L & dirtyFlags) != 0L) {
            bottomActionButton.setClickListener(goClickListener);
            changeIcButton.setClickListener(changeIcClickListener);
            nameText2.setOnLongClickListener(copySpotNameLongClickListener);
            lanraZoButton.setClickListener(lanraZoClickListener);
            // AppCompatResources.getDrawable loads each icon and also resolves vector drawables on
            // older platform versions.
            lanraZoButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.star_empty));
            lanraZoButton.setText(getRoot().getResources().getString(R.string.spot_detail_sub_action_button_my_spot));
            lanraZoEditButton.setClickListener(lanraZoEditClickListener);
            lanraZoEditButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.star_fill));
            lanraZoEditButton.setVisible(true);
            lanraZoEditButton.setText(getRoot().getResources().getString(R.string.edit));
            searchAroundButton.setClickListener(searchAroundClickListener);
            searchAroundButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_around_map));
            searchAroundButton.setText(getRoot().getResources().getString(R.string.spot_detail_sub_action_button_search_around));
            streetViewButton.setClickListener(streetViewClickListener);
            streetViewButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_street_view));
            streetViewButton.setText(getRoot().getResources().getString(R.string.spot_detail_sub_action_button_street_view));
            shareButton.setClickListener(shareClickListener);
            shareButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.vector_share_green));
            shareButton.setText(getRoot().getResources().getString(R.string.spot_detail_sub_action_button_share));
            reserveParkingLink.setClickListener(reserveParkingClickListener);
            reserveParkingLink.setLabel(getRoot().getResources().getString(R.string.spot_detail_reserve_parking_link_text));
            reserveHotelLink.setClickListener(reserveHotelClickListener);
            reserveHotelLink.setLabel(getRoot().getResources().getString(R.string.spot_detail_reserve_hotel_link_text));
            reserveHotPepperBeautyLink.setClickListener(reserveHotPepperBeautyClickListener);
            reserveHotPepperBeautyLink.setCount(beautyIconResId);
            reserveHotPepperBeautyLink.setLabel(getRoot().getResources().getString(R.string.spot_detail_reserve_hot_pepper_beauty_link_text));
            couponLink.setClickListener(couponClickListener);
            couponLink.setCount(gourmetIconResId);
            couponLink.setLabel(getRoot().getResources().getString(R.string.spot_detail_coupon_link_text));
            mainInfoLayout.setOnClickListener(mainInfoClickListener);
            RecyclerViewExtensions.addFirstItemScrollListener(routeList);
            RecyclerViewExtensions.addLastItemScrollListener(routeList);
        }
        // The change-IC button is enabled only while isViaSpotRoute holds true.
        if ((dirtyFlags & 0xc80000L) != 0L) {
            changeIcButton.setEnabled(viaSpotRouteValue);
        }
        // Writes the chosen name, or the no-name string, whenever the display-name inputs changed
        // in this pass.
        if (spotNameFlags != 0L) {
            TextViewBindingAdapter.setText(nameText2, spotName);
        }
        if ((dirtyFlags & 0xc00040L) != 0L) {
            ViewExtensionsKt.animateVisibility(nameText2, showAnim, hideAnim, toolbarHidden, true);
        }
        // A spot change re-formats the distance text with no suffix; a null distance is passed
        // through unchanged.
        if ((dirtyFlags & 0xc01000L) != 0L) {
            TextViewExtKt.setDistanceWithSuffix(distanceText, distance, null);
            reserveParkingLink.setCount(reserveParkingIconResId);
        }
        if ((dirtyFlags & 0xc00400L) != 0L) {
            lanraZoButton.setSelected(editingLanraZoValue);
            lanraZoEditButton.setSelected(editingLanraZoValue);
        }
        // Once the value has been read, exactly one LanraZo button is visible: the plain button
        // when there is no LanraZo and the edit button when one exists.
        if ((0xc00008L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleIf(lanraZoButton.getRoot(), lanraZoMissing);
            ViewExtensionsKt.setVisibleIf(lanraZoEditButton.getRoot(), lanraZoExists);
        }
        if ((dirtyFlags & 0xd00000L) != 0L) {
            ViewExtensionsKt.setVisibleIf(discountParkingList.getRoot(), hasDiscountParkings);
        }
        if ((dirtyFlags & 0xc00004L) != 0L) {
            ViewExtensionsKt.setVisibleIf(thumbnailList.getRoot(), hasThumbnails);
            ViewExtensionsKt.setVisibleIf(routeList, hasThumbnails);
        }
        if ((dirtyFlags & 0xc40000L) != 0L) {
            ViewExtensionsKt.setVisibleIf(discountParkingInfo.getRoot(), hasDiscountParking);
        }
        if ((dirtyFlags & 0xc00800L) != 0L) {
            ViewExtensionsKt.setVisibleIf(discountParkingParentList.getRoot(), hasDiscountParkingParentSpots);
        }
        // The reservation links are enabled or disabled by their flags, not hidden. Parking and
        // hotel use their visibility observables, while beauty and coupon depend on whether a link
        // string exists.
        if ((dirtyFlags & 0xc00001L) != 0L) {
            reserveParkingLink.setEnabled(reserveParkingLinkVisibleValue);
        }
        if ((dirtyFlags & 0xc00080L) != 0L) {
            reserveHotelLink.setEnabled(reserveHotelLinkVisibleValue);
        }
        if ((dirtyFlags & 0xc00200L) != 0L) {
            reserveHotPepperBeautyLink.setEnabled(hasReserveHotPepperBeautyLink);
        }
        if ((dirtyFlags & 0xc00020L) != 0L) {
            couponLink.setEnabled(hasCouponLink);
        }
        if (eventSpotDirty != 0) {
            TextViewBindingAdapter.setText(categoryText, categoryLabel);
        }
        // Rebuilds the tag views from the list at the small text size. The scroll view and the
        // empty text follow the null and empty rule computed earlier.
        if ((dirtyFlags & 0xc00002L) != 0L) {
            ViewExtensionsKt.setVisibleIf(tagScrollView, tagListNotEmpty);
            LinearLayout tagListLayout = this.tagListLayout;
            SpotDetailFragmentKt.setSpotDetailTagList(tagListLayout, tagListValue,
                    tagListLayout.getResources().getDimension(R.dimen.text_size_small));
            ViewExtensionsKt.setVisibleIf(tagEmptyText, tagListEmpty);
        }
        // mainInfoLayout's animated visibility uses the scroll view mode together with the same
        // animation ids as the name text.
        if ((dirtyFlags & 0xc20000L) != 0L) {
            ViewExtensionsKt.animateVisibility(mainInfoLayout, showAnim, hideAnim, scrollViewModeValue, true);
        }
        // Formats the second arrival duration between the open and close parenthesis strings. It
        // updates on id 21, on a new model or on a full pass.
        if ((dirtyFlags & 0xe00000L) != 0L) {
            TextView arrivalSecondText = this.arrivalSecondText;
            TextViewExtKt.setDuration(arrivalSecondText, arrivalSecondTimeValue,
                    arrivalSecondText.getResources().getString(R.string.open_parenthesis),
                    this.arrivalSecondText.getResources().getString(R.string.close_parenthesis));
        }
        // The children run after this layout's own writes so they see the view models, listeners,
        // labels and flags just set on them in the same pass. Each call does work only when that
        // child has pending bindings.
        executeBindingsOn(bottomActionButton);
        executeBindingsOn(changeIcButton);
        executeBindingsOn(lanraZoButton);
        executeBindingsOn(lanraZoEditButton);
        executeBindingsOn(searchAroundButton);
        executeBindingsOn(streetViewButton);
        executeBindingsOn(shareButton);
        executeBindingsOn(headerBinding);
        executeBindingsOn(discountParkingList);
        executeBindingsOn(footerBinding);
        executeBindingsOn(discountParkingInfo);
        executeBindingsOn(actionsBinding);
        executeBindingsOn(discountParkingParentList);
        executeBindingsOn(myMemo);
        executeBindingsOn(reserveParkingLink);
        executeBindingsOn(reserveHotelLink);
        executeBindingsOn(reserveHotPepperBeautyLink);
        executeBindingsOn(couponLink);
        executeBindingsOn(gasStandInfo);
        executeBindingsOn(thumbnailList);
    }

    /**
     * Returns true when this binding's own flags, read under the lock, are non-zero, or when any
     * of the twenty includes has pending work; it stops at the first one found.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (bottomActionButton.hasPendingBindings()) {
            return true;
        }
        if (changeIcButton.hasPendingBindings()) {
            return true;
        }
        if (lanraZoButton.hasPendingBindings()) {
            return true;
        }
        if (lanraZoEditButton.hasPendingBindings()) {
            return true;
        }
        if (searchAroundButton.hasPendingBindings()) {
            return true;
        }
        if (streetViewButton.hasPendingBindings()) {
            return true;
        }
        if (shareButton.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (discountParkingList.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (discountParkingInfo.hasPendingBindings()) {
            return true;
        }
        if (actionsBinding.hasPendingBindings()) {
            return true;
        }
        if (discountParkingParentList.hasPendingBindings()) {
            return true;
        }
        if (myMemo.hasPendingBindings()) {
            return true;
        }
        if (reserveParkingLink.hasPendingBindings()) {
            return true;
        }
        if (reserveHotelLink.hasPendingBindings()) {
            return true;
        }
        if (reserveHotPepperBeautyLink.hasPendingBindings()) {
            return true;
        }
        if (couponLink.hasPendingBindings()) {
            return true;
        }
        if (gasStandInfo.hasPendingBindings()) {
            return true;
        }
        if (thumbnailList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x800000 rather than OR-ing it in. Every block that reads an input
     * also tests that bit, so the full pass recomputes everything and earlier bits add nothing.
     * Each include is invalidated as well, and then a single rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x800000L;
        }
        bottomActionButton.invalidateAll();
        changeIcButton.invalidateAll();
        lanraZoButton.invalidateAll();
        lanraZoEditButton.invalidateAll();
        searchAroundButton.invalidateAll();
        streetViewButton.invalidateAll();
        shareButton.invalidateAll();
        headerBinding.invalidateAll();
        discountParkingList.invalidateAll();
        footerBinding.invalidateAll();
        discountParkingInfo.invalidateAll();
        actionsBinding.invalidateAll();
        discountParkingParentList.invalidateAll();
        myMemo.invalidateAll();
        reserveParkingLink.invalidateAll();
        reserveHotelLink.invalidateAll();
        reserveHotPepperBeautyLink.invalidateAll();
        couponLink.invalidateAll();
        gasStandInfo.invalidateAll();
        thumbnailList.invalidateAll();
        requestRebind();
    }

    /**
     * Only BR.viewModel is accepted. The value is cast and passed to setViewModel, so an object of
     * another type throws ClassCastException. Any other id returns false, which tells the caller
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SpotDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
