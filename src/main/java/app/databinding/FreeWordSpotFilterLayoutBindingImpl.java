/*
 * Binds a three-section filter bar to its view models: each section's label, text color and
 * background follow observable fields, and taps reach the section's click listener. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, reads only the values whose bits are set, registers the observables it
 * read, and writes only the affected views. During a pass it adds derived bits to its local copy,
 * so later branches know how an earlier boolean came out.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.freeword.FreeWordSortType;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordAreaFilterViewModel;
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordCategoryFilterViewModel;
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordSortFilterViewModel;
import com.sysazo.local.navitimedrive.widget.NestedScrollableHost;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Also serves as the click callback for its three ClickListener instances, so every section tap
 * arrives in onItemClick with the id given at construction.
 */
public final class FreeWordSpotFilterLayoutBindingImpl extends FreeWordSpotFilterLayoutBinding implements ClickListener.ClickCallback {

    /**
     * Views that have an id but no binding expression; mapBindings puts the two filter icons at
     * indexes 8 and 9 of the bindings array, and the constructor keeps neither.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area_filter_icon, 8);
        sViewsWithIds.put(R.id.category_filter_icon, 9);
    }

    /**
     * Pending-update bits: 0x1 to 0x400 mark changes in observable slots 0 to 10, and 0x800,
     * 0x1000 and 0x2000 mark a new area, sort or category view model. 0x4000 requests a full
     * rebind. The constructor's invalidateAll replaces the initial all-ones value with 0x4000.
     */
    public long mDirtyFlags = -1L;
    public final TextView sortText;
    public final TextView areaText;
    public final TextView categoryText;

    public FreeWordSpotFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Scans the root for 10 bound views, at indexes 0 to 9, and hands the array to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FreeWordSpotFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index layout of bindings: 0 is the root, 1 the sort section, 2 the sort label, 3 the
        // icon, 4 the area section, 5 the area label, 6 the category section and 7 the category
        // label.
        super(bindingComponent, root,
                ((ConstraintLayout) bindings[4]),
                ((ConstraintLayout) bindings[6]),
                ((ConstraintLayout) bindings[1]),
                ((ImageView) bindings[3]));
        // The tags only served to locate these views while mapping and are cleared afterwards.
        areaFilterLayout.setTag(null);
        categoryFilterLayout.setTag(null);
        ((NestedScrollableHost) bindings[0]).setTag(null);
        this.sortText = (TextView) bindings[2];
        this.sortText.setTag(null);
        this.areaText = (TextView) bindings[5];
        this.areaText.setTag(null);
        this.categoryText = (TextView) bindings[7];
        this.categoryText.setTag(null);
        sortFilterLayout.setTag(null);
        iconView.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 given here select the sort, area and category cases in onItemClick.
        this.areaClickListener = new ClickListener(this, 2);
        this.categoryClickListener = new ClickListener(this, 3);
        this.sortClickListener = new ClickListener(this, 1);
        // Schedules the first full bind; the views show nothing bound until executeBindings runs.
        invalidateAll();
    }

    /**
     * Created once and reused; onItemClick reads the current view model when the tap happens, so
     * replacing a view model needs no new listener.
     */
    public final ClickListener areaClickListener;
    public final ClickListener categoryClickListener;
    public final ClickListener sortClickListener;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observable slot, the number passed to updateRegistration in executeBindings, to
        // the handler that marks its dirty bit; returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeColorModel((ObservableInt) object, fieldId);
            case 1:
                return onChangeAreaFilterViewModelDefaultValue((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSortFilterViewModelDefaultValue((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeAreaFilterViewModelFilterValue((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeCategoryFilterViewModelFilterValueTextRes((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeCategoryFilterViewModelFilterValueText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeAreaFilterViewModelDefaultValue1((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeSortFilterViewModelEnableSort((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeSortFilterViewModelFilterValue((ObservableField<FreeWordSortType>) object, fieldId);
            case 9:
                return onChangeCategoryFilterViewModelDefaultValue((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeCategoryFilterViewModelDefaultValue1((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to fieldId 0, the whole-value change of its observable. It sets the
     * bit equal to 1 shifted left by its slot number and reports true; for example, slot 4 gives
     * 0x10. Other field ids are ignored and return false.
     */
    private boolean onChangeColorModel(ObservableInt colorModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAreaFilterViewModelDefaultValue(ObservableBoolean areaFilterViewModelDefaultValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSortFilterViewModelDefaultValue(ObservableBoolean sortFilterViewModelDefaultValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAreaFilterViewModelFilterValue(ObservableField<String> areaFilterViewModelFilterValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCategoryFilterViewModelFilterValueTextRes(ObservableField<Integer> categoryFilterViewModelFilterValueTextRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCategoryFilterViewModelFilterValueText(ObservableField<String> categoryFilterViewModelFilterValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 watches the same isDefaultValue observable as slot 1, but its bit drives the area
     * background while slot 1 drives the area label color.
     */
    private boolean onChangeAreaFilterViewModelDefaultValue1(ObservableBoolean areaFilterViewModelDefaultValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 appears in the masks for the sort click state, icon tint, label color and
     * background, so one enable-sort change refreshes all four.
     */
    private boolean onChangeSortFilterViewModelEnableSort(ObservableBoolean sortFilterViewModelEnableSort, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSortFilterViewModelFilterValue(ObservableField<FreeWordSortType> sortFilterViewModelFilterValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCategoryFilterViewModelDefaultValue(ObservableBoolean categoryFilterViewModelDefaultValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 mirrors slot 9 for the category section: slot 9's bit drives the label color and
     * slot 10's bit drives the background.
     */
    private boolean onChangeCategoryFilterViewModelDefaultValue1(ObservableBoolean categoryFilterViewModelDefaultValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setAreaFilterViewModel(FreeWordAreaFilterViewModel areaFilterViewModel) {
        // Replacing a view model sets its own bit, here 0x800, which each mask for this section
        // includes. On the next pass every view of the section is recomputed and its observables
        // are registered again.
        this.areaFilterViewModel = areaFilterViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells this binding's property observers which variable changed, then asks for a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setCategoryFilterViewModel(FreeWordCategoryFilterViewModel categoryFilterViewModel) {
        this.categoryFilterViewModel = categoryFilterViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setSortFilterViewModel(FreeWordSortFilterViewModel sortFilterViewModel) {
        this.sortFilterViewModel = sortFilterViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                FreeWordSortFilterViewModel sortFilterViewModel = this.sortFilterViewModel;
                // sortFilterViewModel != null
                boolean sortFilterViewModelJavaLangObjectNull = (sortFilterViewModel) != (null);
                if (sortFilterViewModelJavaLangObjectNull) {
                    FreeWordSortFilterViewModel.FilterClickListener cls = sortFilterViewModel.getFilterClickListener();
                    boolean clsJavaLangObjectNull = (cls) != (null);
                    if (clsJavaLangObjectNull) {
                        ObservableField<FreeWordSortType> sortFilterViewModelFilterValue = sortFilterViewModel.getFilterValue();
                        boolean sortFilterViewModelFilterValueJavaLangObjectNull = (sortFilterViewModelFilterValue) != (null);
                        if (sortFilterViewModelFilterValueJavaLangObjectNull) {
                            // The sort listener receives the currently selected sort type, which
                            // is null if the field holds none; the area and category listeners
                            // take no argument.
                            cls.onClick(sortFilterViewModelFilterValue.get());
                        }
                    }
                }
                break;
            }
            case 2: {
                FreeWordAreaFilterViewModel areaFilterViewModel = this.areaFilterViewModel;
                // areaFilterViewModel != null
                boolean areaFilterViewModelJavaLangObjectNull = (areaFilterViewModel) != (null);
                if (areaFilterViewModelJavaLangObjectNull) {
                    FreeWordAreaFilterViewModel.FilterClickListener areaFilterViewModelGetFilterClickListener = areaFilterViewModel.getFilterClickListener();
                    boolean areaFilterViewModelGetFilterClickListenerJavaLangObjectNull = (areaFilterViewModelGetFilterClickListener) != (null);
                    if (areaFilterViewModelGetFilterClickListenerJavaLangObjectNull) {
                        areaFilterViewModelGetFilterClickListener.onClick();
                    }
                }
                break;
            }
            case 3: {
                FreeWordCategoryFilterViewModel categoryFilterViewModel = this.categoryFilterViewModel;
                // categoryFilterViewModel != null
                boolean categoryFilterViewModelJavaLangObjectNull = (categoryFilterViewModel) != (null);
                if (categoryFilterViewModelJavaLangObjectNull) {
                    FreeWordCategoryFilterViewModel.FilterClickListener categoryFilterViewModelGetFilterClickListener = categoryFilterViewModel.getFilterClickListener();
                    boolean categoryFilterViewModelGetFilterClickListenerJavaLangObjectNull = (categoryFilterViewModelGetFilterClickListener) != (null);
                    if (categoryFilterViewModelGetFilterClickListenerJavaLangObjectNull) {
                        categoryFilterViewModelGetFilterClickListener.onClick();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FreeWordAreaFilterViewModel areaFilterViewModel = this.areaFilterViewModel;
        FreeWordSortFilterViewModel sortFilterViewModel = this.sortFilterViewModel;
        FreeWordCategoryFilterViewModel categoryFilterViewModel = this.categoryFilterViewModel;

        boolean areaFilterViewModelDefaultValueGet;
        String areaFilterViewModelFilterValueGet;
        Drawable areaFilterLayoutBackground;
        // Area section. 0x484b is the union of the three area masks below, and 0x4000 (full
        // rebind) and 0x800 (new area view model) appear in each of them.
        if ((dirtyFlags & 0x484bL) != 0) {
            // The label color depends on the default flag and, through bit 0x1, on the main color
            // observable, so a main color change also re-runs this branch.
            if ((dirtyFlags & 0x4803L) != 0) {
                ObservableBoolean areaFilterViewModelDefaultValue = null;
                if (areaFilterViewModel != null) {
                    // read areaFilterViewModel.isDefaultValue()
                    areaFilterViewModelDefaultValue = areaFilterViewModel.isDefaultValue();
                }
                // Registering null drops any listener previously held in that slot, so swapping to
                // a null view model stops updates from the old observable.
                updateRegistration(1, areaFilterViewModelDefaultValue);
                if (areaFilterViewModelDefaultValue != null) {
                    areaFilterViewModelDefaultValueGet = areaFilterViewModelDefaultValue.get();
                } else {
                    areaFilterViewModelDefaultValueGet = false;
                }
                // Records the outcome in local bits, 0x100000000 for default and 0x80000000 for
                // not default; 0x80000000 later decides whether the main color gets looked up.
                if ((dirtyFlags & 0x4803L) != 0) {
                    if (areaFilterViewModelDefaultValueGet) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                areaFilterViewModelDefaultValueGet = false;
            }
            if ((dirtyFlags & 0x4808L) != 0) {
                ObservableField<String> areaFilterViewModelFilterValue = null;
                if (areaFilterViewModel != null) {
                    // read areaFilterViewModel.getFilterValue()
                    areaFilterViewModelFilterValue = areaFilterViewModel.getFilterValue();
                }
                updateRegistration(3, areaFilterViewModelFilterValue);
                if (areaFilterViewModelFilterValue != null) {
                    areaFilterViewModelFilterValueGet = areaFilterViewModelFilterValue.get();
                } else {
                    areaFilterViewModelFilterValueGet = null;
                }
            } else {
                areaFilterViewModelFilterValueGet = null;
            }
            if ((dirtyFlags & 0x4840L) != 0) {
                ObservableBoolean areaFilterViewModelDefaultValue1 = null;
                if (areaFilterViewModel != null) {
                    // read areaFilterViewModel.isDefaultValue()
                    areaFilterViewModelDefaultValue1 = areaFilterViewModel.isDefaultValue();
                }
                updateRegistration(6, areaFilterViewModelDefaultValue1);
                boolean areaFilterViewModelDefaultValue1Get;
                if (areaFilterViewModelDefaultValue1 != null) {
                    areaFilterViewModelDefaultValue1Get = areaFilterViewModelDefaultValue1.get();
                } else {
                    areaFilterViewModelDefaultValue1Get = false;
                }
                if ((dirtyFlags & 0x4840L) != 0) {
                    if (areaFilterViewModelDefaultValue1Get) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // A true default flag selects background_filter_item and false selects
                // background_filter_item_selected.
                areaFilterLayoutBackground = AppCompatResources.getDrawable(areaFilterLayout.getContext(),
                        areaFilterViewModelDefaultValue1Get ? R.drawable.background_filter_item : R.drawable.background_filter_item_selected);
            } else {
                areaFilterLayoutBackground = null;
            }
        } else {
            areaFilterLayoutBackground = null;
            areaFilterViewModelFilterValueGet = null;
            areaFilterViewModelDefaultValueGet = false;
        }

        boolean sortFilterViewModelEnableSortGet;
        int sortFilterViewModelFilterValueGetTextResId;
        int iconViewTint;
        // Sort section. The enable-sort flag feeds the click state, icon tint, label color and
        // background, and each of these gets its own pair of derived bits.
        if ((dirtyFlags & 0x5185L) != 0) {
            if ((dirtyFlags & 0x5085L) != 0) {
                ObservableBoolean sortFilterViewModelEnableSort = null;
                if (sortFilterViewModel != null) {
                    // read sortFilterViewModel.getEnableSort()
                    sortFilterViewModelEnableSort = sortFilterViewModel.getEnableSort();
                }
                updateRegistration(7, sortFilterViewModelEnableSort);
                if (sortFilterViewModelEnableSort != null) {
                    sortFilterViewModelEnableSortGet = sortFilterViewModelEnableSort.get();
                } else {
                    sortFilterViewModelEnableSortGet = false;
                }
                // 0x8000 and 0x10000 record the flag (false, true) for the click-state and tint
                // writes.
                if ((dirtyFlags & 0x5080L) != 0) {
                    if (sortFilterViewModelEnableSortGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // 0x20000 and 0x40000 record it for the label color; 0x40000 later triggers the
                // default-value read and the color choice that follows.
                if ((dirtyFlags & 0x5085L) != 0) {
                    if (sortFilterViewModelEnableSortGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // 0x2000000 and 0x4000000 record it for the background; 0x4000000 later triggers
                // the default-value read that picks the background.
                if ((dirtyFlags & 0x5084L) != 0) {
                    if (sortFilterViewModelEnableSortGet) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x5080L) != 0) {
                    // Enabled sorting tints the icon btn_color_gray, and disabled sorting tints it
                    // btn_color_gray_disable.
                    iconViewTint = ViewDataBinding.getColorFromResource(iconView,
                            sortFilterViewModelEnableSortGet ? R.color.btn_color_gray : R.color.btn_color_gray_disable);
                } else {
                    iconViewTint = 0;
                }
            } else {
                sortFilterViewModelEnableSortGet = false;
                iconViewTint = 0;
            }
            // The label text depends only on the sort type (0x100), plus the sort view-model and
            // full-rebind bits.
            if ((dirtyFlags & 0x5100L) != 0) {
                ObservableField<FreeWordSortType> sortFilterViewModelFilterValue = null;
                if (sortFilterViewModel != null) {
                    // read sortFilterViewModel.getFilterValue()
                    sortFilterViewModelFilterValue = sortFilterViewModel.getFilterValue();
                }
                updateRegistration(8, sortFilterViewModelFilterValue);
                FreeWordSortType sortFilterViewModelFilterValueGet = null;
                if (sortFilterViewModelFilterValue != null) {
                    sortFilterViewModelFilterValueGet = sortFilterViewModelFilterValue.get();
                }
                if (sortFilterViewModelFilterValueGet != null) {
                    sortFilterViewModelFilterValueGetTextResId = sortFilterViewModelFilterValueGet.getTextResId();
                } else {
                    sortFilterViewModelFilterValueGetTextResId = 0;
                }
            } else {
                sortFilterViewModelFilterValueGetTextResId = 0;
            }
        } else {
            sortFilterViewModelEnableSortGet = false;
            iconViewTint = 0;
            sortFilterViewModelFilterValueGetTextResId = 0;
        }

        boolean categoryFilterViewModelFilterValueTextGetJavaLangObjectNull;
        boolean categoryFilterViewModelDefaultValueGet;
        Drawable categoryFilterLayoutBackground;
        String categoryFilterViewModelFilterValueTextGet;
        // Category section. 0x6631 is the union of 0x6030 for the label text, 0x6201 for the label
        // color and 0x6400 for the background.
        if ((dirtyFlags & 0x6631L) != 0) {
            if ((dirtyFlags & 0x6030L) != 0) {
                ObservableField<String> categoryFilterViewModelFilterValueText = null;
                if (categoryFilterViewModel != null) {
                    // read categoryFilterViewModel.getFilterValueText()
                    categoryFilterViewModelFilterValueText = categoryFilterViewModel.getFilterValueText();
                }
                updateRegistration(5, categoryFilterViewModelFilterValueText);
                if (categoryFilterViewModelFilterValueText != null) {
                    categoryFilterViewModelFilterValueTextGet = categoryFilterViewModelFilterValueText.get();
                } else {
                    categoryFilterViewModelFilterValueTextGet = null;
                }
                // A null text sets 0x400000, which makes a later block load the text resource
                // string instead; a non-null text sets 0x200000.
                categoryFilterViewModelFilterValueTextGetJavaLangObjectNull = categoryFilterViewModelFilterValueTextGet == null;
                if ((dirtyFlags & 0x6030L) != 0) {
                    if (categoryFilterViewModelFilterValueTextGetJavaLangObjectNull) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                categoryFilterViewModelFilterValueTextGet = null;
                categoryFilterViewModelFilterValueTextGetJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x6201L) != 0) {
                ObservableBoolean categoryFilterViewModelDefaultValue = null;
                if (categoryFilterViewModel != null) {
                    // read categoryFilterViewModel.isDefaultValue()
                    categoryFilterViewModelDefaultValue = categoryFilterViewModel.isDefaultValue();
                }
                updateRegistration(9, categoryFilterViewModelDefaultValue);
                if (categoryFilterViewModelDefaultValue != null) {
                    categoryFilterViewModelDefaultValueGet = categoryFilterViewModelDefaultValue.get();
                } else {
                    categoryFilterViewModelDefaultValueGet = false;
                }
                if ((dirtyFlags & 0x6201L) != 0) {
                    if (categoryFilterViewModelDefaultValueGet) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                categoryFilterViewModelDefaultValueGet = false;
            }
            // The background uses slot 10's copy of the default flag and the same two drawables as
            // the area section.
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableBoolean categoryFilterViewModelDefaultValue1 = null;
                if (categoryFilterViewModel != null) {
                    // read categoryFilterViewModel.isDefaultValue()
                    categoryFilterViewModelDefaultValue1 = categoryFilterViewModel.isDefaultValue();
                }
                updateRegistration(10, categoryFilterViewModelDefaultValue1);
                boolean categoryFilterViewModelDefaultValue1Get;
                if (categoryFilterViewModelDefaultValue1 != null) {
                    categoryFilterViewModelDefaultValue1Get = categoryFilterViewModelDefaultValue1.get();
                } else {
                    categoryFilterViewModelDefaultValue1Get = false;
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                    if (categoryFilterViewModelDefaultValue1Get) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                categoryFilterLayoutBackground = AppCompatResources.getDrawable(categoryFilterLayout.getContext(),
                        categoryFilterViewModelDefaultValue1Get ? R.drawable.background_filter_item : R.drawable.background_filter_item_selected);
            } else {
                categoryFilterLayoutBackground = null;
            }
        } else {
            categoryFilterViewModelDefaultValueGet = false;
            categoryFilterLayoutBackground = null;
            categoryFilterViewModelFilterValueTextGet = null;
            categoryFilterViewModelFilterValueTextGetJavaLangObjectNull = false;
        }

        int colorModelGet;
        SyviNexResource.Colors.Common common;
        ObservableInt colorModel;
        // Main color lookup. 0x88000000 combines the not-default bits of the area and category
        // sections, so the main color observable is read and registered only when one of those
        // labels needs it. For example, an area default of false sets 0x80000000 and this block
        // runs.
        if ((dirtyFlags & 0x88000000L) != 0) {
            // read SyviNexHelper.getSyviNexColors(root)
            SyviNexResource.Colors syviNexColorsRoot = SyviNexHelper.getSyviNexColors(getRoot());
            if (syviNexColorsRoot != null) {
                common = syviNexColorsRoot.getCommon();
            } else {
                common = null;
            }
            // A missing link in the root's color chain leaves colorModel null, so slot 0 is
            // unregistered and the color stays 0.
            colorModel = common != null ? common.getMainColor() : null;
            updateRegistration(0, colorModel);
            if (colorModel != null) {
                colorModelGet = colorModel.get();
            } else {
                colorModelGet = 0;
            }
        } else {
            common = null;
            colorModel = null;
            colorModelGet = 0;
        }

        boolean sortFilterViewModelDefaultValueGet;
        Drawable sortFilterLayoutBackground;
        // The sort default flag is read only when sorting is enabled (0x40000 or 0x4000000). With
        // sorting disabled neither the label color nor the background uses it.
        if ((dirtyFlags & 0x4040000L) != 0) {
            ObservableBoolean sortFilterViewModelDefaultValue = null;
            if (sortFilterViewModel != null) {
                // read sortFilterViewModel.isDefaultValue()
                sortFilterViewModelDefaultValue = sortFilterViewModel.isDefaultValue();
            }
            updateRegistration(2, sortFilterViewModelDefaultValue);
            if (sortFilterViewModelDefaultValue != null) {
                sortFilterViewModelDefaultValueGet = sortFilterViewModelDefaultValue.get();
            } else {
                sortFilterViewModelDefaultValueGet = false;
            }
            // 0x800000 and 0x1000000 record the flag for the background; 0x200000000 and
            // 0x400000000 record it for the label color. 0x200000000 later triggers a main color
            // lookup.
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (sortFilterViewModelDefaultValueGet) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (sortFilterViewModelDefaultValueGet) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                sortFilterLayoutBackground = AppCompatResources.getDrawable(sortFilterLayout.getContext(),
                        sortFilterViewModelDefaultValueGet ? R.drawable.background_filter_item : R.drawable.background_filter_item_selected);
            } else {
                sortFilterLayoutBackground = null;
            }
        } else {
            sortFilterLayoutBackground = null;
            sortFilterViewModelDefaultValueGet = false;
        }

        String categoryFilterViewModelFilterValueTextResString;
        // Runs only when the category text is null (0x400000). The integer resource id is unboxed,
        // with null becoming 0, and resolved to a string through the root's context.
        if ((dirtyFlags & 0x400000L) != 0) {
            ObservableField<Integer> categoryFilterViewModelFilterValueTextRes = null;
            if (categoryFilterViewModel != null) {
                // read categoryFilterViewModel.getFilterValueTextRes()
                categoryFilterViewModelFilterValueTextRes = categoryFilterViewModel.getFilterValueTextRes();
            }
            updateRegistration(4, categoryFilterViewModelFilterValueTextRes);
            int categoryFilterViewModelFilterValueTextResGet = ViewDataBinding.safeUnbox(
                    categoryFilterViewModelFilterValueTextRes != null ? categoryFilterViewModelFilterValueTextRes.get() : null);
            categoryFilterViewModelFilterValueTextResString = getRoot().getContext().getString(categoryFilterViewModelFilterValueTextResGet);
        } else {
            categoryFilterViewModelFilterValueTextResString = null;
        }

        long categoryTextDirty = dirtyFlags & 0x6030L;
        if (categoryTextDirty != 0) {
            // fall back to the text resource when no text is set
            if (categoryFilterViewModelFilterValueTextGetJavaLangObjectNull) {
                categoryFilterViewModelFilterValueTextGet = categoryFilterViewModelFilterValueTextResString;
            }
        } else {
            categoryFilterViewModelFilterValueTextGet = null;
        }

        // With sorting disabled, the background is background_filter_item whatever the default
        // flag says. With sorting enabled, the background chosen from the default flag above is
        // kept.
        long sortBackgroundDirty = dirtyFlags & 0x5084L;
        if (sortBackgroundDirty != 0) {
            if (!sortFilterViewModelEnableSortGet) {
                sortFilterLayoutBackground = AppCompatResources.getDrawable(sortFilterLayout.getContext(), R.drawable.background_filter_item);
            }
        } else {
            sortFilterLayoutBackground = null;
        }

        long categoryTextColorDirty = dirtyFlags & 0x6201L;
        // For the area and category labels, default shows text_black; otherwise the label shows
        // the main color read above, or 0 when no main color is available.
        int categoryTextColor = categoryTextColorDirty != 0
                ? (categoryFilterViewModelDefaultValueGet ? ViewDataBinding.getColorFromResource(categoryText, R.color.text_black) : colorModelGet)
                : 0;
        long areaTextColorDirty = dirtyFlags & 0x4803L;
        int areaTextColor = areaTextColorDirty != 0
                ? (areaFilterViewModelDefaultValueGet ? ViewDataBinding.getColorFromResource(areaText, R.color.text_black) : colorModelGet)
                : 0;

        int sortTextColor = 0;
        // The sort label needs the main color when sorting is enabled and the value is not default
        // (0x200000000). The lookup is repeated here because the earlier one runs only on the area
        // and category bits.
        if ((dirtyFlags & 0x200000000L) != 0) {
            SyviNexResource.Colors syviNexColorsRoot = SyviNexHelper.getSyviNexColors(getRoot());
            if (syviNexColorsRoot != null) {
                common = syviNexColorsRoot.getCommon();
            }
            if (common != null) {
                colorModel = common.getMainColor();
            }
            updateRegistration(0, colorModel);
            if (colorModel != null) {
                colorModelGet = colorModel.get();
            }
        }
        // from here colorModelGet holds the text color used while sorting is enabled
        if ((dirtyFlags & 0x40000L) != 0) {
            // Enabled sorting at its default value shows text_black, while enabled but not default
            // keeps the main color. For example, enabled and not default sets 0x40000 and
            // 0x200000000, so the label gets the main color.
            if (sortFilterViewModelDefaultValueGet) {
                colorModelGet = ViewDataBinding.getColorFromResource(sortText, R.color.text_black);
            }
        } else {
            // With sorting disabled this value goes unused, because the sort label color below
            // falls back to text_gray.
            colorModelGet = 0;
        }
        long sortTextColorDirty = dirtyFlags & 0x5085L;
        if (sortTextColorDirty != 0) {
            sortTextColor = sortFilterViewModelEnableSortGet ? colorModelGet : ViewDataBinding.getColorFromResource(sortText, R.color.text_gray);
        }

        // Write phase. Each view is touched only when its mask matches, so a change in one section
        // leaves the other sections' views alone.
        if ((dirtyFlags & 0x4840L) != 0) {
            this.areaFilterLayout.setBackground(areaFilterLayoutBackground);
        }
        // The area and category click listeners are attached only on a full rebind (0x4000), since
        // they look up the view model at tap time.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.areaFilterLayout.setOnClickListener(this.areaClickListener);
            this.categoryFilterLayout.setOnClickListener(this.categoryClickListener);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.categoryFilterLayout.setBackground(categoryFilterLayoutBackground);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            // Sets the label from a string resource id, not from a String.
            this.sortText.setText(sortFilterViewModelFilterValueGetTextResId);
        }
        if (sortTextColorDirty != 0) {
            this.sortText.setTextColor(sortTextColor);
        }
        if ((dirtyFlags & 0x4808L) != 0) {
            TextViewBindingAdapter.setText(this.areaText, areaFilterViewModelFilterValueGet);
        }
        if (areaTextColorDirty != 0) {
            this.areaText.setTextColor(areaTextColor);
        }
        if (categoryTextDirty != 0) {
            TextViewBindingAdapter.setText(this.categoryText, categoryFilterViewModelFilterValueTextGet);
        }
        if (categoryTextColorDirty != 0) {
            this.categoryText.setTextColor(categoryTextColor);
        }
        if (sortBackgroundDirty != 0) {
            this.sortFilterLayout.setBackground(sortFilterLayoutBackground);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            // Attaches the sort listener and sets the section's clickable state from the enable
            // flag, so a disabled sort section does not react to taps.
            ViewBindingAdapter.setOnClick(this.sortFilterLayout, this.sortClickListener, sortFilterViewModelEnableSortGet);
            // Applies the gray chosen above through ImageViewBindings.
            ImageViewBindings.setImageTint(this.iconView, iconViewTint);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.areaFilterViewModel == variableId) {
            setAreaFilterViewModel((FreeWordAreaFilterViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.categoryFilterViewModel == variableId) {
            setCategoryFilterViewModel((FreeWordCategoryFilterViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.sortFilterViewModel == variableId) {
            setSortFilterViewModel((FreeWordSortFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
