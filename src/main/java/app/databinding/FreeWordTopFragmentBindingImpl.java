/*
 * Binds the free-word top screen by recording what changed as bits in mDirtyFlags, then pushing
 * only the affected values into views on the next executeBindings pass. Setters and observable
 * callbacks OR in a bit and request a rebind. executeBindings takes the bits and zeroes them under
 * the lock, then re-reads the view model's adapter, route-search flag and search status as the
 * bits require. Those values drive the result list and the two included progress overlays, while
 * the other variables are forwarded to the header and bottom bindings, which are then executed in
 * turn.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteViewModel;
import com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopViewModel;
import com.sysazo.local.navitimedrive.presentation.freeword.top.adapter.FreeWordTopAdapter;
import com.sysazo.local.navitimedrive.presentation.widget.freewordbox.FreeWordBoxViewModel;
import app.adapters.RecyclerViewExtensions;
import app.items.DividerItemDecoration;
import widget.WidgetProgressOverViewBindingImpl;

public final class FreeWordTopFragmentBindingImpl extends FreeWordTopFragmentBinding {

    /**
     * Describes the layouts included in the root at index 0: four includes fill slots 2 to 5 of
     * the mapped array, and the two progress overlays reuse one layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Bits: 0x1 route-searching flag, 0x2 bottom binding, 0x4 header binding, 0x8 search status,
     * 0x10 box model, 0x20 autocomplete model, 0x40 searchState, 0x80 resultState, 0x100 top view
     * model, 0x200 full invalidation.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final WidgetProgressOverViewBindingImpl routeProgressBinding;

    @Nullable
    public final WidgetProgressOverViewBindingImpl searchProgressBinding;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"widget_free_word_box_layout", "autocomplete", "widget_progress_over_view", "widget_progress_over_view"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.widget_free_word_box_layout, R.layout.autocomplete, R.layout.widget_progress_over_view, R.layout.widget_progress_over_view});
    }

    public FreeWordTopFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into the array the private constructor reads: 0 root
        // layout, 1 result list, 2 bottom box, 3 header, 4 and 5 progress overlays.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, (android.util.SparseIntArray) null));
    }

    // The views are mapped before the superclass constructor receives them.
    private FreeWordTopFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AutocompleteBinding) bindings[3]
                , (WidgetFreeWordBoxLayoutBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // Registering each included binding as contained ties it to this one, so its rebinds are
        // driven from here.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.bottomBinding);
        // Clearing the tags drops the markers used during mapping; only the root keeps a tag,
        // pointing at this instance so DataBindingUtil.getBinding can find it.
        this.resultList.setTag(null);
        final androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.routeProgressBinding = (WidgetProgressOverViewBindingImpl) bindings[4];
        setContainedBinding(this.routeProgressBinding);
        this.searchProgressBinding = (WidgetProgressOverViewBindingImpl) bindings[5];
        setContainedBinding(this.searchProgressBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-invalidation bit so the first pass pushes every variable, including ones
        // still null.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which setters, callbacks and executeBindings all touch; the
        // child checks run outside it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (routeProgressBinding.hasPendingBindings()) {
            return true;
        }
        if (searchProgressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 appears in every mask in executeBindings, so each
            // branch runs on the next pass anyway.
            mDirtyFlags = 0x200L;
        }
        bottomBinding.invalidateAll();
        headerBinding.invalidateAll();
        routeProgressBinding.invalidateAll();
        searchProgressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; 0 and 3 are the view model's
        // observables registered in executeBindings. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRouteSearching((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeBottomBinding((WidgetFreeWordBoxLayoutBinding) object, fieldId);
            case 2:
                return onChangeHeaderBinding((AutocompleteBinding) object, fieldId);
            case 3:
                return onChangeViewModelSearchStatus((androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchStatus>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsRouteSearching(androidx.databinding.ObservableBoolean ViewModelIsRouteSearching, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; any other property id returns
        // false and requests nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomBinding(WidgetFreeWordBoxLayoutBinding BottomBinding, int fieldId) {
        // No branch in executeBindings tests 0x2 or 0x4, so these bits only make the binding
        // pending so that a pass runs.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(AutocompleteBinding HeaderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchStatus(androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchStatus> ViewModelSearchStatus, int fieldId) {
        // A new status sets 0x8, which reruns only the loading check and the search progress
        // overlay.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so their observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.routeProgressBinding.setLifecycleOwner(lifecycleOwner);
        this.searchProgressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setSearchState(@Nullable DividerItemDecoration SearchState) {
        this.searchState = SearchState;
        synchronized (this) {
            // Every setter follows this order: store the field, mark its bit under the lock,
            // notify property listeners, then schedule a rebind. The value reaches the views only
            // when executeBindings runs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setAutocompleteViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteViewModel AutocompleteViewModel) {
        this.autocompleteViewModel = AutocompleteViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setFreeWordBoxViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.widget.freewordbox.FreeWordBoxViewModel FreeWordBoxViewModel) {
        this.freeWordBoxViewModel = FreeWordBoxViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public final void setResultState(@Nullable DividerItemDecoration ResultState) {
        this.resultState = ResultState;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    public final void setFreeWordTopViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopViewModel FreeWordTopViewModel) {
        this.freeWordTopViewModel = FreeWordTopViewModel;
        synchronized (this) {
            // 0x100 is in the adapter, route-flag and status masks, so replacing the view model
            // re-reads all three and moves both registrations to the new observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Copying then clearing under the lock means a change made during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.sysazo.local.navitimedrive.presentation.widget.freewordbox.FreeWordBoxViewModel freeWordBoxViewModel = this.freeWordBoxViewModel;
        com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteViewModel autocompleteViewModel = this.autocompleteViewModel;
        DividerItemDecoration searchState = this.searchState;
        DividerItemDecoration resultState = this.resultState;
        com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopViewModel freeWordTopViewModel = this.freeWordTopViewModel;
        com.sysazo.local.navitimedrive.presentation.freeword.top.adapter.FreeWordTopAdapter freeWordTopViewModelGetAdapter = null;
        boolean freeWordTopViewModelIsRouteSearchingGet = false;
        boolean freeWordTopViewModelSearchStatusLoading = false;

        // 0x309 joins the three view-model branches below. For example, a status change alone
        // (0x8) enters here, skips the adapter (0x300) and route flag (0x301) checks, and re-reads
        // the status (0x308).
        if ((dirtyFlags & 0x309L) != 0) {

            if ((dirtyFlags & 0x300L) != 0) {
                if (freeWordTopViewModel != null) {
                    freeWordTopViewModelGetAdapter = freeWordTopViewModel.getAdapter();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                ObservableBoolean freeWordTopViewModelIsRouteSearching = null;
                if (freeWordTopViewModel != null) {
                    freeWordTopViewModelIsRouteSearching = freeWordTopViewModel.isRouteSearching();
                }
                // Slot 0 is pointed at the current ObservableBoolean, dropping the listener on any
                // earlier one; null just unregisters it.
                updateRegistration(0, freeWordTopViewModelIsRouteSearching);

                // With no view model or no observable, the flag keeps its default of false.
                if (freeWordTopViewModelIsRouteSearching != null) {
                    freeWordTopViewModelIsRouteSearchingGet = freeWordTopViewModelIsRouteSearching.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                ObservableField<SearchStatus> freeWordTopViewModelSearchStatus = null;
                if (freeWordTopViewModel != null) {
                    freeWordTopViewModelSearchStatus = freeWordTopViewModel.getSearchStatus();
                }
                updateRegistration(3, freeWordTopViewModelSearchStatus);

                SearchStatus freeWordTopViewModelSearchStatusGet = null;
                if (freeWordTopViewModelSearchStatus != null) {
                    freeWordTopViewModelSearchStatusGet = freeWordTopViewModelSearchStatus.get();
                }
                // Only Loading counts; a null status or any other value gives false.
                freeWordTopViewModelSearchStatusLoading = freeWordTopViewModelSearchStatusGet == SearchStatus.Loading;
            }
        }
        // Each forwarding branch tests its own bit plus 0x200, e.g. 0x220 for the autocomplete
        // model, so unchanged variables are not pushed again.
        if ((dirtyFlags & 0x220L) != 0) {

            this.headerBinding.setViewModel(autocompleteViewModel);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.headerBinding.setItemList(searchState);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.bottomBinding.setViewModel(freeWordBoxViewModel);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // A null view model leaves the adapter null, which detaches any earlier adapter from
            // the list.
            this.resultList.setAdapter(freeWordTopViewModelGetAdapter);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Runs when resultState is set or on full invalidation (0x280 = 0x80 plus 0x200).
            RecyclerViewExtensions.addItemDecoration(this.resultList, resultState);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.searchProgressBinding.setLoading(freeWordTopViewModelSearchStatusLoading);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.routeProgressBinding.setLoading(freeWordTopViewModelIsRouteSearchingGet);
        }
        // Children run after their inputs were set above, so they bind this pass's values at once.
        executeBindingsOn(bottomBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(routeProgressBinding);
        executeBindingsOn(searchProgressBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id against the app's BR ids and routes to the typed setter; an unknown id
        // returns false so the caller knows the layout has no such variable. A value of the wrong
        // type throws ClassCastException at the cast.
        if (com.sysazo.local.navitimedrive.BR.searchState == variableId) {
            setSearchState((DividerItemDecoration) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.autocompleteViewModel == variableId) {
            setAutocompleteViewModel((com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.freeWordBoxViewModel == variableId) {
            setFreeWordBoxViewModel((com.sysazo.local.navitimedrive.presentation.widget.freewordbox.FreeWordBoxViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.resultState == variableId) {
            setResultState((DividerItemDecoration) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.freeWordTopViewModel == variableId) {
            setFreeWordTopViewModel((com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
