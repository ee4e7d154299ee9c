/*
 * Binds a pager panel to a SearchAroundParkingViewModel. Three observables, the visibility flag,
 * the dress-up main color and the search status, are registered in slots 0 to 2, and onFieldChange
 * turns a change in slot n into dirty bit 1, 2 or 4. executeBindings takes and clears the bits,
 * reads only the values whose bits are set, registers again the observables it read, then applies
 * the matching view updates. Clicks on the two image views return through onClick by callback id
 * and are forwarded to the view model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.adapters.ViewPagerSetupKt;
import callback.ClickListener;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.searcharoundparking.SearchAroundParkingAdapter;
import com.sysazo.local.navitimedrive.presentation.searcharoundparking.SearchAroundParkingViewModel;

import app.syvinex.SyviNexHelper;

public final class LayoutAroundParkingViewPagerBindingImpl extends LayoutAroundParkingViewPagerBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title gets slot 7 of the eight-slot array but is not kept in a field.
        sViewsWithIds.put(R.id.around_parking_view_pager_title, 7);
    }

    // Dirty bits: 1 visibility, 2 main color, 4 search status, 8 view model, 16 all.
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final TextView failedText;
    public final TextView noDataText;
    public final ClickListener closeListener;
    public final ClickListener changeConditionListener;

    public LayoutAroundParkingViewPagerBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    /**
     * The array is built in the public constructor so that slots 2 and 3 can go to super before
     * any field here is assigned.
     */
    private LayoutAroundParkingViewPagerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {

        // Slot 1 is a second image view, held here as iconView and separate from the superclass
        // icon.
        super(component, root, (ImageView) bindings[2], (ViewPager2) bindings[3]);

        this.icon.setTag(null);
        this.pager.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        iconView = (ImageView) bindings[1];
        iconView.setTag(null);

        progressBar = (ProgressBar) bindings[4];
        progressBar.setTag(null);

        failedText = (TextView) bindings[5];
        failedText.setTag(null);

        noDataText = (TextView) bindings[6];
        noDataText.setTag(null);

        root.setTag(BindingTags.dataBinding, this);

        // The superclass icon is wired to id 2, so it calls onClickClose; iconView gets id 1 and
        // calls onClickChangeCondition.
        closeListener = new ClickListener(this, 2);
        changeConditionListener = new ClickListener(this, 1);

        // Overwrites the starting -1 with 16, so the first pass sets the listeners, the page
        // transformer and every value.
        this.invalidateAll();
    }

    /**
     * index is the slot given to updateRegistration in executeBindings; only a change with field
     * id 0 sets that slot's bit and returns true, any other change returns false and brings no
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int index, Object field, int bindingIndex) {
        boolean result = false;

        switch (index) {
            case 0:
                if (bindingIndex == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    result = true;
                }
                break;
            case 1:
                if (bindingIndex == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    result = true;
                }
                break;
            case 2:
                if (bindingIndex == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    result = true;
                }
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    @Override
    public final void setViewModel(SearchAroundParkingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }

        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        boolean hasViewModel;
        SearchAroundParkingViewModel vm;

        // With no view model set, either click does nothing.
        if (id == 1) {
            vm = viewModel;
            hasViewModel = (vm != null);
            if (hasViewModel) {
                vm.onClickChangeCondition();
            }
        } else if (id == 2) {
            vm = viewModel;
            hasViewModel = (vm != null);
            if (hasViewModel) {
                vm.onClickClose();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long prev;
        // Take and clear under the lock; a change reported during the pass sets bits on the
        // cleared field and gets its own rebind.
        synchronized (this) {
            prev = dirtyFlags;
            dirtyFlags = 0L;
        }

        SearchAroundParkingViewModel vm = viewModel;

        int tint = 0;
        ObservableBoolean visible = null;
        ObservableField<SearchStatus> status = null;
        boolean isVisible = false;
        int showAnim = 0;
        int hideAnim = 0;
        boolean isNoData = false;
        boolean isLoading = false;

        // 18 is 16 plus 2, so the color is looked up again on a full rebind or when the registered
        // main color changes; a missing color set or common entry leaves tint at 0.
        if (((prev & 18L) != 0L)) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = syviNexColors != null ? syviNexColors.getCommon() : null;
            ObservableInt mainColor = common != null ? common.getMainColor() : null;
            // Slot 1 ties later changes of this ObservableInt to onFieldChange case 1, which sets
            // bit 2.
            updateRegistration(1, mainColor);

            if (mainColor != null) {
                tint = mainColor.get();
            }
        }

        SearchAroundParkingAdapter adapter = null;
        SearchStatus searchStatus = null;
        boolean isFailed = false;

        // 29 is 16, 8, 4 and 1, and the inner masks split it. Example: a search status change
        // alone gives 4, so 25 and 24 fail, 28 passes, and only the three visibility updates at
        // the end run.
        if (((prev & 29L) != 0L)) {
            if (((prev & 25L) != 0L)) {
                if (vm != null) {
                    showAnim = vm.getShowAnim();
                    visible = vm.isAroundParkingVisible();
                    hideAnim = vm.getHideAnim();
                }

                // Registered even when vm is null, so slot 0 follows whatever flag the current
                // view model supplies.
                updateRegistration(0, visible);
                if (visible != null) {
                    isVisible = visible.get();
                }
            }

            // Without a view model adapter stays null, and pager.setAdapter(null) runs below.
            if (((prev & 24L) != 0L) && vm != null) {
                adapter = vm.getAdapter();
            }

            if (((prev & 28L) != 0L)) {
                if (vm != null) {
                    status = vm.getSearchStatus();
                }

                updateRegistration(2, status);
                if (status != null) {
                    searchStatus = status.get();
                }

                // A null status leaves all three flags false, so setVisibleIf gets false for the
                // progress bar and both texts.
                isNoData = (searchStatus == SearchStatus.NoData);
                isLoading = (searchStatus == SearchStatus.Loading);
                isFailed = (searchStatus == SearchStatus.Failed);
            }
        }

        // The listeners and the page transformer depend on no variable, so they are applied only
        // on a full rebind.
        if (((prev & 16L) != 0L)) {
            icon.setOnClickListener(closeListener);
            ViewPagerSetupKt.setupPageTransformer(pager);
            iconView.setOnClickListener(changeConditionListener);
        }

        if (((prev & 24L) != 0L)) {
            pager.setAdapter(adapter);
        }

        // 25 covers the visibility flag, the view model and a full rebind; with no view model both
        // animation values are 0 and the flag is false.
        if (((prev & 25L) != 0L)) {
            ViewExtensionsKt.animateVisibilityHidden(rootLayout, showAnim, hideAnim, isVisible);
        }

        if (((prev & 18L) != 0L)) {
            ProgressBarBindings.setIndeterminateTint(progressBar, tint);
        }

        if (((prev & 28L) != 0L)) {
            ViewExtensionsKt.setVisibleIf(progressBar, isLoading);
            ViewExtensionsKt.setVisibleIf(failedText, isFailed);
            ViewExtensionsKt.setVisibleIf(noDataText, isNoData);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 16 rather than OR-ing it, since the full pass that 16 triggers already
            // covers any partial bits it replaces.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of another type makes the cast throw.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SearchAroundParkingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
