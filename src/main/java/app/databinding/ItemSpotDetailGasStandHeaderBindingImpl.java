/*
 * Binds a text string and a drawable onto the single TextView that is the layout's root. setText
 * sets dirty bit 1, setIcon sets bit 2 and invalidateAll sets bit 4, and each is followed by a
 * rebind request. executeBindings snapshots and clears the bits under the lock. It then sets the
 * drawable as the view's background when mask 6 matches, and the text when mask 5 matches.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemSpotDetailGasStandHeaderBindingImpl extends ItemSpotDetailGasStandHeaderBinding {

    @NonNull
    public final TextView textView;
    public long mDirtyFlags;


    public ItemSpotDetailGasStandHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ItemSpotDetailGasStandHeaderBindingImpl.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemSpotDetailGasStandHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        super(bindingComponent, root);
        // Every bit is set until invalidateAll below narrows the flags to 4.
        this.mDirtyFlags = -1L;
        // Slot 0 of the one-slot array is the root itself, so the text view and the root are the
        // same view.
        TextView rootText = (TextView) objectArray[0];
        this.textView = rootText;
        this.textView.setTag(null);
        // setRootTag tags the root with this binding so the library can find the binding from the
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.mText;
        Drawable drawable = this.mIcon;
        // Example: after setText("A") alone the flags are 1, so textDirty is 1 and mask 6 gives 0.
        // Only the text is written, and the background stays as it was.
        long textDirty = 5L & dirtyFlags;
        if ((dirtyFlags & 6L) != 0L) {
            // A null icon is passed straight to setBackground, which removes the background.
            this.textView.setBackground(drawable);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
