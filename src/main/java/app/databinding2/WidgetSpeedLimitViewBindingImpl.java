/*
 * Binds a SpeedLimitViewModel and an enabled flag to the speed limit widget. Setters and
 * observable changes set bits in dirtyFlags and request a rebind, and executeBindings recomputes
 * only the values those bits affect. setVisibleIf on the speed limit view gets true only when
 * enabled, the map max speed flag and the has-limit flag are all true. Those observables are read
 * in order, so a later flag is read only when the earlier ones are true. A click on the view goes
 * through toggleCallback to onItemClick, which stops guidance on the model's navigation session.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import app.guidance3.SpeedLimitViewModel;
import app.longpress.ItemClickListener;
import app.navi.callback.MapNavigationView;
import viewtags.BindingTags;

import com.sysazo.soldavio.view.navi.widget.SpeedLimitView;

public final class WidgetSpeedLimitViewBindingImpl extends WidgetSpeedLimitViewBinding implements ItemClickListener.ItemClickCallback {
    public final ItemClickListener toggleCallback;
    /**
     * Bits: 1 speed limit value, 2 has-limit flag, 4 map max speed flag, 8 enabled, 16 model, 32
     * full invalidation. Within one pass, executeBindings adds 64 or 128 for enabled false or
     * true, and 256 or 512 for the combined flag false or true.
     */
    public long dirtyFlags;

    public WidgetSpeedLimitViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private WidgetSpeedLimitViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (SpeedLimitView) bindings[0]);
        // Every bit is set until invalidateAll below replaces the mask with 32.
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.speedLimitView.setTag(null);
        // Stores this binding on the root view under BindingTags.dataBinding.
        view.setTag(BindingTags.dataBinding, this);
        // Id 1 tags the clicks that are sent back to onItemClick.
        this.toggleCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        ObservableInt intKey;
        ObservableBoolean key;
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the model's ObservableInt speed limit; a change with fieldId 0 sets
                // bit 1.
                intKey = (ObservableInt) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags = 1 | this.dirtyFlags;
                }
                return true;
            case 1:
                // Slot 1 holds hasSpeedLimit and sets bit 2, which falls in mask 62 and rebinds
                // visibility.
                key = (ObservableBoolean) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags = 2 | this.dirtyFlags;
                }
                return true;
            case 2:
                // Slot 2 holds mapMaxSpeedEnabled and sets bit 4.
                key = (ObservableBoolean) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags = 4 | this.dirtyFlags;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setEnabled(Boolean bool) {
        this.mEnabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public final void setSpeedLimit(SpeedLimitViewModel speedLimitViewModel) {
        this.mSpeedLimit = speedLimitViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Nothing happens if no model or navigation session is set.
        SpeedLimitViewModel speedLimitViewModel = this.mSpeedLimit;
        if ((speedLimitViewModel != null ? 1 : 0) != 0) {
            MapNavigationView navigationView = speedLimitViewModel.getNaviSession();
            if (navigationView != null) {
                navigationView.stopGuidance();
            }
        }
    }

    @Override
    public final void executeBindings() {
        int speedLimitValue;
        boolean hasLimit;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Taking and clearing the mask in one locked step leaves changes that arrive mid-pass
            // for the next pass.
            this.dirtyFlags = 0;
        }
        Boolean bool = this.mEnabled;
        SpeedLimitViewModel speedLimitViewModel = this.mSpeedLimit;
        boolean enabledValue;
        // Mask 62 covers every input to visibility: bits 2, 4, 8, 16 and 32.
        if ((dirty & 62) != 0) {
            enabledValue = ViewDataBinding.safeUnbox(bool);
            // Bit 128 records that enabled is true, which later allows mapMaxSpeedEnabled to be
            // read; when enabled is false, that flag is not read and its registration is left
            // unchanged.
            if (enabledValue) {
                dirty |= 128;
            } else {
                dirty |= 64;
            }
        } else {
            enabledValue = false;
        }
        // Mask 49 is bits 1, 16 and 32: a change to the speed limit value itself, a new model, or
        // a full invalidation.
        if ((49 & dirty) != 0) {
            ObservableInt speedLimitField = speedLimitViewModel != null ? speedLimitViewModel.getSpeedLimit() : null;
            updateRegistration(0, speedLimitField);
            // With no model or no field, the value falls back to 0.
            speedLimitValue = speedLimitField != null ? speedLimitField.get() : 0;
        } else {
            speedLimitValue = 0;
        }
        boolean maxSpeedEnabled = false;
        // Example: setEnabled(true) sets 8; 8 & 62 is nonzero and enabled is true, so 128 is
        // added, and slot 2 is registered again and read here.
        if ((dirty & 128) != 0) {
            ObservableBoolean mapMaxSpeedEnabled = speedLimitViewModel != null ? speedLimitViewModel.getMapMaxSpeedEnabled() : null;
            updateRegistration(2, mapMaxSpeedEnabled);
            maxSpeedEnabled = mapMaxSpeedEnabled != null ? mapMaxSpeedEnabled.get() : false;
        }
        if ((62 & dirty) != 0) {
            // The combined flag is true only when enabled and mapMaxSpeedEnabled are both true.
            boolean shownIfLimited = enabledValue ? maxSpeedEnabled : false;
            if ((dirty & 62) != 0) {
                if (shownIfLimited) {
                    dirty |= 512;
                } else {
                    dirty |= 256;
                }
            }
            // From here on, maxSpeedEnabled holds the combined flag and not the raw observable
            // value.
            maxSpeedEnabled = shownIfLimited;
        }
        // Bit 512 is set only when the combined flag is true, so hasSpeedLimit is registered and
        // read only then.
        if ((dirty & 512) != 0) {
            ObservableBoolean hasSpeedLimit = speedLimitViewModel != null ? speedLimitViewModel.getHasSpeedLimit() : null;
            updateRegistration(1, hasSpeedLimit);
            hasLimit = hasSpeedLimit != null ? hasSpeedLimit.get() : false;
        } else {
            hasLimit = false;
        }
        // Example: enabled true, mapMaxSpeedEnabled true and hasSpeedLimit false give visible
        // false; any false input gives false.
        boolean visible = maxSpeedEnabled ? hasLimit : false;
        if ((49 & dirty) != 0) {
            // Receives 0 when the model or its field is null.
            ImageViewBindings.setImageRes(this.imageView, speedLimitValue);
        }
        if ((32 & dirty) != 0) {
            // Runs only on a full invalidation, so the listener is set once per invalidateAll.
            this.speedLimitView.setOnClickListener(this.toggleCallback);
        }
        if ((62 & dirty) != 0) {
            // Example: a change to hasSpeedLimit sets 2, which is inside 62 but outside 49, so
            // visibility updates while the image is left alone.
            ViewExtensionsKt.setVisibleIf(this.speedLimitView, visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 falls in masks 62, 49 and 32, so the next pass reruns every block.
            this.dirtyFlags = 32;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.speedLimit == variableId) {
            setSpeedLimit((SpeedLimitViewModel) variable);
        }
        else {
            // Any other id leaves both variables unchanged and returns false.
            variableSet = false;
        }
        return variableSet;
    }
}
