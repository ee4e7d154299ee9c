/*
 * Binds the header's single TextView. The int value is used as a string resource id, and the text
 * color follows the theme main color read from the root view. Bit 1 marks a color change, 2 a
 * value change and 4 a full refresh. setValue and onFieldChange set bits and request a rebind;
 * executeBindings clears them and updates the text, the color or both.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class ItemCategoryResultFilterHeaderBindingImpl extends ItemCategoryResultFilterHeaderBinding {
    public long mDirtyFlags;
    public final TextView textView;

    public ItemCategoryResultFilterHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemCategoryResultFilterHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Replaced by 4 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        TextView rootTextView = (TextView)bindings[0];
        this.textView = rootTextView;
        rootTextView.setTag(null);
        // Stores this binding on the root view so a lookup from the view finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled: the main-color observable that executeBindings registers.
        return localFieldId == 0 ? this.onChangeMainColor(((ObservableInt)object), fieldId) : false;
    }

    private boolean onChangeMainColor(ObservableInt mainColor, int fieldId) {
        // Field id 0 means the whole observable value changed; any other id is ignored.
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override  // app.databinding.ItemCategoryResultFilterHeaderBinding
    public final void setValue(int value) {
        this.value = value;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int textResId = this.value;
        // Mask 6 (value or full refresh) drives the text, and mask 5 (color or full refresh)
        // drives the color. Example: setValue alone leaves 2; 2 & 6 = 2 updates the text, while 2
        // & 5 = 0 leaves the color alone.
        long textDirty = dirtyFlags & 6L;
        long colorDirty = dirtyFlags & 5L;
        int mainColorValue = 0;
        if(colorDirty != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            ObservableInt mainColor = null;
            SyviNexResource.Colors.Common common = colors == null ? null : colors.getCommon();
            if(common != null) {
                mainColor = common.getMainColor();
            }
            // Re-registers slot 0 on every color pass. With no observable the slot is cleared and
            // the color falls back to 0.
            this.updateRegistration(0, mainColor);
            if(mainColor != null) {
                mainColorValue = mainColor.get();
            }
        }
        if(textDirty != 0L) {
            // The int overload of setText looks the value up as a string resource id.
            this.textView.setText(textResId);
        }
        if(colorDirty != 0L) {
            this.textView.setTextColor(mainColorValue);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 falls under both masks, so the next pass sets both the text and the color.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. The cast needs a non-null Integer.
        if (com.sysazo.local.navitimedrive.BR.value == variableId) {
            setValue((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
