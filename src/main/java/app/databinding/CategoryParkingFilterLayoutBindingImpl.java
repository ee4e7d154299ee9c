/*
 * Binds a horizontally scrolling row of parking filter chips to a CategoryParkingFilterViewModel.
 * For each filter it sets label text, text color, background drawable and visibility from
 * observable flags, and it forwards taps back to view-model methods. The view model arrives
 * through setCategoryParkingFilterViewModel or setVariable, which mark a dirty bit and schedule a
 * rebind. Observable changes reach onFieldChange, which marks one bit per slot. executeBindings
 * snapshots and clears dirtyFlags under the object lock, re-reads only the observables whose bits
 * are set, and touches only the views those bits affect. Selected-state text colors come from a
 * shared theme color read through SyviNexHelper.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import callback.ClickListener;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.category.result.CategoryParkingFilterViewModel;

public final class CategoryParkingFilterLayoutBindingImpl extends CategoryParkingFilterLayoutBinding implements ClickListener.ClickHandler {

    /**
     * Places the three filter icons, found by view id, at slots 21 to 23 of the 24-slot array that
     * mapBindings fills; no field here keeps them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parking_brand_filter_icon, 21);
        sViewsWithIds.put(R.id.parking_area_filter_icon, 22);
        sViewsWithIds.put(R.id.parking_detail_conditions_filter_icon, 23);
    }

    /**
     * Each ClickListener hands its constructor id back to onClick, which picks the view-model
     * method by that id. Field names do not always match where a listener is attached:
     * maxPriceDisableClickListener (id 6) goes on areaDisableFilterView and
     * parkingDisableClickListener (id 4) on discountClickView, and both end in
     * onClickDisableFilter.
     */
    public final ClickListener areaClickListener;
    /**
     * Five overlay views (this one, brandDisableFilterView, discountFilterView,
     * discountParkingFilterView and discountClickView) share one visibility rule driven by
     * isDiscountParking, and a tap on any of them calls onClickDisableFilter.
     */
    public final View areaDisableFilterView;
    public final ClickListener brandClickListener;
    public final ClickListener brandDisableClickListener;
    public final View brandDisableFilterView;
    public final TextView brandText;
    public final View discountClickView;
    public final ClickListener discountParkingClickListener;
    public final View discountParkingFilterView;
    public final TextView discountText;
    public final ClickListener parkingDiscountClickListener;
    /**
     * Shows the area filter label; its color follows isAreaDefaultValue.
     */
    public final TextView areaText;
    public final ClickListener parkingDisableClickListener;
    public final ClickListener parkingStatusClickListener;
    public final TextView parkingStatusText;
    public final ClickListener detailConditionsClickListener;
    public final TextView detailConditionsText;
    public final TextView maxPriceText;
    public final ClickListener maxPriceClickListener;
    public final ClickListener maxPriceDisableClickListener;
    /**
     * Whole row for the shade filter. Its visibility follows getEnableShadeParking, while the text
     * color inside it follows isShadeParking.
     */
    public final ConstraintLayout shadeParkingLayout;
    public final ClickListener shadeClickListener;
    public final TextView shadeParkingText;
    public final ClickListener disableFilterClickListener;
    public final View discountFilterView;

    /**
     * Bits 0x1 to 0x800 mark observable slots 0 to 11, 0x2000 marks a new view model and 0x4000 a
     * full invalidation. The constructor's invalidateAll replaces this initial all-ones value with
     * 0x4000. Higher bits, from 0x8000 up, are set only in the local copy inside executeBindings
     * to record which way each flag went.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree from root and returns the views in a 24-slot array
     * indexed by binding slot, which the private constructor unpacks.
     */
    public CategoryParkingFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private CategoryParkingFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides each container: 16 is the area filter, 1 brand, 18 detail conditions,
        // 14 discount, 11 max price, 8 parking status and 5 shade, following the parameter order
        // of the base constructor.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[5]);
        // Slot 0 is the scrolling root; it is not stored, only untagged.
        HorizontalScrollView parkingFilterYousanLayout0 = (HorizontalScrollView) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find the view.
        parkingFilterYousanLayout0.setTag(null);
        this.areaDisableFilterView = (View) bindings[10];
        this.areaDisableFilterView.setTag(null);
        this.maxPriceText = (TextView) bindings[12];
        this.maxPriceText.setTag(null);
        this.discountFilterView = (View) bindings[13];
        this.discountFilterView.setTag(null);
        this.discountText = (TextView) bindings[15];
        this.discountText.setTag(null);
        this.areaText = (TextView) bindings[17];
        this.areaText.setTag(null);
        this.detailConditionsText = (TextView) bindings[19];
        this.detailConditionsText.setTag(null);
        this.brandText = (TextView) bindings[2];
        this.brandText.setTag(null);
        this.discountParkingFilterView = (View) bindings[20];
        this.discountParkingFilterView.setTag(null);
        this.brandDisableFilterView = (View) bindings[3];
        this.brandDisableFilterView.setTag(null);
        this.shadeParkingLayout = (ConstraintLayout) bindings[4];
        this.shadeParkingLayout.setTag(null);
        this.shadeParkingText = (TextView) bindings[6];
        this.shadeParkingText.setTag(null);
        this.discountClickView = (View) bindings[7];
        this.discountClickView.setTag(null);
        this.parkingStatusText = (TextView) bindings[9];
        this.parkingStatusText.setTag(null);
        // The seven containers were assigned by the base constructor, so they are untagged here
        // rather than alongside the other views.
        this.filterContainer.setTag(null);
        this.filterTypeContainer.setTag(null);
        this.filterPriceContainer.setTag(null);
        this.filterDistanceContainer.setTag(null);
        this.filterSortContainer.setTag(null);
        this.filterOptionContainer.setTag(null);
        this.filterFooterContainer.setTag(null);
        // Tags the root with this binding under the library's dataBinding id so the binding can
        // later be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 to 12 are unique and must match the cases in onClick; five of them (2, 4, 6, 8 and
        // 12) all lead to onClickDisableFilter.
        this.areaClickListener = new ClickListener(this, 10);
        this.brandClickListener = new ClickListener(this, 1);
        this.brandDisableClickListener = new ClickListener(this, 2);
        this.detailConditionsClickListener = new ClickListener(this, 11);
        this.discountParkingClickListener = new ClickListener(this, 12);
        this.disableFilterClickListener = new ClickListener(this, 8);
        this.maxPriceClickListener = new ClickListener(this, 7);
        this.maxPriceDisableClickListener = new ClickListener(this, 6);
        this.parkingDisableClickListener = new ClickListener(this, 4);
        this.parkingDiscountClickListener = new ClickListener(this, 9);
        this.parkingStatusClickListener = new ClickListener(this, 5);
        this.shadeClickListener = new ClickListener(this, 3);
        // Called last, so the first bind pass runs with the full-invalidation bit and with every
        // field already assigned, including the listeners attached in that pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4000 alone passes every view-model mask in
            // executeBindings, because each of them includes 0x4000, so no earlier bit needs
            // keeping.
            this.dirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from an observable, a new view model or a full invalidation, means
            // executeBindings has not yet consumed it.
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the base class the change matters and a rebind is needed; unknown slots return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeObservableField0((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeObservableInt1((ObservableInt) object, fieldId);
            case 2:
                return onChangeObservableField2((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeObservableBoolean3((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeObservableBoolean4((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeObservableBoolean5((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeObservableBoolean6((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeObservableBoolean7((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeObservableBoolean8((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeObservableBoolean9((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeObservableBoolean10((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeObservableBoolean11((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeObservableField0(ObservableField<String> object, int fieldId) {
        // Slot n sets bit 1 << n, here 0x1. An areaFilterText change therefore later passes the
        // 0x6001 mask, and only the area text is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is the theme main color, not a view-model field. Its bit 0x2 is part of every
     * text-color mask (0x600a, 0x6012, 0x6022, 0x6082, 0x6102, 0x6402, 0x6802), so a color change
     * recomputes all seven text colors but no backgrounds.
     */
    private boolean onChangeObservableInt1(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableField2(ObservableField<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableBoolean3(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slots 4 and 9 are both filled from isAreaDefaultValue: slot 4 (0x10) drives the area text
     * color and slot 9 (0x200) the area background.
     */
    private boolean onChangeObservableBoolean4(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableBoolean5(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableBoolean6(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableBoolean7(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableBoolean8(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableBoolean9(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableBoolean10(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableBoolean11(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setCategoryParkingFilterViewModel(CategoryParkingFilterViewModel viewModel) {
        // Setting a new or null model sets 0x2000, which passes every view-model mask, so all
        // observables are re-read and re-registered against that model on the next pass.
        this.categoryParkingFilterViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x2000L;
        }
        notifyPropertyChanged(233);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear inside the lock: an observable that fires while the views are being
        // updated sets fresh bits on the field and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so the whole pass works against one model even if the setter runs meanwhile;
        // every getter call below is guarded against null.
        CategoryParkingFilterViewModel viewModel = this.categoryParkingFilterViewModel;
        // These defaults apply when the model or an observable is null: false flags, null text and
        // drawables, color 0. With a null model, brand and area look selected, because their flags
        // mean the unselected state, while the other filters look unselected.
        Integer brandFilterTextGet = null;
        String areaFilterTextGet = null;
        boolean isAllBrandGet = false;
        boolean isFixedCenterPositionGet0 = false;
        boolean isAreaDefaultValueGet = false;
        boolean isAreaDefaultValueGet1 = false;
        boolean isDiscountParkingGet = false;
        boolean getEnableShadeParkingGet = false;
        boolean isParkingStatusValueGet = false;
        boolean isParkingMaxPriceValueGet = false;
        boolean isShadeParkingGet = false;
        boolean isActiveDetailConditionGet = false;
        Drawable brandBackground = null;
        Drawable discountBackground = null;
        Drawable parkingStatusBackground = null;
        Drawable maxPriceBackground = null;
        Drawable areaBackground = null;
        Drawable shadeBackground = null;
        Drawable detailConditionsBackground = null;
        int mainColorGetInt0 = 0;
        // 0x6fff covers slots 0 to 11, a new model and full invalidation; when none of these is
        // set, nothing below reads the model. Example: a discount change gives 0x20, which passes
        // this test and then only the 0x6022 and 0x6020 blocks.
        if ((dirtyFlags & 0x6fffL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<String> areaFilterText = null;
                if (viewModel != null) {
                    // read viewModel.getAreaFilterText()
                    areaFilterText = viewModel.getAreaFilterText();
                }
                // updateRegistration binds slot 0 to the current observable and drops any listener
                // on an earlier one; passing null just clears the slot.
                updateRegistration(0, areaFilterText);
                if (areaFilterText != null) {
                    areaFilterTextGet = areaFilterText.get();
                }
            }
            // The brand label is an Integer, applied later through setTextRes rather than set as a
            // string.
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<Integer> brandFilterText = null;
                if (viewModel != null) {
                    // read viewModel.getBrandFilterText()
                    brandFilterText = viewModel.getBrandFilterText();
                }
                updateRegistration(2, brandFilterText);
                if (brandFilterText != null) {
                    brandFilterTextGet = brandFilterText.get();
                }
            }
            // 0x600a joins the brand flag (0x8) with the main color (0x2). A color change must
            // recompute the brand text color, but the background below checks 0x6008 and is
            // fetched only when the flag or the model changes.
            if ((dirtyFlags & 0x600aL) != 0) {
                ObservableBoolean allBrand = null;
                if (viewModel != null) {
                    // read viewModel.isAllBrand()
                    allBrand = viewModel.isAllBrand();
                }
                updateRegistration(3, allBrand);
                if (allBrand != null) {
                    isAllBrandGet = allBrand.get();
                }
                // The bits set here, and in the matching spots below, record which branch of each
                // flag was taken. Only the "selected" ones are tested later, by the 0x2434110000
                // mask that decides whether the main color is read.
                if ((dirtyFlags & 0x600aL) != 0) {
                    if (isAllBrandGet) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                    if (isAllBrandGet) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // Brand flag true means all brands, which is the unselected look: true gets the
                // plain drawable and false the selected one.
                if ((dirtyFlags & 0x6008L) != 0) {
                    brandBackground = AppCompatResources.getDrawable(this.filterTypeContainer.getContext(),
                            isAllBrandGet ? R.drawable.background_filter_item : R.drawable.background_filter_item_selected);
                }
            }
            // isFixedCenterPosition is a plain boolean, not an observable, so no slot tracks it.
            // Its value is refreshed only when a new model is set or invalidateAll runs.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFixedCenterPosition()
                    isFixedCenterPositionGet0 = viewModel.isFixedCenterPosition();
                }
                // from here on this holds !viewModel.isFixedCenterPosition()
                isFixedCenterPositionGet0 = !isFixedCenterPositionGet0;
            }
            // Inverted rule: true here means the area filter is at its default, so the area text
            // takes text_black; false selects the main color.
            if ((dirtyFlags & 0x6012L) != 0) {
                ObservableBoolean areaDefaultValue = null;
                if (viewModel != null) {
                    // read viewModel.isAreaDefaultValue()
                    areaDefaultValue = viewModel.isAreaDefaultValue();
                }
                updateRegistration(4, areaDefaultValue);
                if (areaDefaultValue != null) {
                    isAreaDefaultValueGet = areaDefaultValue.get();
                }
                if ((dirtyFlags & 0x6012L) != 0) {
                    if (isAreaDefaultValueGet) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6022L) != 0) {
                ObservableBoolean discountParking = null;
                if (viewModel != null) {
                    // read viewModel.isDiscountParking()
                    discountParking = viewModel.isDiscountParking();
                }
                updateRegistration(5, discountParking);
                if (discountParking != null) {
                    isDiscountParkingGet = discountParking.get();
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                    if (isDiscountParkingGet) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x6022L) != 0) {
                    if (isDiscountParkingGet) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // Fetched only when the discount flag or the model changes (0x6020), not on a main
                // color change, since the drawable does not depend on the color.
                if ((dirtyFlags & 0x6020L) != 0) {
                    discountBackground = AppCompatResources.getDrawable(this.filterDistanceContainer.getContext(),
                            !isDiscountParkingGet ? R.drawable.background_filter_item : R.drawable.background_filter_item_selected);
                }
            }
            // This flag only governs whether the shade row is shown; no color or background
            // depends on it.
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableBoolean enableShadeParking = null;
                if (viewModel != null) {
                    // read viewModel.getEnableShadeParking()
                    enableShadeParking = viewModel.getEnableShadeParking();
                }
                updateRegistration(6, enableShadeParking);
                if (enableShadeParking != null) {
                    getEnableShadeParkingGet = enableShadeParking.get();
                }
            }
            // Same pattern as discount: 0x6082 recomputes the text color, including on a main
            // color change, and 0x6080 refreshes the option container's background.
            if ((dirtyFlags & 0x6082L) != 0) {
                ObservableBoolean parkingStatusValue = null;
                if (viewModel != null) {
                    // read viewModel.isParkingStatusValue()
                    parkingStatusValue = viewModel.isParkingStatusValue();
                }
                updateRegistration(7, parkingStatusValue);
                if (parkingStatusValue != null) {
                    isParkingStatusValueGet = parkingStatusValue.get();
                }
                if ((dirtyFlags & 0x6082L) != 0) {
                    if (isParkingStatusValueGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (isParkingStatusValueGet) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    parkingStatusBackground = AppCompatResources.getDrawable(this.filterOptionContainer.getContext(),
                            isParkingStatusValueGet ? R.drawable.background_filter_item_selected : R.drawable.background_filter_item);
                }
            }
            // Max price flag: true picks the selected drawable and the main text color. This block
            // feeds filterSortContainer and maxPriceText.
            if ((dirtyFlags & 0x6102L) != 0) {
                ObservableBoolean parkingMaxPriceValue = null;
                if (viewModel != null) {
                    // read viewModel.isParkingMaxPriceValue()
                    parkingMaxPriceValue = viewModel.isParkingMaxPriceValue();
                }
                updateRegistration(8, parkingMaxPriceValue);
                if (parkingMaxPriceValue != null) {
                    isParkingMaxPriceValueGet = parkingMaxPriceValue.get();
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    if (isParkingMaxPriceValueGet) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x6102L) != 0) {
                    if (isParkingMaxPriceValueGet) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    if (isParkingMaxPriceValueGet) {
                        maxPriceBackground = AppCompatResources.getDrawable(this.filterSortContainer.getContext(), R.drawable.background_filter_item_selected);
                    } else {
                        maxPriceBackground = AppCompatResources.getDrawable(this.filterSortContainer.getContext(), R.drawable.background_filter_item);
                    }
                }
            }
            // Re-reads isAreaDefaultValue into slot 9 to feed the area background. 0x6200 carries
            // no main color bit because the background does not use it.
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableBoolean areaDefaultValue1 = null;
                if (viewModel != null) {
                    // read viewModel.isAreaDefaultValue()
                    areaDefaultValue1 = viewModel.isAreaDefaultValue();
                }
                updateRegistration(9, areaDefaultValue1);
                if (areaDefaultValue1 != null) {
                    isAreaDefaultValueGet1 = areaDefaultValue1.get();
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    if (isAreaDefaultValueGet1) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // The drawable choice is not wrapped in a second mask test, since this block's
                // mask 0x6200 already equals the one the background write uses.
                if (isAreaDefaultValueGet1) {
                    areaBackground = AppCompatResources.getDrawable(this.filterContainer.getContext(), R.drawable.background_filter_item);
                } else {
                    areaBackground = AppCompatResources.getDrawable(this.filterContainer.getContext(), R.drawable.background_filter_item_selected);
                }
            }
            // Shade flag: text color under 0x6402, background of filterFooterContainer under
            // 0x6400.
            if ((dirtyFlags & 0x6402L) != 0) {
                ObservableBoolean shadeParking = null;
                if (viewModel != null) {
                    // read viewModel.isShadeParking()
                    shadeParking = viewModel.isShadeParking();
                }
                updateRegistration(10, shadeParking);
                if (shadeParking != null) {
                    isShadeParkingGet = shadeParking.get();
                }
                if ((dirtyFlags & 0x6402L) != 0) {
                    if (isShadeParkingGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                    if (isShadeParkingGet) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                    shadeBackground = AppCompatResources.getDrawable(this.filterFooterContainer.getContext(),
                            isShadeParkingGet ? R.drawable.background_filter_item_selected : R.drawable.background_filter_item);
                }
            }
            // Detail-conditions flag: text color under 0x6802, background of filterPriceContainer
            // under 0x6800.
            if ((dirtyFlags & 0x6802L) != 0) {
                ObservableBoolean activeDetailCondition = null;
                if (viewModel != null) {
                    // read viewModel.isActiveDetailCondition()
                    activeDetailCondition = viewModel.isActiveDetailCondition();
                }
                updateRegistration(11, activeDetailCondition);
                if (activeDetailCondition != null) {
                    isActiveDetailConditionGet = activeDetailCondition.get();
                }
                if ((dirtyFlags & 0x6802L) != 0) {
                    if (isActiveDetailConditionGet) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                    if (isActiveDetailConditionGet) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                    detailConditionsBackground = AppCompatResources.getDrawable(this.filterPriceContainer.getContext(),
                            isActiveDetailConditionGet ? R.drawable.background_filter_item_selected : R.drawable.background_filter_item);
                }
            }
        }

        // the main color is needed only by text colors that show a selected state
        if ((dirtyFlags & 0x2434110000L) != 0) {
            // The mask is the seven "selected" branch bits set above: brand not all
            // (0x2000000000), max price on (0x400000000), area not default (0x20000000), discount
            // on (0x10000000), detail active (0x4000000), parking status on (0x100000) and shade
            // on (0x10000). If no filter whose text color is being recomputed is selected, the
            // theme lookup is skipped.
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = null;
            if (colors != null) {
                common = colors.getCommon();
            }
            ObservableInt mainColorGet = null;
            if (common != null) {
                mainColorGet = common.getMainColor();
            }
            // Registering slot 1 is what makes later main color changes reach onFieldChange. If
            // colors, common or the color is null, the slot is cleared and the selected text color
            // stays 0.
            updateRegistration(1, mainColorGet);
            if (mainColorGet != null) {
                mainColorGetInt0 = mainColorGet.get();
            }
        }

        // Each text color is computed under the same mask as its flag block, so it holds a real
        // value only when that block ran; the write further down uses the same mask.
        int shadeTextColor = 0;
        if ((dirtyFlags & 0x6402L) != 0) {
            shadeTextColor = isShadeParkingGet ? mainColorGetInt0
                    : ViewDataBinding.getColorFromResource(this.shadeParkingText, R.color.text_black);
        }
        int parkingStatusTextColor = 0;
        if ((dirtyFlags & 0x6082L) != 0) {
            parkingStatusTextColor = isParkingStatusValueGet ? mainColorGetInt0
                    : ViewDataBinding.getColorFromResource(this.parkingStatusText, R.color.text_black);
        }
        int detailConditionsTextColor = 0;
        if ((dirtyFlags & 0x6802L) != 0) {
            detailConditionsTextColor = isActiveDetailConditionGet ? mainColorGetInt0
                    : ViewDataBinding.getColorFromResource(this.detailConditionsText, R.color.text_black);
        }
        int discountTextColor = 0;
        if ((dirtyFlags & 0x6022L) != 0) {
            discountTextColor = isDiscountParkingGet ? mainColorGetInt0
                    : ViewDataBinding.getColorFromResource(this.discountText, R.color.text_black);
        }
        // Area and brand are the reversed pair: their flag being true means unselected, so
        // text_black sits on the true branch.
        int areaTextColor = 0;
        if ((dirtyFlags & 0x6012L) != 0) {
            areaTextColor = isAreaDefaultValueGet
                    ? ViewDataBinding.getColorFromResource(this.areaText, R.color.text_black) : mainColorGetInt0;
        }
        int maxPriceTextColor = 0;
        if ((dirtyFlags & 0x6102L) != 0) {
            maxPriceTextColor = isParkingMaxPriceValueGet ? mainColorGetInt0
                    : ViewDataBinding.getColorFromResource(this.maxPriceText, R.color.text_black);
        }
        int brandTextColor = 0;
        if ((dirtyFlags & 0x600aL) != 0) {
            brandTextColor = isAllBrandGet
                    ? ViewDataBinding.getColorFromResource(this.brandText, R.color.text_black) : mainColorGetInt0;
        }

        // The listeners are final and never change, so they are attached only on a full
        // invalidation (0x4000), not on a new model; onClick reads the current model at tap time.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.areaDisableFilterView.setOnClickListener(this.maxPriceDisableClickListener);
            this.discountFilterView.setOnClickListener(this.disableFilterClickListener);
            this.discountParkingFilterView.setOnClickListener(this.discountParkingClickListener);
            this.brandDisableFilterView.setOnClickListener(this.brandDisableClickListener);
            this.discountClickView.setOnClickListener(this.parkingDisableClickListener);
            this.filterContainer.setOnClickListener(this.areaClickListener);
            this.filterTypeContainer.setOnClickListener(this.brandClickListener);
            this.filterPriceContainer.setOnClickListener(this.detailConditionsClickListener);
            this.filterDistanceContainer.setOnClickListener(this.parkingDiscountClickListener);
            this.filterSortContainer.setOnClickListener(this.maxPriceClickListener);
            this.filterOptionContainer.setOnClickListener(this.parkingStatusClickListener);
            this.filterFooterContainer.setOnClickListener(this.shadeClickListener);
        }
        // All five overlay views share the discount flag, and this block also sets the discount
        // container's background; none of it depends on the main color.
        if ((dirtyFlags & 0x6020L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.areaDisableFilterView, isDiscountParkingGet);
            ViewExtensionsKt.setVisibleIf(this.discountFilterView, isDiscountParkingGet);
            ViewExtensionsKt.setVisibleIf(this.discountParkingFilterView, isDiscountParkingGet);
            ViewExtensionsKt.setVisibleIf(this.brandDisableFilterView, isDiscountParkingGet);
            ViewExtensionsKt.setVisibleIf(this.discountClickView, isDiscountParkingGet);
            this.filterDistanceContainer.setBackground(discountBackground);
        }
        if ((dirtyFlags & 0x6102L) != 0) {
            this.maxPriceText.setTextColor(maxPriceTextColor);
        }
        if ((dirtyFlags & 0x6022L) != 0) {
            this.discountText.setTextColor(discountTextColor);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.areaText, areaFilterTextGet);
        }
        if ((dirtyFlags & 0x6012L) != 0) {
            this.areaText.setTextColor(areaTextColor);
        }
        if ((dirtyFlags & 0x6802L) != 0) {
            this.detailConditionsText.setTextColor(detailConditionsTextColor);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewExtKt.setTextRes(this.brandText, brandFilterTextGet);
        }
        if ((dirtyFlags & 0x600aL) != 0) {
            this.brandText.setTextColor(brandTextColor);
        }
        // shadeParkingLayout's visibility depends only on enableShadeParking (slot 6), besides
        // model changes and invalidation.
        if ((dirtyFlags & 0x6040L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.shadeParkingLayout, getEnableShadeParkingGet);
        }
        if ((dirtyFlags & 0x6402L) != 0) {
            this.shadeParkingText.setTextColor(shadeTextColor);
        }
        if ((dirtyFlags & 0x6082L) != 0) {
            this.parkingStatusText.setTextColor(parkingStatusTextColor);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.filterContainer.setBackground(areaBackground);
        }
        // The area filter's visibility follows the negated isFixedCenterPosition computed above;
        // with a null model that value is true.
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.filterContainer, isFixedCenterPositionGet0);
        }
        // Background writes use the mask without the 0x2 bit, matching where each drawable was
        // fetched, so they never run with a null drawable left over from a skipped fetch.
        if ((dirtyFlags & 0x6008L) != 0) {
            this.filterTypeContainer.setBackground(brandBackground);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.filterPriceContainer.setBackground(detailConditionsBackground);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.filterSortContainer.setBackground(maxPriceBackground);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.filterOptionContainer.setBackground(parkingStatusBackground);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.filterFooterContainer.setBackground(shadeBackground);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the ClickListener. With no model set, every tap does
        // nothing, and ids not listed here are ignored.
        switch (sourceId) {
            case 10: {
                // localize variables for thread safety
                CategoryParkingFilterViewModel viewModel = this.categoryParkingFilterViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickAreaFilter();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                CategoryParkingFilterViewModel viewModel = this.categoryParkingFilterViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickBrandFilter();
                }
                break;
            }
            // Ids 2, 12, 8, 6 and 4 all call onClickDisableFilter; they come from the five overlay
            // views whose visibility follows the discount flag.
            case 2: {
                // localize variables for thread safety
                CategoryParkingFilterViewModel viewModel = this.categoryParkingFilterViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickDisableFilter();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                CategoryParkingFilterViewModel viewModel = this.categoryParkingFilterViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickDetailConditionsFilter();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                CategoryParkingFilterViewModel viewModel = this.categoryParkingFilterViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickDisableFilter();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                CategoryParkingFilterViewModel viewModel = this.categoryParkingFilterViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickDisableFilter();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                CategoryParkingFilterViewModel viewModel = this.categoryParkingFilterViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickParkingMaxPriceFilter();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                CategoryParkingFilterViewModel viewModel = this.categoryParkingFilterViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickDisableFilter();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                CategoryParkingFilterViewModel viewModel = this.categoryParkingFilterViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickDisableFilter();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                CategoryParkingFilterViewModel viewModel = this.categoryParkingFilterViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickParkingDiscountFilter();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                CategoryParkingFilterViewModel viewModel = this.categoryParkingFilterViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickParkingStatusFilter();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CategoryParkingFilterViewModel viewModel = this.categoryParkingFilterViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickShadeFilter();
                }
                break;
            }
        }
    }

    // Nothing in this layout is bound to this variable.
    @Override
    public final void setClickHandlers() {}

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false so the caller
        // knows it was not applied. The cast fails if the object is not a
        // CategoryParkingFilterViewModel, while null is passed through to the setter.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setCategoryParkingFilterViewModel((CategoryParkingFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
