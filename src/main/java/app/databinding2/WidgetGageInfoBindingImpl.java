/*
 * Sets up a gauge widget made of a GageInfoView root, a progress bar and a distance text, but
 * accepts no variables, so every binding pass writes fixed values. executeBindings registers null
 * in observable slots 0 and 2, shows distance 0 with a null suffix, passes false to setVisibleIf
 * for the root and sets the progress bar to 0. Each of these steps runs only when its mask matches
 * the pending bits. The first invalidateAll sets bit 32, which is in every mask, so the first pass
 * applies all of them.
 */
package app.databinding2;

import viewtags.BindingTags;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;

import com.sysazo.soldavio.view.navi.widget.GageInfoView;

public final class WidgetGageInfoBindingImpl extends SingleTextBinding {
    public final GageInfoView gageInfoView;

    public final ProgressBar progressBar;

    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0: {
                ObservableInt observableInt = (ObservableInt) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            case 2: {
                ObservableInt observableInt = (ObservableInt) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        long visibilityFlags = flags & 58L;
        if (visibilityFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so this takes the else branch and adds
            // 64.
            boolean unboxed = ViewDataBinding.safeUnbox((Boolean) null);
            if (visibilityFlags != 0L) {
                if (unboxed) {
                    flags |= 128L;
                } else {
                    flags |= 64L;
                }
            }
        }
        if ((53L & flags) != 0L) {
            if ((flags & 49L) != 0L) {
                // Registering null empties the slot and removes any listener it held.
                updateRegistration(0, (ObservableInt) null);
            }
            if ((flags & 52L) != 0L) {
                updateRegistration(2, (ObservableInt) null);
            }
        }
        if ((flags & 128L) != 0L) {
            updateRegistration(1, (ObservableBoolean) null);
        }
        long gageFlags = 58L & flags;
        // 52 covers bits 4, 16 and 32, so a slot 2 change or a full invalidation rewrites the
        // distance text.
        if ((flags & 52L) != 0L) {
            TextViewExtKt.setDistanceWithSuffix(this.textView, 0, null);
        }
        if (gageFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(this.gageInfoView, false);
        }
        // 49 covers bits 1, 16 and 32.
        if ((flags & 49L) != 0L) {
            this.progressBar.setProgress(0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIdToIndex;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // R.id.gage_info_zero is found by id and mapped to index 3 of the four-slot bindings
        // array.
        sparseIntArray.put(R.id.gage_info_zero, 3);
    }

    public WidgetGageInfoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 4 sizes the array: indexes 0 to 2 are the root, the progress bar and the distance
        // text, and index 3 comes from viewIdToIndex.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdToIndex));
    }

    private WidgetGageInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, ((TextView) bindings[2]));
        TextView distanceText = (TextView) bindings[2];
        TextView zeroText = (TextView) bindings[3];
        // This is set after the superclass constructor returns, and invalidateAll below then
        // replaces it with 32.
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        this.gageInfoView = (GageInfoView) bindings[0];
        this.gageInfoView.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returning false for every id signals that this layout declares no variables.
        boolean variableSet = false;
        return variableSet;
    }
}
