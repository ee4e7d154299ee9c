/*
 * Binds a landscape route-summary dialog, made of a title text and a route list, to a
 * ParkAndRideSummaryDialogViewModel. setViewModel, invalidateAll and observed color changes record
 * pending work as bits in mDirtyFlags under the object lock. executeBindings takes and clears that
 * mask, then applies only the parts whose bits are set. The title's text color follows a theme
 * main color looked up from the root view, and the list adapter comes from the view model. A click
 * on the title reaches onClick through mCallback3, which asks the view model to close.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.parkandride.dialog.ParkAndRideSummaryDialogViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter;

import callback.ClickListener;
import app.syvinex.SyviNexHelper;

public final class DialogParkAndRideRouteSummaryBindingLandImpl extends DialogParkAndRideRouteSummaryBinding implements ClickListener.ClickHandler {
    /**
     * Click forwarder with source id 1; executeBindings attaches it to the title view on a full
     * rebind.
     */
    public final ClickListener mCallback3;
    /**
     * Pending-work bits: 1 means the main color changed, 2 means the view model was replaced and 4
     * means a full rebind. The value is -1 until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags;
    /**
     * Views without binding expressions are found by id into slots of the mapBindings array: slot
     * 3 is the close divider and slot 4 the dialog title.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_divider, 3);
        sViewsWithIds.put(R.id.dialog_title, 4);
    }

    public DialogParkAndRideRouteSummaryBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogParkAndRideRouteSummaryBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 2 is the title view, slot 3 the divider from sViewsWithIds and slot 1 the list;
        // slot 4 is mapped but not kept.
        super(bindingComponent, root, (TextView) objects[2], (View) objects[3], (RecyclerView) objects[1]);
        this.mDirtyFlags = -1;
        this.titleView.setTag((Object) null);
        this.listView.setTag((Object) null);
        LinearLayout mboundView0 = (LinearLayout) objects[0];
        mboundView0.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback3 = new ClickListener(this, 1);
        // Sets the mask to 4 so the first executeBindings attaches the listener and applies both
        // color and adapter.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 4 alone satisfies every mask that
            // executeBindings tests (5, 6 and 4).
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(ParkAndRideSummaryDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, namely the main color registered in executeBindings; any
        // other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        // local field 0 is the observed main color
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Marks only the color bit. Returning true lets the data binding library schedule the
            // rebind.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ParkAndRideSummaryDialogViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // sourceId is ignored because mCallback3 is the only listener; without a view model
            // the click does nothing.
            viewModel.close();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int textColor = 0;
        RouteDetailContentsAdapter routeDetailAdapter = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        ParkAndRideSummaryDialogViewModel viewModel = this.viewModel;
        // Bits 1 or 4 trigger this. The lookup goes root view, colors, common, main color; a null
        // at any step leaves textColor at 0.
        if ((dirtyFlags & 5) != 0) {
            ObservableInt viewModelScreenThemeThemeColorColorCommonMainColor = null;
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            if (common != null) {
                viewModelScreenThemeThemeColorColorCommonMainColor = common.getMainColor();
            }
            // Registers slot 0 on the current main color, so its later changes come back through
            // onFieldChange as local field 0.
            updateRegistration(0, viewModelScreenThemeThemeColorColorCommonMainColor);
            if (viewModelScreenThemeThemeColorColorCommonMainColor != null) {
                textColor = viewModelScreenThemeThemeColorColorCommonMainColor.get();
            }
        }
        // Bits 2 or 4 trigger this. With no view model the adapter stays null, and that null is
        // still passed to setAdapter below.
        if ((6 & dirtyFlags) != 0 && viewModel != null) {
            routeDetailAdapter = viewModel.getRouteDetailAdapter();
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs only on a full rebind, since mCallback3 is final and never needs replacing.
            this.titleView.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 5) != 0) {
            this.titleView.setTextColor(textColor);
        }
        if ((dirtyFlags & 6) != 0) {
            this.listView.setAdapter(routeDetailAdapter);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ParkAndRideSummaryDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
