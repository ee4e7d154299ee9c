/*
 * Writes the title and subtitle strings into their TextViews. setTitle sets bit 0x2 and
 * setSubtitle bit 0x1, each then scheduling a rebind, and invalidateAll sets 0x4. executeBindings
 * takes and clears the flags under the lock and updates a view only when its own bit or 0x4 is
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ItemSimpleOneLineWithSubTitleBindingImpl extends ItemSimpleOneLineWithSubTitleBinding {

    public long mDirtyFlags = -1L;

    public ItemSimpleOneLineWithSubTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSimpleOneLineWithSubTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the mapped array the title is at index 2 and the subtitle at index 1; index 0 is the
        // root ConstraintLayout.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while the lock is held lets a setter that runs during the update re-mark
            // its bit for another pass.
            mDirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        String title = this.title;
        // 0x5 is the subtitle bit plus invalidate-all. For example, after setTitle alone the flags
        // are 0x2: 0x2 & 0x6 is non-zero so the title is written, and 0x2 & 0x5 is zero so the
        // subtitle is left as it is.
        long subtitleFlags = 0x5L & dirtyFlags;

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (subtitleFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            // Any other id returns false and stores nothing.
            variableSet = false;
        }
        return variableSet;
    }
}
