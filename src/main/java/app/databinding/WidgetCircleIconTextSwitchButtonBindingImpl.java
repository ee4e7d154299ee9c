/*
 * Binds a circle button with a background icon, title text and a title color that depends on the
 * enabled flag. Each setter stores its value, sets one dirty bit under the lock and requests a
 * rebind: text 0x1, listener 0x2, icon 0x4, visible flag 0x8, enabled flag 0x10. invalidateAll
 * sets 0x20. executeBindings swaps the bits to zero, computes derived values only when their
 * inputs are dirty, then applies each view update whose mask (its own bit plus 0x20) matches.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.R;
import app.adapters.ViewExtensionsKt;

public final class WidgetCircleIconTextSwitchButtonBindingImpl extends WidgetCircleIconTextSwitchButtonBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public WidgetCircleIconTextSwitchButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No ids map is passed, so the 3-slot array holds the root, the image and the title in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private WidgetCircleIconTextSwitchButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        // setRootTag ties the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x20 is in every mask, so single
                // pending bits add nothing.
                mDirtyFlags = 0x20L;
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
    public void setText(java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            // Bit 0x1 selects the title text step through mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setIcon(android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            // Bit 0x4 selects the background step through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 selects the listener step through mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setVisibleFlag(java.lang.Boolean VisibleFlag) {
        this.visibleFlag = VisibleFlag;
        synchronized(this) {
            // Bit 0x8 selects the image view's enabled step through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(java.lang.Boolean EnabledFlag) {
        this.enabledFlag = EnabledFlag;
        synchronized(this) {
            // Bit 0x10 selects the title color step through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one lock keeps a setter's bit from being lost if it runs
            // during this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.Boolean visibleFlag = this.visibleFlag;
        java.lang.Boolean enabledFlag = this.enabledFlag;
        int colorTextWhiteColorTextWhiteDisabledColorTextWhite = 0;
        // safeUnbox turns a null Boolean into false, so a missing visible flag counts as false.
        // When neither 0x8 nor 0x20 is set, the value is left false and never used.
        boolean visibleFlagJavaLangObjectNullVisibleFlag = (dirtyFlags & 0x28L) != 0 ? ViewDataBinding.safeUnbox(visibleFlag) : false;

        // Mask 0x30 means the enabled flag or a full invalidate; the title color is recomputed
        // only in those cases.
        long enabledFlagDirty = dirtyFlags & 0x30L;
        if (enabledFlagDirty != 0) {
            boolean androidDatabindingViewDataBindingSafeUnboxEnabledFlag = ViewDataBinding.safeUnbox(enabledFlag);
            if (enabledFlagDirty != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxEnabledFlag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // the title is drawn dimmed while disabled
            TextView colorView;
            int colorRes;
            // Enabled picks text_white, while disabled or null picks text_white_disabled.
            // getColorFromResource resolves the id against the title view.
            if (androidDatabindingViewDataBindingSafeUnboxEnabledFlag) {
                colorView = this.titleView;
                colorRes = R.color.text_white;
            }
            else {
                colorView = this.titleView;
                colorRes = R.color.text_white_disabled;
            }
            colorTextWhiteColorTextWhiteDisabledColorTextWhite = ViewDataBinding.getColorFromResource(colorView, colorRes);
        }
        // Example: after setIcon alone, flags is 0x4. Only this 0x24 mask matches, so just the
        // background drawable changes.
        if ((dirtyFlags & 0x24L) != 0) {
            this.imageView.setBackground(icon);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The visible flag is what drives ViewExtensionsKt.setEnabled on the image view.
            ViewExtensionsKt.setEnabled(this.imageView, visibleFlagJavaLangObjectNullVisibleFlag);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
        // Applies the color computed above, which is filled in whenever this same 0x30 mask
        // matched.
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleView.setTextColor(colorTextWhiteColorTextWhiteDisabledColorTextWhite);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): icon
        flag 3 (0x8L): visibleFlag
        flag 4 (0x10L): enabledFlag
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an unknown id, so callers can tell the variable was not bound here.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.visibleFlag == variableId) {
            setVisibleFlag((java.lang.Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.enabledFlag == variableId) {
            setEnabledFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
