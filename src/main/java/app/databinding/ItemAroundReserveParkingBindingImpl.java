/*
 * Binds a Spot and a visibility flag onto the around-reserve-parking item, and colours its two
 * buttons from the color set fetched through SyviNexHelper. Each setter, and any change to the
 * observed main color, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock and reruns only the blocks whose mask they hit. Bit 8
 * from invalidateAll is in every mask, so the first pass after construction sets every view. The
 * main color is an ObservableInt held in observer slot 0, so a later change to it recolours the
 * buttons without any setter call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.reserveparking.ReserveParking;
import com.sysazo.local.navitimedrive.data.reserveparking.ReserveParkingProvider;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;

import app.adapters.ImageViewBindings;
import app.syvinex.SyviNexHelper;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class ItemAroundReserveParkingBindingImpl extends ItemAroundReserveParkingBinding
{

    /**
     * Extra view ids for mapBindings: the reserve_parking_distance view goes into slot 7 of the
     * eight-slot array.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 1 main color changed, 2 spot set, 4 flag set, 8 full invalidation. Always read and
     * written under synchronized(this).
     */
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout errorContainer;
    @NonNull
    public final TextView filter;

    public ItemAroundReserveParkingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns eight slots holding the tagged
        // views, indexed by their binding tags and by viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private ItemAroundReserveParkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: 6 address, 3 destination button, 5 name, 1
        // provider icon, 2 reserve button.
        super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[2]);

        // All bits are set only briefly; invalidateAll below replaces this with 8.
        mDirtyFlags = -1L;
        // The binding tags used to locate views are cleared once mapping is done.
        destinationButton.setTag(null);
        errorContainer = (FrameLayout) bindings[0];
        errorContainer.setTag(null);
        filter = (TextView) bindings[4];
        filter.setTag(null);
        addressText.setTag(null);
        reserveButton.setTag(null);
        providerIcon.setTag(null);
        nameText.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 8, so the first pass fills every view.
        invalidateAll();
    }

    // localFieldId 0: main color of the dress-up colors
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 signals that the whole value changed. Setting bit 1 then reruns only the color
        // blocks, since 1 is in masks 0x9 and 0xb but not in 0xa or 0xc. Returning true makes the
        // base class request a rebind.
        boolean result = false;
        switch (localFieldId)
        {
            case 0 :
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                            mDirtyFlags |= 1L;
                    }
                    result = true;
                }
                return result;
        }
        return false;
    }

    @Override
    public final void setFlag(@Nullable Boolean flag)
    {
        this.flag = flag;
        synchronized (this)
        {
            // Bit 4 only feeds the 0xc mask, which toggles destinationButton visibility.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(154);
        // The rebind is scheduled, not run now; executeBindings applies the new flag later.
        requestRebind();
    }

    @Override
    public final void setSpot(@Nullable Spot spot)
    {
        this.spot = spot;
        synchronized (this)
        {
            // Bit 2 hits mask 0xa, so the text and icon block reruns while the color lookup under
            // mask 0x9 is skipped.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(232);
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        // Snapshot and clear under the lock, so a setter that runs during binding sets fresh bits
        // and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String spotGetAddressName = null;
        String spotGetName = null;
        Spot spot = this.spot;
        Integer spotGetDistance = null;
        ReserveParking spotReserveParkingData = null;
        int divider1GetSyviNexColorsColorsCommonMainColorGet = 0;
        SyviNexResource.Colors divider1GetSyviNexColorsColors = null;
        SyviNexResource.Colors.Common divider1GetSyviNexColorsColorsCommon = null;
        int spotReserveParkingDataProviderIconResId = 0;
        Boolean flag = this.flag;
        ReserveParkingProvider spotReserveParkingDataProvider = null;
        ObservableInt divider1GetSyviNexColorsColorsCommonMainColor = null;

        // 0xb covers bits 1, 2 and 8; inside, only 0x9 (color change or full invalidation)
        // triggers the lookup.
        if ((dirtyFlags & 0xbL) != 0)
        {

            if ((dirtyFlags & 0x9L) != 0) {
                // Colors are looked up from the root view each time this block runs.
                divider1GetSyviNexColorsColors = SyviNexHelper.getSyviNexColors(getRoot());
            }

            if ((dirtyFlags & 0x9L) != 0) {
                // Any null link among colors, common or main color leaves the color at 0, which as
                // ARGB is fully transparent.
                if(divider1GetSyviNexColorsColors != null) {
                    divider1GetSyviNexColorsColorsCommon = divider1GetSyviNexColorsColors.getCommon();
                }

                if(divider1GetSyviNexColorsColorsCommon != null) {
                    divider1GetSyviNexColorsColorsCommonMainColor = divider1GetSyviNexColorsColorsCommon.getMainColor();
                }
                // Rewires observer slot 0 to the current ObservableInt and drops the previous one;
                // with null, nothing stays observed.
                updateRegistration(0, divider1GetSyviNexColorsColorsCommonMainColor);


                if (divider1GetSyviNexColorsColorsCommonMainColor != null) {
                    divider1GetSyviNexColorsColorsCommonMainColorGet = divider1GetSyviNexColorsColorsCommonMainColor.get();
                }
            }
        }
        // Example: setSpot alone gives bits 2, and 2 & 0xa = 2, so this block runs; 2 & 0x9 = 0,
        // so the color block above was skipped.
        if ((dirtyFlags & 0xaL) != 0) {


            // With a null spot the strings and distance stay null and the icon id stays 0, so the
            // views are reset rather than keeping values from a previous Spot.
            if (spot != null) {
                // read spot.addressName
                spotGetAddressName = spot.getAddressName();
                // read spot.distance
                spotGetDistance = spot.getDistance();
                // read spot.name
                spotGetName = spot.getName();
                // read spot.reserveParkingData
                spotReserveParkingData = spot.reserveParkingData();
            }
            if (spotReserveParkingData != null) {
                // read spot.reserveParkingData.provider
                spotReserveParkingDataProvider = spotReserveParkingData.provider();
            }
            if (spotReserveParkingDataProvider != null) {
                // read spot.reserveParkingData.provider.iconResId
                spotReserveParkingDataProviderIconResId = spotReserveParkingDataProvider.getIconResId();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both buttons get the same text color and the same RouteStyleMapper call, with the
            // white color resource as the last argument.
            this.destinationButton.setTextColor(divider1GetSyviNexColorsColorsCommonMainColorGet);
            RouteStyleMapper.applyTextSizeFromView(this.destinationButton, R.dimen.beginner_register_register_button_radius,
                    this.destinationButton, divider1GetSyviNexColorsColorsCommonMainColorGet, getColorFromResource(destinationButton, R.color.guideline_contents_color_white));
            this.reserveButton.setTextColor(divider1GetSyviNexColorsColorsCommonMainColorGet);
            RouteStyleMapper.applyTextSizeFromView(this.reserveButton, R.dimen.beginner_register_register_button_radius,
                    this.reserveButton, divider1GetSyviNexColorsColorsCommonMainColorGet, getColorFromResource(reserveButton, R.color.guideline_contents_color_white));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when flag is set (bit 4) or on full invalidation; flag may be null here.
            ViewExtensionsKt.setVisibleIf(this.destinationButton, flag);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The distance is written into filter, the slot-4 view, not into the view mapped
            // through viewsWithIds.
            TextViewExtKt.setDistanceWithSuffix(this.filter, spotGetDistance, null);
            TextViewBindingAdapter.setText(this.addressText, spotGetAddressName);
            // Icon id 0 is passed when the spot, its reserve-parking data or the provider is
            // missing.
            ImageViewBindings.setImageRes(this.providerIcon, spotReserveParkingDataProviderIconResId);
            TextViewBindingAdapter.setText(this.nameText, spotGetName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 8 is in every mask (0x9, 0xa, 0xb, 0xc), so the next pass
            // redoes all blocks anyway.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.reserve_parking_distance, 7);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows this layout has no such variable; a value
        // of the wrong type fails at the cast.
        if (com.sysazo.local.navitimedrive.BR.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.spot == variableId) {
            setSpot((Spot) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
