/*
 * Binds the discount parking list layout variant that has three included layouts, with the toolbar
 * include held as emptyBinding, to a DiscountParkingListViewModel. Eleven observable slots feed
 * onFieldChange, whose per-slot handlers set bit 1<<n in dirtyFlags; setViewModel sets 0x800 and
 * invalidateAll sets 0x1000. executeBindings takes and clears the flags and reads the color
 * resolver and view model values whose masks are hit. It then writes the views, hands the view
 * model to the toolbar include and runs all three included bindings. Clicks come back through
 * onItemClick, keyed by the id given to each ClickListener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingAdapter;
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingListViewModel;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.card.SpotSearchResultCardAdapter;

import java.util.Date;

import app.adapters.ImageViewBindings;
import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.adapters.ViewPagerSetupKt;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import viewtags.BindingTags;

/**
 * Five ClickListeners with ids 1 to 5 route to onItemClick. They are attached to their views on a
 * full rebind (0x1000).
 */
public final class FragmentDiscountParkingListBindingLandImpl extends FragmentDiscountParkingListBinding implements ClickListener.ClickCallback {

    public final DateItemBinding vicsWidget;
    public final ImageView navigationIcon;
    public final ProgressBar progressBar;
    public final LinearLayout showListButton;
    public final ImageView mainIcon;
    public final FrameLayout overlayLayout;
    public final ClickListener navigationListener;
    public final ClickListener discountToggleListener;
    public final ClickListener currentPositionListener;
    public final ClickListener vicsTimeListener;
    public final ClickListener showListListener;
    /**
     * Bits 0x1 to 0x400 mirror observable slots 0 to 10, 0x800 marks a new view model and 0x1000 a
     * full rebind. 0x2000 and 0x4000 are set only on the local copy in executeBindings to record
     * the pager branch. The all-ones start value is replaced by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Fifteen slots, 0 to 14: plain views first, then the thumb at 11 and the three includes
        // at 12, 13 and 14.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(0, new String[]{"discount_parking_switch_on", "widget_contents_vics", "discount_parking_list_toolbar_layout"}, new int[]{12, 13, 14},
                new int[]{R.layout.discount_parking_switch_on, R.layout.widget_contents_vics, R.layout.discount_parking_list_toolbar_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.discount_parking_list_thumb, 11);
    }

    public FragmentDiscountParkingListBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 15-slot array that the private constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentDiscountParkingListBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching cases 0 to 10 in onFieldChange. Slot 14,
        // the toolbar include, becomes emptyBinding, while the other implementation passes null
        // there.
        super(bindingComponent, root, 11, (RecyclerView) bindings[6],
                (ConstraintLayout) bindings[5], (CoordinatorLayout) bindings[4],
                (View) bindings[11], (ViewPager2) bindings[2], (DiscountParkingSwitchOnBinding) bindings[12],
                (FloatingActionButton) bindings[3], (DiscountParkingListToolbarLayoutBinding) bindings[14]);
        // Clearing each tag removes the marker that mapBindings used to find that view.
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.pagerView.setTag(null);
        // Each include is registered with setContainedBinding, so it is refreshed through this
        // binding's passes; executeBindings runs all three at its end.
        ViewDataBinding containedBinding = this.loadingBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.fabButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.vicsWidget = (DateItemBinding) bindings[13];
        containedBinding = this.vicsWidget;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.navigationIcon = (ImageView) bindings[1];
        this.navigationIcon.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.showListButton = (LinearLayout) bindings[7];
        this.showListButton.setTag(null);
        this.mainIcon = (ImageView) bindings[8];
        this.mainIcon.setTag(null);
        this.overlayLayout = (FrameLayout) bindings[9];
        this.overlayLayout.setTag(null);
        containedBinding = this.emptyBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // Stores this binding on the root under the data binding tag id, so it can be looked up
        // from the view.
        root.setTag(BindingTags.dataBinding, this);
        // Ids: 1 discount toggle, 2 vics time, 3 navigation icon, 4 current-position FAB, 5 show
        // list.
        this.navigationListener = new ClickListener(this, 3);
        this.discountToggleListener = new ClickListener(this, 1);
        this.currentPositionListener = new ClickListener(this, 4);
        this.vicsTimeListener = new ClickListener(this, 2);
        this.showListListener = new ClickListener(this, 5);
        // Sets the flags to 0x1000 and schedules the first pass, which writes every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot to a handler that marks that slot's bit. An unknown slot returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShouldShowCurrentPositionFab((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsSearching((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsCardMode((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModel((DiscountParkingListToolbarLayoutBinding) object, fieldId);
            case 4:
                return onChangeEmptyBinding((DiscountParkingSwitchOnBinding) object, fieldId);
            case 5:
                return onChangeViewModelToolbarVisible((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeSyviNexColorResolverFab((ObservableField<Drawable>) object, fieldId);
            case 7:
                return onChangeViewModelIsCardModeForList((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelVicsTime((ObservableField<java.util.Date>) object, fieldId);
            case 9:
                return onChangeViewModelVicsTimeEnabled((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeSyviNexColorResolverCommonMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 reruns the FAB fade through mask 0x1801. Like every handler here, it reacts only to
     * fieldId 0, the whole-value change, and returns false for any other id.
     */
    private boolean onChangeViewModelShouldShowCurrentPositionFab(ObservableBoolean observableBoolean, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x2 refreshes the searching overlay through mask 0x1802.
     */
    private boolean onChangeViewModelIsSearching(ObservableBoolean observableBoolean, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x4 is the pager's card-mode slot; it reruns the pager visibility through mask 0x1804.
     */
    private boolean onChangeViewModelIsCardMode(ObservableBoolean observableBoolean, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Marks bit 0x8 for slot 3.
     */
    private boolean onChangeViewModel(DiscountParkingListToolbarLayoutBinding binding, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Marks bit 0x10 for slot 4.
     */
    private boolean onChangeEmptyBinding(DiscountParkingSwitchOnBinding binding, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 0x20 reruns the navigation icon's visibility through mask 0x1820.
     */
    private boolean onChangeViewModelToolbarVisible(ObservableBoolean observableBoolean, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 0x40 reloads the FAB drawable from the colors through mask 0x1040, which lies inside
     * 0x1440.
     */
    private boolean onChangeSyviNexColorResolverFab(ObservableField<Drawable> observableField, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Bit 0x80 is a second card-mode slot. It drives the list container animation and the
     * show-list button through mask 0x1880.
     */
    private boolean onChangeViewModelIsCardModeForList(ObservableBoolean observableBoolean, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Bit 0x100 resends the vics date through mask 0x1900.
     */
    private boolean onChangeViewModelVicsTime(ObservableField<java.util.Date> observableField, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Bit 0x200 resends the vics widget's visibility through mask 0x1a00.
     */
    private boolean onChangeViewModelVicsTimeEnabled(ObservableBoolean observableBoolean, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Bit 0x400 reapplies the main color tint to the progress bar and main icon through mask
     * 0x1400.
     */
    private boolean onChangeSyviNexColorResolverCommonMainColor(ObservableInt observableInt, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three includes get the same owner. Each is dereferenced without a check, so all must
        // be present.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
        this.vicsWidget.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(DiscountParkingListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x800 is in every view-model mask but not in the color masks 0x1440, 0x1400 and
            // 0x1040, so colors are not read again.
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Every case reads mViewModel and does nothing while it is null, so clicks before
        // setViewModel are dropped.
        switch (index) {
            case 1: {
                DiscountParkingListViewModel mViewModel = this.mViewModel;
                if ((mViewModel != null ? 1 : 0) != 0) {
                    mViewModel.onClickDiscountParkingToggle();
                }
                break;
            }
            case 2: {
                DiscountParkingListViewModel mViewModel = this.mViewModel;
                if ((mViewModel != null ? 1 : 0) != 0) {
                    mViewModel.onClickVicsTime();
                }
                break;
            }
            case 3: {
                ToolbarViewModel mViewModel = this.mViewModel;
                if ((mViewModel != null ? 1 : 0) != 0) {
                    mViewModel.onNavigationClick();
                }
                break;
            }
            case 4: {
                DiscountParkingListViewModel mViewModel = this.mViewModel;
                if ((mViewModel != null ? 1 : 0) != 0) {
                    mViewModel.onClickCurrentPositionFab();
                }
                break;
            }
            case 5: {
                DiscountParkingListViewModel mViewModel = this.mViewModel;
                if ((mViewModel != null ? 1 : 0) != 0) {
                    mViewModel.onClickShowList();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        // These defaults stand for any group whose mask is not hit. They are never written,
        // because each view write uses the same mask as its read.
        long dirtyFlags = 0;
        int androidxDatabindingViewDataBindingSafeUnboxObservableIntMMainColorGetA = 0;
        Drawable androidxDatabindingViewDataBindingSafeUnboxObservableFieldMFabGetA7 = null;
        int hideAnimFadeOut = 0;
        int showAnimFadeIn = 0;
        int showAnimFromBottom = 0;
        int hideAnimToBottom = 0;
        boolean showCurrentPositionFab = false;
        boolean mViewModelIsCardMode = false;
        boolean notCardMode = false;
        boolean mViewModelIsSearchingGet = false;
        int pagerViewVisibility = 0;
        DiscountParkingAdapter listAdapter = null;
        SpotSearchResultCardAdapter cardAdapter = null;
        boolean toolbarHidden = false;
        Date androidxDatabindingViewDataBindingSafeUnboxObservableField1MVicsTimeGet = null;
        boolean vicsTimeEnabled = false;
        // Taking and clearing the flags under the lock means a change during the pass sets fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DiscountParkingListViewModel mViewModel = this.mViewModel;
        // 0x1440 covers a full rebind and the two color slots. The colors object is looked up on
        // the root view once and shared by both reads.
        if ((dirtyFlags & 0x1440L) != 0) {
            SyviNexResource.Colors syviNexColor = SyviNexHelper.getSyviNexColors(this.getRoot());
            if ((dirtyFlags & 0x1400L) != 0) {
                SyviNexResource.Colors.Common common = syviNexColor != null ? syviNexColor.getCommon() : null;
                ObservableInt observableInt = common != null ? common.getMainColor() : null;
                // Moves slot 10's listener to this main color, or removes it when null. A null
                // anywhere in the chain gives tint 0.
                this.updateRegistration(10, observableInt);
                androidxDatabindingViewDataBindingSafeUnboxObservableIntMMainColorGetA = observableInt != null ? observableInt.get() : 0;
            }
            if ((dirtyFlags & 0x1040L) != 0) {
                ObservableField fab = syviNexColor != null ? syviNexColor.getFab() : null;
                // Slot 6 follows the FAB drawable; a null anywhere in the chain leaves the
                // drawable null.
                this.updateRegistration(6, fab);
                androidxDatabindingViewDataBindingSafeUnboxObservableFieldMFabGetA7 = fab != null ? (Drawable) fab.get() : null;
            }
        }
        // 0x1ba7 joins 0x1800 with every view-model slot bit, so a color-only change skips this
        // block.
        if ((dirtyFlags & 0x1ba7L) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableBoolean observableBoolean = null;
                if (mViewModel != null) {
                    observableBoolean = mViewModel.getShouldShowCurrentPositionFab();
                    // The animation values come from plain getters and stay 0 without a view
                    // model.
                    hideAnimFadeOut = mViewModel.getHideAnimFadeOut();
                    showAnimFadeIn = mViewModel.getShowAnimFadeIn();
                }
                this.updateRegistration(0, observableBoolean);
                showCurrentPositionFab = observableBoolean != null ? observableBoolean.get() : false;
            }
            // Slot 7 reads card mode for the list container and show-list button, together with
            // the from-bottom animation values, which stay 0 without a view model.
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableBoolean observableBoolean = null;
                if (mViewModel != null) {
                    showAnimFromBottom = mViewModel.getShowAnimFromBottom();
                    observableBoolean = mViewModel.isCardMode();
                    hideAnimToBottom = mViewModel.getHideAnimToBottom();
                }
                this.updateRegistration(7, observableBoolean);
                mViewModelIsCardMode = observableBoolean != null ? observableBoolean.get() : false;
                notCardMode = !mViewModelIsCardMode;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableBoolean observableBoolean = mViewModel != null ? mViewModel.isSearching() : null;
                this.updateRegistration(1, observableBoolean);
                mViewModelIsSearchingGet = observableBoolean != null ? observableBoolean.get() : false;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableBoolean observableBoolean = mViewModel != null ? mViewModel.isCardMode() : null;
                this.updateRegistration(2, observableBoolean);
                boolean cardMode = observableBoolean != null ? observableBoolean.get() : false;
                if ((dirtyFlags & 0x1804L) != 0) {
                    // 0x4000 or 0x2000 records which card-mode branch the pager took.
                    dirtyFlags |= cardMode ? 0x4000L : 0x2000L;
                }
                // Outside card mode the pager is INVISIBLE, so it is hidden but keeps its layout
                // space.
                pagerViewVisibility = cardMode ? View.VISIBLE : View.INVISIBLE;
            }
            // Adapters are fetched only for a new view model or a full rebind. Without a view
            // model both stay null and are set that way on the views.
            if ((dirtyFlags & 0x1800L) != 0 && (mViewModel != null)) {
                listAdapter = mViewModel.getListAdapter();
                cardAdapter = mViewModel.getCardAdapter();
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableBoolean observableBoolean = mViewModel != null ? mViewModel.getToolbarVisible() : null;
                this.updateRegistration(5, observableBoolean);
                // The navigation icon shows when the toolbar is not visible. For example,
                // toolbarVisible true gives toolbarHidden false, and a missing view model or field
                // counts as not visible, giving true.
                toolbarHidden = !(observableBoolean != null ? observableBoolean.get() : false);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField observableField = mViewModel != null ? mViewModel.getVicsTime() : null;
                this.updateRegistration(8, observableField);
                androidxDatabindingViewDataBindingSafeUnboxObservableField1MVicsTimeGet = observableField != null ? (Date) observableField.get() : null;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableBoolean observableBoolean = mViewModel != null ? mViewModel.getVicsTimeEnabled() : null;
                this.updateRegistration(9, observableBoolean);
                vicsTimeEnabled = observableBoolean != null ? observableBoolean.get() : false;
            }
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.recyclerView.setAdapter(listAdapter);
            this.pagerView.setAdapter(cardAdapter);
            // The toolbar include gets the same view model each time the view model or a full
            // rebind is marked.
            this.emptyBinding.setViewModel(mViewModel);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Passes the from-bottom animation values with notCardMode, so the list container's
            // target visibility is the opposite of the show-list button's.
            ViewExtensionsKt.animateVisibilityHidden(this.coordinatorLayout, showAnimFromBottom, hideAnimToBottom, notCardMode);
            ViewExtensionsKt.setVisibleIf(this.showListButton, mViewModelIsCardMode);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.pagerView.setVisibility(pagerViewVisibility);
        }
        // Runs only on a full rebind: it sets the page transformer and attaches all five click
        // listeners.
        if ((dirtyFlags & 0x1000L) != 0) {
            ViewPagerSetupKt.setupPageTransformer(this.pagerView);
            this.loadingBinding.getRoot().setOnClickListener(this.discountToggleListener);
            this.fabButton.setOnClickListener(this.currentPositionListener);
            this.vicsWidget.setClickListener(this.vicsTimeListener);
            this.navigationIcon.setOnClickListener(this.navigationListener);
            this.showListButton.setOnClickListener(this.showListListener);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // Sends the resolved drawable, or null, to the FAB.
            this.fabButton.setImageDrawable(androidxDatabindingViewDataBindingSafeUnboxObservableFieldMFabGetA7);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Passes the view model's fade-in and fade-out values with the target visibility of
            // the current-position FAB.
            ViewExtensionsKt.animateVisibilityHidden(this.fabButton, showAnimFadeIn, hideAnimFadeOut, showCurrentPositionFab);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.vicsWidget.setDate(androidxDatabindingViewDataBindingSafeUnboxObservableField1MVicsTimeGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.vicsWidget.setVisible(vicsTimeEnabled);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.navigationIcon, toolbarHidden);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // One main color tints both the progress indicator and the main icon; it is 0 when it
            // could not be resolved.
            ProgressBarBindings.setIndeterminateTint(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxObservableIntMMainColorGetA);
            ImageViewBindings.setImageTint(this.mainIcon, androidxDatabindingViewDataBindingSafeUnboxObservableIntMMainColorGetA);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The overlay follows isSearching, which counts as false when the view model or field
            // is missing.
            ViewExtensionsKt.setVisibleIf(this.overlayLayout, mViewModelIsSearchingGet);
        }
        // All three included bindings run last, so their pending changes land in this same pass.
        executeBindingsOn(this.loadingBinding);
        executeBindingsOn(this.vicsWidget);
        executeBindingsOn(this.emptyBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock; then each included binding
        // is asked in turn.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (this.vicsWidget.hasPendingBindings()) {
            return true;
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x1000 alone reruns every view group.
            this.dirtyFlags = 4096;
        }
        this.loadingBinding.invalidateAll();
        this.vicsWidget.invalidateAll();
        // Each include is invalidated too, so the next pass redoes all of its views.
        this.emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((DiscountParkingListViewModel) variable);
        }
        else {
            // Any id other than the viewModel BR id is rejected with false, so generic callers
            // know it was not applied.
            variableSet = false;
        }
        return variableSet;
    }
}
