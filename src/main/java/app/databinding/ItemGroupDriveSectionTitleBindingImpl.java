/*
 * Owns a single TextView as its root and writes the title into it whenever setTitle or
 * invalidateAll marks it dirty. setTitle is the only way to supply the title, because setVariable
 * refuses every id and no observables are registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for item_group_drive_section_title: the title line above a section of the group drive
 * detail screen. Its only variable is the title text.
 */
public class ItemGroupDriveSectionTitleBindingImpl extends ViewDataBinding {

    /**
     * With no included layouts and no id-mapped views, mapBindings finds the single view by its
     * tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // The root, slot 0: the title text.
    @NonNull
    private final TextView mboundView0;

    @Nullable
    private String mTitle;

    // 0x1 title, 0x2 invalidateAll.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGroupDriveSectionTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemGroupDriveSectionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so generic setVariable calls can't set the title and callers must
        // use setTitle.
        return false;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // There is no notifyPropertyChanged here, so property listeners are not told about the new
        // title.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // 0x3 is the title bit or the full-refresh bit, so the first pass after construction
        // writes the title even while it is still null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }
}
