/*
 * Binds a spot's event details into seven two-text rows inside one LinearLayout. Each row gets a
 * fixed title, plus a flag and a value taken from the view model's event spot. Changes come from
 * three sources, each setting a bit in mDirtyFlags and leading to a rebind: setViewModel sets bit
 * 2, a change of the observed event spot field sets bit 1, and invalidateAll sets bit 4.
 * executeBindings takes and clears those bits and recomputes every value when any of them is set.
 * It writes titles only on a full invalidate, then runs each row's own pending bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.event.EventCharge;
import com.sysazo.local.navitimedrive.data.event.EventParking;
import com.sysazo.local.navitimedrive.data.event.EventSpot;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

public final class SpotDetailEventLayoutBindingImpl extends SpotDetailEventLayoutBinding {

    /**
     * Describes the eight binding slots: the root layout at 0 and seven includes of the same row
     * layout at 1 to 7, in the order the constructor assigns them.
     */
    public static final IncludedLayouts INCLUDES;

    public final ItemSpotDetailTextBinding access;
    public final ItemSpotDetailTextBinding detail;
    public final LinearLayout eventInfoLayout;
    public final ItemSpotDetailTextBinding fee;
    public final ItemSpotDetailTextBinding introduction;
    public final ItemSpotDetailTextBinding parking;
    public final ItemSpotDetailTextBinding periodDate;
    public final ItemSpotDetailTextBinding periodTime;
    /**
     * Bit 1 means the event spot changed, bit 2 that a view model was set and bit 4 a full
     * invalidate; bits 8, 16, 32 and 64 are set only on the local copy in executeBindings. The
     * field starts as all ones until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1;

    static {
        INCLUDES= new IncludedLayouts(8);
        // Layout ids match the names by position; all seven rows reuse one layout, so only the
        // slot index tells them apart.
        INCLUDES.setIncludes(0, new String[]{"item_spot_detail_text", "item_spot_detail_text", "item_spot_detail_text", "item_spot_detail_text", "item_spot_detail_text", "item_spot_detail_text", "item_spot_detail_text"}, new int[]{1,2,3,4,5,6,7},new int[]{R.layout.item_spot_detail_text,R.layout.item_spot_detail_text,R.layout.item_spot_detail_text,R.layout.item_spot_detail_text,R.layout.item_spot_detail_text,R.layout.item_spot_detail_text,R.layout.item_spot_detail_text});
    }

    public SpotDetailEventLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array of eight entries indexed by
        // the slots above, with each include turned into a child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, null));
    }

    private SpotDetailEventLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot order is 1 introduction, 2 detail, 3 access, 4 periodTime, 5 periodDate, 6 parking,
        // 7 fee; moving a row in the layout means changing these indexes.
        ItemSpotDetailTextBinding textPairBinding = (ItemSpotDetailTextBinding) bindings[1];
        this.introduction = textPairBinding;
        if (textPairBinding != null) {
            // A contained row forwards its rebind requests to this binding, which runs it at the
            // end of executeBindings.
            setContainedBinding(textPairBinding);
        }
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.eventInfoLayout = linearLayout;
        // Clears the tag the layout used to mark this view for mapBindings.
        linearLayout.setTag(null);
        ItemSpotDetailTextBinding textPairBinding2 = (ItemSpotDetailTextBinding) bindings[2];
        this.detail = textPairBinding2;
        if (textPairBinding2 != null) {
            setContainedBinding(textPairBinding2);
        }
        ItemSpotDetailTextBinding textPairBinding3 = (ItemSpotDetailTextBinding) bindings[3];
        this.access = textPairBinding3;
        if (textPairBinding3 != null) {
            setContainedBinding(textPairBinding3);
        }
        ItemSpotDetailTextBinding textPairBinding4 = (ItemSpotDetailTextBinding) bindings[4];
        this.periodTime = textPairBinding4;
        if (textPairBinding4 != null) {
            setContainedBinding(textPairBinding4);
        }
        ItemSpotDetailTextBinding textPairBinding5 = (ItemSpotDetailTextBinding) bindings[5];
        this.periodDate = textPairBinding5;
        if (textPairBinding5 != null) {
            setContainedBinding(textPairBinding5);
        }
        ItemSpotDetailTextBinding textPairBinding6 = (ItemSpotDetailTextBinding) bindings[6];
        this.parking = textPairBinding6;
        if (textPairBinding6 != null) {
            setContainedBinding(textPairBinding6);
        }
        ItemSpotDetailTextBinding textPairBinding7 = (ItemSpotDetailTextBinding) bindings[7];
        this.fee = textPairBinding7;
        if (textPairBinding7 != null) {
            setContainedBinding(textPairBinding7);
        }
        // Lets this binding be looked up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind with bit 4, so titles and values are all written once.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed: it is the event spot field registered in executeBindings, so
        // any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // Only a change of the whole observable marks the event spot dirty
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The bit is set under the lock so it is not lost between executeBindings' read and
            // its clear; returning true makes the base class request a rebind.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Rows are contained bindings with observers of their own, so the owner is passed to each
        // one as well as to the base.
        super.setLifecycleOwner(lifecycleOwner);
        this.introduction.setLifecycleOwner(lifecycleOwner);
        this.detail.setLifecycleOwner(lifecycleOwner);
        this.access.setLifecycleOwner(lifecycleOwner);
        this.periodTime.setLifecycleOwner(lifecycleOwner);
        this.periodDate.setLifecycleOwner(lifecycleOwner);
        this.parking.setLifecycleOwner(lifecycleOwner);
        this.fee.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(SpotDetailViewModel viewModel) {
        // The field is written before the flag, so the next executeBindings, which reads it after
        // taking the flags, sees the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(327);
        // Schedules executeBindings through the base class rather than binding here.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and cleared together under the lock; any change during binding sets
            // fresh bits and causes another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SpotDetailViewModel spotDetailViewModel = this.viewModel;
        EventParking eventParking;
        boolean hasEventSpot;
        boolean hasParking;
        boolean hasMessage;
        boolean hasOpen;
        boolean hasAccess;
        boolean hasDetail;
        boolean hasPeriod;
        String chargeText;
        boolean parkingFree;
        boolean hasCharge;
        String displayPeriod;
        String displayDetail;
        String displayAccess;
        String displayMessage;
        String displayOpen;
        // The mask 7 covers bits 1, 2 and 4, so a new model, a changed event spot or a full
        // invalidate each recompute every value.
        if ((j & 7) != 0) {
            ObservableField<EventSpot> eventSpot;
            if (spotDetailViewModel != null) {
                eventSpot = spotDetailViewModel.getEventSpot();
            } else {
                eventSpot = null;
            }
            // Re-registers slot 0 on the current field on each pass, so a replaced view model
            // stops notifying through the old field; a null field clears the slot.
            updateRegistration(0, eventSpot);
            EventSpot eventSpot2;
            if (eventSpot != null) {
                eventSpot2 = eventSpot.get();
            } else {
                eventSpot2 = null;
            }
            String message;
            String open;
            String accessText;
            String detailText;
            String period;
            EventCharge eventCharge;
            // A null event spot leaves every value null and every has-flag below false.
            if (eventSpot2 != null) {
                eventParking = eventSpot2.getParking();
                message = eventSpot2.getMessage();
                displayPeriod = eventSpot2.displayPeriod();
                displayDetail = eventSpot2.displayDetail();
                open = eventSpot2.getOpen();
                displayAccess = eventSpot2.displayAccess();
                accessText = eventSpot2.getAccess();
                eventCharge = eventSpot2.getCharge();
                detailText = eventSpot2.getDetail();
                displayMessage = eventSpot2.displayMessage();
                period = eventSpot2.getPeriod();
                displayOpen = eventSpot2.displayOpen();
            } else {
                eventCharge = null;
                eventParking = null;
                message = null;
                displayPeriod = null;
                displayDetail = null;
                open = null;
                displayAccess = null;
                accessText = null;
                detailText = null;
                displayMessage = null;
                period = null;
                displayOpen = null;
            }
            // Each has-flag tracks whether its raw getter returned non-null, while the row text
            // comes from the matching display method.
            hasEventSpot = eventSpot2 != null;
            Boolean isFree = eventParking != null ? eventParking.isFree() : null;
            hasParking = eventParking != null;
            hasMessage = message != null;
            hasOpen = open != null;
            hasAccess = accessText != null;
            hasDetail = detailText != null;
            hasPeriod = period != null;
            if (eventCharge != null) {
                // The fee text needs a Context, taken from the root view; a null charge leaves
                // chargeText null and hasCharge false.
                chargeText = eventCharge.textInfo(getRoot().getContext());
            } else {
                chargeText = null;
            }
            // safeUnbox turns a null isFree, which includes having no parking at all, into false.
            parkingFree = ViewDataBinding.safeUnbox(isFree);
            hasCharge = chargeText != null;
            // Bit 64: the parking is free
            if ((j & 7) != 0) {
                if (parkingFree) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
        } else {
            hasEventSpot = false;
            displayPeriod = null;
            chargeText = null;
            parkingFree = false;
            eventParking = null;
            hasMessage = false;
            hasOpen = false;
            hasAccess = false;
            hasDetail = false;
            hasPeriod = false;
            hasCharge = false;
            hasParking = false;
            displayDetail = null;
            displayAccess = null;
            displayMessage = null;
            displayOpen = null;
        }
        String number;
        boolean freeWithNumber;
        // The parking number is read only when bit 64 says parking is free; for paid or absent
        // parking, number stays null.
        if ((j & 64) != 0) {
            if (eventParking != null) {
                number = eventParking.getNumber();
            } else {
                number = null;
            }
            freeWithNumber = number != null;
        } else {
            number = null;
            freeWithNumber = false;
        }
        // Bit 16: free parking with a known number
        if ((j & 7) != 0) {
            // freeWithNumber is forced false when parking is not free, so both conditions must
            // hold.
            if (!parkingFree) {
                freeWithNumber = false;
            }
            if ((j & 7) != 0) {
                if (freeWithNumber) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
        } else {
            freeWithNumber = false;
        }
        String freeParkingText;
        if ((j & 16) != 0) {
            // Fills the free-parking string with the number. For example, free parking with number
            // "50" sets bits 64 and 16 and passes "50" as the format argument.
            freeParkingText = String.format(getRoot().getResources().getString(R.string.spot_detail_event_info_value_free_parking), eventParking != null ? eventParking.getNumber() : number);
        } else {
            freeParkingText = null;
        }
        // Falls back to the exist-parking text when parking is paid, isFree is null or the number
        // is missing. With no parking at all the text is still that string, while hasParking stays
        // false.
        String parkingText = (j & 7) != 0
                ? freeWithNumber ? freeParkingText : getRoot().getResources().getString(R.string.spot_detail_event_info_value_exist_parking) : null;
        if ((j & 7) != 0) {
            // Each row gets its has-flag and its display text in the same pass, so both always
            // come from one event spot.
            this.introduction.setFlag(hasMessage);
            this.introduction.setSecondText(displayMessage);
            // The whole info block is shown only when an event spot exists.
            ViewExtensionsKt.setVisibleIf(this.eventInfoLayout, hasEventSpot);
            this.detail.setFlag(hasDetail);
            this.detail.setSecondText(displayDetail);
            this.access.setFlag(hasAccess);
            this.access.setSecondText(displayAccess);
            this.periodTime.setFlag(hasOpen);
            this.periodTime.setSecondText(displayOpen);
            this.periodDate.setFlag(hasPeriod);
            this.periodDate.setSecondText(displayPeriod);
            this.parking.setFlag(hasParking);
            this.parking.setSecondText(parkingText);
            this.fee.setFlag(hasCharge);
            this.fee.setSecondText(chargeText);
        }
        // Titles are fixed resources, written only on a full invalidate (bit 4) and not on every
        // model change.
        if ((j & 4) != 0) {
            this.introduction.setFirstText(getRoot().getResources().getString(R.string.spot_detail_event_info_title_introduction));
            this.detail.setFirstText(getRoot().getResources().getString(R.string.spot_detail_event_info_title_detail));
            this.access.setFirstText(getRoot().getResources().getString(R.string.spot_detail_event_info_title_access));
            this.periodTime.setFirstText(getRoot().getResources().getString(R.string.spot_detail_event_info_title_period_time));
            this.periodDate.setFirstText(getRoot().getResources().getString(R.string.spot_detail_event_info_title_period_date));
            this.parking.setFirstText(getRoot().getResources().getString(R.string.spot_detail_event_info_title_parking));
            this.fee.setFirstText(getRoot().getResources().getString(R.string.spot_detail_event_info_title_fee));
        }
        // Runs each row's pending bindings now, so the values set above reach the views in this
        // same pass.
        super.executeBindingsOn(this.introduction);
        super.executeBindingsOn(this.detail);
        super.executeBindingsOn(this.access);
        super.executeBindingsOn(this.periodTime);
        super.executeBindingsOn(this.periodDate);
        super.executeBindingsOn(this.parking);
        super.executeBindingsOn(this.fee);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own pending bits are checked first under the lock; otherwise any row with pending
            // work counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.introduction.hasPendingBindings() || this.detail.hasPendingBindings() || this.access.hasPendingBindings() || this.periodTime.hasPendingBindings() || this.periodDate.hasPendingBindings() || this.parking.hasPendingBindings() || this.fee.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: bit 4 lies inside the mask 7, so it alone recomputes
            // every value and also writes the titles.
            this.mDirtyFlags = 4;
        }
        // Rows are invalidated too, so their own bindings rerun when executeBindingsOn reaches
        // them.
        this.introduction.invalidateAll();
        this.detail.invalidateAll();
        this.access.invalidateAll();
        this.periodTime.invalidateAll();
        this.periodDate.invalidateAll();
        this.parking.invalidateAll();
        this.fee.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; false tells the caller the id was
        // not used.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SpotDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
