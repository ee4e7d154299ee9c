/*
 * Fills the four legend text views from zoom values held as observable ints in the view model,
 * each formatted into a price string. Setting the model, invalidating, or a change in a registered
 * int ORs a bit into dirtyFlags and asks for a rebind. executeBindings then snapshots and clears
 * the flags and rewrites only the views whose bits were set, re-registering each int it reads so
 * later changes reach onFieldChange.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;
import com.sysazo.local.navitimedrive.R;
import app.gasprice.res.StringIds;
import gasprice.GasPriceMapViewModel;
import text.TextBindingAdapter;

public final class WidgetGasPriceLegendViewBindingImpl extends WidgetGasPriceLegendViewBinding {

    public WidgetGasPriceLegendViewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 7 slots: the root layout at 0, the four text views at 1 to 4, and the
        // two ids in USAGE_IDS at 5 and 6, which this class does not keep.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, USAGE_IDS));
    }

    // Takes the views mapped once by the public constructor.
    private WidgetGasPriceLegendViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes titleView, 2 detailView, 3 timeView and 4 statusView, following the base
        // constructor's parameter order.
        super(dataBindingComponent, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray USAGE_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        USAGE_IDS = sparseIntArray;
        sparseIntArray.put(R.id.gas_price_usage_image, 5);
        USAGE_IDS.put(R.id.gas_price_usage_dot, 6);
    }

    /**
     * Bit 1 is slot 0, 2 slot 1, 4 slot 2, 8 slot 3, 16 a new view model and 32 a full refresh; -1
     * keeps hasPendingBindings true until the constructor's invalidateAll sets 32.
     */
    public long dirtyFlags = -1;

    @Override
    public final void setViewModel(GasPriceMapViewModel gasPriceMapViewModel) {
        this.viewModel = gasPriceMapViewModel;
        synchronized (this) {
            // Every view mask below (49, 50, 52, 56) includes 16, so a new model recomputes all
            // four strings.
            this.dirtyFlags = this.dirtyFlags | 16;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 32, which every mask below
            // includes, so all four views are rewritten.
            this.dirtyFlags = 32;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot number passed to updateRegistration in executeBindings: 0 the zoom level
        // 25 int, 1 the zoom level 50 int, 2 max zoom and 3 min zoom.
        switch (i) {
            case 0:
                return onChangeViewModelZoomLevel25((ObservableInt) obj, i2);
            case 1:
                return onChangeViewModelZoomLevel75((ObservableInt) obj, i2);
            case 2:
                return onChangeViewModelMaxZoom((ObservableInt) obj, i2);
            case 3:
                return onChangeViewModelMinZoom((ObservableInt) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelZoomLevel25(ObservableInt observableInt, int i) {
        // Only a change reported with field id 0, the whole observable, dirties the view; any
        // other id returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelZoomLevel75(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelMaxZoom(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelMinZoom(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Reading and clearing under the lock means changes arriving during the pass set fresh
            // bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        GasPriceMapViewModel gasPriceMapViewModel = this.viewModel;
        String str;
        String str2;
        String str3;
        String str4;
        // 63 covers every bit; with none set, all strings stay null and no view is written.
        if ((63 & j) != 0) {
            // 49 is 32|16|1: a zoom level 25 change sets only bit 1, so only detailView is
            // recomputed, while 50, 52 and 56 stay zero for it.
            if ((49 & j) != 0) {
                ObservableInt observableInt = gasPriceMapViewModel != null ? gasPriceMapViewModel.getZoomLevel25() : null;
                // Re-registering slot 0 moves the listener to the current model's int, or drops it
                // when the model is null.
                updateRegistration(0, observableInt);
                // A null model or int formats 0 into the string.
                str = this.detailView.getResources().getString(StringIds.gas_price_map_usage_price_to, Integer.valueOf(observableInt != null ? observableInt.get() : 0));
            } else {
                str = null;
            }
            if ((50 & j) != 0) {
                ObservableInt observableInt2 = gasPriceMapViewModel != null ? gasPriceMapViewModel.getZoomLevel50() : null;
                updateRegistration(1, observableInt2);
                str2 = this.timeView.getResources().getString(StringIds.gas_price_map_usage_price_to, Integer.valueOf(observableInt2 != null ? observableInt2.get() : 0));
            } else {
                str2 = null;
            }
            if ((52 & j) != 0) {
                ObservableInt observableInt3 = gasPriceMapViewModel != null ? gasPriceMapViewModel.getMaxZoom() : null;
                updateRegistration(2, observableInt3);
                str3 = this.statusView.getResources().getString(StringIds.gas_price_map_usage_price_to, Integer.valueOf(observableInt3 != null ? observableInt3.get() : 0));
            } else {
                str3 = null;
            }
            if ((j & 56) != 0) {
                ObservableInt observableInt4 = gasPriceMapViewModel != null ? gasPriceMapViewModel.getMinZoom() : null;
                updateRegistration(3, observableInt4);
                int i4 = observableInt4 != null ? observableInt4.get() : 0;
                // Only the title uses the price_from string; the other three use price_to.
                str4 = this.titleView.getResources().getString(StringIds.gas_price_map_usage_price_from, Integer.valueOf(i4));
            } else {
                str4 = null;
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
        }
        // Each view is written only under the mask that built its string, so an untouched view
        // keeps its text.
        if ((56 & j) != 0) {
            TextBindingAdapter.setText(this.titleView, str4);
        }
        if ((49 & j) != 0) {
            TextBindingAdapter.setText(this.detailView, str);
        }
        if ((50 & j) != 0) {
            TextBindingAdapter.setText(this.timeView, str2);
        }
        if ((j & 52) != 0) {
            TextBindingAdapter.setText(this.statusView, str3);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than the view model's returns false, telling the caller the variable is not
        // part of this layout.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((GasPriceMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
