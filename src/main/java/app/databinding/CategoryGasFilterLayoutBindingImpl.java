package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import androidx.core.content.ContextCompat;
import app.syvinex.SyviNexHelper;
import callback.ClickListener;
import viewtags.BindingTags;
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchPriceType;
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchSortType;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.category.result.CategoryGasStationFilterViewModel;
import text.TextBindingAdapter;

/**
 * Implements ClickHandler so that each ClickListener created in the constructor calls back into
 * onClick with its own source id.
 */
public final class CategoryGasFilterLayoutBindingImpl
        extends CategoryGasFilterLayoutBinding
        implements ClickListener.ClickHandler {

    /**
     * Maps five icon view ids to slots 19 to 23 of the 24-entry array that mapBindings fills; the
     * constructor stores none of those slots in a field.
     */
    public static final SparseIntArray filterIconIndices =
            new SparseIntArray();

    static {
        filterIconIndices.put(com.sysazo.local.navitimedrive.R.id.gas_sort_filter_icon, 19);
        filterIconIndices.put(com.sysazo.local.navitimedrive.R.id.gas_type_filter_icon, 20);
        filterIconIndices.put(com.sysazo.local.navitimedrive.R.id.gas_area_filter_icon, 21);
        filterIconIndices.put(com.sysazo.local.navitimedrive.R.id.gas_brand_filter_icon, 22);
        filterIconIndices.put(com.sysazo.local.navitimedrive.R.id.gas_detail_conditions_filter_icon,
                23);
    }

    /**
     * Taken from bindings[1]; only its tag is touched after construction.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Each label's text color depends on its chip's flag and, in one of the two branches, on the
     * shared main color; executeBindings sets them.
     */
    public final TextView brandLabel;

    public final TextView open24Label;

    public final TextView selfServiceLabel;

    public final TextView fullServiceLabel;

    public final TextView detailConditionsLabel;

    public final TextView sortTypeLabel;

    public final TextView priceTypeLabel;

    public final TextView areaLabel;

    /**
     * Final and created once, so executeBindings attaches them only on a full invalidation.
     */
    public final ClickListener brandFilterListener;

    public final ClickListener sortFilterListener;

    public final ClickListener open24FilterListener;

    public final ClickListener priceFilterListener;

    public final ClickListener areaFilterListener;

    public final ClickListener detailConditionsListener;

    public final ClickListener selfServiceFilterListener;

    public final ClickListener fullServiceFilterListener;

    /**
     * Pending work, guarded by synchronized(this). Bits 0 to 14 match the observable ids used in
     * updateRegistration, 0x10000 marks a new view model and 0x20000 a full refresh. Starts as all
     * ones until the constructor's invalidateAll replaces it with 0x20000.
     */
    public long mDirtyFlags = -1L;

    /**
     * Walks the inflated root once with mapBindings, which collects 24 views into an array by
     * their binding tags and by the icon ids in filterIconIndices, with no include table; then
     * delegates to the private constructor.
     */
    public CategoryGasFilterLayoutBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null,
                filterIconIndices));
    }

    private CategoryGasFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views by position, so bindings[7] becomes areaLayout,
        // bindings[17] detailConditionsLayout and bindings[4] priceTypeIndicator. Reordering these
        // arguments would silently swap views.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.view.View) bindings[4]
        );
        // mapBindings located these views through their tags; once each view is held in a field,
        // its tag is cleared.
        this.areaLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.detailConditionsLayout.setTag(null);
        this.fullServiceLayout.setTag(null);
        this.open24Layout.setTag(null);
        this.selfServiceLayout.setTag(null);
        this.sortTypeLayout.setTag(null);
        this.priceTypeLayout.setTag(null);
        ((HorizontalScrollView) bindings[0]).setTag(null);
        // Slot 0 is the HorizontalScrollView whose tag was just cleared; slot 1 is the inner
        // ConstraintLayout kept here.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.brandLabel = (TextView) bindings[10];
        this.brandLabel.setTag(null);
        this.open24Label = (TextView) bindings[12];
        this.open24Label.setTag(null);
        this.selfServiceLabel = (TextView) bindings[14];
        this.selfServiceLabel.setTag(null);
        this.fullServiceLabel = (TextView) bindings[16];
        this.fullServiceLabel.setTag(null);
        this.detailConditionsLabel = (TextView) bindings[18];
        this.detailConditionsLabel.setTag(null);
        this.sortTypeLabel = (TextView) bindings[3];
        this.sortTypeLabel.setTag(null);
        this.priceTypeLabel = (TextView) bindings[6];
        this.priceTypeLabel.setTag(null);
        this.areaLabel = (TextView) bindings[8];
        this.areaLabel.setTag(null);
        this.priceTypeIndicator.setTag(null);
        // Stores this binding on the root under BindingTags.dataBinding, so code that holds only
        // the root view can get back to the binding.
        root.setTag(BindingTags.dataBinding, this);
        // The second argument is the source id that onClick switches on: 1 sort, 2 price, 3 area,
        // 4 brand, 5 open-24, 6 self service, 7 full service, 8 detail conditions.
        this.brandFilterListener = new ClickListener(this, 4);
        this.sortFilterListener = new ClickListener(this, 1);
        this.open24FilterListener = new ClickListener(this, 5);
        this.priceFilterListener = new ClickListener(this, 2);
        this.areaFilterListener = new ClickListener(this, 3);
        this.detailConditionsListener = new ClickListener(this, 8);
        this.selfServiceFilterListener = new ClickListener(this, 6);
        this.fullServiceFilterListener = new ClickListener(this, 7);
        // Schedules the first executeBindings, which sets every value from the model (or the
        // defaults) and attaches the eight click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, so pending bits are dropped. This loses nothing: 0x20000 is in
        // every per-value mask and already forces all of them, and it is the only bit that
        // attaches listeners.
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it now; several invalidations before that
        // pass collapse into one.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit, including one left by a concurrent onFieldChange, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration. Ids 6 and 12
        // both watch isBrandDefaultValue, and 8 and 13 both watch isAreaDefaultValue: one copy
        // feeds the label color and the other the chip background.
        switch (localFieldId) {
            case 0:
                return onChangeColors((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeFilterViewModelBrandFilterText((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeFilterViewModelIsSelfServiceValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeFilterViewModelIsDetailConditionsValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeFilterViewModelAreaFilterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeFilterViewModelSearchSortTypeValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeFilterViewModelIsBrandDefaultValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeFilterViewModelSearchPriceTypeText((androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchPriceType>) object, fieldId);
            case 8:
                return onChangeFilterViewModelIsAreaDefaultValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeFilterViewModelIsOpen24Value((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10:
                return onChangeFilterViewModelSearchPriceTypeValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11:
                return onChangeFilterViewModelIsFullServiceValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12:
                return onChangeFilterViewModelIsBrandDefaultValue1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13:
                return onChangeFilterViewModelIsAreaDefaultValue1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14:
                return onChangeFilterViewModelSearchSortTypeText((androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchSortType>) object, fieldId);
        }
        // An unknown slot id returns false, so the base binding requests no rebind.
        return false;
    }

    /**
     * Only fieldId 0, a whole-value change, counts. Bit 0x1 reruns every label text-color block,
     * since each of their masks includes 0x1. Returning true asks the base class for a rebind.
     */
    private boolean onChangeColors(androidx.databinding.ObservableInt Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 matches only the brand label text block (mask 0x30002).
     */
    private boolean onChangeFilterViewModelBrandFilterText(androidx.databinding.ObservableField<java.lang.Integer> FilterViewModelBrandFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 matches the self-service background (0x30004) and text color (0x30005) blocks.
     */
    private boolean onChangeFilterViewModelIsSelfServiceValue(androidx.databinding.ObservableBoolean FilterViewModelIsSelfServiceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 matches the detail-conditions background (0x30008) and text color (0x30009) blocks.
     */
    private boolean onChangeFilterViewModelIsDetailConditionsValue(androidx.databinding.ObservableBoolean FilterViewModelIsDetailConditionsValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 matches only the area label text block (0x30010).
     */
    private boolean onChangeFilterViewModelAreaFilterText(androidx.databinding.ObservableField<java.lang.String> FilterViewModelAreaFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 matches the sort background (0x30020) and sort text color (0x30021) blocks.
     */
    private boolean onChangeFilterViewModelSearchSortTypeValue(androidx.databinding.ObservableBoolean FilterViewModelSearchSortTypeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 drives only the brand label color (0x30041); the brand background follows the id-12
     * registration of the same observable.
     */
    private boolean onChangeFilterViewModelIsBrandDefaultValue(androidx.databinding.ObservableBoolean FilterViewModelIsBrandDefaultValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 matches only the price label text block (0x30080).
     */
    private boolean onChangeFilterViewModelSearchPriceTypeText(androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchPriceType> FilterViewModelSearchPriceTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 drives only the area label color (0x30101); the area background follows the id-13
     * registration.
     */
    private boolean onChangeFilterViewModelIsAreaDefaultValue(androidx.databinding.ObservableBoolean FilterViewModelIsAreaDefaultValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 matches the open-24 background (0x30200) and text color (0x30201) blocks.
     */
    private boolean onChangeFilterViewModelIsOpen24Value(androidx.databinding.ObservableBoolean FilterViewModelIsOpen24Value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 matches the price background, indicator visibility (0x30400) and price label color
     * (0x30401).
     */
    private boolean onChangeFilterViewModelSearchPriceTypeValue(androidx.databinding.ObservableBoolean FilterViewModelSearchPriceTypeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 matches the full-service background (0x30800) and text color (0x30801) blocks.
     */
    private boolean onChangeFilterViewModelIsFullServiceValue(androidx.databinding.ObservableBoolean FilterViewModelIsFullServiceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 matches only the brand background block (0x31000).
     */
    private boolean onChangeFilterViewModelIsBrandDefaultValue1(androidx.databinding.ObservableBoolean FilterViewModelIsBrandDefaultValue1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 matches only the area background block (0x32000).
     */
    private boolean onChangeFilterViewModelIsAreaDefaultValue1(androidx.databinding.ObservableBoolean FilterViewModelIsAreaDefaultValue1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 matches only the sort label text block (0x34000).
     */
    private boolean onChangeFilterViewModelSearchSortTypeText(androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchSortType> FilterViewModelSearchSortTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 is in every per-value mask, so the next pass re-reads every field from the new
     * model and moves each registration to its observables. A null model drops those registrations
     * and leaves every value at its default: false, null or 0.
     */
    @Override
    public final void setFilterViewModel(@androidx.annotation.Nullable com.sysazo.local.navitimedrive.presentation.category.result.CategoryGasStationFilterViewModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        // Raises property id 80 to callbacks on this binding before the rebind is scheduled.
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means a change that lands while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so every block in this pass sees the same model, even if
        // setFilterViewModel runs on another thread meanwhile.
        CategoryGasStationFilterViewModel filterViewModel = mFilterViewModel;
        // These defaults are what the views receive when the model or an observable is null: false
        // for flags, null for drawables and strings, 0 for resource ids and colors.
        Integer filterViewModelBrandFilterTextGetValue = null;
        boolean filterViewModelIsSelfServiceValueGetValue = false;
        Drawable selfServiceBackground = null;
        boolean filterViewModelIsDetailConditionsValueGetValue = false;
        Drawable detailConditionsBackground = null;
        String filterViewModelAreaFilterTextGetValue = null;
        boolean filterViewModelSearchSortTypeValueGetValue = false;
        Drawable sortTypeBackground = null;
        boolean filterViewModelIsBrandDefaultValueGetValue = false;
        int filterViewModelSearchPriceTypeTextGetValueResId = 0;
        boolean filterViewModelIsAreaDefaultValueGetValue = false;
        boolean filterViewModelIsOpen24ValueGetValue = false;
        Drawable open24Background = null;
        boolean filterViewModelSearchPriceTypeValueGetValue = false;
        Drawable priceTypeBackground = null;
        boolean filterViewModelIsFullServiceValueGetValue = false;
        Drawable fullServiceBackground = null;
        Drawable brandBackground = null;
        Drawable areaBackground = null;
        int filterViewModelSearchSortTypeTextGetTitleResId = 0;

        // the extra dirty bits record which branch was taken, so the main color is read only when a label uses it
        if ((dirtyFlags & 0x37fffL) != 0) {
            // Runs on bit 0x2, a new model or a full refresh. updateRegistration(1, …) moves the
            // id-1 listener to the current observable, or removes it when null.
            if ((dirtyFlags & 0x30002L) != 0) {
                ObservableField<Integer> filterViewModelBrandFilterText = null;
                if (filterViewModel != null) {
                    filterViewModelBrandFilterText = filterViewModel.getBrandFilterText();
                }
                updateRegistration(1, filterViewModelBrandFilterText);
                if (filterViewModelBrandFilterText != null) {
                    filterViewModelBrandFilterTextGetValue = filterViewModelBrandFilterText.get();
                }
            }
            // The mask includes 0x1 so that a main-color change alone also recomputes the
            // self-service label color.
            if ((dirtyFlags & 0x30005L) != 0) {
                ObservableBoolean filterViewModelIsSelfServiceValue = null;
                if (filterViewModel != null) {
                    filterViewModelIsSelfServiceValue = filterViewModel.isSelfServiceValue();
                }
                updateRegistration(2, filterViewModelIsSelfServiceValue);
                if (filterViewModelIsSelfServiceValue != null) {
                    filterViewModelIsSelfServiceValueGetValue = filterViewModelIsSelfServiceValue.get();
                }
                if ((dirtyFlags & 0x30005L) != 0) {
                    if (filterViewModelIsSelfServiceValueGetValue) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // Backgrounds do not use the main color, so this block leaves out bit 0x1.
                if ((dirtyFlags & 0x30004L) != 0) {
                    if (filterViewModelIsSelfServiceValueGetValue) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // True picks background_filter_item and false picks
                // background_filter_item_selected; with a null model the flag is false, so the
                // chip shows the selected drawable.
                if ((dirtyFlags & 0x30004L) != 0) {
                    selfServiceBackground = filterViewModelIsSelfServiceValueGetValue
                            ? ContextCompat.getDrawable(selfServiceLayout.getContext(), com.sysazo.local.navitimedrive.R.drawable.background_filter_item)
                            : ContextCompat.getDrawable(selfServiceLayout.getContext(), com.sysazo.local.navitimedrive.R.drawable.background_filter_item_selected);
                }
            }
            if ((dirtyFlags & 0x30009L) != 0) {
                ObservableBoolean filterViewModelIsDetailConditionsValue = null;
                if (filterViewModel != null) {
                    filterViewModelIsDetailConditionsValue = filterViewModel.isDetailConditionsValue();
                }
                updateRegistration(3, filterViewModelIsDetailConditionsValue);
                if (filterViewModelIsDetailConditionsValue != null) {
                    filterViewModelIsDetailConditionsValueGetValue = filterViewModelIsDetailConditionsValue.get();
                }
                if ((dirtyFlags & 0x30008L) != 0) {
                    if (filterViewModelIsDetailConditionsValueGetValue) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // On false, bit 0x1000000000000 is set; it lies inside the main-color mask
                // 0x1541061000000, so the label can receive that color below.
                if ((dirtyFlags & 0x30009L) != 0) {
                    if (filterViewModelIsDetailConditionsValueGetValue) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                // Same polarity as self service: true gives the plain item drawable.
                if ((dirtyFlags & 0x30008L) != 0) {
                    detailConditionsBackground = filterViewModelIsDetailConditionsValueGetValue
                            ? ContextCompat.getDrawable(detailConditionsLayout.getContext(), com.sysazo.local.navitimedrive.R.drawable.background_filter_item)
                            : ContextCompat.getDrawable(detailConditionsLayout.getContext(), com.sysazo.local.navitimedrive.R.drawable.background_filter_item_selected);
                }
            }
            // A null model or observable leaves the string null, which is passed as is to
            // TextBindingAdapter.setText.
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableField<String> filterViewModelAreaFilterText = null;
                if (filterViewModel != null) {
                    filterViewModelAreaFilterText = filterViewModel.getAreaFilterText();
                }
                updateRegistration(4, filterViewModelAreaFilterText);
                if (filterViewModelAreaFilterText != null) {
                    filterViewModelAreaFilterTextGetValue = filterViewModelAreaFilterText.get();
                }
            }
            // Sort has the opposite polarity from the other chips: true selects
            // background_filter_item_selected and main-color text, and false selects the plain
            // drawable and text_black.
            if ((dirtyFlags & 0x30021L) != 0) {
                ObservableBoolean filterViewModelSearchSortTypeValue = null;
                if (filterViewModel != null) {
                    filterViewModelSearchSortTypeValue = filterViewModel.getSearchSortTypeValue();
                }
                updateRegistration(5, filterViewModelSearchSortTypeValue);
                if (filterViewModelSearchSortTypeValue != null) {
                    filterViewModelSearchSortTypeValueGetValue = filterViewModelSearchSortTypeValue.get();
                }
                if ((dirtyFlags & 0x30020L) != 0) {
                    if (filterViewModelSearchSortTypeValueGetValue) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Here the true branch, 0x20000000, is the bit listed in the main-color mask,
                // because sort uses main color when set.
                if ((dirtyFlags & 0x30021L) != 0) {
                    if (filterViewModelSearchSortTypeValueGetValue) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x30020L) != 0) {
                    sortTypeBackground = ContextCompat.getDrawable(sortTypeLayout.getContext(),
                            filterViewModelSearchSortTypeValueGetValue
                                    ? com.sysazo.local.navitimedrive.R.drawable.background_filter_item_selected
                                    : com.sysazo.local.navitimedrive.R.drawable.background_filter_item);
                }
            }
            // Covers only the brand text color; the brand background comes from the id-12 block
            // below, which reads the same observable under its own registration.
            if ((dirtyFlags & 0x30041L) != 0) {
                ObservableBoolean filterViewModelIsBrandDefaultValue = null;
                if (filterViewModel != null) {
                    filterViewModelIsBrandDefaultValue = filterViewModel.isBrandDefaultValue();
                }
                updateRegistration(6, filterViewModelIsBrandDefaultValue);
                if (filterViewModelIsBrandDefaultValue != null) {
                    filterViewModelIsBrandDefaultValueGetValue = filterViewModelIsBrandDefaultValue.get();
                }
                if ((dirtyFlags & 0x30041L) != 0) {
                    if (filterViewModelIsBrandDefaultValueGetValue) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
            }
            // The enum supplies a string resource id; a null model, observable or value leaves it
            // at 0.
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableField<GasStationSearchPriceType> filterViewModelSearchPriceTypeText = null;
                if (filterViewModel != null) {
                    filterViewModelSearchPriceTypeText = filterViewModel.getSearchPriceTypeText();
                }
                updateRegistration(7, filterViewModelSearchPriceTypeText);
                GasStationSearchPriceType filterViewModelSearchPriceTypeTextGetValue = null;
                if (filterViewModelSearchPriceTypeText != null) {
                    filterViewModelSearchPriceTypeTextGetValue = filterViewModelSearchPriceTypeText.get();
                }
                if (filterViewModelSearchPriceTypeTextGetValue != null) {
                    filterViewModelSearchPriceTypeTextGetValueResId = filterViewModelSearchPriceTypeTextGetValue.getValueResId();
                }
            }
            // Area label color only; the area background is handled by the id-13 block.
            if ((dirtyFlags & 0x30101L) != 0) {
                ObservableBoolean filterViewModelIsAreaDefaultValue = null;
                if (filterViewModel != null) {
                    filterViewModelIsAreaDefaultValue = filterViewModel.isAreaDefaultValue();
                }
                updateRegistration(8, filterViewModelIsAreaDefaultValue);
                if (filterViewModelIsAreaDefaultValue != null) {
                    filterViewModelIsAreaDefaultValueGetValue = filterViewModelIsAreaDefaultValue.get();
                }
                if ((dirtyFlags & 0x30101L) != 0) {
                    if (filterViewModelIsAreaDefaultValueGetValue) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            // Example: after the open-24 flag turns false, dirtyFlags is 0x200. Masks 0x30200 and
            // 0x30201 both match, so the background becomes background_filter_item_selected, and
            // bit 0x40000000000 is set. That bit falls inside 0x1541061000000, so the main color
            // is fetched for the label.
            if ((dirtyFlags & 0x30201L) != 0) {
                ObservableBoolean filterViewModelIsOpen24Value = null;
                if (filterViewModel != null) {
                    filterViewModelIsOpen24Value = filterViewModel.isOpen24Value();
                }
                updateRegistration(9, filterViewModelIsOpen24Value);
                if (filterViewModelIsOpen24Value != null) {
                    filterViewModelIsOpen24ValueGetValue = filterViewModelIsOpen24Value.get();
                }
                if ((dirtyFlags & 0x30200L) != 0) {
                    if (filterViewModelIsOpen24ValueGetValue) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x30201L) != 0) {
                    if (filterViewModelIsOpen24ValueGetValue) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x30200L) != 0) {
                    open24Background = filterViewModelIsOpen24ValueGetValue
                            ? ContextCompat.getDrawable(open24Layout.getContext(), com.sysazo.local.navitimedrive.R.drawable.background_filter_item)
                            : ContextCompat.getDrawable(open24Layout.getContext(), com.sysazo.local.navitimedrive.R.drawable.background_filter_item_selected);
                }
            }
            // Its value also drives priceTypeIndicator's visibility further down, in the 0x30400
            // block.
            if ((dirtyFlags & 0x30401L) != 0) {
                ObservableBoolean filterViewModelSearchPriceTypeValue = null;
                if (filterViewModel != null) {
                    filterViewModelSearchPriceTypeValue = filterViewModel.getSearchPriceTypeValue();
                }
                updateRegistration(10, filterViewModelSearchPriceTypeValue);
                if (filterViewModelSearchPriceTypeValue != null) {
                    filterViewModelSearchPriceTypeValueGetValue = filterViewModelSearchPriceTypeValue.get();
                }
                // On false, bit 0x1000000000 is set; it is part of the main-color mask.
                if ((dirtyFlags & 0x30401L) != 0) {
                    if (filterViewModelSearchPriceTypeValueGetValue) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x30400L) != 0) {
                    if (filterViewModelSearchPriceTypeValueGetValue) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x30400L) != 0) {
                    priceTypeBackground = filterViewModelSearchPriceTypeValueGetValue
                            ? ContextCompat.getDrawable(priceTypeLayout.getContext(), com.sysazo.local.navitimedrive.R.drawable.background_filter_item)
                            : ContextCompat.getDrawable(priceTypeLayout.getContext(), com.sysazo.local.navitimedrive.R.drawable.background_filter_item_selected);
                }
            }
            // Same pattern as open-24: true gives background_filter_item and text_black, false
            // gives the selected drawable and the main color.
            if ((dirtyFlags & 0x30801L) != 0) {
                ObservableBoolean filterViewModelIsFullServiceValue = null;
                if (filterViewModel != null) {
                    filterViewModelIsFullServiceValue = filterViewModel.isFullServiceValue();
                }
                updateRegistration(11, filterViewModelIsFullServiceValue);
                if (filterViewModelIsFullServiceValue != null) {
                    filterViewModelIsFullServiceValueGetValue = filterViewModelIsFullServiceValue.get();
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                    if (filterViewModelIsFullServiceValueGetValue) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x30801L) != 0) {
                    if (filterViewModelIsFullServiceValueGetValue) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                    fullServiceBackground = filterViewModelIsFullServiceValueGetValue
                            ? ContextCompat.getDrawable(fullServiceLayout.getContext(), com.sysazo.local.navitimedrive.R.drawable.background_filter_item)
                            : ContextCompat.getDrawable(fullServiceLayout.getContext(), com.sysazo.local.navitimedrive.R.drawable.background_filter_item_selected);
                }
            }
            // The background is computed unconditionally inside this block, because the outer mask
            // 0x31000 is the only gate; bit 0x1 is absent since no color is involved.
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableBoolean filterViewModelIsBrandDefaultValue1 = null;
                if (filterViewModel != null) {
                    filterViewModelIsBrandDefaultValue1 = filterViewModel.isBrandDefaultValue();
                }
                updateRegistration(12, filterViewModelIsBrandDefaultValue1);
                boolean filterViewModelIsBrandDefaultValue1GetValue = false;
                if (filterViewModelIsBrandDefaultValue1 != null) {
                    filterViewModelIsBrandDefaultValue1GetValue = filterViewModelIsBrandDefaultValue1.get();
                }
                if ((dirtyFlags & 0x31000L) != 0) {
                    if (filterViewModelIsBrandDefaultValue1GetValue) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                brandBackground = filterViewModelIsBrandDefaultValue1GetValue
                        ? ContextCompat.getDrawable(brandLayout.getContext(), com.sysazo.local.navitimedrive.R.drawable.background_filter_item)
                        : ContextCompat.getDrawable(brandLayout.getContext(), com.sysazo.local.navitimedrive.R.drawable.background_filter_item_selected);
            }
            // Mirrors the brand background block for the area chip, using registration id 13.
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableBoolean filterViewModelIsAreaDefaultValue1 = null;
                if (filterViewModel != null) {
                    filterViewModelIsAreaDefaultValue1 = filterViewModel.isAreaDefaultValue();
                }
                updateRegistration(13, filterViewModelIsAreaDefaultValue1);
                boolean filterViewModelIsAreaDefaultValue1GetValue = false;
                if (filterViewModelIsAreaDefaultValue1 != null) {
                    filterViewModelIsAreaDefaultValue1GetValue = filterViewModelIsAreaDefaultValue1.get();
                }
                if ((dirtyFlags & 0x32000L) != 0) {
                    if (filterViewModelIsAreaDefaultValue1GetValue) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                areaBackground = filterViewModelIsAreaDefaultValue1GetValue
                        ? ContextCompat.getDrawable(areaLayout.getContext(), com.sysazo.local.navitimedrive.R.drawable.background_filter_item)
                        : ContextCompat.getDrawable(areaLayout.getContext(), com.sysazo.local.navitimedrive.R.drawable.background_filter_item_selected);
            }
            // getTitleResId supplies the sort label's string resource; it stays 0 when the model,
            // observable or value is null.
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableField<GasStationSearchSortType> filterViewModelSearchSortTypeText = null;
                if (filterViewModel != null) {
                    filterViewModelSearchSortTypeText = filterViewModel.getSearchSortTypeText();
                }
                updateRegistration(14, filterViewModelSearchSortTypeText);
                GasStationSearchSortType filterViewModelSearchSortTypeTextGetValue = null;
                if (filterViewModelSearchSortTypeText != null) {
                    filterViewModelSearchSortTypeTextGetValue = filterViewModelSearchSortTypeText.get();
                }
                if (filterViewModelSearchSortTypeTextGetValue != null) {
                    filterViewModelSearchSortTypeTextGetTitleResId = filterViewModelSearchSortTypeTextGetValue.getTitleResId();
                }
            }
        }
        // Stays 0 when no label branch needs it, or when any link in the colors chain is null.
        int mainColorGetValue = 0;
        // The mask holds exactly the branch bits that choose main color for a label. A pass that
        // only changes the brand background (0x1000) sets 0x400000 or 0x800000, neither of which
        // is in it, so no lookup happens.
        if ((dirtyFlags & 0x1541061000000L) != 0) {
            // Colors are looked up from the root view. Each step, from colors to common to main
            // color, may be null and is guarded.
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common syviNexColorsCommon = null;
            if (syviNexColors != null) {
                syviNexColorsCommon = syviNexColors.getCommon();
            }
            ObservableInt Colors = null;
            if (syviNexColorsCommon != null) {
                Colors = syviNexColorsCommon.getMainColor();
            }
            // Registering id 0 makes a later main-color change set bit 0x1 through onChangeColors,
            // which reruns every text-color block.
            updateRegistration(0, Colors);
            if (Colors != null) {
                mainColorGetValue = Colors.get();
            }
        }
        // For each of these blocks, the flag picks between text_black, resolved from resources
        // through the label, and mainColorGetValue. Example: self service false with a main color
        // of 0xFF2196F3 gives that label 0xFF2196F3.
        int selfServiceTextColor = 0;
        if ((dirtyFlags & 0x30005L) != 0) {
            selfServiceTextColor = filterViewModelIsSelfServiceValueGetValue
                    ? ViewDataBinding.getColorFromResource(selfServiceLabel, com.sysazo.local.navitimedrive.R.color.text_black)
                    : mainColorGetValue;
        }
        // Reverse of the other labels: true uses the main color and false uses text_black.
        int sortTypeTextColor = 0;
        if ((dirtyFlags & 0x30021L) != 0) {
            sortTypeTextColor = filterViewModelSearchSortTypeValueGetValue
                    ? mainColorGetValue
                    : ViewDataBinding.getColorFromResource(sortTypeLabel, com.sysazo.local.navitimedrive.R.color.text_black);
        }
        int fullServiceTextColor = 0;
        if ((dirtyFlags & 0x30801L) != 0) {
            fullServiceTextColor = filterViewModelIsFullServiceValueGetValue
                    ? ViewDataBinding.getColorFromResource(fullServiceLabel, com.sysazo.local.navitimedrive.R.color.text_black)
                    : mainColorGetValue;
        }
        int priceTypeTextColor = 0;
        if ((dirtyFlags & 0x30401L) != 0) {
            priceTypeTextColor = filterViewModelSearchPriceTypeValueGetValue
                    ? ViewDataBinding.getColorFromResource(priceTypeLabel, com.sysazo.local.navitimedrive.R.color.text_black)
                    : mainColorGetValue;
        }
        int open24TextColor = 0;
        if ((dirtyFlags & 0x30201L) != 0) {
            open24TextColor = filterViewModelIsOpen24ValueGetValue
                    ? ViewDataBinding.getColorFromResource(open24Label, com.sysazo.local.navitimedrive.R.color.text_black)
                    : mainColorGetValue;
        }
        int brandTextColor = 0;
        if ((dirtyFlags & 0x30041L) != 0) {
            brandTextColor = filterViewModelIsBrandDefaultValueGetValue
                    ? ViewDataBinding.getColorFromResource(brandLabel, com.sysazo.local.navitimedrive.R.color.text_black)
                    : mainColorGetValue;
        }
        // Uses the id-8 copy of isAreaDefaultValue; the id-13 copy only drives the background.
        int areaTextColor = 0;
        if ((dirtyFlags & 0x30101L) != 0) {
            areaTextColor = filterViewModelIsAreaDefaultValueGetValue
                    ? ViewDataBinding.getColorFromResource(areaLabel, com.sysazo.local.navitimedrive.R.color.text_black)
                    : mainColorGetValue;
        }
        int detailConditionsTextColor = 0;
        if ((dirtyFlags & 0x30009L) != 0) {
            detailConditionsTextColor = filterViewModelIsDetailConditionsValueGetValue
                    ? ViewDataBinding.getColorFromResource(detailConditionsLabel, com.sysazo.local.navitimedrive.R.color.text_black)
                    : mainColorGetValue;
        }
        // The setters below run only when their block's mask matched, so views outside this pass
        // keep their current state.
        if ((dirtyFlags & 0x32000L) != 0) {
            this.areaLayout.setBackground(areaBackground);
        }
        // Only a full invalidation attaches listeners. The listeners are final and carry no model
        // reference, so they never need re-attaching when the model changes.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.areaLayout.setOnClickListener(areaFilterListener);
            this.brandLayout.setOnClickListener(brandFilterListener);
            this.detailConditionsLayout.setOnClickListener(detailConditionsListener);
            this.fullServiceLayout.setOnClickListener(fullServiceFilterListener);
            this.open24Layout.setOnClickListener(open24FilterListener);
            this.selfServiceLayout.setOnClickListener(selfServiceFilterListener);
            this.priceTypeLayout.setOnClickListener(priceFilterListener);
            this.sortTypeLayout.setOnClickListener(sortFilterListener);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.brandLayout.setBackground(brandBackground);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.detailConditionsLayout.setBackground(detailConditionsBackground);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.fullServiceLayout.setBackground(fullServiceBackground);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.open24Layout.setBackground(open24Background);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            this.selfServiceLayout.setBackground(selfServiceBackground);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            this.sortTypeLayout.setBackground(sortTypeBackground);
        }
        // The indicator shares the price chip's mask and is visible only while the price flag is
        // true, through setVisibleIf.
        if ((dirtyFlags & 0x30400L) != 0) {
            this.priceTypeLayout.setBackground(priceTypeBackground);
            ViewExtensionsKt.setVisibleIf(this.priceTypeIndicator, filterViewModelSearchPriceTypeValueGetValue);
        }
        // The brand text is an Integer resource id that may be null, passed as is to setTextRes.
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewExtKt.setTextRes(this.brandLabel, filterViewModelBrandFilterTextGetValue);
        }
        if ((dirtyFlags & 0x30041L) != 0) {
            this.brandLabel.setTextColor(brandTextColor);
        }
        if ((dirtyFlags & 0x30201L) != 0) {
            this.open24Label.setTextColor(open24TextColor);
        }
        if ((dirtyFlags & 0x30005L) != 0) {
            this.selfServiceLabel.setTextColor(selfServiceTextColor);
        }
        if ((dirtyFlags & 0x30801L) != 0) {
            this.fullServiceLabel.setTextColor(fullServiceTextColor);
        }
        if ((dirtyFlags & 0x30009L) != 0) {
            this.detailConditionsLabel.setTextColor(detailConditionsTextColor);
        }
        // Passes the resource id from getTitleResId, which is 0 when no sort type is available.
        if ((dirtyFlags & 0x34000L) != 0) {
            this.sortTypeLabel.setText(filterViewModelSearchSortTypeTextGetTitleResId);
        }
        if ((dirtyFlags & 0x30021L) != 0) {
            this.sortTypeLabel.setTextColor(sortTypeTextColor);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.priceTypeLabel.setText(filterViewModelSearchPriceTypeTextGetValueResId);
        }
        if ((dirtyFlags & 0x30401L) != 0) {
            this.priceTypeLabel.setTextColor(priceTypeTextColor);
        }
        // Area text is a plain string rather than a resource id, unlike the brand, sort and price
        // labels.
        if ((dirtyFlags & 0x30010L) != 0) {
            TextBindingAdapter.setText(this.areaLabel, filterViewModelAreaFilterTextGetValue);
        }
        if ((dirtyFlags & 0x30101L) != 0) {
            this.areaLabel.setTextColor(areaTextColor);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch (sourceId) {
            // sourceId is the id given to each ClickListener in the constructor. Each case reads
            // mFilterViewModel into a local and calls its handler only when a model is set, so
            // taps made before setFilterViewModel are dropped.
            case 1: {
                CategoryGasStationFilterViewModel filterViewModel = mFilterViewModel;
                if (filterViewModel != null) {
                    filterViewModel.onClickSearchSortFilter();
                }
                break;
            }
            // Price chip, from priceFilterListener.
            case 2: {
                CategoryGasStationFilterViewModel filterViewModel = mFilterViewModel;
                if (filterViewModel != null) {
                    filterViewModel.onClickSearchPriceFilter();
                }
                break;
            }
            // Area chip, from areaFilterListener.
            case 3: {
                CategoryGasStationFilterViewModel filterViewModel = mFilterViewModel;
                if (filterViewModel != null) {
                    filterViewModel.onClickAreaFilter();
                }
                break;
            }
            // Brand chip, from brandFilterListener.
            case 4: {
                CategoryGasStationFilterViewModel filterViewModel = mFilterViewModel;
                if (filterViewModel != null) {
                    filterViewModel.onClickBrandFilter();
                }
                break;
            }
            // Open-24 chip, from open24FilterListener.
            case 5: {
                CategoryGasStationFilterViewModel filterViewModel = mFilterViewModel;
                if (filterViewModel != null) {
                    filterViewModel.onClickOpen24Filter();
                }
                break;
            }
            // Self-service chip, from selfServiceFilterListener.
            case 6: {
                CategoryGasStationFilterViewModel filterViewModel = mFilterViewModel;
                if (filterViewModel != null) {
                    filterViewModel.onClickSelfServiceFilter();
                }
                break;
            }
            // Full-service chip, from fullServiceFilterListener.
            case 7: {
                CategoryGasStationFilterViewModel filterViewModel = mFilterViewModel;
                if (filterViewModel != null) {
                    filterViewModel.onClickFullServiceFilter();
                }
                break;
            }
            // Detail-conditions chip, from detailConditionsListener.
            case 8: {
                CategoryGasStationFilterViewModel filterViewModel = mFilterViewModel;
                if (filterViewModel != null) {
                    filterViewModel.onClickDetailConditionsFilter();
                }
                break;
            }
            // Ids outside 1 to 8 are ignored.
            default:
                break;
        }
    }

    /**
     * Does nothing; a full refresh goes through invalidateAll.
     */
    @Override
    public final void refreshAll() {}

    /**
     * Returns true only for BR.filterViewModel, after casting the value and passing it to
     * setFilterViewModel; a non-null value of another type fails that cast with
     * ClassCastException. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.filterViewModel == variableId) {
            setFilterViewModel((com.sysazo.local.navitimedrive.presentation.category.result.CategoryGasStationFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
