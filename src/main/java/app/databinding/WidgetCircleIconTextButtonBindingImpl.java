/*
 * Binds a ConstraintLayout root, an ImageView and a TextView to a click listener, an icon and a
 * label. Each setter stores its value, sets its own dirty bit under the lock (label 1, listener 2,
 * icon 4) and requests a rebind, while invalidateAll sets bit 8. executeBindings takes and clears
 * the bits, then updates a view only when that view's own bit or bit 8 is set. setVariable
 * dispatches the three variable ids to those setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.R;

public final class WidgetCircleIconTextButtonBindingImpl extends WidgetCircleIconTextButtonBinding {
    /**
     * Maps the frame view's id to slot 3 of the 4-slot array, so mapBindings fills that slot even
     * though the constructor never reads it.
     */
    public static final SparseIntArray frameIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView frameImage;
    public final TextView labelText;

    static {
        frameIdIndexes.put(R.id.frame, 3);
    }

    public WidgetCircleIconTextButtonBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, frameIdIndexes));
    }

    private WidgetCircleIconTextButtonBindingImpl(DataBindingComponent component, View view, Object[] a) {
        super(component, view);
        this.rootLayout = (ConstraintLayout) a[0];
        this.rootLayout.setTag(null);
        this.frameImage = (ImageView) a[1];
        this.frameImage.setTag(null);
        this.labelText = (TextView) a[2];
        this.labelText.setTag(null);
        // Tags the root with this binding under the data binding library's own tag id.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            // Bit 2 is the listener bit that mask 10 in executeBindings checks.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void setIcon(Drawable drawable) {
        this.mIcon = drawable;
        synchronized (this) {
            // Bit 4 is the icon bit, checked by mask 12.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(100);
        this.requestRebind();
    }

    @Override
    public final void setLabel(String str) {
        this.mLabel = str;
        synchronized (this) {
            // Bit 1 is the label bit, checked by mask 9.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(174);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one lock keeps any bit set by a setter during the pass for
            // the next pass.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.mLabel;
        View.OnClickListener onClickListener = this.mClickListener;
        Drawable drawable = this.mIcon;
        // Mask 10 is 2|8, the listener bit or a full invalidate. For example, after setIcon alone,
        // flags is 4, so only mask 12 (4|8) matches and just the drawable is replaced.
        if ((_dirtyFlags & 10L) != 0L) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((_dirtyFlags & 12L) != 0L) {
            this.frameImage.setImageDrawable(drawable);
        }
        // Mask 9 is 1|8, so the label text is rewritten after setLabel or invalidateAll; a null
        // label is passed on to the adapter as is.
        if ((_dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of all three masks, so the pass that follows rewrites every view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than the three variables, so the caller knows this
        // binding did not take the value.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.icon == variableId) {
            setIcon((Drawable) variable);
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
