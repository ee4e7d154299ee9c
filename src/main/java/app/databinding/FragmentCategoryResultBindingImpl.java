/*
 * Binds the category search result screen. It maps 24 views and includes from the layout, reserves
 * 22 observable slots for values from the result view model, its parking filter view model and the
 * theme colors, and pushes those values into the filter panels, result list, card pager, FABs,
 * toggles and loading overlay. Each observable and each variable owns one bit of mDirtyFlags.
 * executeBindings takes and clears the bits under the lock, reads only values whose bits are set
 * and updates only the matching views; bits above 0x1000000 are set during a pass to chain values
 * that depend on the sheet state. Seven ClickListener ids route taps back to onClick.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.category.result.CategoryGasStationFilterViewModel;
import com.sysazo.local.navitimedrive.presentation.category.result.CategoryOthersFilterViewModel;
import com.sysazo.local.navitimedrive.presentation.category.result.CategoryParkingFilterViewModel;
import com.sysazo.local.navitimedrive.presentation.category.result.CategoryResultViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.card.SpotSearchResultCardAdapter;
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import app.adapters.ViewPagerSetupKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import app.callbacks2.StartUpViewModel;
import widget.WidgetProgressOverViewBindingImpl;
import widget.WidgetSearchAroundButtonBindingImpl;

import java.util.Date;

public final class FragmentCategoryResultBindingImpl extends FragmentCategoryResultBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 24 binding slots. Includes under view 0 land at 14 to 17 and at 22, the loading include
        // under view 8 lands at 18, and the three filter includes under view 10 land at 19 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"category_result_show_shade_parking_map_button", "widget_contents_vics", "widget_search_around_button", "toolbar", "widget_progress_over_view"},
                new int[]{14, 15, 16, 17, 22},
                new int[]{R.layout.category_result_show_shade_parking_map_button,
                        R.layout.widget_contents_vics, R.layout.widget_search_around_button,
                        R.layout.toolbar, R.layout.widget_progress_over_view});
        sIncludes.setIncludes(8, new String[]{"common_loading_layout"}, new int[]{18}, new int[]{R.layout.common_loading_layout});
        sIncludes.setIncludes(10, new String[]{"category_parking_filter_layout", "category_gas_filter_layout", "category_others_filter_layout"},
                new int[]{19, 20, 21},
                new int[]{R.layout.category_parking_filter_layout, R.layout.category_gas_filter_layout, R.layout.category_others_filter_layout});
        // These views are found by id rather than by binding tag: the thumb becomes slot 13
        // (resultTopDummy) and the left space becomes slot 23 (spacer).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_result_thumb, 13);
        sViewsWithIds.put(R.id.category_result_search_around_here_left_space, 23);
    }

    // views
    @Nullable
    public final DateItemBinding vicsContents;
    @Nullable
    public final WidgetProgressOverViewBindingImpl progressOverView;
    /**
     * Tapping it calls onClickShowCard. It is shown, with animation, only while the sheet is
     * expanded and card mode is off.
     */
    @NonNull
    public final LinearLayout showCardLayout;
    @NonNull
    public final ImageView cardIcon;
    /**
     * Visible only while card mode is on.
     */
    @NonNull
    public final FrameLayout listModeLayout;
    /**
     * Visible only in card mode; tapping it calls onClickShowList.
     */
    @NonNull
    public final LinearLayout showListLayout;
    @NonNull
    public final ImageView shadeIcon;
    /**
     * Visible only while card mode is off.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Receives the view model as its retry callback, plus the view model's error type and search
     * status.
     */
    @Nullable
    public final SearchStatusBinding2 loadingLayout;
    // listeners
    @Nullable
    public final ClickListener showListListener;
    @Nullable
    public final ClickListener refreshListener;
    @Nullable
    public final ClickListener shadeTimeListener;
    @Nullable
    public final ClickListener vicsTimeListener;
    @Nullable
    public final ClickListener showCardListener;
    @Nullable
    public final ClickListener searchHereListener;
    @Nullable
    public final ClickListener backListener;

    // one bit per observable or variable that needs rebinding
    public long mDirtyFlags = -1L;

    /**
     * Wraps ViewDataBinding.mapBindings so the public constructor can pass the filled array to the
     * private one within a this(...) call.
     */
    private static Object[] mapBindings(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
    }

    public FragmentCategoryResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private FragmentCategoryResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets 22 observable slots and views taken from fixed indexes. For example,
        // bindings[1] is the ViewPager2 for the card pager, bindings[7] is the primary FAB and
        // bindings[3] is the secondary FAB.
        super(bindingComponent, root, 22,
                (LinearLayout) bindings[10],
                (CategoryGasFilterLayoutBinding) bindings[20],
                (CategoryOthersFilterLayoutBinding) bindings[21],
                (CategoryParkingFilterLayoutBinding) bindings[19],
                (ConstraintLayout) bindings[8],
                (RecyclerView) bindings[9],
                (ViewPager2) bindings[1],
                (Space) bindings[23],
                (ToggleBinding) bindings[14],
                (View) bindings[13],
                (FloatingActionButton) bindings[7],
                (FloatingActionButton) bindings[3],
                (WidgetSearchAroundButtonBindingImpl) bindings[16],
                (ToolbarBinding) bindings[17]
                );
        // Plain views have their layout tags cleared; included bindings are registered as
        // contained instead.
        this.filterContainer.setTag(null);
        if (this.gasFilter != null) {
            // A contained binding sends its rebind requests through this binding.
            setContainedBinding(this.gasFilter);
        }
        if (this.othersFilter != null) {
            setContainedBinding(this.othersFilter);
        }
        if (this.parkingFilter != null) {
            setContainedBinding(this.parkingFilter);
        }
        this.categoryResultBottomSheet.setTag(null);
        this.resultList.setTag(null);
        this.resultPager.setTag(null);
        if (this.shadeTimeContents != null) {
            setContainedBinding(this.shadeTimeContents);
        }
        this.primaryFab.setTag(null);
        this.secondaryFab.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.vicsContents = (DateItemBinding) bindings[15];
        if (this.vicsContents != null) {
            setContainedBinding(this.vicsContents);
        }
        this.progressOverView = (WidgetProgressOverViewBindingImpl) bindings[22];
        if (this.progressOverView != null) {
            setContainedBinding(this.progressOverView);
        }
        this.showCardLayout = (LinearLayout) bindings[11];
        this.showCardLayout.setTag(null);
        this.cardIcon = (ImageView) bindings[12];
        this.cardIcon.setTag(null);
        this.listModeLayout = (FrameLayout) bindings[2];
        this.listModeLayout.setTag(null);
        this.showListLayout = (LinearLayout) bindings[4];
        this.showListLayout.setTag(null);
        this.shadeIcon = (ImageView) bindings[5];
        this.shadeIcon.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[6];
        this.coordinatorLayout.setTag(null);
        this.loadingLayout = (SearchStatusBinding2) bindings[18];
        if (this.loadingLayout != null) {
            setContainedBinding(this.loadingLayout);
        }
        if (this.showMapSearchHere != null) {
            setContainedBinding(this.showMapSearchHere);
        }
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        // Stores this binding on the root under the data binding library's id, so
        // DataBindingUtil.getBinding can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener calls onClick with its own id: 5 show list, 6 refresh on the primary FAB,
        // 1 shade time, 2 vics time, 3 search here, 4 back on the secondary FAB, 7 show card.
        this.showListListener = new ClickListener(this, 5);
        this.refreshListener = new ClickListener(this, 6);
        this.shadeTimeListener = new ClickListener(this, 1);
        this.vicsTimeListener = new ClickListener(this, 2);
        this.showCardListener = new ClickListener(this, 7);
        this.searchHereListener = new ClickListener(this, 3);
        this.backListener = new ClickListener(this, 4);
        // Runs last, after every field is assigned, so the first pass can reach every view and
        // included binding.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change to the handler for the slot it was registered in. Each handler sets the
        // bit at the same position as its slot; for example, slot 6 sets 1 << 6 = 0x40 and slot 21
        // sets 0x200000.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsGasFilterVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsSearching((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsSheetExpanded((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsParkingFilterVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeCardIconMainColor((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelIsCardMode((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelSearchStatus((ObservableField<?>) object, fieldId);
            case 7:
                return onChangeParkingFilter((CategoryParkingFilterLayoutBinding) object, fieldId);
            case 8:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 9:
                return onChangeViewModelParkingFilterViewModelIsDiscountParking((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeShadeTimeContents((ToggleBinding) object, fieldId);
            case 11:
                return onChangeViewModelErrorType((ObservableField<?>) object, fieldId);
            case 12:
                return onChangeViewModelIsOthersFilterVisible((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeOthersFilter((CategoryOthersFilterLayoutBinding) object, fieldId);
            case 14:
                return onChangeColorsFab((ObservableField<?>) object, fieldId);
            case 15:
                return onChangeViewModelIsCardModeLayouts((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeGasFilter((CategoryGasFilterLayoutBinding) object, fieldId);
            case 17:
                return onChangeViewModelParkingFilterViewModelIsShadeParking((ObservableBoolean) object, fieldId);
            case 18:
                return onChangeViewModelVicsTime((ObservableField<?>) object, fieldId);
            case 19:
                return onChangeViewModelVicsTimeEnabled((ObservableBoolean) object, fieldId);
            case 20:
                return onChangeShowMapSearchHere((WidgetSearchAroundButtonBindingImpl) object, fieldId);
            case 21:
                return onChangeShadeIconMainColor((ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }

    // fieldId 0 means "all properties changed"
    private boolean onChangeViewModelIsGasFilterVisible(ObservableBoolean viewModelIsGasFilterVisible, int fieldId) {
        // Narrower property changes are ignored; only fieldId 0 sets bit 0x1 and returns true,
        // which lets ViewDataBinding schedule a rebind. The other handlers follow the same
        // pattern.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x2 re-reads isSearching and updates the progress overlay.
     */
    private boolean onChangeViewModelIsSearching(ObservableBoolean viewModelIsSearching, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x4 is the sheet state, which feeds the visibility of the show-card row, the shade
     * toggle and the search-here button.
     */
    private boolean onChangeViewModelIsSheetExpanded(ObservableBoolean viewModelIsSheetExpanded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x8 controls whether the parking filter panel is visible.
     */
    private boolean onChangeViewModelIsParkingFilterVisible(ObservableBoolean viewModelIsParkingFilterVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Bit 0x10 re-reads the theme main color and re-tints the card icon.
     */
    private boolean onChangeCardIconMainColor(ObservableInt mainColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 0x20 re-reads card mode to set the pager's visibility.
     */
    private boolean onChangeViewModelIsCardMode(ObservableBoolean viewModelIsCardMode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 0x40 passes the search status to the loading layout.
     */
    private boolean onChangeViewModelSearchStatus(ObservableField<?> viewModelSearchStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeParkingFilter(CategoryParkingFilterLayoutBinding parkingFilter, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Bit 0x200 switches the card pager height between its two card dimensions.
     */
    private boolean onChangeViewModelParkingFilterViewModelIsDiscountParking(ObservableBoolean isDiscountParking, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeShadeTimeContents(ToggleBinding shadeTimeContents, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Bit 0x800 passes the error type to the loading layout.
     */
    private boolean onChangeViewModelErrorType(ObservableField<?> viewModelErrorType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Bit 0x1000 controls whether the others filter panel is visible.
     */
    private boolean onChangeViewModelIsOthersFilterVisible(ObservableBoolean viewModelIsOthersFilterVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all nine included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        this.shadeTimeContents.setLifecycleOwner(lifecycleOwner);
        this.vicsContents.setLifecycleOwner(lifecycleOwner);
        this.showMapSearchHere.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
        this.parkingFilter.setLifecycleOwner(lifecycleOwner);
        this.gasFilter.setLifecycleOwner(lifecycleOwner);
        this.othersFilter.setLifecycleOwner(lifecycleOwner);
        this.progressOverView.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeOthersFilter(CategoryOthersFilterLayoutBinding othersFilter, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    /**
     * Bit 0x4000 reloads the FAB drawable from the theme colors.
     */
    private boolean onChangeColorsFab(ObservableField<?> colorsFab, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Slot 15 holds the same isCardMode observable as slot 5, but it drives the list-mode,
     * show-list and coordinator layouts instead of the pager.
     */
    private boolean onChangeViewModelIsCardModeLayouts(ObservableBoolean viewModelIsCardMode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        return true;
    }

    private boolean onChangeGasFilter(CategoryGasFilterLayoutBinding gasFilter, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        return true;
    }

    /**
     * Bit 0x20000 re-reads shade parking and also the sheet state, because the toggle shows shade
     * parking only while the sheet is collapsed.
     */
    private boolean onChangeViewModelParkingFilterViewModelIsShadeParking(ObservableBoolean isShadeParking, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
        }
        return true;
    }

    @Override
    public final void setPresenter(StartUpViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x400000 records the new presenter. The presenter is read only when a click
            // arrives, so this bit does not update any view by itself.
            this.mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 passes the vics time date to its widget.
     */
    private boolean onChangeViewModelVicsTime(ObservableField<?> viewModelVicsTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
        }
        return true;
    }

    /**
     * Bit 0x80000 shows or hides the vics time widget.
     */
    private boolean onChangeViewModelVicsTimeEnabled(ObservableBoolean viewModelVicsTimeEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80000L;
        }
        return true;
    }

    private boolean onChangeShowMapSearchHere(WidgetSearchAroundButtonBindingImpl showMapSearchHere, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100000L;
        }
        return true;
    }

    /**
     * Slot 21 registers the same main color observable as slot 4, here for the shade icon tint.
     */
    private boolean onChangeShadeIconMainColor(ObservableInt mainColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200000L;
        }
        return true;
    }

    @Override
    public final void setViewModel(CategoryResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x800000 marks a new view model. Together with 0x1000000 it appears in every
            // view-model mask, so all view-model values are read and registered again.
            this.mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int a, View view) {
        // Each case reads the current field at tap time and does nothing when it is null, so taps
        // that arrive before setViewModel or setPresenter are dropped.
        switch (a) {
            case 1:
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                CategoryResultViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.onClickChangeShadeTimeButton();
                }
                break;
            case 2:
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                CategoryResultViewModel viewModel2 = this.viewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.onClickVicsTime();
                }
                break;
            case 3:
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                CategoryResultViewModel viewModel1 = this.viewModel;

                viewModelJavaLangObjectNull3 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull3) {
                    viewModel1.onClickSearchHere();
                }
                break;
            // Ids 4 (secondary FAB) and 6 (primary FAB) both call updateCurrentAddress on the
            // presenter.
            case 4:
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                StartUpViewModel Presenter = this.presenter;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.updateCurrentAddress();
                }
                break;
            case 5:
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                CategoryResultViewModel viewModel3 = this.viewModel;

                viewModelJavaLangObjectNull4 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull4) {
                    viewModel3.onClickShowList();
                }
                break;
            case 6:
                // Presenter != null
                boolean PresenterJavaLangObjectNull2 = false;
                StartUpViewModel Presenter2 = this.presenter;

                PresenterJavaLangObjectNull2 = (Presenter2) != (null);
                if (PresenterJavaLangObjectNull2) {
                    Presenter2.updateCurrentAddress();
                }
                break;
            case 7:
                // viewModel != null
                boolean viewModelJavaLangObjectNull5 = false;
                CategoryResultViewModel viewModel4 = this.viewModel;

                viewModelJavaLangObjectNull5 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull5) {
                    viewModel4.onClickShowCard();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared under the lock; changes that arrive during the pass
            // set new bits and lead to another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CategoryResultViewModel viewModel = this.viewModel;
        boolean searching = false;
        int cardIconColor;
        // Runs on a full rebind or a main color change (slot 4). If the colors, their common part
        // or the observable is missing, the tint falls back to 0.
        if ((0x1000010L & dirtyFlags) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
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
            // Registering on every pass points slot 4 at the current observable, or unregisters it
            // when the observable is null.
            updateRegistration(4, mainColor);
            if (mainColor != null) {
                cardIconColor = mainColor.get();
            } else {
                cardIconColor = 0;
            }
        } else {
            cardIconColor = 0;
        }
        Drawable fabDrawable;
        int shadeIconColor;
        // The colors are fetched once for both the shade tint (0x200000) and the FAB drawable
        // (0x4000); either bit, or a full rebind, enters here.
        if ((0x1204000L & dirtyFlags) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            if ((0x1200000L & dirtyFlags) != 0L) {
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
                updateRegistration(21, mainColor);
                if (mainColor != null) {
                    shadeIconColor = mainColor.get();
                } else {
                    shadeIconColor = 0;
                }
            } else {
                shadeIconColor = 0;
            }
            // Only the FAB bits are checked here. For example, a shade color change alone
            // (0x200000) leaves fabDrawable null and also skips the FAB update below, which uses
            // the same mask.
            if ((dirtyFlags & 0x1004000L) != 0L) {
                ObservableField<Drawable> fab;
                if (colors != null) {
                    fab = colors.getFab();
                } else {
                    fab = null;
                }
                updateRegistration(14, fab);
                if (fab != null) {
                    fabDrawable = fab.get();
                } else {
                    fabDrawable = null;
                }
            } else {
                fabDrawable = null;
            }
        } else {
            shadeIconColor = 0;
            fabDrawable = null;
        }
        boolean othersFilterVisible;
        Date vicsTime;
        SearchStatus searchStatus;
        boolean vicsTimeEnabled;
        boolean sheetExpanded;
        int cardModeVisibility;
        ObservableBoolean cardModeObservable;
        boolean cardMode;
        int showAnim;
        CategoryGasStationFilterViewModel gasStationFilterViewModel;
        float cardHeight;
        boolean notCardMode;
        int hideAnim;
        boolean parkingFilterVisible;
        boolean sheetCollapsed;
        CategoryOthersFilterViewModel othersFilterViewModel;
        SearchErrorType errorType;
        SpotSearchResultCardAdapter cardAdapter;
        boolean gasFilterVisible;
        SpotSearchResultAdapter listAdapter;
        CategoryParkingFilterViewModel parkingFilterViewModel;
        // The mask combines 0x1000000, 0x800000 and the bit of every value read from the view
        // model, so a change to any of them enters this block.
        if ((0x18e9a6fL & dirtyFlags) != 0L) {
            // Adapters and sub view models are read only for a new view model or a full rebind. On
            // other passes they stay null and are not applied, because the apply step uses the
            // same 0x1800000 mask.
            if ((dirtyFlags & 0x1800000L) != 0L && viewModel != null) {
                gasStationFilterViewModel = viewModel.getGasStationFilterViewModel();
                listAdapter = viewModel.getListAdapter();
                cardAdapter = viewModel.getCardAdapter();
                othersFilterViewModel = viewModel.getOthersFilterViewModel();
            } else {
                gasStationFilterViewModel = null;
                listAdapter = null;
                cardAdapter = null;
                othersFilterViewModel = null;
            }
            if ((dirtyFlags & 0x1800001L) != 0L) {
                // A null view model or observable leaves the gas filter panel hidden.
                ObservableBoolean gasFilterVisibleObservable = viewModel != null ? viewModel.isGasFilterVisible() : null;
                updateRegistration(0, gasFilterVisibleObservable);
                if (gasFilterVisibleObservable != null) {
                    gasFilterVisible = gasFilterVisibleObservable.get();
                } else {
                    gasFilterVisible = false;
                }
            } else {
                gasFilterVisible = false;
            }
            if ((dirtyFlags & 0x1800002L) != 0L) {
                ObservableBoolean searchingObservable;
                if (viewModel != null) {
                    searchingObservable = viewModel.isSearching();
                } else {
                    searchingObservable = null;
                }
                updateRegistration(1, searchingObservable);
                if (searchingObservable != null) {
                    searching = searchingObservable.get();
                }
            }
            // The sheet state is re-read for its own bit, for a card mode change (0x8000) or for a
            // shade parking change (0x20000), since each result below depends on it.
            if ((dirtyFlags & 0x1828004L) != 0L) {
                ObservableBoolean sheetExpandedObservable;
                if (viewModel != null) {
                    sheetExpandedObservable = viewModel.isSheetExpanded();
                } else {
                    sheetExpandedObservable = null;
                }
                updateRegistration(2, sheetExpandedObservable);
                if (sheetExpandedObservable != null) {
                    sheetExpanded = sheetExpandedObservable.get();
                } else {
                    sheetExpanded = false;
                }
                if ((dirtyFlags & 0x1808004L) != 0L) {
                    // Derived bit 0x10000000 asks for card mode to be read further down whenever
                    // the sheet is expanded, even if card mode itself did not change.
                    if (sheetExpanded) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // The shade toggle depends on both the sheet and shade parking. When the sheet is
                // collapsed, 0x4000000 asks for shade parking to be read below.
                long shadeFlags = dirtyFlags & 0x1820004L;
                if (shadeFlags != 0L) {
                    sheetCollapsed = !sheetExpanded;
                    if (shadeFlags != 0L) {
                        if (sheetCollapsed) {
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                    // A collapsed sheet together with a sheet or view-model change sets
                    // 0x400000000, which reads isFixedCenterPosition for the search-here button.
                    if ((dirtyFlags & 0x1800004L) != 0L) {
                        if (sheetCollapsed) {
                            dirtyFlags |= 0x400000000L;
                        } else {
                            dirtyFlags |= 0x200000000L;
                        }
                    }
                } else {
                    sheetCollapsed = false;
                }
            } else {
                sheetExpanded = false;
                sheetCollapsed = false;
            }
            if ((dirtyFlags & 0x1800008L) != 0L) {
                ObservableBoolean parkingFilterVisibleObservable;
                if (viewModel != null) {
                    parkingFilterVisibleObservable = viewModel.isParkingFilterVisible();
                } else {
                    parkingFilterVisibleObservable = null;
                }
                updateRegistration(3, parkingFilterVisibleObservable);
                if (parkingFilterVisibleObservable != null) {
                    parkingFilterVisible = parkingFilterVisibleObservable.get();
                } else {
                    parkingFilterVisible = false;
                }
            } else {
                parkingFilterVisible = false;
            }
            // Card mode (slot 5) sets the pager's visibility; INVISIBLE, unlike GONE, keeps the
            // pager's space in the layout.
            long cardModeFlags = dirtyFlags & 0x1800020L;
            if (cardModeFlags != 0L) {
                ObservableBoolean isCardModeObservable;
                if (viewModel != null) {
                    isCardModeObservable = viewModel.isCardMode();
                } else {
                    isCardModeObservable = null;
                }
                updateRegistration(5, isCardModeObservable);
                boolean isCardMode;
                if (isCardModeObservable != null) {
                    isCardMode = isCardModeObservable.get();
                } else {
                    isCardMode = false;
                }
                if (cardModeFlags != 0L) {
                    dirtyFlags |= isCardMode ? 0x100000000L : 0x80000000L;
                }
                if (!isCardMode) {
                    cardModeVisibility = View.INVISIBLE;
                } else {
                    cardModeVisibility = View.VISIBLE;
                }
            } else {
                cardModeVisibility = 0;
            }
            if ((dirtyFlags & 0x1800040L) != 0L) {
                ObservableField<SearchStatus> searchStatusObservable;
                if (viewModel != null) {
                    searchStatusObservable = viewModel.getSearchStatus();
                } else {
                    searchStatusObservable = null;
                }
                updateRegistration(6, searchStatusObservable);
                if (searchStatusObservable != null) {
                    searchStatus = searchStatusObservable.get();
                } else {
                    searchStatus = null;
                }
            } else {
                searchStatus = null;
            }
            // The animation values are read under the show-card bits, the only place they are
            // used.
            if ((dirtyFlags & 0x1808004L) != 0L && viewModel != null) {
                showAnim = viewModel.getShowAnim();
                hideAnim = viewModel.getHideAnim();
            } else {
                showAnim = 0;
                hideAnim = 0;
            }
            if ((dirtyFlags & 0x1800800L) != 0L) {
                ObservableField<SearchErrorType> errorTypeObservable = viewModel != null ? viewModel.getErrorType() : null;
                updateRegistration(11, errorTypeObservable);
                if (errorTypeObservable != null) {
                    errorType = errorTypeObservable.get();
                } else {
                    errorType = null;
                }
            } else {
                errorType = null;
            }
            if ((dirtyFlags & 0x1801000L) != 0L) {
                ObservableBoolean othersFilterVisibleObservable;
                if (viewModel != null) {
                    othersFilterVisibleObservable = viewModel.isOthersFilterVisible();
                } else {
                    othersFilterVisibleObservable = null;
                }
                updateRegistration(12, othersFilterVisibleObservable);
                if (othersFilterVisibleObservable != null) {
                    othersFilterVisible = othersFilterVisibleObservable.get();
                } else {
                    othersFilterVisible = false;
                }
            } else {
                othersFilterVisible = false;
            }
            // Slot 15 re-reads isCardMode for the list-mode, show-list and coordinator layouts;
            // notCardMode is its inverse.
            if ((dirtyFlags & 0x1808000L) != 0L) {
                if (viewModel != null) {
                    cardModeObservable = viewModel.isCardMode();
                } else {
                    cardModeObservable = null;
                }
                updateRegistration(15, cardModeObservable);
                if (cardModeObservable != null) {
                    cardMode = cardModeObservable.get();
                } else {
                    cardMode = false;
                }
                notCardMode = !cardMode;
            } else {
                cardMode = false;
                cardModeObservable = null;
                notCardMode = false;
            }
            // Discount parking chooses the card height: the partnership height when true and the
            // normal card height otherwise, both read in pixels from resultPager's resources.
            long discountParkingFlags = dirtyFlags & 0x1800200L;
            if (discountParkingFlags != 0L) {
                if (viewModel != null) {
                    // This sub view model is also used by the shade parking read further down.
                    parkingFilterViewModel = viewModel.getParkingFilterViewModel();
                } else {
                    parkingFilterViewModel = null;
                }
                ObservableBoolean discountParkingObservable = parkingFilterViewModel != null ? parkingFilterViewModel.isDiscountParking()
                        : null;
                updateRegistration(9, discountParkingObservable);
                boolean discountParking;
                if (discountParkingObservable != null) {
                    discountParking = discountParkingObservable.get();
                } else {
                    discountParking = false;
                }
                if (discountParkingFlags != 0L) {
                    dirtyFlags |= discountParking ? 0x40000000L : 0x20000000L;
                }
                Resources resources;
                int dimenId;
                if (discountParking) {
                    resources = resultPager.getResources();
                    dimenId = R.dimen.category_result_list_card_has_partnership_height;
                } else {
                    resources = resultPager.getResources();
                    dimenId = R.dimen.category_result_list_card_height;
                }
                cardHeight = resources.getDimension(dimenId);
            } else {
                cardHeight = 0.0F;
                parkingFilterViewModel = null;
            }
            // Vics time and its enabled flag each have their own slot, 18 and 19.
            if ((dirtyFlags & 0x1840000L) != 0L) {
                ObservableField<Date> vicsTimeObservable;
                if (viewModel != null) {
                    vicsTimeObservable = viewModel.getVicsTime();
                } else {
                    vicsTimeObservable = null;
                }
                updateRegistration(18, vicsTimeObservable);
                if (vicsTimeObservable != null) {
                    vicsTime = vicsTimeObservable.get();
                } else {
                    vicsTime = null;
                }
            } else {
                vicsTime = null;
            }
            if ((dirtyFlags & 0x1880000L) != 0L) {
                ObservableBoolean vicsTimeEnabledObservable;
                if (viewModel != null) {
                    vicsTimeEnabledObservable = viewModel.getVicsTimeEnabled();
                } else {
                    vicsTimeEnabledObservable = null;
                }
                updateRegistration(19, vicsTimeEnabledObservable);
                if (vicsTimeEnabledObservable != null) {
                    vicsTimeEnabled = vicsTimeEnabledObservable.get();
                } else {
                    vicsTimeEnabled = false;
                }
            } else {
                vicsTimeEnabled = false;
            }
        } else {
            // With no relevant bit, every value falls back to its default, and the matching apply
            // steps below are skipped by the same masks.
            vicsTimeEnabled = false;
            vicsTime = null;
            cardHeight = 0.0F;
            sheetExpanded = false;
            gasStationFilterViewModel = null;
            parkingFilterVisible = false;
            cardModeObservable = null;
            sheetCollapsed = false;
            parkingFilterViewModel = null;
            othersFilterVisible = false;
            hideAnim = 0;
            notCardMode = false;
            cardMode = false;
            showAnim = 0;
            searchStatus = null;
            othersFilterViewModel = null;
            errorType = null;
            cardModeVisibility = 0;
            cardAdapter = null;
            gasFilterVisible = false;
            listAdapter = null;
            searching = false;
        }
        // Example: only 0x4 is dirty and the sheet is expanded, so 0x10000000 is set but 0x8000 is
        // not, and card mode was skipped above. It is read here; with card mode false, notCardMode
        // becomes true and the show-card row appears.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            ObservableBoolean sheetCardModeObservable = viewModel != null ? viewModel.isCardMode() : cardModeObservable;
            updateRegistration(15, sheetCardModeObservable);
            if (sheetCardModeObservable != null) {
                cardMode = sheetCardModeObservable.get();
            }
            notCardMode = !cardMode;
        }
        boolean shadeParking;
        // Shade parking is read only when the sheet is collapsed. The parking filter view model is
        // fetched again because the discount-parking block may not have run.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (viewModel != null) {
                parkingFilterViewModel = viewModel.getParkingFilterViewModel();
            }
            ObservableBoolean shadeParkingObservable;
            if (parkingFilterViewModel != null) {
                shadeParkingObservable = parkingFilterViewModel.isShadeParking();
            } else {
                shadeParkingObservable = null;
            }
            updateRegistration(17, shadeParkingObservable);
            if (shadeParkingObservable != null) {
                shadeParking = shadeParkingObservable.get();
            } else {
                shadeParking = false;
            }
        } else {
            shadeParking = false;
        }
        // The search-here button shows only while the sheet is collapsed and the view model's
        // center position is not fixed; a null view model counts as not fixed.
        boolean searchAroundVisible = (dirtyFlags & 0x400000000L) != 0L
                ? !(viewModel != null ? viewModel.isFixedCenterPosition() : false) : false;
        long shadeButtonFlags = dirtyFlags & 0x1820004L;
        // Example: with the sheet collapsed and shade parking true, the toggle is checked; with
        // the sheet expanded it is forced off, whatever the parking filter says.
        if (shadeButtonFlags == 0L || !sheetCollapsed) {
            shadeParking = false;
        }
        long showCardFlags = dirtyFlags & 0x1808004L;
        boolean showCardVisible;
        // The show-card row is visible only when the sheet is expanded and card mode is off.
        if (showCardFlags != 0L && sheetExpanded) {
            showCardVisible = notCardMode;
        } else {
            showCardVisible = false;
        }
        long searchAroundFlags = dirtyFlags & 0x1800004L;
        // An expanded sheet, or no sheet-related bit, hides the search-here button.
        if (searchAroundFlags == 0L || !sheetCollapsed) {
            searchAroundVisible = false;
        }
        // A new view model or a full rebind gives the sub view models, adapters, retry callback
        // and toolbar view model to the child bindings and views.
        if ((dirtyFlags & 0x1800000L) != 0L) {
            gasFilter.refreshAll();
            gasFilter.setFilterViewModel(gasStationFilterViewModel);
            othersFilter.setViewModel(othersFilterViewModel);
            parkingFilter.setClickHandlers();
            parkingFilter.setCategoryParkingFilterViewModel(parkingFilterViewModel);
            resultList.setAdapter(listAdapter);
            resultPager.setAdapter(cardAdapter);
            loadingLayout.setRetryCallback(viewModel);
            toolbar.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1800001L) != 0L) {
            ViewExtensionsKt.setVisibleIf(gasFilter.getRoot(), gasFilterVisible);
        }
        if ((0x1801000L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleIf(othersFilter.getRoot(), othersFilterVisible);
        }
        if ((dirtyFlags & 0x1800008L) != 0L) {
            ViewExtensionsKt.setVisibleIf(parkingFilter.getRoot(), parkingFilterVisible);
        }
        // Applies the height that was chosen from discount parking to the pager.
        if ((dirtyFlags & 0x1800200L) != 0L) {
            ViewExtensionsKt.setHeightPx(resultPager, cardHeight);
        }
        // first binding only: listeners and pager setup
        if ((0x1000000L & dirtyFlags) != 0L) {
            // Only the invalidate bit reaches this block, so listeners and the page transformer
            // are set on every full invalidation, including the one in the constructor.
            ViewPagerSetupKt.setupPageTransformer(resultPager);
            shadeTimeContents.setClickListener(shadeTimeListener);
            this.primaryFab.setOnClickListener(refreshListener);
            this.secondaryFab.setOnClickListener(backListener);
            vicsContents.setClickListener(vicsTimeListener);
            this.showCardLayout.setOnClickListener(showCardListener);
            this.showListLayout.setOnClickListener(showListListener);
            showMapSearchHere.setClickListener(searchHereListener);
        }
        // Pager visibility follows card mode from slot 5.
        if ((0x1800020L & dirtyFlags) != 0L) {
            resultPager.setVisibility(cardModeVisibility);
        }
        // This uses the same mask that gated shadeParking, so the toggle updates whenever the
        // sheet, shade parking or view model changes.
        if (shadeButtonFlags != 0L) {
            shadeTimeContents.setChecked(shadeParking);
        }
        // Both FABs get the same drawable, which is null when no colors are available.
        if ((0x1004000L & dirtyFlags) != 0L) {
            this.primaryFab.setImageDrawable(fabDrawable);
            this.secondaryFab.setImageDrawable(fabDrawable);
        }
        if ((dirtyFlags & 0x1840000L) != 0L) {
            vicsContents.setDate(vicsTime);
        }
        if ((dirtyFlags & 0x1880000L) != 0L) {
            vicsContents.setVisible(vicsTimeEnabled);
        }
        if ((dirtyFlags & 0x1800002L) != 0L) {
            // The progress overlay follows isSearching.
            progressOverView.setLoading(searching);
        }
        if (showCardFlags != 0L) {
            // Shows or hides the show-card row with an animation, using the view model's show and
            // hide animation values.
            ViewExtensionsKt.animateVisibilityHidden(showCardLayout, showAnim, hideAnim, showCardVisible);
        }
        if ((0x1000010L & dirtyFlags) != 0L) {
            // Tints the card icon with the main color, or with 0 when none was found.
            ImageViewBindings.setImageTint(cardIcon, cardIconColor);
        }
        // Card mode shows the list-mode and show-list views and hides the coordinator layout; with
        // card mode off the reverse applies.
        if ((dirtyFlags & 0x1808000L) != 0L) {
            ViewExtensionsKt.setVisibleIf(listModeLayout, cardMode);
            ViewExtensionsKt.setVisibleIf(showListLayout, cardMode);
            ViewExtensionsKt.setVisibleIf(coordinatorLayout, notCardMode);
        }
        if ((0x1200000L & dirtyFlags) != 0L) {
            ImageViewBindings.setImageTint(shadeIcon, shadeIconColor);
        }
        if ((dirtyFlags & 0x1800800L) != 0L) {
            // The loading layout gets the error type, and then the search status below.
            loadingLayout.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            loadingLayout.setStatus(searchStatus);
        }
        if (searchAroundFlags != 0L) {
            showMapSearchHere.setVisible(searchAroundVisible);
        }
        // The child bindings run after this binding has pushed their inputs, so each binds the
        // values set above in the same pass.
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

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding or any of its nine included bindings has work left.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x1000000 is set, and every mask that tests an input bit includes it, so the
            // next pass reads and applies everything again.
            mDirtyFlags = 0x1000000L;
        }
        // The included bindings are invalidated too, so they rebind fully when executeBindingsOn
        // runs them.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The presenter and viewModel ids are accepted; any other id returns false.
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
