/*
 * Binds an autocomplete list: a RecyclerView whose adapter and visibility come from a view model
 * and whose decoration comes from a separate variable. Each setter, and each change to the
 * observed list-visible flag, sets a bit in dirtyFlags. executeBindings takes and clears those
 * bits under the lock, then updates only the parts whose mask matches. Bit 0x1 is the visible
 * flag, 0x2 the view model, 0x4 the decoration and 0x8 a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecyclerViewExtensions;
import app.adapters.ViewExtensionsKt;
import app.items.DividerItemDecoration;

import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteViewModel;
import com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter;

public final class AutocompleteBindingImpl extends AutocompleteBinding  {

    public long dirtyFlags = -1;

    public AutocompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
		// One slot and no id table, so the RecyclerView is both the root and the only bound view.
		super(bindingComponent, root, ((RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
        this.recyclerView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelListVisible((ObservableBoolean) obj, fieldId);
	}

    private boolean onChangeViewModelListVisible(ObservableBoolean ObservableBoolean, int fieldId) {
        // Only field id 0 marks the change; any other id returns false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AutocompleteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setItemList(@Nullable DividerItemDecoration itemList) {
        this.itemList = itemList;
        synchronized(this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AutocompleteViewModel viewModel = this.viewModel;
        DividerItemDecoration itemList = this.itemList;
        boolean viewModelListVisibleDboolean0 = false;
        AutocompleteListAdapter viewModelAutocompleteListAdapter = null;

        // 0xb is 0x1, 0x2 or 0x8: a changed visible flag, a new view model or a full pass. For
        // example, setItemList alone leaves 0x4, which fails both this mask and 0xa, so only the
        // decoration step runs.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableBoolean ObservableBoolean = null;
            if (viewModel != null) {
                ObservableBoolean = viewModel.getListVisible();
            }
            // Moves the slot 0 listener to the current observable, or drops it when there is none,
            // so later flips of the flag reach onFieldChange.
            updateRegistration(0, ObservableBoolean);
            if (ObservableBoolean != null) {
                viewModelListVisibleDboolean0 = ObservableBoolean.get();
            }
            // The adapter is fetched only for a new view model or a full pass, not when just the
            // visible flag changed.
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    viewModelAutocompleteListAdapter = viewModel.getAdapter();
                }
            }
        }
        long itemListInt0 = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0xaL) != 0) {
            RecyclerViewExtensions.setAdapterSafely(this.recyclerView, viewModelAutocompleteListAdapter);
        }
        if (itemListInt0 != 0) {
            // Runs whenever the decoration is set or everything is invalidated, passing the
            // current itemList even when it is null.
            RecyclerViewExtensions.addItemDecoration(this.recyclerView, itemList);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewExtensionsKt.setVisibleIf(this.recyclerView, (viewModelListVisibleDboolean0));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but 0x8 is in every mask, so all steps run on the next
            // pass.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((AutocompleteViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.itemList == variableId) {
            setItemList((DividerItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
