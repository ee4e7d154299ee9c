/*
 * Binds a title, a subtitle and an integer count to a row layout of four views. Each setter stores
 * its value, sets one bit in dirtyFlags and asks for a rebind. executeBindings later takes and
 * clears the bits under the lock and rewrites only the views whose bits are set. Bit 0x1 is the
 * count, 0x2 the subtitle and 0x4 the title, while invalidateAll sets 0x8 to force every view.
 * Setters and executeBindings share dirtyFlags, so each update and each read-and-reset of it
 * happens inside synchronized(this).
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
public final class ItemTrafficIconDialogBindingImpl extends ItemTrafficIconDialogBinding {

    public long dirtyFlags = -1L;
    public final LinearLayout badgeFront_badgeContainer;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;

    /**
     * This public constructor uses mapBindings to walk the inflated layout and fill a four-slot
     * array, which the private constructor then unpacks.
     */
    public ItemTrafficIconDialogBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, null));
    }

    private ItemTrafficIconDialogBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root);
        // The slot order is fixed by mapBindings: 0 is the badge container, 1 the title, 2 the
        // icon and 3 the subtitle. Each setTag(null) clears the marker tag once its view is
        // mapped.
        this.badgeFront_badgeContainer = (LinearLayout) bindings[0];
        this.badgeFront_badgeContainer.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 initial flags with 0x8, so the first executeBindings
        // writes all three views.
        invalidateAll();
    }

    @Override
    public final void setCount(Integer Count) {
        this.mCount = Count;
        // The lock keeps this OR from racing the read-and-clear in executeBindings. The value
        // field itself is written outside the lock.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        requestRebind();
    }

    @Override
    public final void setTitleText(String TitleText) {
        this.mTitleText = TitleText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(321);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x8 alone is enough because every mask in
            // executeBindings includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and then zeroed under the lock. A setter that runs during the
            // view updates then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer Count = this.mCount;
        String Subtitle = this.mSubtitle;
        String TitleText = this.mTitleText;
        // Each mask pairs a property bit with 0x8. For example, after setTitleText alone the flags
        // are 0x4, so only titleDirty (0x4 & 0xc) is non-zero and the count and subtitle views are
        // left as they are.
        long countDirty = dirtyFlags & 0x9;
        boolean subtitleVisible = false;
        // The icon is shown only when the count bit or a full refresh is set and a count exists. A
        // null count hides it.
        boolean iconVisible = countDirty != 0 && Count != null;
        long subtitleDirty = dirtyFlags & 0xa;
        if (subtitleDirty != 0) {
            subtitleVisible = Subtitle != null;
        }
        long titleDirty = dirtyFlags & 0xc;

        if (subtitleDirty != 0) {
            // The badge container is visible only while a subtitle exists. An empty string still
            // counts as present.
            ViewExtensionsKt.setVisibleIf(this.badgeFront_badgeContainer, subtitleVisible);
            TextViewBindingAdapter.setText(this.subtitleView, Subtitle);
        }

        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, TitleText);
        }

        if (countDirty != 0) {
            // The count is handed to setImageRes as it is, even when null. Visibility is then set
            // from iconVisible.
            ImageViewBindings.setImageRes(this.iconView, Count);
            ViewExtensionsKt.setVisibleIf(this.iconView, iconVisible);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so outside changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unlisted ids fall through to false, which tells the caller that this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (com.sysazo.local.navitimedrive.BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
