/*
 * Binds a spot-detail view model's observable discount parking to a section with a title, a
 * child-discount block (name, formatted info, capacity) and a title color from the SyviNex colors.
 * Setters and observable callbacks only OR input bits into dirtyFlags and request a rebind.
 * executeBindings copies and clears those bits, derives three booleans (parking present, parking
 * named, not a child spot) and records each outcome as an extra branch bit on the local copy.
 * Later steps test those branch bits to decide which texts to build and which views to rewrite.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.partnership.ParkingPartnership;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

public final class SpotDetailParkingDiscountInfoLayoutBindingImpl extends SpotDetailParkingDiscountInfoLayoutBinding {

    /**
     * Input bits: 0x1 discount parking field, 0x2 main color, 0x4 IC-detail flag, 0x8 view model
     * set, 0x10 full invalidation. Bits 0x20 to 0x400 are set only on the local copy in
     * executeBindings, to record which way a derived boolean went.
     */
    public long dirtyFlags = -1;

    public final FrameLayout container;
    public final LinearLayout discountLayout;
    public final TextView titleText;
    public final ConstraintLayout childDiscountLayout;
    public final TextView nameText;
    public final TextView detailText;


    public SpotDetailParkingDiscountInfoLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven view slots and no included layouts; slot 5 becomes the base class's titleView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private SpotDetailParkingDiscountInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[5]);
        this.container = (FrameLayout) views[0];
        this.container.setTag(null);
        this.discountLayout = (LinearLayout) views[1];
        this.discountLayout.setTag(null);
        this.titleText = (TextView) views[2];
        this.titleText.setTag(null);
        this.childDiscountLayout = (ConstraintLayout) views[3];
        this.childDiscountLayout.setTag(null);
        this.nameText = (TextView) views[4];
        this.nameText.setTag(null);
        this.detailText = (TextView) views[6];
        this.detailText.setTag(null);
        this.titleView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Each local id maps to one input bit (0 to 0x1, 1 to 0x2, 2 to 0x4). The bit is set only
        // when the reported field id is 0.
        switch (localFieldId) {
            case 0 :
                final ObservableField<?> viewModelDiscountParking = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                final ObservableInt colorsMainColor = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                final ObservableBoolean viewModelIsIcDetail = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable SpotDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks only 0x8, so the color block (mask 0x12) is skipped. The title color stays the
            // same until the color observable fires or invalidateAll runs.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SpotDetailViewModel viewModel = this.viewModel;
        int colorsMainColorValue;
        // Runs on a color change or full invalidation. A null colors, common section or main color
        // leaves color 0.
        if ((dirtyFlags & 0x12L) != 0) {
            final SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common;
            if ((colors != null)) {
                // read getCommon()
                common = colors.getCommon();
            } else {
                common = null;
            }
            ObservableInt colorsMainColor;
            if ((common != null)) {
                // read getCommon().getMainColor()
                colorsMainColor = common.getMainColor();
            } else {
                colorsMainColor = null;
            }
            // Local id 1 tracks the color observable, so its changes set 0x2.
            updateRegistration(1, colorsMainColor);
            if (colorsMainColor != null) {
                colorsMainColorValue = colorsMainColor.get();
            } else {
                colorsMainColorValue = 0;
            }
        } else {
            colorsMainColorValue = 0;
        }
        boolean hasParkingName;
        boolean hasDiscountParking;
        boolean viewModelIsChildDiscountParkingSpot;
        boolean notChildDiscountParkingSpot;
        String capacityTitle;
        String formalizedSpotInfo;
        String nameTitle;
        // 0x1d covers the parking field, the IC-detail flag, the view model and invalidation. The
        // texts and all three derived booleans are worked out inside this block.
        if ((dirtyFlags & 0x1dL) != 0) {
            ObservableField<ParkingPartnership> viewModelDiscountParking;
            if (viewModel != null) {
                // read viewModel.getDiscountParking()
                viewModelDiscountParking = viewModel.getDiscountParking();
            } else {
                viewModelDiscountParking = null;
            }
            // Registering under id 0 again follows the field of the current view model, replacing
            // any earlier observable held for that id.
            updateRegistration(0, viewModelDiscountParking);
            ParkingPartnership discountParking;
            if (viewModelDiscountParking != null) {
                discountParking = viewModelDiscountParking.get();
            } else {
                discountParking = null;
            }
            // 0x19 leaves out the IC-detail bit, so a change to that flag alone neither rebuilds
            // nor rewrites the name and texts.
            final long dirtyFlagsAndDirtyFlags25 = dirtyFlags & 0x19L;
            if (dirtyFlagsAndDirtyFlags25 != 0) {
                String parkingName;
                if (discountParking != null) {
                    parkingName = discountParking.getName();
                    capacityTitle = discountParking.createCapacityTitle();
                    formalizedSpotInfo = discountParking.createFormalizedPartnershipSpotInfo();
                    nameTitle = discountParking.createNameTitle();
                } else {
                    parkingName = null;
                    capacityTitle = null;
                    formalizedSpotInfo = null;
                    nameTitle = null;
                }
                // A null name gives hasParkingName false and branch bit 0x80; a non-null name
                // gives 0x100.
                hasParkingName = parkingName != null;
                if (dirtyFlagsAndDirtyFlags25 != 0) {
                    if (hasParkingName) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                capacityTitle = null;
                formalizedSpotInfo = null;
                nameTitle = null;
                hasParkingName = false;
            }
            // Branch bits 0x400 and 0x200 record whether a parking is present; only 0x400 leads to
            // the IC-detail lookup below.
            hasDiscountParking = discountParking != null;
            if ((dirtyFlags & 0x1dL) != 0) {
                if (hasDiscountParking) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // The child-spot check is a plain call, not an observable. It is read again only when
            // the view model is set or on invalidation (mask 0x18).
            final long dirtyFlagsAndDirtyFlags24 = dirtyFlags & 0x18L;
            if (dirtyFlagsAndDirtyFlags24 != 0) {
                if (viewModel != null) {
                    viewModelIsChildDiscountParkingSpot = viewModel.isChildDiscountParkingSpot();
                } else {
                    viewModelIsChildDiscountParkingSpot = false;
                }
                notChildDiscountParkingSpot = !viewModelIsChildDiscountParkingSpot;
                if (dirtyFlagsAndDirtyFlags24 != 0) {
                    if (notChildDiscountParkingSpot) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                viewModelIsChildDiscountParkingSpot = false;
                notChildDiscountParkingSpot = false;
            }
        } else {
            capacityTitle = null;
            formalizedSpotInfo = null;
            nameTitle = null;
            hasDiscountParking = false;
            hasParkingName = false;
            viewModelIsChildDiscountParkingSpot = false;
            notChildDiscountParkingSpot = false;
        }
        // With a named parking, the child flag is read again even when only the parking field
        // changed (0x18 clear), because the child layout's visibility needs it. A null view model
        // falls back to the value above, which is false when 0x18 was clear, so notChild becomes
        // true.
        if ((dirtyFlags & 0x100L) != 0) {
            // read !viewModel.isChildDiscountParkingSpot()
            notChildDiscountParkingSpot = !(viewModel != null ? viewModel.isChildDiscountParkingSpot() : viewModelIsChildDiscountParkingSpot);
            if ((dirtyFlags & 0x18L) != 0) {
                if (notChildDiscountParkingSpot) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        boolean discountLayoutVisible;
        // The IC-detail flag is read and registered under id 2 only when a parking exists. The
        // discount layout shows when that flag is false or missing.
        if ((dirtyFlags & 0x400L) != 0) {
            ObservableBoolean viewModelIsIcDetail;
            if (viewModel != null) {
                // read viewModel.isIcDetail
                viewModelIsIcDetail = viewModel.isIcDetail();
            } else {
                viewModelIsIcDetail = null;
            }
            updateRegistration(2, viewModelIsIcDetail);
            discountLayoutVisible = !(viewModelIsIcDetail != null ? viewModelIsIcDetail.get() : false);
        } else {
            discountLayoutVisible = false;
        }
        final long dirtyFlagsAndDirtyFlags25 = dirtyFlags & 0x19L;
        // The child layout shows only when the 0x19 inputs were refreshed, the parking has a name
        // and the spot is not a child spot.
        final boolean childDiscountLayoutVisible = dirtyFlagsAndDirtyFlags25 != 0 && hasParkingName ? notChildDiscountParkingSpot : false;
        final long dirtyFlagsAndDirtyFlags29 = 0x1dL & dirtyFlags;
        // Without a parking, the discount layout is hidden whatever the IC-detail flag says.
        if (dirtyFlagsAndDirtyFlags29 == 0 || !hasDiscountParking) {
            discountLayoutVisible = false;
        }
        String discountInfoTitle;
        // Branch bit 0x40 (not a child spot) builds the title by filling the has-name string with
        // the parent spot name.
        if ((dirtyFlags & 0x40L) != 0) {
            final String viewModelGetParentSpotName = viewModel != null ? viewModel.getParentSpotName() : null;
            discountInfoTitle = this.titleText.getResources().getString(R.string.spot_detail_parking_discount_info_title_has_name, viewModelGetParentSpotName);
        } else {
            discountInfoTitle = null;
        }
        final long dirtyFlagsAndDirtyFlags24 = dirtyFlags & 0x18L;
        // For a child spot, the plain title replaces it. When 0x18 is clear the title is null, but
        // it is not written below.
        if (dirtyFlagsAndDirtyFlags24 != 0) {
            if (!notChildDiscountParkingSpot) {
                discountInfoTitle = this.titleText.getResources().getString(R.string.spot_detail_parking_discount_info_title);
            }
        } else {
            discountInfoTitle = null;
        }
        // Example: after setViewModel with a named parking, a non-child spot and IC-detail false,
        // flags 0x8 gain 0x100, 0x400 and 0x40. Both layouts then show, with the parent-name
        // title.
        if (dirtyFlagsAndDirtyFlags29 != 0) {

            ViewExtensionsKt.setVisibleIf(this.discountLayout, discountLayoutVisible);
        }
        if (dirtyFlagsAndDirtyFlags24 != 0) {

            TextViewBindingAdapter.setText(this.titleText, discountInfoTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.titleText.setTextColor(colorsMainColorValue);
        }
        // Name, formatted info and capacity texts are written together under 0x19; a null parking
        // clears all three.
        if (dirtyFlagsAndDirtyFlags25 != 0) {

            ViewExtensionsKt.setVisibleIf(this.childDiscountLayout, childDiscountLayoutVisible);
            TextViewBindingAdapter.setText(this.nameText, nameTitle);
            TextViewBindingAdapter.setText(this.detailText, formalizedSpotInfo);
            TextViewBindingAdapter.setText(this.titleView, capacityTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts here, so only this binding's own bits count.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 alone is in every input mask (0x12, 0x1d, 0x19, 0x18), so the next pass
            // rewrites all views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; other ids return false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SpotDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
