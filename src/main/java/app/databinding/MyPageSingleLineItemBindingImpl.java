/*
 * Binds the one-line row. Each setter stores count or label, sets a dirty bit and asks for a
 * rebind. executeBindings later uses those bits to put the label into the text view, the count as
 * the icon's image resource, and the theme's main color as the icon tint. That color is an
 * ObservableInt reached from the root view and watched, so changing it also triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.syvinex.SyviNexHelper;
import app.adapters.ImageViewBindings;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import text.TextBindingAdapter;

public final class MyPageSingleLineItemBindingImpl extends MyPageSingleLineItemBinding {

    public final TextView mboundView2;

    public MyPageSingleLineItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout once and returns its three tagged views by index:
        // 0 is the root ConstraintLayout, 1 the icon and 2 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private MyPageSingleLineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        // The layout's binding tags are cleared once the views are held in fields.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tagging the root with this binding lets the library find it again from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass sets the text, the image and the tint.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and falls inside each mask in executeBindings
                // (0x9, 0xa, 0xc), so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Local field 0 is the main-color ObservableInt registered in executeBindings, the only
        // slot the base was built with.
        switch (localFieldId) {
            case 0 :
                result = onChangeColorSetting((ObservableInt) object, fieldId);
        }
        return result;
    }
    private boolean onChangeColorSetting(ObservableInt ColorSetting, int fieldId) {
        // fieldId 0 is what an ObservableInt reports when its value is set; it marks the color bit
        // so the next pass reapplies the tint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running during the pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.count;
        String label = this.label;
        SyviNexResource.Colors colorSetting = null;
        int colorSettingMainColor = 0;
        SyviNexResource.Colors.Common colorSettingCommon = null;
        ObservableInt colorSettingMainColorGet_default = null;

        // Mask 0x9 is the color bit or invalidate-all. Example: after only setLabel the flags are
        // 0x4, so this block and the tint are skipped, while 0x4 & 0xc still rebinds the text.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null at any step of the lookup leaves the color at 0.
                colorSetting = SyviNexHelper.getSyviNexColors(getRoot());

                if ((colorSetting) != null) {
                    // read colorSetting.common
                    colorSettingCommon = colorSetting.getCommon();
                }

                if ((colorSettingCommon) != null) {
                    // read colorSetting.common.mainColor
                    colorSettingMainColorGet_default = colorSettingCommon.getMainColor();
                }
                // Registering slot 0 watches the current color observable; a null unregisters the
                // earlier one.
                updateRegistration(0, colorSettingMainColorGet_default);

                if ((colorSettingMainColorGet_default) != null) {
                    // read colorSetting.common.mainColor.get()
                    colorSettingMainColor = colorSettingMainColorGet_default.get();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.bindText(this.mboundView2, label);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindings.setImageRes(this.icon, count);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindings.setImageTint(this.icon, colorSettingMainColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorSetting
        flag 1 (0x2L): count
        flag 2 (0x4L): label
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.count == variableId) {
            // A null value fails when the Integer is unboxed for setCount; unknown ids return
            // false.
            setCount((Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
