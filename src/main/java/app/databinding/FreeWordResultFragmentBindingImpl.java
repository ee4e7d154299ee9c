/*
 * Binds four variables to the free-word result screen: tab colors from the dress-up color source,
 * the searching state shown by the progress overlay, and view models forwarded to the included
 * toolbar and autocomplete layouts. Setters and observable callbacks set bits in dirtyFlags.
 * executeBindings takes those bits and runs only the blocks whose mask they hit, and every mask
 * also contains 512, the full-rebind bit. Bits 1 and 4 are the header and indicator colors, and 8
 * is the searching flag. Bits 32, 64, 128 and 256 are the toolbar, autocomplete, tab and result
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.syvinex.SyviNexHelper;
import app.items.DividerItemDecoration;
import widget.WidgetProgressOverViewBindingImpl;
import viewtags.BindingTags;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteViewModel;
import com.sysazo.local.navitimedrive.presentation.freeword.result.FreeWordResultViewModel;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarFreeWordViewModel;

public final class FreeWordResultFragmentBindingImpl extends FreeWordResultFragmentBinding {
    public long dirtyFlags = -1;

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Six slots are mapped: 0 is the root, 1 the tab layout, 2 to 4 the toolbar, autocomplete
        // and progress includes, and 5 the view pager.
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(0,
                new String[]{"toolbar_free_word", "autocomplete", "widget_progress_over_view"},
                new int[]{2, 3, 4},
                new int[]{R.layout.toolbar_free_word, R.layout.autocomplete, R.layout.widget_progress_over_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The view pager is found by its id rather than by a binding tag, and it is placed in slot
        // 5.
        VIEWS_WITH_IDS.put(R.id.free_word_result_viewpager, 5);
    }

    public final WidgetProgressOverViewBindingImpl progressOverView;

    public FreeWordResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private FreeWordResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AutocompleteBinding) bindings[3], (TabLayout) bindings[1], (ViewPager2) bindings[5], (ToolbarFreeWordBinding) bindings[2]);
        if (this.autocompleteBinding != null) {
            setContainedBinding(this.autocompleteBinding);
        }
        this.tabLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressOverView = (WidgetProgressOverViewBindingImpl) bindings[4];
        if (this.progressOverView != null) {
            setContainedBinding(this.progressOverView);
        }
        if (this.toolbarFreeWordBinding != null) {
            setContainedBinding(this.toolbarFreeWordBinding);
        }
        // Storing the binding on the root under the BindingTags.dataBinding key lets it be looked
        // up from the view later.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 alone triggers every block, because each mask in executeBindings contains it.
            this.dirtyFlags = 512;
        }
        // The included bindings are invalidated too, so a full rebind reaches them.
        this.toolbarFreeWordBinding.invalidateAll();
        this.autocompleteBinding.invalidateAll();
        this.progressOverView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or any of its three included bindings has unapplied work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarFreeWordBinding.hasPendingBindings()) {
            return true;
        }
        if (this.autocompleteBinding.hasPendingBindings()) {
            return true;
        }
        if (this.progressOverView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner reaches every included binding, so their lifecycle-aware bindings use it too.
        this.toolbarFreeWordBinding.setLifecycleOwner(owner);
        this.autocompleteBinding.setLifecycleOwner(owner);
        this.progressOverView.setLifecycleOwner(owner);
    }

    @Override
    public final void setTabViewModel(DividerItemDecoration listener) {
        this.tabViewModel = listener;
        synchronized (this) {
            // Bit 128 is read only through mask 640, so only the autocomplete item list is
            // refreshed.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setAutocompleteViewModel(AutocompleteViewModel model) {
        this.autocompleteViewModel = model;
        synchronized (this) {
            // Bit 64 is read only through mask 576, which re-sends the autocomplete view model.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void setToolbarViewModel(ToolbarFreeWordViewModel model) {
        this.toolbarViewModel = model;
        synchronized (this) {
            // Bit 32 is read only through mask 544, which re-sends the toolbar view model.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public final void setResultViewModel(FreeWordResultViewModel model) {
        this.freeWordResultViewModel = model;
        synchronized (this) {
            // Bit 256 is read through mask 776, which re-reads and re-registers the searching
            // flag.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing the bits under the lock keeps any change made during this pass for the next
            // one.
            this.dirtyFlags = 0;
        }
        final ToolbarFreeWordViewModel toolbarModel = this.toolbarViewModel;
        final AutocompleteViewModel autocompleteModel = this.autocompleteViewModel;
        final DividerItemDecoration tabListener = this.tabViewModel;
        final FreeWordResultViewModel resultModel = this.freeWordResultViewModel;
        // 544 is 512 | 32, meaning a new toolbar model or a full rebind; 576 below is 512 | 64.
        final boolean toolbarModelChanged = (flags & 544) != 0;
        final boolean autocompleteModelChanged = (flags & 576) != 0;
        int headerColorValue = 0;
        int indicatorColorValue = 0;
        // Dress-up colors are re-read on a full rebind or when a color observable changed.
        if ((flags & 517) != 0) {
            // The color source is looked up from the root view on every pass that needs a color.
            // If it or its common group is null, both colors stay 0.
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common = null;
            if (colors != null) {
                common = colors.getCommon();
            }
            // Example: a header color change sets bit 1. Since 1 & 513 is non-zero and 1 & 516 is
            // zero, only the header color is re-read and only setBackgroundColor runs below.
            if ((flags & 513) != 0) {
                ObservableInt headerColor = null;
                if (common != null) {
                    headerColor = common.getHeaderColor();
                }
                // Registering slot 0 makes a later header color change come back through
                // onFieldChange as bit 1.
                this.updateRegistration(0, headerColor);
                if (headerColor != null) {
                    headerColorValue = headerColor.get();
                }
            }
            if ((flags & 516) != 0) {
                ObservableInt indicatorColor = null;
                if (common != null) {
                    indicatorColor = common.getSelectedTabIndicatorColor();
                }
                this.updateRegistration(2, indicatorColor);
                if (indicatorColor != null) {
                    indicatorColorValue = indicatorColor.get();
                }
            }
        }
        // 640 is 512 | 128, and 776 is 512 | 256 | 8. The searching state is re-read for a new
        // result model, a change of its flag, or a full rebind.
        final boolean listenerChanged = (flags & 640) != 0;
        final boolean searchingChanged = (flags & 776) != 0;
        boolean searching = false;
        if (searchingChanged) {
            ObservableBoolean searchingState = (resultModel != null ? resultModel.isSearching() : null);
            // Slot 3 follows the current result model's flag. With no model, searching stays false
            // and the overlay is told it is not loading.
            this.updateRegistration(3, searchingState);
            if (searchingState != null) {
                searching = searchingState.get();
            }
        }
        if (autocompleteModelChanged) {
            this.autocompleteBinding.setViewModel(autocompleteModel);
        }
        if (listenerChanged) {
            // The tab variable is handed to the autocomplete layout as its item list.
            this.autocompleteBinding.setItemList(tabListener);
        }
        if ((flags & 513) != 0) {
            // A missing color leaves 0, which as a color int is fully transparent.
            this.tabLayout.setBackgroundColor(headerColorValue);
        }
        if ((flags & 516) != 0) {
            this.tabLayout.setSelectedTabIndicatorColor(indicatorColorValue);
        }
        if (searchingChanged) {
            this.progressOverView.setLoading(searching);
        }
        if ((flags & 512) != 0) {
            // The search hint is a fixed string, so it is set only on a full rebind.
            this.toolbarFreeWordBinding.setText(this.getRoot().getResources().getString(R.string.freeword_search_hint));
        }
        if (toolbarModelChanged) {
            this.toolbarFreeWordBinding.setViewModel(toolbarModel);
        }
        // The included bindings run their pending work after the values above have been pushed to
        // them.
        executeBindingsOn(this.toolbarFreeWordBinding);
        executeBindingsOn(this.autocompleteBinding);
        executeBindingsOn(this.progressOverView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets its own bit, and only for fieldId 0, a whole-value change. Slots 0, 2 and
        // 3 are the ones executeBindings registers.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 4: {
                AutocompleteBinding autocomplete = (AutocompleteBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableBoolean searchingState = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableInt indicatorColor = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ToolbarFreeWordBinding toolbarBinding = (ToolbarFreeWordBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                ObservableInt headerColor = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Matches the id against the four variables and returns false for any other id.
        if (com.sysazo.local.navitimedrive.BR.tabViewModel == variableId) {
            setTabViewModel((DividerItemDecoration) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.autocompleteViewModel == variableId) {
            setAutocompleteViewModel((AutocompleteViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarFreeWordViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.resultViewModel == variableId) {
            setResultViewModel((FreeWordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
