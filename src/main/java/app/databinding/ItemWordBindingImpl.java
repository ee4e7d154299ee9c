/*
 * Binds one autocomplete row: the constructor maps the root layout and a text view, clicks on the
 * root reach onClick through a ClickListener, and onClick hands the current query to the stored
 * callback. The setters and invalidateAll set bits in dirtyFlags and request a rebind, and
 * executeBindings clears them but acts only on bit 4, which attaches the click listener. Because
 * onClick reads both fields when a click arrives, changing them needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import viewtags.BindingTags;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter;

public final class ItemWordBindingImpl extends ItemWordBinding implements ClickListener.ClickHandler {

    /**
     * Gives the autocomplete_name view slot 1 in the array that mapBindings fills; slot 0 is the
     * root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.autocomplete_name , 1);
    }

    public final ConstraintLayout root;
    public final ClickListener clickListener;
    // one bit per binding that still has to be evaluated
    public long dirtyFlags;


    public ItemWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        // The text view is kept only in this local, so after construction no field refers to it.
        Object[] v = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS);
        TextView autocompleteName = (TextView) v[1];
        this.root = (ConstraintLayout) v[0];
        this.root.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Callback id 1 is what onClick receives, and onClick ignores it because the root is the
        // only clickable view here.
        this.clickListener = new ClickListener(this, 1);
        // Replaces the starting -1 with 4, so the first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public final void setItemClickCallback(AutocompleteListAdapter.AutocompleteItemClickCallback value) {
        this.itemClickCallback = value;
        // Bit 1, like bit 2 in setQuery, has no branch in executeBindings; it only keeps
        // hasPendingBindings true until the next pass clears it.
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setQuery(String value) {
        this.query = value;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(110);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        AutocompleteListAdapter.AutocompleteItemClickCallback itemClickCallback = this.itemClickCallback;
        String query = this.query;
        boolean itemClickCallbackJavaLangObjectNull = false;
        // A null callback drops the click; a null query is passed on unchanged.
        itemClickCallbackJavaLangObjectNull = (itemClickCallback) != (null);
        if (itemClickCallbackJavaLangObjectNull) {
            itemClickCallback.onClickInputWord(query);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass leaves its
        // bit on the cleared field for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after setQuery alone the copy is 2, 2 & 4 is 0, and no view is touched.
        if ((dirtyFlags & 0x4L) != 0) {
                this.root.setOnClickListener(this.clickListener);
        }
    }

    /**
     * Inflates item_word and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemWordBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_word, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type makes the cast throw.
        if (com.sysazo.local.navitimedrive.BR.itemClickCallback == variableId) {
            setItemClickCallback((AutocompleteListAdapter.AutocompleteItemClickCallback) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.query == variableId) {
            setQuery((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
