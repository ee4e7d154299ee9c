/*
 * Shows a fare value and click handling on one TextView. setValue sets bit 0x2 and
 * setClickListener sets bit 0x1, and each requests a rebind. executeBindings then passes the value
 * to ParkAndRideRouteSummaryItemKt.setUnavailableEtcTotalFare and attaches the listener. Each is
 * applied only when its own bit or the full refresh bit 0x4 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummaryItemKt;

public final class LayoutUnavailableEtcBindingImpl extends LayoutUnavailableEtcBinding {

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x4, which
     * both masks include.
     */
    public long dirtyFlags = -1L;

    public final TextView etcTotalFareView;

    public LayoutUnavailableEtcBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // The bound views have to be looked up before the superclass constructor runs.
    private LayoutUnavailableEtcBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        final LinearLayout root = (LinearLayout) bindings[0];
        root.setTag(null);
        this.etcTotalFareView = (TextView) bindings[1];
        this.etcTotalFareView.setTag(null);
        // Registers this binding on the root under the dataBinding id so it can be found from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setValue(int value) {
        this.value = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and zeroes the bits in one locked step, so setter calls made during this pass
            // are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        int value = this.value;
        // 0x6 covers a value change or a full refresh. Example: setValue alone leaves 0x2, so the
        // fare is set. Since 0x2 & 0x5 is 0, the listener is not re-attached.
        if ((dirtyFlags & 0x6) != 0) {
            ParkAndRideRouteSummaryItemKt.setUnavailableEtcTotalFare(this.etcTotalFareView, value);
        }
        if ((dirtyFlags & 0x5) != 0) {
            this.etcTotalFareView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // There are no observable slots, so no change callback can arrive and nothing is dirtied
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.value == variableId) {
            // The object must be a non-null Integer, because it is unboxed for setValue.
            setValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
