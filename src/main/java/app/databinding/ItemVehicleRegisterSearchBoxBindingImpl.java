/*
 * Binds the search box header. A title string, two click listeners and a theme header color read
 * from the root view are pushed onto a FrameLayout, a clickable LinearLayout, a TextView and an
 * ImageView. Each setter sets its own bit in mDirtyFlags (2 for the title listener, 4 for the icon
 * listener, 8 for the text) and requests a rebind. The observed header color uses bit 1, and
 * invalidateAll uses 16. executeBindings clears the flags under the lock and touches only the
 * views whose mask matches, and every mask includes bit 16.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import app.syvinex.SyviNexHelper;

public final class ItemVehicleRegisterSearchBoxBindingImpl extends ItemVehicleRegisterSearchBoxBinding {
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 16.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout headerFrame;
    public final LinearLayout titleContainer;
    public final TextView titleTextView;
    public final ImageView iconImageView;

    public ItemVehicleRegisterSearchBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the four tagged views by index: the frame, the title container, the
        // title text and the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemVehicleRegisterSearchBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        headerFrame = (FrameLayout) bindings[0];
        headerFrame.setTag(null);
        titleContainer = (LinearLayout) bindings[1];
        titleContainer.setTag(null);
        titleTextView = (TextView) bindings[2];
        titleTextView.setTag(null);
        iconImageView = (ImageView) bindings[3];
        iconImageView.setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the header-color ObservableInt registered in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt headerColor = (ObservableInt) object;
        // ObservableInt reports its value changes as fieldId 0. Other ids return false and leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        mClickListener1 = listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies observers of this binding's clickListener property before scheduling the
        // rebind.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setText(String title) {
        mText = title;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void setSecondClickListener(View.OnClickListener listener) {
        mClickListener2 = listener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(334);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener titleClickListener = mClickListener1;
        View.OnClickListener iconClickListener = mClickListener2;
        String title = mText;
        // Each mask pairs one input bit with bit 16. For example, if only setText ran, the flags
        // are 8: 0x18 & 8 = 8 while the other three masks give 0, so only the title text is
        // rewritten. After invalidateAll (16), all four masks match.
        long titleClickDirty = 0x12L & dirtyFlags;
        long iconClickDirty = 0x14L & dirtyFlags;
        long titleDirty = 0x18L & dirtyFlags;
        long headerColorDirty = dirtyFlags & 0x11L;
        int headerColor = 0;
        if (headerColorDirty != 0L) {
            // A missing colors or common object leaves headerColorField null. The registration is
            // then cleared, and headerColor stays 0, a transparent background.
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            ObservableInt headerColorField = null;
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            if (common != null) {
                headerColorField = common.getHeaderColor();
            }
            // Re-registering on each pass routes the current header color's changes to
            // onFieldChange, which sets bit 1 and reruns this block.
            updateRegistration(0, headerColorField);
            if (headerColorField != null) {
                headerColor = headerColorField.get();
            }
        }
        if (headerColorDirty != 0L) {
            headerFrame.setBackgroundColor(headerColor);
        }
        if (titleClickDirty != 0L) {
            titleContainer.setOnClickListener(titleClickListener);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(titleTextView, title);
        }
        if (iconClickDirty != 0L) {
            iconImageView.setOnClickListener(iconClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is pending, including right after construction.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone makes every mask in executeBindings
            // match.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes each known variable id to its setter, and an unknown id returns false. An
        // argument of the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.secondClickListener == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
