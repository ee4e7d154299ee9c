/*
 * Connects the address search top layout to its two view models through a bit set of dirty flags.
 * Setters, observable callbacks and invalidateAll each OR in a bit and request a rebind.
 * executeBindings later takes and clears the whole set under the lock and updates only the views
 * whose bits are present. Theme colors come from the SyviNex resource found for the root view, and
 * the indexed list is observed so that changes reach the index layout. The two included layouts
 * are child bindings, so lifecycle owner, invalidation, pending checks and execution are forwarded
 * to them.
 */
package app.databinding;

import app.adapters.RecyclerViewExtensions;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.address.searchtop.AddressSearchTopListAdapter;
import com.sysazo.local.navitimedrive.presentation.address.searchtop.AddressSearchTopPrefectureListIndexCallback;
import com.sysazo.local.navitimedrive.presentation.address.searchtop.AddressSearchTopViewModel;
import com.sysazo.local.navitimedrive.presentation.address.searchtop.AddressSearchTopViewModelKt;
import com.sysazo.local.navitimedrive.presentation.autocomplete.AddressAutocompleteViewModel;

import java.util.List;

import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

public final class FragmentAddressSearchTopBindingImpl extends FragmentAddressSearchTopBinding implements ClickListener.ClickHandler {

    /**
     * There are eight view slots: slot 0, the root, includes toolbar_free_word at slot 5 and
     * address_autocomplete at slot 6, and the constructor casts those slots to their binding
     * types.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * The bits mean: 0x1 header color, 0x2 indexed list, 0x4 loading layout, 0x8 main color, 0x10
     * autocomplete binding, 0x20 autocomplete view model, 0x40 search top view model and 0x80 full
     * refresh. The constructor's invalidateAll replaces the initial -1 with 0x80.
     */
    public long dirtyFlags = -1L;
    public final android.widget.TextView titleView;
    public final android.widget.LinearLayout indexLayout;
    /**
     * Created with source id 1. onClick ignores the id and forwards every click to the search top
     * view model.
     */
    public final ClickListener clickListener;

    static {
        INCLUDES.setIncludes(0, new String[]{"toolbar_free_word", "address_autocomplete"}, new int[]{5, 6},
                new int[]{R.layout.toolbar_free_word, R.layout.address_autocomplete});
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.prefecture_index, 7);
    }

    public FragmentAddressSearchTopBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_INDEXES));
    }

    private FragmentAddressSearchTopBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (AddressAutocompleteBinding) views[6], (HorizontalScrollView) views[1],
                (ToolbarFreeWordBinding) views[5], (RecyclerView) views[3]);
        // Included bindings are registered as children so that this binding drives them, and the
        // null check skips a slot that mapBindings left empty.
        ViewDataBinding binding = autocompleteBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        filterScrollView.setTag((Object) null);
        ViewDataBinding binding1 = loadingLayout;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ((ConstraintLayout) views[0]).setTag((Object) null);
        titleView = (TextView) views[2];
        titleView.setTag((Object) null);
        indexLayout = (LinearLayout) views[4];
        indexLayout.setTag((Object) null);
        suggestList.setTag((Object) null);
        view.setTag(BindingTags.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings sets the hint, the click
        // listener and all model-derived values.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls in executeBindings: 0 is the header color,
        // 1 the indexed list and 3 the main color. Each handler turns a change into its own dirty
        // bit, and returning true makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeAddressSearchTopViewModelIndexedList((ObservableField) object, fieldId);
            case 2:
                return onChangeLoadingLayout((ToolbarFreeWordBinding) object, fieldId);
            case 3:
                return onChangeMainColor((ObservableInt) object, fieldId);
            case 4:
                return onChangeToolbarBinding((AddressAutocompleteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderColor(ObservableInt observableInt, int fieldId) {
        // Only fieldId 0, which the observable sends when its whole value changes, sets the bit.
        // Any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressSearchTopViewModelIndexedList(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingLayout(ToolbarFreeWordBinding ViewDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainColor(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(AddressAutocompleteBinding ViewDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        autocompleteBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(AddressAutocompleteViewModel autocompleteViewModel) {
        this.viewModel = autocompleteViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Sets bit 0x20, which executeBindings tests through the 0xa0 mask to pass the model to
        // the autocomplete include.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setSearchTopViewModel(AddressSearchTopViewModel searchTopViewModel) {
        // Sets bit 0x40. The 0xc2 and 0xc0 masks then re-read the index callback, the indexed list
        // and the list adapter, and hand the model to the loading layout.
        this.searchTopViewModel = searchTopViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during binding
        // sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressAutocompleteViewModel autocompleteViewModel = this.viewModel;
        AddressSearchTopViewModel searchTopViewModel = this.searchTopViewModel;
        int syviNexHeaderColorGet = 0;
        int syviNexMainColorGet = 0;

        // 0x89 covers full refresh and both color bits, so the color source is looked up once and
        // shared by the two inner branches.
        if ((dirtyFlags & 0x89L) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common syviNexColorsCommon = null;
            if (syviNexColors != null) {
                syviNexColorsCommon = syviNexColors.getCommon();
            }

            // For example, if only the header color changed the flags are 0x1: this branch runs,
            // the 0x88 branch does not, and only the filter bar background is repainted below.
            if ((dirtyFlags & 0x81L) != 0) {
                ObservableInt syviNexHeaderColor = null;
                if (syviNexColorsCommon != null) {
                    syviNexHeaderColor = syviNexColorsCommon.getHeaderColor();
                }
                // Re-registering under local id 0 moves the listener to the current observable, or
                // drops it when that is null, so later header color changes come back as bit 0x1.
                updateRegistration(0, syviNexHeaderColor);

                if (syviNexHeaderColor != null) {
                    syviNexHeaderColorGet = syviNexHeaderColor.get();
                }
            }

            if ((dirtyFlags & 0x88L) != 0) {
                ObservableInt syviNexMainColor = null;
                if (syviNexColorsCommon != null) {
                    syviNexMainColor = syviNexColorsCommon.getMainColor();
                }
                updateRegistration(3, syviNexMainColor);

                if (syviNexMainColor != null) {
                    syviNexMainColorGet = syviNexMainColor.get();
                }
            }
        }

        // 0xa0 means autocomplete model or full refresh. 0xc2 means indexed list, search top model
        // or full refresh.
        long autocompleteFlags = dirtyFlags & 0xa0L;
        long indexFlags = dirtyFlags & 0xc2L;
        AddressSearchTopPrefectureListIndexCallback searchTopViewModelIndexCallback = null;
        List searchTopViewModelIndexedListGet = null;
        AddressSearchTopListAdapter searchTopViewModelListAdapter = null;

        if (indexFlags != 0) {
            ObservableField searchTopViewModelIndexedList = null;
            if (searchTopViewModel != null) {
                searchTopViewModelIndexCallback = searchTopViewModel.getIndexCallback();
                searchTopViewModelIndexedList = searchTopViewModel.getIndexedList();
            }
            // Local id 1 tracks the indexed list field, so replacing its value sets bit 0x2 and
            // reruns the index part.
            updateRegistration(1, searchTopViewModelIndexedList);

            if (searchTopViewModelIndexedList != null) {
                searchTopViewModelIndexedListGet = (List) searchTopViewModelIndexedList.get();
            }

            // The adapter is read only when the model itself changed or on full refresh. For a
            // list-only change (flags 0x2) it stays null, the adapter block below is skipped, and
            // the list keeps its current adapter.
            if ((dirtyFlags & 0xc0L) != 0 && searchTopViewModel != null) {
                searchTopViewModelListAdapter = searchTopViewModel.getListAdapter();
            }
        }
        if (autocompleteFlags != 0) {
            this.autocompleteBinding.setModel(autocompleteViewModel);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.filterScrollView.setBackgroundColor(syviNexHeaderColorGet);
        }
        // The hint text and the click listener depend on no variable, so they are set only on full
        // refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            this.loadingLayout.setText(this.getRoot().getResources().getString(R.string.address_search_hint));
            this.titleView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.loadingLayout.setViewModel(searchTopViewModel);
            RecyclerViewExtensions.setAdapterSafely(this.suggestList, searchTopViewModelListAdapter);
        }
        // Background tint lists exist only from API 21, so older devices keep the default
        // background.
        if ((dirtyFlags & 0x88L) != 0 && android.os.Build.VERSION.SDK_INT >= 21) {
            this.titleView.setBackgroundTintList(ColorStateList.valueOf(syviNexMainColorGet));
        }
        if (indexFlags != 0) {
            // This runs for any of the 0xc2 bits, so the index is rebuilt when the list value
            // changes even though the model did not.
            AddressSearchTopViewModelKt.setIndex(this.indexLayout, searchTopViewModelIndexedListGet, searchTopViewModelIndexCallback);
        }
        // The included bindings run their own pending work after this pass has pushed new values
        // into them.
        executeBindingsOn(loadingLayout);
        executeBindingsOn(autocompleteBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (autocompleteBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, because 0x80 makes every mask in executeBindings
                // match and so makes the other bits redundant.
                dirtyFlags = 0x80L;
        }
        loadingLayout.invalidateAll();
        autocompleteBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(int index, View view) {
        // Reads the field at click time, so the listener set once in executeBindings always calls
        // the current model, and a click with no model does nothing.
        AddressSearchTopViewModel searchTopViewModel = this.searchTopViewModel;
        if (searchTopViewModel != null) {
            searchTopViewModel.onClickCurrentTag();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, which tells callers that the
        // variable was not applied.
        if (com.sysazo.local.navitimedrive.BR.autocompleteViewModel == variableId) {
            setViewModel((AddressAutocompleteViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.searchTopViewModel == variableId) {
            setSearchTopViewModel((AddressSearchTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
