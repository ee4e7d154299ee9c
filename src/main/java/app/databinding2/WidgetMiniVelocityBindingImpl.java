/*
 * Shows a VelocityViewModel in a speed widget: the label gets the speed text, plus a warning
 * background while the speed warning is on, and the VelocityView is hidden based on the
 * display-enabled flag. setModel, invalidateAll and changes in the three registered observables
 * each set a dirty bit and request a rebind. executeBindings then takes and clears the bits under
 * lock, re-reads and re-registers only the observables whose inputs changed, and writes only the
 * affected views.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;
import com.sysazo.soldavio.view.navi.widget.VelocityView;
import androidx.core.content.ContextCompat;
import com.sysazo.local.navitimedrive.R;
import app.guidance3.VelocityViewModel;
import text.TextBindingAdapter;

public final class WidgetMiniVelocityBindingImpl extends WidgetMiniVelocityBinding {
    /**
     * Maps the velocity_unit view id to binding slot 2, so mapBindings collects that view as well.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 is speedText, bit 1 velocityDisplayEnabled, bit 2 speedWarningVisible, bit 3 model and
     * bit 4 full rebind. All bits start set until the constructor's invalidateAll narrows them to
     * bit 4.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.velocity_unit, 2);
    }

    public WidgetMiniVelocityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views collected by mapBindings once.
    private WidgetMiniVelocityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the label and slot 0 the VelocityView; clearing their tags drops the markers
        // the layout left on them.
        super(bindingComponent, root, (TextView) bindings[1], (VelocityView) bindings[0]);
        this.label.setTag(null);
        this.velocityView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int index) {
        switch (id) {
            case 0:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setModel(VelocityViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean velocityDisplayEnabledGet;
        String speedTextGet;
        Drawable labelBackgroundGet;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VelocityViewModel velocityViewModel = this.model;
        // 31 tests all five bits. Each inner mask joins bits 3 and 4 (8 + 16) to one observable
        // bit, so 25, 26 and 28 select the speed text, display-enabled and warning work.
        if ((31 & dirtyFlags2) != 0) {
            if ((dirtyFlags2 & 25) != 0) {
                ObservableField<String> observableField;
                if (velocityViewModel != null) {
                    observableField = velocityViewModel.getSpeedText();
                } else {
                    observableField = null;
                }
                // Registering null drops the earlier observable in slot 0, so a replaced or
                // cleared model stops triggering rebinds.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    speedTextGet = observableField.get();
                } else {
                    speedTextGet = null;
                }
            } else {
                speedTextGet = null;
            }
            if ((dirtyFlags2 & 26) != 0) {
                ObservableBoolean observableBoolean;
                if (velocityViewModel != null) {
                    observableBoolean = velocityViewModel.getVelocityDisplayEnabled();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(1, observableBoolean);
                // The flag is negated: enabled true gives false, while a null model or observable
                // gives true, and that value is the VelocityView's invisible condition.
                velocityDisplayEnabledGet = !(observableBoolean != null ? observableBoolean.get() : false);
            } else {
                velocityDisplayEnabledGet = false;
            }
            long dirtyFlags3 = dirtyFlags2 & 28;
            if (dirtyFlags3 != 0) {
                ObservableBoolean observableBoolean2;
                if (velocityViewModel != null) {
                    observableBoolean2 = velocityViewModel.getSpeedWarningVisible();
                } else {
                    observableBoolean2 = null;
                }
                updateRegistration(2, observableBoolean2);
                boolean speedWarningVisibleGet = observableBoolean2 != null ? observableBoolean2.get() : false;
                if (dirtyFlags3 != 0) {
                    if (speedWarningVisibleGet) {
                        dirtyFlags2 |= 64;
                    } else {
                        dirtyFlags2 |= 32;
                    }
                }
                // The drawable is loaded from the label's context only while the warning shows;
                // otherwise null is set below, which removes an earlier warning background.
                if (speedWarningVisibleGet) {
                    labelBackgroundGet = ContextCompat.getDrawable(this.label.getContext(), R.drawable.velocity_over_background);
                } else {
                    labelBackgroundGet = null;
                }
            } else {
                labelBackgroundGet = null;
            }
        } else {
            speedTextGet = null;
            velocityDisplayEnabledGet = false;
            labelBackgroundGet = null;
        }
        // Each view is written only when its own mask matches. For example, a speed-text change
        // sets bit 0, which matches 25 but not 26 or 28, so only the label text is rewritten.
        if ((dirtyFlags2 & 28) != 0) {
            this.label.setBackground(labelBackgroundGet);
        }
        if ((dirtyFlags2 & 25) != 0) {
            TextBindingAdapter.setText(this.label, speedTextGet);
        }
        if ((dirtyFlags2 & 26) != 0) {
            ViewExtensionsKt.setInvisibleWhen(this.velocityView, velocityDisplayEnabledGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 replaces any pending bits, and bit 4 alone matches every mask in
            // executeBindings.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows it was not handled.
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((VelocityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
