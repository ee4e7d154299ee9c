/*
 * Binds a velocity widget but accepts no variable, so every rebind applies fixed values: empty
 * text on the first speed label, colour 0 on all three labels and a hidden arrow. Five observable
 * slots record changes as bits in dirtyFlags. executeBindings consumes those bits, clears each
 * affected slot's registration and re-applies that slot's fixed value.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import viewtags.BindingTags;
import text.TextBindingAdapter;

import com.sysazo.soldavio.view.navi.widget.VelocityView;

public final class WidgetVelocityBindingImpl extends WidgetVelocityBinding {
    public long dirtyFlags;

    /**
     * Arrow image held only by this class; its visibility is reset in executeBindings.
     */
    public final ImageView arrowImage;

    public WidgetVelocityBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    // The views are mapped once, before the superclass is constructed.
    private WidgetVelocityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Index 0 is the velocity view, 1 the arrow, and 2 to 4 the speed labels A, B and C in
        // that order.
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (VelocityView) bindings[0]);
        // Set after super returns; the invalidateAll below then overwrites it with 64.
        this.dirtyFlags = -1L;
        this.arrowImage = (ImageView) bindings[1];
        this.arrowImage.setTag(null);
        this.speedTextA.setTag(null);
        this.speedTextB.setTag(null);
        this.speedTextC.setTag(null);
        this.velocityView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to the bit 1 shifted left by n (slot 0 to 1, slot 4 to 16); any other slot
        // returns false, and a nonzero fieldId is ignored.
        if (localFieldId == 0) {
            ObservableField observableField = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (localFieldId == 1) {
            ObservableInt observableInt = (ObservableInt) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (localFieldId == 2) {
            ObservableInt observableInt = (ObservableInt) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (localFieldId == 3) {
            ObservableInt observableInt = (ObservableInt) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (localFieldId != 4) {
            return false;
        } else {
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Because the bits are cleared under the lock, bits set while this pass runs are kept
            // for the next pass.
            this.dirtyFlags = 0;
        }
        // No observable sources are bound: registrations are cleared and default values applied.
        if ((flags & 127) != 0) {
            // Each mask is one slot bit plus 32 and 64 (97 = 1 + 32 + 64), so invalidateAll's 64
            // runs every block while a slot change runs only its own block.
            if ((flags & 97) != 0) {
                updateRegistration(0, (ObservableField) null);
            }
            if ((flags & 98) != 0) {
                updateRegistration(1, (ObservableInt) null);
            }
            if ((flags & 100) != 0) {
                updateRegistration(2, (ObservableInt) null);
            }
            if ((flags & 104) != 0) {
                updateRegistration(3, (ObservableInt) null);
            }
            if ((flags & 112) != 0) {
                updateRegistration(4, (ObservableBoolean) null);
            }
        }
        // Slot 4 drives the arrow, which is always hidden because no source value exists.
        if ((flags & 112) != 0) {
            ViewExtensionsKt.setVisibleIf(this.arrowImage, false);
        }
        if ((flags & 97) != 0) {
            TextBindingAdapter.setText(this.speedTextA, null);
        }
        // Example: a change on slot 2 sets 4; 4 & 100 is nonzero and 4 & 104 is zero, so only
        // speedTextA's colour is reset.
        if ((flags & 100) != 0) {
            adapters.TextAdapters.setColor(this.speedTextA, 0);
        }
        if ((flags & 104) != 0) {
            adapters.TextAdapters.setColor(this.speedTextB, 0);
        }
        // Slot 1 maps to the third label and slots 2 and 3 to the first two, so slot order differs
        // from label order.
        if ((flags & 98) != 0) {
            adapters.TextAdapters.setColor(this.speedTextC, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is accepted, so every call returns false and changes nothing.
        boolean variableSet = false;
        return variableSet;
    }
}
