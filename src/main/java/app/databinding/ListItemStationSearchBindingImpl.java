/*
 * Concrete binding for the station row. Each setter records a dirty bit and requests a rebind;
 * executeBindings then copies the station's two names into the text views and forwards the button
 * type and click listener to the included quick-go binding, whose own pending work runs at the end
 * of the same pass. The included binding is attached as a contained binding and shares
 * invalidation, pending checks and the lifecycle owner with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.freeword.Station;
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class ListItemStationSearchBindingImpl extends ListItemStationSearchBinding {

    public static final IncludedLayouts includes;
    public long dirtyFlags;

    static {
        // Four binding slots; the root at slot 0 includes the quick_go_btn layout, whose binding
        // is placed in slot 3.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"quick_go_btn"}, new int[]{3}, new int[]{R.layout.quick_go_btn});
    }

    public ListItemStationSearchBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, null));
    }

    private ListItemStationSearchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots used here: 1 the sub text view, 2 the name text view, 3 the included button
        // binding.
        super(dataBindingComponent, view, (TextView) bindings[2], (QuickGoBtnBinding) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        ViewDataBinding buttonBinding = this.buttonContainer;
        if (buttonBinding != null) {
            // Links the included binding to this one as its container.
            setContainedBinding(buttonBinding);
        }
        this.subView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        QuickGoBtnBinding quickGoButton = (QuickGoBtnBinding) object;
        // Field id 0 means the whole included binding changed; this sets bit 1 and returns true so
        // that a rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        this.buttonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Station station = this.mStation;
        View.OnClickListener onClickListener = this.mClickListener;
        SpotSearchButtonType spotSearchButtonType = this.mButtonType;
        // Each mask combines a variable bit with full-rebind bit 16: 18 for the station, 20 for
        // the click listener, 24 for the button type. For example, setButtonType alone leaves the
        // flags at 8, so only the button type is pushed.
        long stationChanged = flags & 18;
        String addressName = null;
        String name;
        // A null station leaves both strings null, which clears the texts.
        if (stationChanged != 0 && station != null) {
            name = station.getName();
            addressName = station.getAddressName();
        } else {
            name = null;
        }
        long clickListenerChanged = flags & 20;
        long buttonTypeChanged = flags & 24;
        if (stationChanged != 0) {
            TextViewBindingAdapter.setText(this.nameView, addressName);
            TextViewBindingAdapter.setText(this.subView, name);
        }
        if (buttonTypeChanged != 0) {
            this.buttonContainer.setButtonType(spotSearchButtonType);
        }
        if (clickListenerChanged != 0) {
            this.buttonContainer.setClickListener(onClickListener);
        }
        // Runs the included binding's own pending updates now, after it has received its new
        // values.
        executeBindingsOn(this.buttonContainer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending if the included binding has unapplied changes.
        if (this.buttonContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit 16 replaces the initial all-ones value.
            this.dirtyFlags = 16;
        }
        // Invalidates the included binding as well, so both redraw fully.
        this.buttonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setButtonType(SpotSearchButtonType spotSearchButtonType) {
        this.mButtonType = spotSearchButtonType;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setStation(Station station) {
        this.mStation = station;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(276);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.buttonType == variableId) {
            setButtonType((SpotSearchButtonType) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.station == variableId) {
            setStation((Station) variable);
        }
        else {
            // Unknown variable ids are reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }
}
