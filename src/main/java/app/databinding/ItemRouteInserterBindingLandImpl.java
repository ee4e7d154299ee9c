/*
 * Binds a variant of the route inserter row: the icon tint and the button text color follow the
 * route add-via button color, looked up from the root view. The root layout gets a throttled click
 * listener, and a tap calls onClick on the current RouteSpotViewModel. executeBindings takes and
 * clears the dirty bits under a lock; 0x5 triggers the color lookup, and 0x4, set by
 * invalidateAll, attaches the listener. The view-model bit 0x2 is in neither mask, so setting a
 * view model changes no view; the click path reads the view model when a tap arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import com.peldato.speech.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter.RouteSpotViewModel;
import app.syvinex.SyviNexHelper;

public final class ItemRouteInserterBindingLandImpl extends ItemRouteInserterBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the guideline at index 3, after the root at 0, the icon at 1 and the
        // text at 2.
        sViewsWithIds.put(R.id.guideline, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView viaButtonText;
    public final ClickListener clickHandler;

    // 0x1: add-via button color, 0x2: view model, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public ItemRouteInserterBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemRouteInserterBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1]);
        Guideline guideline = (Guideline) bindings[3];
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viaButtonText = (android.widget.TextView) bindings[2];
        this.viaButtonText.setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        this.clickHandler = new ClickListener(this, 1);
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
        // Slot 0, the add-via button color, is the only observable this class registers, so any
        // other slot returns false.
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt observable = (ObservableInt) object;
        // Only field id 0 marks the color dirty.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(RouteSpotViewModel ViewModel) {
        super.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with property id 327 before the rebind request.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The field is read at tap time, so a tap with no view model set does nothing.
        RouteSpotViewModel viewModel = super.viewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelSyviNexColors = null;
        int colorsMainColor = 0;

        // For example, a color change sets 0x1: 0x1 & 0x5 is nonzero, so the color is read again,
        // while 0x1 & 0x4 is zero, so the listener is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {

                SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
                SyviNexResource.Colors.Route routeColors = null;
                if(syviNexColors != null) {
                    routeColors = syviNexColors.getRoute();
                }
                if(routeColors != null) {
                    viewModelSyviNexColors = routeColors.getAddViaButtonColor();
                }

                // Ties slot 0 to the observable found here, so its later changes arrive in
                // onFieldChange.
                updateRegistration(0, viewModelSyviNexColors);


                // A missing colors object, route or observable leaves the color at 0, and that 0
                // is still applied.
                if (viewModelSyviNexColors != null) {
                    colorsMainColor = viewModelSyviNexColors.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindings.setImageTint(this.iconView, colorsMainColor);
            this.viaButtonText.setTextColor(colorsMainColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionsKt.setThrottledClickListener(this.rootLayout, this.clickHandler);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteSpotViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
