/*
 * Implements the group-drive member row binding: six setters each store a value, set one dirty bit
 * and request a rebind. executeBindings then writes the changed values to the label, detail, time,
 * distance, divider and icon views. The bits are 0x1 subtitle colour, 0x2 title colour, 0x4
 * subtitle, 0x8 enabled, 0x20 title and 0x40 visible, and 0x80 is the full-refresh bit included in
 * every mask. A null title is replaced with a fixed string, and a true visible flag puts a fixed
 * string in the time view, so both views depend on string resources as well as on the variables.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemGroupDriveDetailMemberBindingImpl extends ItemGroupDriveDetailMemberBinding  {

    /**
     * Slot 7 is filled by looking up this view id rather than a binding tag; the constructor below
     * does not read slot 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.group_drive_member_icon, 7);
    }

    @Override
    public final void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(133);
        requestRebind();
    }
    @Override
    public final void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }
    @Override
    public final void setTitleColor(int TitleColor) {
        this.titleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(189);
        requestRebind();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(192);
        requestRebind();
    }
    @Override
    public final void setSubtitleColor(int SubtitleColor) {
        this.subtitleColor = SubtitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(193);
        requestRebind();
    }
    public ItemGroupDriveDetailMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: 0 is the root, 1 to 6 are the tagged views and 7 is the view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemGroupDriveDetailMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order: distance 5, divider 1, icon 6, label
        // 2, detail 3, time 4.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.label.setTag(null);
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.detail.setTag(null);
        this.time.setTag(null);
        this.distance.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(app.BR.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit is set, and every mask in executeBindings includes it, so
            // the next pass rewrites every view.
            mDirtyFlags = 0x80L;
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
        // No observables are registered, so every field change returns false and none causes a
        // rebind.
        switch (variableId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int subtitleColor = this.subtitleColor;
        int titleColor = this.titleColor;
        java.lang.String subtitle = this.subtitle;
        java.lang.Boolean enabled = this.enabled;
        java.lang.String title = this.title;
        java.lang.Boolean visible = this.visible;
        boolean titleNull = false;
        java.lang.String leaderText = null;

        // 0xa0 is the title bit plus the full-refresh bit; titleNull picks the fallback text
        // further down.
        if ((dirtyFlags & 0xa0L) != 0) {
            titleNull = title == null;
            if ((dirtyFlags & 0xa0L) != 0) {
                dirtyFlags |= titleNull ? 512L : 256L;
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // safeUnbox turns a null visible into false.
            boolean visibleTrue = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= visibleTrue ? 0x800L : 0x400L;
            }
            // For example, visible is true and the flags are 0x40: leaderText becomes the leader
            // string. If visible is null or false, leaderText stays null and the time view is
            // cleared.
            if (visibleTrue) {
                leaderText = this.time.getResources().getString(R.string.group_drive_detail_member_section_leader);
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // a missing title shows the "no arrival time" text instead
            if (titleNull) {
                title = this.label.getResources().getString(R.string.group_drive_detail_member_section_arrival_time_nothing);
            }
        } else {
            // Outside the title mask the label is not written, so this value never reaches a view.
            title = null;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.label, title);
        }
        // The title colour is applied to the label, the distance and the divider together. The
        // divider tint runs only on API 21 and later, where View has setBackgroundTintList.
        if ((dirtyFlags & 0x82L) != 0) {
            this.label.setTextColor(titleColor);
            this.distance.setTextColor(titleColor);
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.divider.setBackgroundTintList(ColorStateList.valueOf(titleColor));
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The icon's visibility follows enabled, not visible.
            app.adapters.ViewExtensionsKt.setVisibleIf(this.icon, enabled);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.detail, subtitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.time, leaderText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.distance.setText(subtitleColor);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The colour ids cast to Integer and unbox, so a null value for either colour throws
        // NullPointerException.
        if (com.sysazo.local.navitimedrive.BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.titleColor == variableId) {
            setTitleColor((Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subtitleColor == variableId) {
            setSubtitleColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
