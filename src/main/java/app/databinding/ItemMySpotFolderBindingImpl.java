/*
 * Binds a folder item: the title string goes to one TextView, the formatted count and the common
 * main color to another, and the icon resource to the ImageView. Each setter stores its value,
 * sets one bit in mDirtyFlags under a lock and requests a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose bits are set. The main color is an
 * ObservableInt looked up through SyviNexHelper.getSyviNexColors and registered as local field 0,
 * so its changes come back through onFieldChange and mark bit 0x1.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ImageViewBindings;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import app.syvinex.SyviNexHelper;

public final class ItemMySpotFolderBindingImpl extends ItemMySpotFolderBinding {

    public final ImageView iconView;
    /**
     * Separate from super.titleView: this field is the TextView at binding index 2 and receives
     * the title, while super.titleView is index 3 and receives the count text and the color.
     */
    public final TextView titleView;
    /**
     * Bits are 0x1 main color, 0x2 title, 0x4 iconResId, 0x8 count and 0x10 invalidate all.
     */
    public long mDirtyFlags = -1L;

    public ItemMySpotFolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four bindings are mapped before the private constructor runs, so the superclass can be
        // handed the TextView at index 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemMySpotFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3]);
        super.titleView.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers of this binding that the value changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public final void setIconResId(int IconResId) {
        this.iconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSyviNexColorsGetCommon((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSyviNexColorsGetCommon(ObservableInt SyviNexColorsGetCommon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        int iconResId = this.iconResId;
        int count = this.count;
        int mainColor = 0;
        ObservableInt syviNexColorsGetCommonGetMainColor = null;
        // Formatted only when count or invalidate-all is dirty (mask 0x18). For example, after
        // setCount alone the flags are 0x8, and 0x8 & 0x18 is nonzero, so the count resource
        // string is used as a format with count as its one argument.
        String countText = (dirtyFlags & 0x18L) != 0
                ? String.format(super.titleView.getResources().getString(R.string.count), count)
                : null;

        // Mask 0x11: a main color change or invalidateAll repeats the lookup; if the colors, the
        // common section or the observable is missing, mainColor stays 0.
        if ((dirtyFlags & 0x11L) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            if (common != null) {
                syviNexColorsGetCommonGetMainColor = common.getMainColor();
            }
            updateRegistration(0, syviNexColorsGetCommonGetMainColor);
            if (syviNexColorsGetCommonGetMainColor != null) {
                mainColor = syviNexColorsGetCommonGetMainColor.get();
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(super.titleView, countText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            super.titleView.setTextColor(mainColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindings.setImageRes(this.iconView, iconResId);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id that is not count, title or iconResId.
        if (com.sysazo.local.navitimedrive.BR.count == variableId) {
            setCount((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.iconResId == variableId) {
            setIconResId((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
