/*
 * Binds the park-and-ride route summary dialog to its view model. Main-color changes, setViewModel
 * and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings clears those
 * bits, colors the title, and hands the view model's route detail adapter to the list. On a full
 * rebind it also makes a title click call close on the view model.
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

import app.syvinex.SyviNexHelper;
import callback.ClickListener;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.parkandride.dialog.ParkAndRideSummaryDialogViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter;

public final class DialogParkAndRideRouteSummaryBindingImpl extends DialogParkAndRideRouteSummaryBinding implements ClickListener.ClickHandler {

    /**
     * Gives close_divider slot 3 and dialog_title slot 4, so mapBindings finds them by id.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.close_divider, 3);
        viewIndexMap.put(R.id.dialog_title, 4);
    }

    public final ClickListener closeListener;

    // 0x1: main color changed, 0x2: view model set, 0x4: full rebind
    public long dirtyFlags = -1L;

    public DialogParkAndRideRouteSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root LinearLayout, 1 the list, 2 the title text, 3 the divider and
        // 4 the dialog_title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private DialogParkAndRideRouteSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (View) bindings[3], (RecyclerView) bindings[1]);
        TextView dialogTitle = (TextView) bindings[4];

        titleView.setTag(null);

        listView.setTag(null);

        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);

        // Stores this binding on the root under the library's dataBinding tag id, which is where
        // binding lookups from a view read it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Id 1 is the only source, and onClick ignores the id and calls close.
        this.closeListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(ParkAndRideSummaryDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // After this, 0x2 & 0x6 is nonzero, so the adapter is refreshed, while 0x2 & 0x5 is
            // zero, so the color is not read again.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the view model at click time, so with none set the click does nothing.
        ParkAndRideSummaryDialogViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.close();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so updates made during the pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ParkAndRideSummaryDialogViewModel viewModel = this.viewModel;

        ObservableInt mainColor = null;
        int color = 0;
        RouteDetailContentsAdapter routeDetailAdapter = null;
        // For a color change or a full rebind, the code walks colors, then common, then main
        // color. A null at any step leaves color at 0 and unregisters slot 0.
        if ((dirtyFlags & 0x5L) != 0L) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = null;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            }
            if (common != null) {
                mainColor = common.getMainColor();
            }
            updateRegistration(0, mainColor);

            if (mainColor != null) {
                color = mainColor.get();
            }
        }

        // With no view model the adapter stays null, and the list is then given a null adapter.
        if ((dirtyFlags & 0x6L) != 0L) {
            if (viewModel != null) {
                routeDetailAdapter = viewModel.getRouteDetailAdapter();
            }
        }

        // The listener is final, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0L) {
            titleView.setOnClickListener(closeListener);
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            titleView.setTextColor(color);
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            this.listView.setAdapter(routeDetailAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which every mask here includes, so the next pass redoes all three
            // steps.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ParkAndRideSummaryDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
