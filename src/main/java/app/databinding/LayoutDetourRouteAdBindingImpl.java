/*
 * Binds a clickable ad banner layout to a detour route view model. The root layout's visibility
 * follows the view model's LiveData flag, and a tap on the root calls the view model's banner
 * click method. Bit 1 of dirtyFlags marks a LiveData change, bit 2 a new view model and bit 4 a
 * full invalidation; executeBindings takes and clears these bits and refreshes only the affected
 * parts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detourroute.DetourRouteAdViewModel;

public final class LayoutDetourRouteAdBindingImpl extends LayoutDetourRouteAdBinding implements ClickListener.ClickHandler {
    /**
     * Maps the icon and message view ids to slots 1 and 2, so mapBindings places them in its array
     * even though no expression binds them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.detour_route_ad_icon, 1);
        sViewsWithIds.put(R.id.detour_route_ad_message, 2);
    }


    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 4.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;
    public final ClickListener clickHandler;


    public LayoutDetourRouteAdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        final Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds);
        final ImageView detourRouteAdIcon = (ImageView) views[1];
        final TextView detourRouteAdMessage = (TextView) views[2];
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // There is a single listener with id 1; onClick ignores the id because the root is the
        // only clickable view.
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings, and only fieldId 0 marks it dirty.
        switch (localFieldId) {
            case 0 :
                final LiveData viewModelShouldShowDetourRouteAdBanner = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable DetourRouteAdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The view model is read once, so the null check and the call use the same object; taps
        // while no view model is set do nothing.
        final DetourRouteAdViewModel vm = this.viewModel;
        if ((vm != null)) {
            vm.onClickDetourAdBanner();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final DetourRouteAdViewModel viewModel = this.viewModel;
        // Mask 7 covers every bit, so any change re-reads the flag. Example: setViewModel sets bit
        // 2, so 2 & 7 updates visibility, while 2 & 4 is zero and the click listener is left
        // alone.
        final long dirtyFlagsAndDirtyFlags7 = dirtyFlags & 0x7L;
        Boolean viewModelShouldShowDetourRouteAdBannerValue = null;
        if (dirtyFlagsAndDirtyFlags7 != 0) {
                    LiveData<Boolean> viewModelShouldShowDetourRouteAdBanner = null;
                    if (viewModel != null) {
                        // read viewModel.shouldShowDetourRouteAdBanner
                        viewModelShouldShowDetourRouteAdBanner = viewModel.getShouldShowDetourRouteAdBanner();
                    }
                    // This is called even when the LiveData is null, so the old observer is
                    // dropped once the view model or its LiveData goes away.
                    updateLiveDataRegistration(0, viewModelShouldShowDetourRouteAdBanner);


                    if (viewModelShouldShowDetourRouteAdBanner != null) {
                        // read viewModel.shouldShowDetourRouteAdBanner.getValue()
                        viewModelShouldShowDetourRouteAdBannerValue = viewModelShouldShowDetourRouteAdBanner.getValue();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(this.clickHandler);
        }
        if (dirtyFlagsAndDirtyFlags7 != 0) {

            // The value stays null when there is no view model, no LiveData or no value yet, and
            // that null is passed on unchanged.
            ViewExtensionsKt.setVisibleIf(this.rootLayout, viewModelShouldShowDetourRouteAdBannerValue);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 4 is set, but mask 7 includes it, so the next pass both attaches the click
            // listener and re-reads visibility.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((DetourRouteAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
