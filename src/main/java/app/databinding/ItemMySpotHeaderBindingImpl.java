/*
 * Binds a header item: index is shown as a string resource in the title TextView, the common main
 * color from SyviNexHelper tints that text, and the click listener goes on the icon. Setters store
 * their value, set a bit in mDirtyFlags under a lock and request a rebind. executeBindings takes
 * and clears the bits and touches only the views whose bits are set. The main color ObservableInt
 * is registered as local field 0, so changes to it return through onFieldChange and set bit 0x1.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import app.syvinex.SyviNexHelper;

public final class ItemMySpotHeaderBindingImpl extends ItemMySpotHeaderBinding {
    /**
     * Bits are 0x1 main color, 0x2 click listener, 0x4 position and 0x8 invalidate all; -1 marks
     * everything pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    public final TextView titleView;

    public final ImageView iconView;

    @SuppressWarnings("unchecked")
    public ItemMySpotHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root);
        final Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        // Lets the binding be found again from the root view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeColorTitleView0((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorTitleView0(ObservableInt ColorTitleView0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {

        this.clickListener = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setPosition(int position) {
        this.index = R.string.my_spot_no_folder_spot_title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickListener;
        int position = this.index;
        int mainColorValue = 0;

        // Mask 0x9: a color change or invalidateAll repeats the lookup, and a null at any step
        // leaves mainColorValue at 0.
        if ((dirtyFlags & 0x9L) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            ObservableInt mainColor = null;
            SyviNexResource.Colors.Common common = null;
            if (colors != null) {
                common = colors.getCommon();
            }
            if (common != null) {
                mainColor = common.getMainColor();
            }
            updateRegistration(0, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            }
        }
        // Mask 0xc runs after setPosition (0x4) or invalidateAll (0x8); setText(int) treats index
        // as a string resource id.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleView.setText(position);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.titleView.setTextColor(mainColorValue);
        }
        // Mask 0xa: for example, setClickHandler alone leaves the flags at 0x2, and 0x2 & 0xa is
        // nonzero, so only the listener is reapplied while the color and text branches are
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.iconView.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only clickHandler is accepted here; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
