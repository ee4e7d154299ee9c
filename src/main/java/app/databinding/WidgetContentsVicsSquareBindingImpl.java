/*
 * Binds the square widget's four variables to a container, an icon and two text views, using one
 * bit per variable in pendingFlags so that executeBindings touches only the views whose inputs
 * changed. Each setter stores its value, sets its bit under the lock, notifies property listeners
 * and requests a rebind. executeBindings later snapshots and clears the bits, then applies the
 * click listener, the icon and primary text visibility, and the date text. Bit 0x10 stands for a
 * full refresh and is part of every mask, so invalidateAll redraws everything.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.map.data.TextViewBindingKt;

import java.util.Date;
import app.adapters.ViewExtensionsKt;

public final class WidgetContentsVicsSquareBindingImpl extends WidgetContentsVicsSquareBinding {
    /**
     * Dirty bits: 0x1 click listener, 0x2 date, 0x4 loading, 0x8 selected, 0x10 full refresh;
     * starting at -1 marks every bit until the constructor's invalidateAll replaces it with 0x10.
     */
    public long pendingFlags = -1;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView primaryText;
    public final TextView dateText;

    public WidgetContentsVicsSquareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // the views are mapped before the super constructor runs
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4/* COUNT */, /* sIncludes */ null, /* sViewsWithIds */ null));
    }

    /**
     * Slots 0 to 3 of the mapped array are the container, icon, primary text and date text;
     * clearing their tags removes the layout markers mapBindings used to locate them, and tagging
     * the root with this binding lets it be found again from the view.
     */
    private WidgetContentsVicsSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(/* bindingComponent */ bindingComponent, /* root */ root);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.primaryText = (TextView) bindings[2];
        this.primaryText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long pendingFlagsLocal;
        // Reading and zeroing under the lock means a setter running during this pass sets a fresh
        // bit and gets its own later pass instead of being lost.
        synchronized (this) {
            pendingFlagsLocal = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener clickListener = this.clickListener;
        Date date = this.mDate;
        boolean isLoading = this.mLoading;
        Boolean isSelected = this.mSelected;
        // variable definition
        boolean notLoading = false;
        boolean selectedValue;
        // 0x1e covers date, loading, selected and full refresh, the inputs of the date text;
        // safeUnbox turns a null selected value into false.
        if ((pendingFlagsLocal & 0x1eL) != 0L) {
            if ((pendingFlagsLocal & 0x14L) != 0L) {
                notLoading = !isLoading;
            }
            selectedValue = ViewDataBinding.safeUnbox(isSelected);
        } else {
            selectedValue = false;
        }

        // update view
        if ((pendingFlagsLocal & 0x11L) != 0L) {
            this.container.setOnClickListener(clickListener);
        }

        if ((pendingFlagsLocal & 0x14L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.icon, notLoading);
            ViewExtensionsKt.setVisibleIf(this.primaryText, isLoading);
        }

        // The date text is rebuilt from date, selected and loading together, so a change to any
        // one of them reruns it.
        if ((pendingFlagsLocal & 0x1eL) != 0L) {
            TextViewBindingKt.bindDateText(this.dateText, date, selectedValue, isLoading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing loses nothing, because 0x10 is part of every mask in
            // executeBindings.
            pendingFlags = 0x10L;
        }
        requestRebind();
    }

    // -- setter
    @Override
    public final void setDate(Date date) {
        this.mDate = date;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(324);
        super.requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.date == variableId) {
            setDate((Date) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.loading == variableId) {
            // The cast unboxes, so the loading variable must be a non-null Boolean.
            setLoading((boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Any other id leaves every field untouched and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
