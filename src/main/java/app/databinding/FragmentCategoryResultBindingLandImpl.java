/*
 * Keeps a result screen's views and nine included layout bindings in step with a
 * CategoryResultViewModel (viewModel) and a StartUpViewModel (presenter), and sends seven click
 * listeners back to them. Setters, onFieldChange and invalidateAll only set bits in the shared
 * mDirtyFlags mask and ask for a rebind. executeBindings later takes and clears that mask,
 * re-reads only the observables whose bits are set, registers for their next change under a local
 * id, and pushes the values into views before running each included binding. The constructor ends
 * in invalidateAll, and only the pass it triggers attaches the click listeners and the page
 * transformer.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import app.adapters.ViewPagerSetupKt;
import app.callbacks2.StartUpViewModel;
import widget.WidgetProgressOverViewBindingImpl;
import widget.WidgetSearchAroundButtonBindingImpl;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.category.result.CategoryGasStationFilterViewModel;
import com.sysazo.local.navitimedrive.presentation.category.result.CategoryOthersFilterViewModel;
import com.sysazo.local.navitimedrive.presentation.category.result.CategoryParkingFilterViewModel;
import com.sysazo.local.navitimedrive.presentation.category.result.CategoryResultViewModel;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.card.SpotSearchResultCardAdapter;
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter;

import java.util.Date;

/**
 * Implements ClickListener.ClickCallback so that the listeners it creates with itself as the
 * callback are answered by onItemClick, which switches on each listener's id.
 */
public final class FragmentCategoryResultBindingLandImpl extends FragmentCategoryResultBinding implements ClickListener.ClickCallback {
    /**
     * Created in the constructor with ids 1 to 7. Each id matches one case of onItemClick, and
     * executeBindings attaches each listener to one view under the invalidate bit.
     */
    public final ClickListener switchListener;
    public final ClickListener vicsTimeListener;
    public final ClickListener showListListener;
    public final ClickListener searchHereListener;
    public final ClickListener backToMapListener;
    public final ClickListener navigationListener;
    public final ClickListener shadeTimeListener;
    /**
     * Sized 22 to match the slot count passed to mapBindings. Indices 0 to 21 of the bindings
     * array are the views and included bindings cast in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    /**
     * Maps view ids that have no binding expression to a slot in the bindings array, so
     * mapBindings still finds those views.
     */
    public static final SparseIntArray sViewsWithIds;
    public final DateItemBinding vicsContents;
    public final FrameLayout cardContainer;
    public final ImageView navigationButton;
    public final CoordinatorLayout coordinatorLayout;
    public final WidgetProgressOverViewBindingImpl progressOverView;
    public final CommonLoadingLayoutBinding loadingLayout;
    public final LinearLayout showListButton;
    /**
     * Bit mask of pending work. Bits 0x1 to 0x80000 match local field ids 0 to 19. 0x100000 marks
     * a presenter change, 0x200000 a view model change and 0x400000 a full invalidate. Bits
     * 0x800000 to 0x40000000 are set during executeBindings to record which branch a filter flag
     * or card mode took. Always read and written under synchronized(this).
     */
    public long mDirtyFlags;
    public final ImageView iconView;

    static {
        // Slot 0 is the root layout. The eight included layouts inside it fill slots 13, 14, 15,
        // 16, 18, 19, 20 and 21, and the two int arrays pair each slot with the layout resource it
        // inflates.
        sIncludes.setIncludes(0, new String[]{"category_result_show_shade_parking_map_button", "widget_contents_vics",
                "widget_search_around_button", "toolbar", "category_parking_filter_layout",
                "category_gas_filter_layout", "category_others_filter_layout", "widget_progress_over_view"},
                new int[]{13, 14, 15, 16, 18, 19, 20, 21},
                new int[]{com.sysazo.local.navitimedrive.R.layout.category_result_show_shade_parking_map_button,
                com.sysazo.local.navitimedrive.R.layout.widget_contents_vics,
                com.sysazo.local.navitimedrive.R.layout.widget_search_around_button,
                com.sysazo.local.navitimedrive.R.layout.toolbar,
                com.sysazo.local.navitimedrive.R.layout.category_parking_filter_layout,
                com.sysazo.local.navitimedrive.R.layout.category_gas_filter_layout,
                com.sysazo.local.navitimedrive.R.layout.category_others_filter_layout,
                com.sysazo.local.navitimedrive.R.layout.widget_progress_over_view});
        // The loading layout is included inside the view at slot 10, not the root, so it has its
        // own entry and fills slot 17.
        sIncludes.setIncludes(10, new String[]{"common_loading_layout"}, new int[]{17},
                new int[]{com.sysazo.local.navitimedrive.R.layout.common_loading_layout});
        sViewsWithIds = new SparseIntArray();
        // Puts the view with category_result_thumb at slot 12, which the constructor passes to the
        // superclass as a plain View.
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.category_result_thumb, 12);
    }

    /**
     * Public entry point. mapBindings walks the inflated hierarchy once and fills a 22-element
     * array that the private constructor then casts slot by slot.
     */
    public FragmentCategoryResultBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentCategoryResultBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 passed here is the number of local observable ids (0 to 19) that onFieldChange
        // handles. The remaining arguments hand views and included bindings from fixed slots to
        // the superclass fields.
        super(bindingComponent, root, 20, null
                , (CategoryGasFilterLayoutBinding) bindings[19]
                , (CategoryOthersFilterLayoutBinding) bindings[20]
                , (CategoryParkingFilterLayoutBinding) bindings[18]
                , (ConstraintLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (ViewPager2) bindings[4]
                , (Space) bindings[1]
                , (ToggleBinding) bindings[13]
                , (View) bindings[12]
                , (FloatingActionButton) bindings[2]
                , (FloatingActionButton) bindings[6]
                , (WidgetSearchAroundButtonBindingImpl) bindings[15]
                , (ToolbarBinding) bindings[16]
                );

        // Each listener keeps this binding and an id, and onItemClick dispatches on that id. For
        // example, id 4 reaches the presenter's updateCurrentAddress.
        vicsTimeListener = new ClickListener(this, 2);
        searchHereListener = new ClickListener(this, 3);
        backToMapListener = new ClickListener(this, 4);
        navigationListener = new ClickListener(this, 5);
        switchListener = new ClickListener(this, 6);
        showListListener = new ClickListener(this, 7);
        shadeTimeListener = new ClickListener(this, 1);
        // Set to all ones here, then replaced with the invalidate bit by invalidateAll at the end
        // of the constructor.
        this.mDirtyFlags = -1L;

        // Links each included binding to this one as its parent so that rebinding and lifecycle
        // handling reach it.
        setContainedBinding(gasFilter);
        setContainedBinding(othersFilter);
        setContainedBinding(parkingFilter);
        // Tags on bound views are cleared so that the binding-expression markers left on them by
        // inflation do not stay on the views.
        this.categoryResultBottomSheet.setTag(null);
        this.resultList.setTag(null);
        this.resultPager.setTag(null);
        this.spacer.setTag(null);
        setContainedBinding(shadeTimeContents);
        this.primaryFab.setTag(null);
        this.secondaryFab.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.vicsContents = (DateItemBinding) bindings[14];
        setContainedBinding(this.vicsContents);
        this.progressOverView = (WidgetProgressOverViewBindingImpl) bindings[21];
        setContainedBinding(this.progressOverView);
        this.loadingLayout = (CommonLoadingLayoutBinding) bindings[17];
        setContainedBinding(this.loadingLayout);
        this.navigationButton = (ImageView) bindings[3];
        this.navigationButton.setTag(null);
        this.cardContainer = (FrameLayout) bindings[5];
        this.cardContainer.setTag(null);
        this.showListButton = (LinearLayout) bindings[7];
        this.showListButton.setTag(null);
        this.iconView = (ImageView) bindings[8];
        this.iconView.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[9];
        this.coordinatorLayout.setTag(null);
        setContainedBinding(showMapSearchHere);
        setContainedBinding(toolbar);
        // Stores this binding on the root view so the library can find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come last, after every field is assigned, because invalidateAll touches each
        // included binding and requests the first rebind.
        invalidateAll();
    }

    /**
     * Called by the library when an observable registered through updateRegistration changes.
     * localFieldId is the id used at registration, and an unknown id returns false, which requests
     * no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenterGasFilterEnabled((ObservableBoolean) field, fieldId);
            case 1:
                return onChangePresenterSearching((ObservableBoolean) field, fieldId);
            case 2:
                return onChangePresenterParkingFilterEnabled((ObservableBoolean) field, fieldId);
            case 3:
                return onChangePresenterCardMode((ObservableBoolean) field, fieldId);
            case 4:
                return onChangePresenterSearchStatus((ObservableField<SearchStatus>) field, fieldId);
            case 5:
                return onChangeFilterForParkingSetting((CategoryParkingFilterLayoutBinding) field, fieldId);
            case 6:
                return onChangeToolbarPresenter((ToolbarBinding) field, fieldId);
            case 7:
                return onChangeHeaderActionButton((ToggleBinding) field, fieldId);
            case 8:
                return onChangePresenterErrorType((ObservableField<SearchErrorType>) field, fieldId);
            case 9:
                return onChangePresenterToolbarVisible((ObservableBoolean) field, fieldId);
            case 10:
                return onChangePresenterOthersFilterEnabled((ObservableBoolean) field, fieldId);
            case 11:
                return onChangeFilterForOthersSetting((CategoryOthersFilterLayoutBinding) field, fieldId);
            case 12:
                return onChangePresenterFab((ObservableField<Drawable>) field, fieldId);
            case 13:
                return onChangeHeaderSwitchPresenter((ObservableBoolean) field, fieldId);
            case 14:
                return onChangeFilterForGasSetting((CategoryGasFilterLayoutBinding) field, fieldId);
            case 15:
                return onChangePresenterShadeParking((ObservableBoolean) field, fieldId);
            case 16:
                return onChangePresenterVicsTime((ObservableField<Date>) field, fieldId);
            case 17:
                return onChangePresenterVicsTimeEnabled((ObservableBoolean) field, fieldId);
            case 18:
                return onChangeHeaderShowShadeParkingMapButton((WidgetSearchAroundButtonBindingImpl) field, fieldId);
            case 19:
                return onChangePresenterVicsColor((ObservableInt) field, fieldId);
        }
        return false;
    }

    /**
     * Each handler below follows one pattern. Only fieldId 0 sets the matching dirty bit and
     * returns true so a rebind is requested. Here 0x80000 makes the next pass re-read the main
     * colour and retint iconView.
     */
    private boolean onChangePresenterVicsColor(ObservableInt PresenterVicsColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x40000 for local id 18. Any other fieldId is ignored.
     */
    private boolean onChangeHeaderShowShadeParkingMapButton(WidgetSearchAroundButtonBindingImpl HeaderShowShadeParkingMapButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 13 is registered on the view model's isCardMode field. Its bit 0x2000 drives
     * cardContainer, showListButton and coordinatorLayout visibility.
     */
    private boolean onChangeHeaderSwitchPresenter(ObservableBoolean HeaderSwitchPresenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 makes the next pass fetch the FAB drawable again and set it on both primaryFab
     * and secondaryFab.
     */
    private boolean onChangePresenterFab(ObservableField<Drawable> PresenterFab, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x80 for local id 7.
     */
    private boolean onChangeHeaderActionButton(ToggleBinding HeaderActionButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 is part of the gas filter mask 0x600009. It re-reads isGasFilterVisible and
     * recomputes whether the gas filter is shown.
     */
    private boolean onChangePresenterGasFilterEnabled(ObservableBoolean PresenterGasFilterEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x20 for local id 5.
     */
    private boolean onChangeFilterForParkingSetting(CategoryParkingFilterLayoutBinding FilterForParkingSetting, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 re-reads toolbar visibility. The spacer then follows it, and navigationButton
     * follows its inverse.
     */
    private boolean onChangePresenterToolbarVisible(ObservableBoolean PresenterToolbarVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x40 for local id 6.
     */
    private boolean onChangeToolbarPresenter(ToolbarBinding ToolbarPresenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 sits in the masks of the pager, both FABs and all three filter masks. One card-mode
     * change therefore updates all of them.
     */
    private boolean onChangePresenterCardMode(ObservableBoolean PresenterCardMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4000 for local id 14.
     */
    private boolean onChangeFilterForGasSetting(CategoryGasFilterLayoutBinding FilterForGasSetting, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10000 re-reads the date passed to vicsContents.setDate.
     */
    private boolean onChangePresenterVicsTime(ObservableField<Date> PresenterVicsTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 re-reads the search status given to the loading layout.
     */
    private boolean onChangePresenterSearchStatus(ObservableField<SearchStatus> PresenterSearchStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8000 re-reads the parking filter's isShadeParking and sets the checked state of
     * shadeTimeContents.
     */
    private boolean onChangePresenterShadeParking(ObservableBoolean PresenterShadeParking, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20000 re-reads whether vicsContents is visible.
     */
    private boolean onChangePresenterVicsTimeEnabled(ObservableBoolean PresenterVicsTimeEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 re-reads the error type given to the loading layout.
     */
    private boolean onChangePresenterErrorType(ObservableField<SearchErrorType> PresenterErrorType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 is part of the others filter mask 0x600408.
     */
    private boolean onChangePresenterOthersFilterEnabled(ObservableBoolean PresenterOthersFilterEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x800 for local id 11.
     */
    private boolean onChangeFilterForOthersSetting(CategoryOthersFilterLayoutBinding FilterForOthersSetting, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 is part of the parking filter mask 0x60000c.
     */
    private boolean onChangePresenterParkingFilterEnabled(ObservableBoolean PresenterParkingFilterEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 re-reads isSearching, which turns the progress overlay's loading state on or off.
     */
    private boolean onChangePresenterSearching(ObservableBoolean PresenterSearching, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the owner on to all nine included bindings after this binding, so each child follows
     * the same lifecycle as the parent.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shadeTimeContents.setLifecycleOwner(lifecycleOwner);
        vicsContents.setLifecycleOwner(lifecycleOwner);
        showMapSearchHere.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        parkingFilter.setLifecycleOwner(lifecycleOwner);
        gasFilter.setLifecycleOwner(lifecycleOwner);
        othersFilter.setLifecycleOwner(lifecycleOwner);
        progressOverView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The presenter is read only inside onItemClick when a click arrives. Its bit 0x100000 is in
     * none of the masks in executeBindings, so a new presenter changes no view by itself.
     */
    @Override
    public final void setPresenter(StartUpViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies property listeners of this binding, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(248);
        requestRebind();
    }

    /**
     * Bit 0x200000 appears with 0x400000 in every value mask of executeBindings. A new view model
     * therefore re-reads every derived value and reconnects adapters, child view models and the
     * retry callback.
     */
    @Override
    public final void setViewModel(CategoryResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onItemClick(int clickId, View view) {
        switch (clickId) {
            case 1: {
                CategoryResultViewModel PresenterShadeParking = viewModel;
                if (PresenterShadeParking != null) {
                    PresenterShadeParking.onClickChangeShadeTimeButton();
                }
                break;
            }
            case 2: {
                CategoryResultViewModel PresenterVicsTime = viewModel;
                if (PresenterVicsTime != null) {
                    PresenterVicsTime.onClickVicsTime();
                }
                break;
            }
            case 3: {
                CategoryResultViewModel PresenterSearchHere = viewModel;
                if (PresenterSearchHere != null) {
                    PresenterSearchHere.onClickSearchHere();
                }
                break;
            }
            case 4: {
                // Id 4 comes from primaryFab, wired to backToMapListener. It calls
                // updateCurrentAddress on the presenter, as id 6 does.
                StartUpViewModel PresenterCurrentLocation = presenter;
                if (PresenterCurrentLocation != null) {
                    PresenterCurrentLocation.updateCurrentAddress();
                }
                break;
            }
            case 5: {
                // Id 5 comes from navigationButton. The view model is used through its
                // ToolbarViewModel type to handle the navigation click.
                ToolbarViewModel PresenterNavigation = viewModel;
                if (PresenterNavigation != null) {
                    PresenterNavigation.onNavigationClick();
                }
                break;
            }
            case 6: {
                // Id 6 comes from secondaryFab, wired to switchListener, and leads to the same
                // presenter call as id 4.
                StartUpViewModel PresenterCurrentLocation1 = presenter;
                if (PresenterCurrentLocation1 != null) {
                    PresenterCurrentLocation1.updateCurrentAddress();
                }
                break;
            }
            case 7: {
                CategoryResultViewModel PresenterShowList = viewModel;
                if (PresenterShowList != null) {
                    PresenterShowList.onClickShowList();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Runs in two phases. First it computes the values whose mask bits are set and registers the
     * observables they came from. Then it pushes those values to views under the same masks and
     * runs every included binding.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the mask and clears it under the lock. A change that arrives during this pass sets
        // new bits that trigger a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CategoryResultViewModel model = viewModel;
        boolean searching = false;
        int mainColor;
        Drawable fabDrawable;
        // Mask 0x481000 is invalidate, main colour or FAB drawable. The colours are looked up from
        // the root view, and a null result falls back to colour 0 and a null drawable.
        if ((0x481000L & dirtyFlags) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            if ((0x480000L & dirtyFlags) != 0L) {
                SyviNexResource.Colors.Common common;
                if (colors != null) {
                    common = colors.getCommon();
                } else {
                    common = null;
                }
                ObservableInt mainColorField;
                if (common != null) {
                    mainColorField = common.getMainColor();
                } else {
                    mainColorField = null;
                }
                // Registers the main-colour field under local id 19 so that its next change sets
                // 0x80000 and retints the icon.
                updateRegistration(19, mainColorField);
                if (mainColorField != null) {
                    mainColor = mainColorField.get();
                } else {
                    mainColor = 0;
                }
            } else {
                mainColor = 0;
            }
            if ((dirtyFlags & 0x401000L) != 0L) {
                ObservableField fab;
                if (colors != null) {
                    fab = colors.getFab();
                } else {
                    fab = null;
                }
                // Registers the FAB drawable field under local id 12. The same drawable is later
                // set on both FABs.
                updateRegistration(12, fab);
                if (fab != null) {
                    fabDrawable = (Drawable) fab.get();
                } else {
                    fabDrawable = null;
                }
            } else {
                fabDrawable = null;
            }
        } else {
            mainColor = 0;
            fabDrawable = null;
        }
        CategoryParkingFilterViewModel parkingFilterViewModel;
        SearchStatus searchStatus;
        CategoryGasStationFilterViewModel gasStationFilterViewModel;
        SpotSearchResultCardAdapter cardAdapter;
        CategoryOthersFilterViewModel othersFilterViewModel;
        boolean toolbarHidden;
        boolean cardModeLayout;
        boolean searchAroundVisible;
        boolean gasFilterVisible;
        int pagerVisibility;
        boolean parkingFilterVisible;
        SpotSearchResultAdapter listAdapter;
        ObservableBoolean cardModeField;
        SearchErrorType errorType;
        boolean othersFilterVisible;
        boolean toolbarVisible;
        boolean listModeLayout;
        boolean shadeParking;
        boolean vicsTimeEnabled;
        Date vicsTime;
        boolean cardMode;
        boolean listMode;
        // 0x63a71f joins the view model and invalidate bits with every view-model field bit. If
        // none is set, the else branch defaults everything and no view-model value is read.
        if ((0x63a71fL & dirtyFlags) != 0L) {
            // Adapters, child filter view models and fixedCenterPosition are plain getters with no
            // registration. They are read again only when the view model is replaced or everything
            // is invalidated.
            if ((dirtyFlags & 0x600000L) != 0L) {
                boolean fixedCenterPosition;
                if (model != null) {
                    gasStationFilterViewModel = model.getGasStationFilterViewModel();
                    listAdapter = model.getListAdapter();
                    cardAdapter = model.getCardAdapter();
                    othersFilterViewModel = model.getOthersFilterViewModel();
                    fixedCenterPosition = model.isFixedCenterPosition();
                } else {
                    gasStationFilterViewModel = null;
                    listAdapter = null;
                    cardAdapter = null;
                    othersFilterViewModel = null;
                    fixedCenterPosition = false;
                }
                // A fixed centre position hides the search-here button. For example,
                // isFixedCenterPosition true gives searchAroundVisible false.
                searchAroundVisible = !fixedCenterPosition;
            } else {
                gasStationFilterViewModel = null;
                listAdapter = null;
                cardAdapter = null;
                othersFilterViewModel = null;
                searchAroundVisible = false;
            }
            // 0x600009 is view model, invalidate, gas-filter flag (0x1) or card mode (0x8). A
            // card-mode change alone also recomputes this filter.
            long gasFilterDirty = dirtyFlags & 0x600009L;
            if (gasFilterDirty != 0L) {
                ObservableBoolean gasFilterVisibleField = model != null ? model.isGasFilterVisible() : null;
                updateRegistration(0, gasFilterVisibleField);
                if (gasFilterVisibleField != null) {
                    gasFilterVisible = gasFilterVisibleField.get();
                } else {
                    gasFilterVisible = false;
                }
                if (gasFilterDirty != 0L) {
                    // Records the branch taken: 0x10000000 when the gas filter is flagged visible,
                    // 0x8000000 when it is not. The visible bit later forces card mode to be read
                    // again.
                    dirtyFlags |= gasFilterVisible ? 0x10000000L : 0x8000000L;
                }
            } else {
                gasFilterVisible = false;
            }
            if ((dirtyFlags & 0x600002L) != 0L) {
                ObservableBoolean searchingField;
                if (model != null) {
                    searchingField = model.isSearching();
                } else {
                    searchingField = null;
                }
                updateRegistration(1, searchingField);
                if (searchingField != null) {
                    searching = searchingField.get();
                }
            }
            long parkingFilterDirty = dirtyFlags & 0x60000cL;
            if (parkingFilterDirty != 0L) {
                ObservableBoolean parkingFilterVisibleField;
                if (model != null) {
                    parkingFilterVisibleField = model.isParkingFilterVisible();
                } else {
                    parkingFilterVisibleField = null;
                }
                updateRegistration(2, parkingFilterVisibleField);
                if (parkingFilterVisibleField != null) {
                    parkingFilterVisible = parkingFilterVisibleField.get();
                } else {
                    parkingFilterVisible = false;
                }
                if (parkingFilterDirty != 0L) {
                    dirtyFlags |= parkingFilterVisible ? 0x4000000L : 0x2000000L;
                }
            } else {
                parkingFilterVisible = false;
            }
            long cardModeDirty = dirtyFlags & 0x600008L;
            if (cardModeDirty != 0L) {
                if (model != null) {
                    cardModeField = model.isCardMode();
                } else {
                    cardModeField = null;
                }
                // Registers isCardMode under local id 3. The same observable is registered again
                // under id 13 further down, so one change sets both 0x8 and 0x2000.
                updateRegistration(3, cardModeField);
                if (cardModeField != null) {
                    cardMode = cardModeField.get();
                } else {
                    cardMode = false;
                }
                if (cardModeDirty != 0L) {
                    if (cardMode) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                listMode = !cardMode;
                // Card mode false gives INVISIBLE for the pager, which keeps its layout space.
                // Card mode true gives VISIBLE.
                if (!cardMode) {
                    pagerVisibility = View.INVISIBLE;
                } else {
                    pagerVisibility = View.VISIBLE;
                }
            } else {
                listMode = false;
                cardMode = false;
                cardModeField = null;
                // Zero here equals View.VISIBLE, but it is applied only under mask 0x600008, which
                // is not set on this path.
                pagerVisibility = 0;
            }
            if ((dirtyFlags & 0x600010L) != 0L) {
                ObservableField searchStatusField;
                if (model != null) {
                    searchStatusField = model.getSearchStatus();
                } else {
                    searchStatusField = null;
                }
                updateRegistration(4, searchStatusField);
                if (searchStatusField != null) {
                    searchStatus = (SearchStatus) searchStatusField.get();
                } else {
                    searchStatus = null;
                }
            } else {
                searchStatus = null;
            }
            if ((dirtyFlags & 0x600100L) != 0L) {
                ObservableField errorTypeField;
                if (model != null) {
                    errorTypeField = model.getErrorType();
                } else {
                    errorTypeField = null;
                }
                updateRegistration(8, errorTypeField);
                if (errorTypeField != null) {
                    errorType = (SearchErrorType) errorTypeField.get();
                } else {
                    errorType = null;
                }
            } else {
                errorType = null;
            }
            if ((dirtyFlags & 0x600200L) != 0L) {
                ObservableBoolean toolbarVisibleField;
                if (model != null) {
                    toolbarVisibleField = model.getToolbarVisible();
                } else {
                    toolbarVisibleField = null;
                }
                updateRegistration(9, toolbarVisibleField);
                if (toolbarVisibleField != null) {
                    toolbarVisible = toolbarVisibleField.get();
                } else {
                    toolbarVisible = false;
                }
                // The navigation button shows when the toolbar is hidden. For example,
                // toolbarVisible false gives toolbarHidden true.
                toolbarHidden = !toolbarVisible;
            } else {
                toolbarVisible = false;
                toolbarHidden = false;
            }
            long othersFilterDirty = dirtyFlags & 0x600408L;
            if (othersFilterDirty != 0L) {
                ObservableBoolean othersFilterVisibleField = model != null ? model.isOthersFilterVisible() : null;
                updateRegistration(10, othersFilterVisibleField);
                if (othersFilterVisibleField != null) {
                    othersFilterVisible = othersFilterVisibleField.get();
                } else {
                    othersFilterVisible = false;
                }
                if (othersFilterDirty != 0L) {
                    // Others-filter branch bits: 0x1000000 for visible, 0x800000 for not visible.
                    dirtyFlags |= othersFilterVisible ? 0x1000000L : 0x800000L;
                }
            } else {
                othersFilterVisible = false;
            }
            if ((dirtyFlags & 0x602000L) != 0L) {
                ObservableBoolean cardModeLayoutField;
                if (model != null) {
                    cardModeLayoutField = model.isCardMode();
                } else {
                    cardModeLayoutField = null;
                }
                // Registering card mode again under id 13 lets its change mark 0x2000 separately
                // from 0x8, driving the card container group.
                updateRegistration(13, cardModeLayoutField);
                if (cardModeLayoutField != null) {
                    cardModeLayout = cardModeLayoutField.get();
                } else {
                    cardModeLayout = false;
                }
                listModeLayout = !cardModeLayout;
            } else {
                cardModeLayout = false;
                listModeLayout = false;
            }
            if ((dirtyFlags & 0x608000L) != 0L) {
                if (model != null) {
                    parkingFilterViewModel = model.getParkingFilterViewModel();
                } else {
                    parkingFilterViewModel = null;
                }
                // Shade parking is read from the parking filter's own view model, not from the
                // screen's view model. A null filter view model leaves it false.
                ObservableBoolean shadeParkingField = parkingFilterViewModel != null ? parkingFilterViewModel.isShadeParking() : null;
                updateRegistration(15, shadeParkingField);
                if (shadeParkingField != null) {
                    shadeParking = shadeParkingField.get();
                } else {
                    shadeParking = false;
                }
            } else {
                shadeParking = false;
                parkingFilterViewModel = null;
            }
            if ((dirtyFlags & 0x610000L) != 0L) {
                ObservableField vicsTimeField;
                if (model != null) {
                    vicsTimeField = model.getVicsTime();
                } else {
                    vicsTimeField = null;
                }
                updateRegistration(16, vicsTimeField);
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
                if (model != null) {
                    vicsTimeEnabledField = model.getVicsTimeEnabled();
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
            vicsTime = null;
            searching = false;
            othersFilterVisible = false;
            toolbarVisible = false;
            cardModeLayout = false;
            listModeLayout = false;
            shadeParking = false;
            toolbarHidden = false;
            parkingFilterViewModel = null;
            searchStatus = null;
            errorType = null;
            searchAroundVisible = false;
            cardAdapter = null;
            cardMode = false;
            gasStationFilterViewModel = null;
            othersFilterViewModel = null;
            listMode = false;
            gasFilterVisible = false;
            pagerVisibility = 0;
            parkingFilterVisible = false;
            listAdapter = null;
            cardModeField = null;
        }
        // A visible filter depends on card mode, so card mode is read again here
        if ((dirtyFlags & 0x15000000L) != 0L) {
            // With no view model, this falls back to the card-mode field from the earlier block.
            // If that is null too, cardMode keeps its earlier value.
            ObservableBoolean cardModeObservable = model != null ? model.isCardMode() : cardModeField;
            updateRegistration(3, cardModeObservable);
            if (cardModeObservable != null) {
                cardMode = cardModeObservable.get();
            }
            // The card-mode branch bit is recorded only when card-mode inputs were actually dirty.
            if ((dirtyFlags & 0x600008L) != 0L) {
                if (cardMode) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            listMode = !cardMode;
        }
        long othersFilterDirty = dirtyFlags & 0x600408L;
        // Parses as (dirty && visible) ? listMode : false. For example, filter visible true with
        // card mode true gives listMode false, so the filter stays hidden. Visible true in list
        // mode shows it.
        boolean othersFilterShown = othersFilterDirty != 0L && othersFilterVisible ? listMode : false;
        long parkingFilterDirty = dirtyFlags & 0x60000cL;
        boolean parkingFilterShown = parkingFilterDirty != 0L && parkingFilterVisible ? listMode : false;
        long gasFilterDirty = dirtyFlags & 0x600009L;
        boolean gasFilterShown = gasFilterDirty != 0L && gasFilterVisible ? listMode : false;
        if (gasFilterDirty != 0L) {
            // The gas filter is shown only when it is flagged visible and the screen is in list
            // mode.
            ViewExtensionsKt.setVisibleIf(gasFilter.getRoot(), gasFilterShown);
        }
        // Only when the view model is new or everything is invalidated are the child filter view
        // models, the list and pager adapters, the loading layout's retry callback, the
        // search-here visibility and the toolbar view model handed over.
        if ((dirtyFlags & 0x600000L) != 0L) {
            gasFilter.setFilterViewModel(gasStationFilterViewModel);
            // The gas filter's refreshAll runs right after it receives its new view model. The
            // parking filter instead gets setClickHandlers after its view model.
            gasFilter.refreshAll();
            othersFilter.setViewModel(othersFilterViewModel);
            parkingFilter.setCategoryParkingFilterViewModel(parkingFilterViewModel);
            parkingFilter.setClickHandlers();
            resultList.setAdapter(listAdapter);
            resultPager.setAdapter(cardAdapter);
            loadingLayout.setRetryCallback(model);
            showMapSearchHere.setVisible(searchAroundVisible);
            toolbar.setToolbarViewModel(model);
        }
        if (othersFilterDirty != 0L) {
            ViewExtensionsKt.setVisibleIf(othersFilter.getRoot(), othersFilterShown);
        }
        if (parkingFilterDirty != 0L) {
            ViewExtensionsKt.setVisibleIf(parkingFilter.getRoot(), parkingFilterShown);
        }
        // In card mode the pager and secondaryFab are visible and primaryFab is hidden. In list
        // mode this is reversed, with the pager INVISIBLE rather than removed.
        if ((dirtyFlags & 0x600008L) != 0L) {
            resultPager.setVisibility(pagerVisibility);
            ViewExtensionsKt.setVisibleIf(primaryFab, listMode);
            ViewExtensionsKt.setVisibleIf(secondaryFab, cardMode);
        }
        // Runs only when invalidateAll set the bit. The page transformer and all seven click
        // listeners are attached once per invalidate, not on each value change.
        if ((0x400000L & dirtyFlags) != 0L) {
            ViewPagerSetupKt.setupPageTransformer(resultPager);
            shadeTimeContents.setClickListener(shadeTimeListener);
            primaryFab.setOnClickListener(backToMapListener);
            secondaryFab.setOnClickListener(switchListener);
            vicsContents.setClickListener(vicsTimeListener);
            navigationButton.setOnClickListener(navigationListener);
            showListButton.setOnClickListener(showListListener);
            showMapSearchHere.setClickListener(searchHereListener);
        }
        // The spacer and navigationButton swap visibility: the spacer follows the toolbar and the
        // button shows only while the toolbar is hidden.
        if ((0x600200L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleIf(spacer, toolbarVisible);
            ViewExtensionsKt.setVisibleIf(navigationButton, toolbarHidden);
        }
        if ((0x608000L & dirtyFlags) != 0L) {
            shadeTimeContents.setChecked(shadeParking);
        }
        // Both FABs always receive the same drawable, which may be null when no colours were
        // resolved.
        if ((0x401000L & dirtyFlags) != 0L) {
            primaryFab.setImageDrawable(fabDrawable);
            secondaryFab.setImageDrawable(fabDrawable);
        }
        if ((dirtyFlags & 0x610000L) != 0L) {
            vicsContents.setDate(vicsTime);
        }
        if ((dirtyFlags & 0x620000L) != 0L) {
            vicsContents.setVisible(vicsTimeEnabled);
        }
        if ((dirtyFlags & 0x600002L) != 0L) {
            progressOverView.setLoading(searching);
        }
        if ((0x600100L & dirtyFlags) != 0L) {
            loadingLayout.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x600010L) != 0L) {
            loadingLayout.setStatus(searchStatus);
        }
        // Card mode shows the card container and the show-list button. List mode shows the
        // coordinator layout instead.
        if ((0x602000L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleIf(cardContainer, cardModeLayout);
            ViewExtensionsKt.setVisibleIf(showListButton, cardModeLayout);
            ViewExtensionsKt.setVisibleIf(coordinatorLayout, listModeLayout);
        }
        // Mask 0x480000 is invalidate or main-colour change. A missing colour source tints with 0.
        if ((dirtyFlags & 0x480000L) != 0L) {
            ImageViewBindings.setImageTint(iconView, mainColor);
        }
        // The children run after this binding has pushed values into them, such as the date,
        // visibility and status. Those values take effect in this pass instead of waiting for each
        // child's own rebind.
        executeBindingsOn(shadeTimeContents);
        executeBindingsOn(vicsContents);
        executeBindingsOn(showMapSearchHere);
        executeBindingsOn(toolbar);
        executeBindingsOn(loadingLayout);
        executeBindingsOn(parkingFilter);
        executeBindingsOn(gasFilter);
        executeBindingsOn(othersFilter);
        executeBindingsOn(progressOverView);
    }

    /**
     * Replaces the mask with the invalidate bit alone rather than OR-ing it in. That bit is in
     * every value mask, so the next pass recomputes and reapplies everything. Each included
     * binding is invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400000L;
        }
        shadeTimeContents.invalidateAll();
        vicsContents.invalidateAll();
        showMapSearchHere.invalidateAll();
        toolbar.invalidateAll();
        loadingLayout.invalidateAll();
        parkingFilter.invalidateAll();
        gasFilter.invalidateAll();
        othersFilter.invalidateAll();
        progressOverView.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit, or if any included binding has pending work. The
     * children are checked in a fixed order, and the first pending one ends the check.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shadeTimeContents.hasPendingBindings()) {
            return true;
        }
        if (vicsContents.hasPendingBindings()) {
            return true;
        }
        if (showMapSearchHere.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (parkingFilter.hasPendingBindings()) {
            return true;
        }
        if (gasFilter.hasPendingBindings()) {
            return true;
        }
        if (othersFilter.hasPendingBindings()) {
            return true;
        }
        if (progressOverView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends the presenter and viewModel variable ids to their setters and returns false for any
     * other id. A value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.presenter == variableId) {
            setPresenter((StartUpViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((CategoryResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
