/*
 * Sets a city row's text to a string resource formatted with the city text and the count. setText
 * sets bit 1, setCount sets bit 2 and invalidateAll sets bit 4. executeBindings clears the mask
 * and reformats when any of the three bits is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

public final class ItemCitySelectListBindingImpl extends ItemCitySelectListBinding {
    public long dirtyFlags;

    public ItemCitySelectListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCitySelectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // The -1 start is replaced by 4 once invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so lookups from the view find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setCount(int count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(266);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask under the lock means a setter that runs during the pass
        // marks a new bit and gets another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String textViewAndroidStringCitySearchCityNameWithSpotCountStringFormatTextViewStringCitySearchCityNameWithSpotCountStringFormatText = null;
        String text = this.text;
        int count = this.count;
        // The formatted text needs both values, so mask 7 covers both of them and the full
        // refresh. Example: setText("X") alone leaves 1; 1 & 7 = 1, so the resource is formatted
        // with "X" and the current count.
        if ((dirtyFlags & 7L) != 0L) {
            textViewAndroidStringCitySearchCityNameWithSpotCountStringFormatTextViewStringCitySearchCityNameWithSpotCountStringFormatText = this.textView.getResources().getString(R.string.city_search_city_name_with_spot_count, text, count);
        }
        if ((dirtyFlags & 7L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewAndroidStringCitySearchCityNameWithSpotCountStringFormatTextViewStringCitySearchCityNameWithSpotCountStringFormatText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, since any bit in mask 7 reformats the text.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. The Integer cast is unboxed into setCount, so the count
        // must not be null.
        if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.count == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
