/*
 * Binds one tenant row from a TenantPartnership. The name goes to nameView, and the genre from the
 * partnership's detail goes to codeView. setPartnership sets bit 1 and invalidateAll sets bit 2.
 * When either bit is set, executeBindings writes all three view properties, reading through null
 * checks so that a missing partnership or detail clears the texts.
 */
package app.databinding;

import viewtags.BindingTags;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.partnership.TenantPartnership;
import com.sysazo.local.navitimedrive.data.partnership.TenantPartnershipDetail;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LayoutTenantListItemBindingImpl extends LayoutTenantListItemBinding {
    public long mDirtyFlags = -1L;

    public LayoutTenantListItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings returns three views: the root layout, codeView at index 1 and nameView at
        // index 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private LayoutTenantListItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base constructor takes the name view first, so bindings[2] is passed ahead of
        // bindings[1].
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.codeView.setTag((Object) null);
        this.nameView.setTag((Object) null);
        view.setTag(viewtags.BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPartnership(TenantPartnership newValue) {
        this.partnership = newValue;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1;
        }

        this.notifyPropertyChanged(287);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TenantPartnership partnership = this.partnership;
        // 3 joins the partnership bit 1 and the full-refresh bit 2.
        long partnershipFlags = mDirtyFlags & 3;
        String name = null;
        String genre = null;
        boolean hasGenre = false;
        if (partnershipFlags != 0) {
            // A null partnership gives a null detail and a null name, and a null detail gives a
            // null genre, so the chain can stop at any step without throwing.
            TenantPartnershipDetail detail = partnership != null ?
                    partnership.getDetail() : null;
            if (partnership != null) {
                name = partnership.getName();
            }

            if (detail != null) {
                genre = detail.getGenre();
            }

            // Only a null genre makes hasGenre false; an empty string still counts as present.
            if (genre != null) {
                hasGenre = true;
            }
        }

        if (partnershipFlags != 0) {
            // The genre text and its visibility are set in the same pass. For example, a
            // partnership with no detail gives a null text and hasGenre false.
            TextViewBindingAdapter.setText(this.codeView, genre);
            app.adapters.ViewExtensionsKt.setVisibleIf(this.codeView, hasGenre);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the partnership id is accepted, and a value of any other type fails the cast.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.partnership == variableId) {
            setPartnership((TenantPartnership) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
