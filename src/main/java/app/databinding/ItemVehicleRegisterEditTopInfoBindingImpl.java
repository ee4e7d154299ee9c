/*
 * Binds an info row from plain values. Each setter stores a title, subtitle or visibility flag,
 * sets a dirty bit and requests a rebind. executeBindings reads and clears the bits under the lock
 * and updates only the views those bits affect. An empty subtitle is replaced by a no-data string.
 * The icon's visibility and the root's clickability follow mVisible, and the frame's visibility
 * follows the visibility flag.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.sysazo.local.navitimedrive.R;
import app.adapters.ViewExtensionsKt;

public final class ItemVehicleRegisterEditTopInfoBindingImpl extends ItemVehicleRegisterEditTopInfoBinding {

    /**
     * Bits: 1 subtitle, 4 mVisible, 8 title, 16 visibility flag, 32 full refresh. Bits 64 and 128
     * are added during a bind to record whether the subtitle was empty.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout constraintRoot;

    public final FrameLayout frameContainer;

    public ItemVehicleRegisterEditTopInfoBindingImpl(DataBindingComponent bindable, View root) {
        // Five slots: 0 is the root, 1 the primary text, 2 the secondary text, 3 the frame and 4
        // the icon.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 5, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private ItemVehicleRegisterEditTopInfoBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable, root, (ImageView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2]);

        this.icon.setTag((Object) null);
        this.primaryText.setTag((Object) null);
        this.secondaryText.setTag((Object) null);

        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag((Object) null);
        this.frameContainer = (FrameLayout) bindings[3];
        this.frameContainer.setTag((Object) null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

//region <init>
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
//endregion

//region <Bindable@Fields>
    @Override
    public final void executePendingChanges() {
        // Resets mVisible to false and schedules a rebind. Through the 36 mask, that rebind hides
        // the icon and makes the root unclickable.
        this.mVisible = false;

        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void setVisibleFlag(Boolean visibleFlag) {
        this.mVisibleFlag = visibleFlag;

        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(171);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;

        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(298);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;

        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(321);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
//endregion

//region <Binding@Logics>
    @Override
    public final void executeBindings() {

        long dirtyFlags;

        // Flags are copied and cleared under the lock, so a setter called during the bind is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String subtitle = this.mSubtitle;
        boolean visible = this.mVisible;
        String title = this.mTitle;
        Boolean visibleObject = this.mVisibleFlag;

        boolean subtitleIsEmpty = false;
        // 33 is the subtitle bit plus the full refresh bit. Example: a null or empty subtitle
        // makes isEmpty true, so the secondary text shows the no_data string, while "abc" is shown
        // as it is.
        if ((dirtyFlags & 33) != 0) {
            subtitleIsEmpty = TextUtils.isEmpty(subtitle);
            dirtyFlags |= subtitleIsEmpty ? 128 : 64;
        }

        String subtitleTextIfSubtitleIsEmptyAlternateNoDataOrSubtitle = null;
        if ((dirtyFlags & 33) != 0) {
            subtitleTextIfSubtitleIsEmptyAlternateNoDataOrSubtitle = subtitleIsEmpty
                    ? this.secondaryText.getResources().getString(R.string.no_data)
                    : subtitle;
        }

        // 36 is the mVisible bit 4 plus bit 32. The icon's visibility and the root's clickability
        // are set together from the same value.
        if ((dirtyFlags & 36) != 0) {
            ViewExtensionsKt.setVisibleIf(this.icon, visible);
            this.constraintRoot.setClickable(visible);
        }

        if ((dirtyFlags & 40) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, title);
        }

        if ((dirtyFlags & 33) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, subtitleTextIfSubtitleIsEmptyAlternateNoDataOrSubtitle);
        }

        // 48 is the visibility flag bit 16 plus bit 32. The boxed Boolean is passed on exactly as
        // the setter stored it.
        if ((dirtyFlags & 48) != 0) {
            ViewExtensionsKt.setVisibleIf(this.frameContainer, visibleObject);
        }
    }
//endregion

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // mVisible has no variable id here; it changes only through executePendingChanges.
        if (com.sysazo.local.navitimedrive.BR.visibleFlag == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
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
