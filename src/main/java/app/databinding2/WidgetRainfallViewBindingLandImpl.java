/*
 * Binds a RainfallTimeViewModel and a MapControlListener to the landscape rainfall widget. The
 * model's current date is written to titleText, and both objects are passed down to an included
 * seek bar binding. Setters and observable callbacks only set bits in dirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits in one locked step
 * and updates only the views whose bits are set. The included binding is invalidated, checked for
 * pending work and executed together with this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.soldavio.view.map.widget.RainfallView;

import java.util.Date;

import app.adapters.TextViewExtKt;
import com.sysazo.local.navitimedrive.R;
import app.map.data.MapControlListener;
import app.map.data.RainfallTimeViewModel;
import viewtags.BindingTags;

public final class WidgetRainfallViewBindingLandImpl extends WidgetRainfallViewBinding {

    /**
     * There are four view slots in all. The include inside the LinearLayout at slot 1 inflates
     * widget_rainfall_seek_bar_box and stores its binding at slot 3, which the constructor hands
     * to the superclass as pointInfoBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    static {
        sIncludes.setIncludes(1, 
            new String[] {"widget_rainfall_seek_bar_box"},
            new int[] {3},
            new int[] {R.layout.widget_rainfall_seek_bar_box});
    }

    /* flag mapping
        flag 0 (0x1L): pointInfoBinding
        flag 1 (0x2L): facilityInfo.ObservableCurrentDate
        flag 2 (0x4L): distanceInfo
        flag 3 (0x8L): facilityInfo
        flag 4 (0x10L): invalidate all
    flag mapping end*/
    public long dirtyFlags = -1L;

    public WidgetRainfallViewBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // by slot, so the private constructor can pass them to super.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private WidgetRainfallViewBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SeekBarBinding) bindings[3], (TextView) bindings[2]);
        ((RainfallView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Makes this binding the container of the included one, so a rebind requested by the
        // included binding is scheduled through this binding.
        setContainedBinding(this.pointInfoBinding);
        this.titleText.setTag((String) null);
        root.setTag(BindingTags.dataBinding, this);
        // Starts with a full rebind so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it as well.
        if (this.pointInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone matches every mask in executeBindings (0x1a, 0x14 and 0x18), so all
            // views are rebuilt from the current fields.
            this.dirtyFlags = 0x10L;
        }
        this.pointInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding and slot 1 is the date field registered in
        // executeBindings. A true return tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return pointInfoBinding((SeekBarBinding) object, fieldId);
            case 1:
                return mObservableCurrentDate1((ObservableField<Date>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean pointInfoBinding(SeekBarBinding PointInfoBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean mObservableCurrentDate1(ObservableField<Date> ObservableCurrentDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pointInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setDistanceInfo(MapControlListener DistanceInfo) {
        this.distanceInfo = DistanceInfo;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public final void setFacilityInfo(RainfallTimeViewModel FacilityInfo) {
        this.facilityInfo = FacilityInfo;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under one lock. A setter that runs during the pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Date mObservableCurrentDateValue = null;
        MapControlListener distanceInfo = this.distanceInfo;
        RainfallTimeViewModel facilityInfo = this.facilityInfo;
        ObservableField<Date> mObservableCurrentDate = null;

        // Example: setFacilityInfo sets 0x8. This block then reads the date and re-registers slot
        // 1, the 0x18 block passes the model to setSeekModel, and the 0x14 block is skipped,
        // leaving the seek handler as it was.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (facilityInfo != null) {
                    mObservableCurrentDate = facilityInfo.getCurrentDate();
                }
                else {
                    mObservableCurrentDate = null;
                }
                // Moves the slot 1 listener to the new model's date field, so later changes to
                // that field come back as bit 0x2. A null model or field leaves nothing
                // registered, and the title then gets a null date.
                updateRegistration(1, mObservableCurrentDate);
                mObservableCurrentDateValue = mObservableCurrentDate != null ? mObservableCurrentDate.get() : null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.pointInfoBinding.setSeekHandler(distanceInfo);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.pointInfoBinding.setSeekModel(facilityInfo);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewExtKt.setSlashDateTime(this.titleText, mObservableCurrentDateValue);
        }
        // Runs the included binding's pending work in the same pass, after its variables were
        // updated above.
        executeBindingsOn(this.pointInfoBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.distanceInfo == variableId) {
            setDistanceInfo((MapControlListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.facilityInfo == variableId) {
            setFacilityInfo((RainfallTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
