/*
 * Binds a single boolean, open, to a guide row. setOpen stores it and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. On either bit, executeBindings picks a background tint for the top
 * layout and a label string, each from a pair of resources. Every method here reads or writes
 * mDirtyFlags under the instance lock.
 */
package app.databinding;

import viewtags.BindingTags;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemGuideTotalAppPromoteBindingImpl extends ItemGuideTotalAppPromoteBinding {

    /**
     * Maps four view ids to slots 2 to 5 of the six-slot bindings array. Slot 2, the
     * total_app_banner view, becomes bottomLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 has every bit set. The constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.total_app_banner, 2);
        sViewsWithIds.put(R.id.total_app_icon, 3);
        sViewsWithIds.put(R.id.total_app_promote_title, 4);
        sViewsWithIds.put(R.id.show_external_link_icon, 5);
    }

    public ItemGuideTotalAppPromoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ItemGuideTotalAppPromoteBindingImpl.mapBindings(bindingComponent, root, 6, null, ItemGuideTotalAppPromoteBindingImpl.sViewsWithIds));
    }

    private ItemGuideTotalAppPromoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes topLayout, slot 2 bottomLayout and slot 1 label, in the order the base
        // constructor takes them.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (TextView) bindings[1]);

        this.topLayout.setTag(null);

        this.label.setTag(null);

        // Stores this binding on the root view under the BindingTags.dataBinding key.
        root.setTag(viewtags.BindingTags.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setOpen(boolean Open) {
        this.open = Open;
        synchronized (this) {
            // Bit 0x1 marks open as changed. ORing keeps a pending 0x2.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(119);

        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // open is a primitive, so a binding that never got a value renders as false: the
        // section-background colour and the install message.
        boolean open = this.open;
        int viewColor = 0;
        java.lang.String message = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // Records the branch taken: 0x8 and 0x20 when open, 0x4 and 0x10 otherwise.
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (open) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                        } else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                        }
                    }
                // Open true gives item_background and
                // route_result_detail_total_app_promote_message. False gives
                // route_result_detail_total_navi_section_background and
                // route_result_detail_total_app_promote_install_message.
                viewColor = open ? ViewDataBinding.getColorFromResource(topLayout, R.color.item_background) : ViewDataBinding.getColorFromResource(topLayout, R.color.route_result_detail_total_navi_section_background);
                message = open ? label.getResources().getString(R.string.route_result_detail_total_app_promote_message) : label.getResources().getString(R.string.route_result_detail_total_app_promote_install_message);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The tint needs API 21 for setBackgroundTintList, while the label text is set on
            // every version.
            if (android.os.Build.VERSION.SDK_INT >= 21) this.topLayout.setBackgroundTintList(ColorStateList.valueOf(viewColor));
            TextViewBindingAdapter.setText(this.label, message);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.open == variableId) {
            // The cast unboxes a Boolean, so a null value throws NullPointerException and a
            // non-Boolean value throws ClassCastException.
            setOpen((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
