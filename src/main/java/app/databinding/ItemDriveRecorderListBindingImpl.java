/*
 * Binds four values (a title, an icon bitmap, a subtitle and a detail) onto the views of a list
 * row that the RouteInfoBinding superclass holds. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits and writes only the changed values to their views. invalidateAll sets a separate bit,
 * 0x10, that every view check includes, so the first pass after construction writes all four
 * views. setVariable routes generic variable ids to the same setters.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class ItemDriveRecorderListBindingImpl extends RouteInfoBinding {

    /**
     * One bit per pending change: 0x1 subtitle, 0x2 detail, 0x4 icon, 0x8 title and 0x10 full
     * refresh; every read and write of it takes the object lock. It starts with all bits set, but
     * the constructor narrows it to 0x10 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemDriveRecorderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the row's 5 bound views into an array indexed by binding slot; slot
        // 0 is the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemDriveRecorderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
        // Slots 1 to 4 are passed in the order the superclass constructor takes its view
        // parameters.
        super(bindingComponent, root,
                (TextView) os[4],
                (ImageView) os[1],
                (TextView) os[3],
                (TextView) os[2]);
        // Clears the binding tags that mapBindings used to find these views.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered here, so a field change never asks for a rebind.
        switch (n) {
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        // Tells property listeners that the title changed; requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public final void setIcon(final Bitmap icon) {
        this.icon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public final void setDetail(final String detail) {
        this.detail = detail;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String s;
        String s2;
        Bitmap bitmap;
        String s3;
        long mDirtyFlags = 0L;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter called during binding
            // sets a fresh bit for the next pass, so its change is not lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        s = this.subtitle;
        s2 = this.detail;
        bitmap = this.icon;
        s3 = this.title;
        // Each mask pairs one value's bit with 0x10. For example, after setIcon alone the flags
        // are 0x4, so only n4 (0x4 & 0x14) is nonzero and only the icon view is rewritten.
        long n2 = mDirtyFlags & 0x11L;
        long n3 = mDirtyFlags & 0x12L;
        long n4 = mDirtyFlags & 0x14L;
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, s3);
        }
        if (n4 != 0x0L) {
            ImageViewBindings.setImageBitmap(this.iconView, bitmap);
        }
        if (n2 != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleView, s);
        }
        if (n3 != 0x0L) {
            TextViewBindingAdapter.setText(this.detailView, s2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, counts as pending.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller learns this layout has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.icon == variableId) {
            setIcon((Bitmap) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.detail == variableId) {
            setDetail((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
