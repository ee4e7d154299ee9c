/*
 * Fills the via-point row from a Via item. setVia sets bit 0x1 and invalidateAll sets 0x2;
 * executeBindings takes and clears these bits under the lock. When either bit is present, it
 * pushes the icon resource, the name and the formatted date into the views. No observable fields
 * are watched, so only setVia or invalidateAll cause a refresh.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Date;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemGuideViaBindingImpl extends ItemGuideViaBinding  {

    @Override
    public final void setVia(com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel.Via Via) {
        // The item is stored before it is marked dirty; the views change only in the later
        // executeBindings pass.
        this.via = Via;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }
    public ItemGuideViaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four binding slots with no id-only views: root at 0, detail at 1, icon at 2, name at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemGuideViaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.icon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.name.setTag(null);
        this.detail.setTag(null);
        // The tag lets the binding be looked up from its root view.
        root.setTag(app.BR.dataBinding, this);
        // Schedules the first full bind, so a row shown before setVia still gets the null-item
        // values.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with 0x2; the set and invalidate bits share the
            // 0x3 mask, so either one leads to a full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // No observable is registered, so every field-change report is ignored.
        switch (variableId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear together, so a bit set by setVia during the bind is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel.Via via = this.via;
        int ViaIcon = 0;
        Date ViaDate = null;
        java.lang.String ViaName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without an item, the views get icon 0, a null name and a null date.
                if (via != null) {
                    ViaIcon = via.getIcon();
                    ViaDate = via.getDate();
                    ViaName = via.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.adapters.ImageViewBindings.setImageRes(this.icon, ViaIcon);
            TextViewBindingAdapter.setText(this.name, ViaName);
            app.adapters.TextViewExtKt.setFormattedDate(this.detail, ViaDate, false);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the via id is handled; other ids return false.
        if (com.sysazo.local.navitimedrive.BR.via == variableId) {
            setVia((com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel.Via) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
