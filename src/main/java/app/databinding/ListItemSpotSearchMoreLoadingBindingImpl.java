/*
 * Concrete binding for the load-more row: setters and observable callbacks only record dirty bits
 * and request a rebind, and executeBindings later reads the bits once and pushes values into the
 * views. The main color comes from a theme color object looked up from the root view and is
 * observed through local field 0, so a change to it reruns only the tint step. Retry clicks arrive
 * through the ClickListener, which forwards to onClick and from there to whatever adapter callback
 * is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter;
import app.syvinex.SyviNexHelper;

public final class ListItemSpotSearchMoreLoadingBindingImpl extends ListItemSpotSearchMoreLoadingBinding implements ClickListener.ClickHandler {

    /**
     * Maps the error message view's id to slot 4 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spot_search_loading_error_message, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final ClickListener clickHandler;

    // 0x1: main color, 0x2: adapter callback, 0x4: loading flag, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public ListItemSpotSearchMoreLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: 0 the root, 1 the progress bar, 2 the content layout, 3
        // the retry button and 4 the error message.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListItemSpotSearchMoreLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.Button) bindings[3]
                );
        TextView errorMessage = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.retryButton.setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is handed back to onClick, which does not look at it.
        this.clickHandler = new ClickListener(this, 1);
        // Replaces the initial all-ones flags with the full-rebind bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt observable = (ObservableInt) object;
        // Field id 0 means the whole observable changed; only then is the main color bit set and
        // true returned so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void setAdapterCallback(SpotSearchResultAdapter.SpotSearchResultAdapterCallback AdapterCallback) {
        super.adapterCallback = AdapterCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void setLoading(boolean Loading) {
        super.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The callback is read at click time, so one set after the listener was attached still
        // takes effect; with a null callback the click does nothing.
        SpotSearchResultAdapter.SpotSearchResultAdapterCallback callback = super.adapterCallback;
        if (callback != null) {
            callback.onClickLoadMoreRetryButton();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // mark a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = super.loading;
        boolean notLoading = false;
        int colorsMainColor = 0;

        // Mask 0x9 means main color or full rebind. For example, after setLoading alone the flags
        // are 0x4, so the color is neither read nor re-applied.
        if ((dirtyFlags & 0x9L) != 0) {

                SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
                ObservableInt viewModelSyviNexColors = null;
                SyviNexResource.Colors.Common commonColors = null;
                if(syviNexColors != null) {
                    commonColors = syviNexColors.getCommon();
                }
                if(commonColors != null) {
                    viewModelSyviNexColors = commonColors.getMainColor();
                }

                // Re-registers slot 0 on the current color object so its later changes reach
                // onFieldChange; when the lookup chain yields null the color stays 0.
                updateRegistration(0, viewModelSyviNexColors);


                if (viewModelSyviNexColors != null) {
                    colorsMainColor = viewModelSyviNexColors.get();
                }
        }
        // Mask 0xc means loading or full rebind; the adapter callback bit 0x2 drives no view
        // update because onClick reads the callback directly.
        if ((dirtyFlags & 0xcL) != 0) {
            notLoading = !loading;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewExtensionsKt.setVisibleIf(this.contentLayout, loading);
            ViewExtensionsKt.setVisibleIf(this.progressBar, notLoading);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ProgressBarBindings.setIndeterminateTint(this.progressBar, colorsMainColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full rebind, since clickHandler is final.
            this.retryButton.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.adapterCallback == variableId) {
            setAdapterCallback((SpotSearchResultAdapter.SpotSearchResultAdapterCallback) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else {
            // Unknown variable ids are reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }
}
