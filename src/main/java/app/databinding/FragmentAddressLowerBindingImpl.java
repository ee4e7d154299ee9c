/*
 * Binds the lower address search screen to an AddressLowerViewModel and an
 * AddressAutocompleteViewModel. The lower view model supplies the list adapter, the selected
 * address tags, an indexed list, the search status and an error type. These go to the
 * RecyclerView, the tag and index containers and the included loading layout. A header colour from
 * SyviNexHelper sets the scroll view background. Setters and observable callbacks only OR bits
 * into dirtyFlags, and executeBindings reads and clears them and refreshes only the views whose
 * masks match. The bits are 0x1 header colour, 0x2 selected list, 0x4 toolbar, 0x8 error type,
 * 0x10 autocomplete, 0x20 indexed list, 0x40 status, 0x80 autocomplete view model, 0x100 lower
 * view model and 0x200 full invalidation.
 */
package app.databinding;

import app.adapters.RecyclerViewExtensions;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerListAdapter;
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerListIndexCallback;
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerTagCallback;
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerViewModel;
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerViewModelKt;
import com.sysazo.local.navitimedrive.presentation.autocomplete.AddressAutocompleteViewModel;

import java.util.List;

public final class FragmentAddressLowerBindingImpl extends FragmentAddressLowerBinding {

    /**
     * Nine binding slots; the root at 0 includes the toolbar, loading and autocomplete layouts as
     * indexes 5, 6 and 7, and lower_index maps to 8.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray lowerIndexMap;
    public long dirtyFlags = -1L;

    /**
     * The included loading layout is held here rather than in the base class, so this class wires
     * its lifecycle owner, its bindings and its invalidation itself.
     */
    @Nullable
    public final CommonLoadingLayoutBinding loadingBinding;

    /**
     * bindings[2]; receives the selected address tags.
     */
    @NonNull
    public final LinearLayout addressTagContainer;

    /**
     * bindings[4]; receives the index entries.
     */
    @NonNull
    public final LinearLayout indexContainer;

    static {
        includes = new IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"toolbar_free_word", "common_loading_layout", "address_autocomplete"}, new int[]{5, 6, 7},
                new int[]{R.layout.toolbar_free_word,
                        R.layout.common_loading_layout,
                        R.layout.address_autocomplete});
        lowerIndexMap = new SparseIntArray();
        lowerIndexMap.put(R.id.lower_index, 8);
    }

    public FragmentAddressLowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, lowerIndexMap));
    }

    /**
     * Index order: 0 root, 1 HorizontalScrollView, 2 tag container, 3 RecyclerView, 4 index
     * container, 5 toolbar, 6 loading, 7 autocomplete, 8 ScrollView.
     */
    private FragmentAddressLowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AddressAutocompleteBinding) bindings[7],
                (HorizontalScrollView) bindings[1],
                (RecyclerView) bindings[3],
                (ToolbarFreeWordBinding) bindings[5]);

        // This local ScrollView at index 8 hides the inherited HorizontalScrollView field of the
        // same name inside the constructor, so the setTag below applies to index 8.
        ScrollView scrollView = (ScrollView) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(autocompleteLayout);
        scrollView.setTag(null);
        recyclerView.setTag(null);
        setContainedBinding(toolbarLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        loadingBinding = (CommonLoadingLayoutBinding) bindings[6];
        setContainedBinding(loadingBinding);
        addressTagContainer = (LinearLayout) bindings[2];
        addressTagContainer.setTag(null);
        indexContainer = (LinearLayout) bindings[4];
        indexContainer.setTag(null);
        // Tags the root with this binding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observable slot to its handler; slots 0, 1, 3, 5 and 6 match the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onFieldChangeToolbarLayoutScrollBarColor((ObservableInt) object, fieldId);
            case 1:
                return onFieldChangeViewModelSelectedAddressList((ObservableField) object, fieldId);
            case 2:
                return onFieldChangeToolbarLayout((ToolbarFreeWordBinding) object, fieldId);
            case 3:
                return onFieldChangeViewModelErrorType((ObservableField) object, fieldId);
            case 4:
                return onFieldChangeAutocompleteLayout((AddressAutocompleteBinding) object, fieldId);
            case 5:
                return onFieldChangeViewModelIndexedList((ObservableField) object, fieldId);
            case 6:
                return onFieldChangeViewModelStatus((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeToolbarLayoutScrollBarColor(ObservableInt observableInt, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; every handler below follows
        // the same rule with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelIndexedList(ObservableField observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelSelectedAddressList(ObservableField observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelStatus(ObservableField observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelErrorType(ObservableField observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x4 and 0x10 appear in no mask of executeBindings, so they only trigger a pass in which
     * the child bindings run.
     */
    private boolean onFieldChangeToolbarLayout(ToolbarFreeWordBinding toolbarFreeWordBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeAutocompleteLayout(AddressAutocompleteBinding addressAutocompleteBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        // The loading binding belongs to this class, so it gets the owner here along with the two
        // inherited includes.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
        autocompleteLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and resets the flags under the lock so bits set while binding stay for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AddressAutocompleteViewModel autocompleteViewModel = this.mAutocompleteViewModel;
        AddressLowerViewModel lowerViewModel = this.mLowerViewModel;
        SyviNexResource.Colors.Common syviNexEntityColorsCommon = null;
        SyviNexResource.Colors syviNexEntityColors = null;
        ObservableField lowerViewModelErrorType = null;
        ObservableField lowerViewModelSearchStatus = null;
        AddressLowerListIndexCallback lowerViewModelIndexCallback = null;
        ObservableField lowerViewModelSelectedAddressList = null;
        int toolbarLayoutScrollBarColor = 0;
        AddressLowerListAdapter lowerViewModelListAdapter = null;
        ObservableField lowerViewModelIndexedList = null;
        AddressLowerTagCallback lowerViewModelTagCallback = null;
        SearchErrorType lowerViewModelErrorTypeGet = null;
        List lowerViewModelSelectedAddressListGet = null;
        SearchStatus lowerViewModelSearchStatusGet = null;
        List lowerViewModelIndexedListGet = null;

        // 0x201 means the header colour changed or everything was invalidated. A missing colour
        // set or header colour leaves 0, which setBackgroundColor treats as transparent.
        if ((dirtyFlags & 0x201L) != 0) {

            syviNexEntityColors = SyviNexHelper.getSyviNexColors(getRoot());
            if (syviNexEntityColors != null) {
                syviNexEntityColorsCommon = syviNexEntityColors.getCommon();
            }

            ObservableInt toolbarLayoutScrollBarColorObserv = null;
            if (syviNexEntityColorsCommon != null) {
                toolbarLayoutScrollBarColorObserv = syviNexEntityColorsCommon.getHeaderColor();
            }

            // Re-points slot 0 at the current header colour, so a later change to it sets 0x1 and
            // reruns this block.
            updateRegistration(0, toolbarLayoutScrollBarColorObserv);

            if (toolbarLayoutScrollBarColorObserv != null) {
                toolbarLayoutScrollBarColor = toolbarLayoutScrollBarColorObserv.get();
            }
        }
        // 0x36a joins every mask below that depends on the lower view model: 0x320, 0x300, 0x302,
        // 0x308 and 0x340, each of which also holds 0x100 and 0x200.
        if ((dirtyFlags & 0x36aL) != 0) {

            // Example: setLowerViewModel sets 0x100, which matches all five inner masks, so every
            // lower-view-model value is read again. A status change sets only 0x40, so only the
            // 0x340 block runs and loadingBinding.setStatus is called.
            if ((dirtyFlags & 0x320L) != 0) {

                if (lowerViewModel != null) {

                    lowerViewModelIndexCallback = lowerViewModel.getIndexCallback();
                    lowerViewModelIndexedList = lowerViewModel.getIndexedList();
                }

                updateRegistration(5, lowerViewModelIndexedList);

                if (lowerViewModelIndexedList != null) {
                    lowerViewModelIndexedListGet = (List) lowerViewModelIndexedList.get();
                }
            }
            // The adapter is not observed, so it is read again only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                if (lowerViewModel != null) {
                    lowerViewModelListAdapter = lowerViewModel.getListAdapter();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (lowerViewModel != null) {

                    lowerViewModelSelectedAddressList = lowerViewModel.getSelectedAddressList();
                    lowerViewModelTagCallback = lowerViewModel.getTagCallback();
                }

                updateRegistration(1, lowerViewModelSelectedAddressList);

                if (lowerViewModelSelectedAddressList != null) {
                    lowerViewModelSelectedAddressListGet = (List) lowerViewModelSelectedAddressList.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (lowerViewModel != null) {
                    lowerViewModelErrorType = lowerViewModel.getErrorType();
                }

                updateRegistration(3, lowerViewModelErrorType);

                if (lowerViewModelErrorType != null) {
                    lowerViewModelErrorTypeGet = (SearchErrorType) lowerViewModelErrorType.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (lowerViewModel != null) {
                    lowerViewModelSearchStatus = lowerViewModel.getSearchStatus();
                }

                updateRegistration(6, lowerViewModelSearchStatus);

                if (lowerViewModelSearchStatus != null) {
                    lowerViewModelSearchStatusGet = (SearchStatus) lowerViewModelSearchStatus.get();
                }
            }
        }

        if ((dirtyFlags & 0x280L) != 0) {
            // The autocomplete view model goes to its included layout when it is set or on full
            // invalidation.
            autocompleteLayout.setModel(autocompleteViewModel);
        }

        if ((dirtyFlags & 0x201L) != 0) {
            scrollView.setBackgroundColor(toolbarLayoutScrollBarColor);
        }

        if ((dirtyFlags & 0x300L) != 0) {
            RecyclerViewExtensions.setAdapterSafely(recyclerView, lowerViewModelListAdapter);
            // The toolbar gets the lower view model, and the loading layout takes the same object
            // as its retry callback.
            toolbarLayout.setViewModel(lowerViewModel);
            loadingBinding.setRetryCallback(lowerViewModel);
        }

        if ((dirtyFlags & 0x200L) != 0) {
            // The search hint is set only on full invalidation.
            toolbarLayout.setText(getRoot().getResources().getString(R.string.address_search_hint));
        }

        if ((dirtyFlags & 0x340L) != 0) {
            loadingBinding.setStatus(lowerViewModelSearchStatusGet);
        }

        if ((dirtyFlags & 0x308L) != 0) {
            loadingBinding.setErrorType(lowerViewModelErrorTypeGet);
        }

        if ((dirtyFlags & 0x302L) != 0) {
            // Passes the selected list and the view model's tag callback to setAddressTagList for
            // the tag container.
            AddressLowerViewModelKt.setAddressTagList(addressTagContainer, lowerViewModelSelectedAddressListGet, lowerViewModelTagCallback);
        }

        if ((dirtyFlags & 0x320L) != 0) {
            AddressLowerViewModelKt.setIndex(indexContainer, lowerViewModelIndexedListGet, lowerViewModelIndexCallback);
        }

        // The children run after this binding has set their variables, so they bind the new values
        // in the same pass.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(loadingBinding);
        executeBindingsOn(autocompleteLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or any of its three included bindings still has dirty bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (autocompleteLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x200, which every mask in executeBindings contains, and
            // invalidates each child too.
            dirtyFlags = 0x200L;
        }
        toolbarLayout.invalidateAll();
        loadingBinding.invalidateAll();
        autocompleteLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setAutocompleteViewModel(@Nullable AddressAutocompleteViewModel AutocompleteViewModel) {
        this.mAutocompleteViewModel = AutocompleteViewModel;
        synchronized (this) {
            // 0x80 reruns only the 0x280 block, which hands this view model to the autocomplete
            // layout.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void setLowerViewModel(@Nullable AddressLowerViewModel LowerViewModel) {
        this.mLowerViewModel = LowerViewModel;
        synchronized (this) {
            // 0x100 is part of every lower-view-model mask, so all its values are read and
            // registered again on the next pass.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the two variable ids of this layout; any other id returns false.
        if (BR.autocompleteViewModel == variableId) {
            setAutocompleteViewModel((AddressAutocompleteViewModel) variable);
        }
        else if (BR.lowerViewModel == variableId) {
            setLowerViewModel((AddressLowerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
