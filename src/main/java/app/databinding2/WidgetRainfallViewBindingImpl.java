/*
 * Binds the rainfall time model and the map control listener into a title text and an included
 * seek bar binding. Setters set bits 0x4 and 0x8, the currentDate observable sets 0x2, and the
 * child binding sets 0x1. executeBindings passes facilityInfo and distanceInfo to the child,
 * writes the current date into the title, and then runs the child's pending bindings.
 * invalidateAll also invalidates the child so that both bind fully.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

public final class WidgetRainfallViewBindingImpl extends WidgetRainfallViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three slots: 0 is the root RainfallView, 1 is the title text and 2 is the included seek
        // bar box.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[]{"widget_rainfall_seek_bar_box"},
            new int[]{2},
            new int[]{R.layout.widget_rainfall_seek_bar_box});
    }

    public long dirtyFlags = -1L;

    public WidgetRainfallViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private WidgetRainfallViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SeekBarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((com.sysazo.soldavio.view.map.widget.RainfallView) bindings[0]).setTag(null);
        // Links the child so that its rebind requests are handled together with this binding.
        setContainedBinding(this.pointInfoBinding);
        this.titleText.setTag(null);
        // Tags the root so a lookup from the view returns this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full bit, present in every mask used in executeBindings (0x1a, 0x18
                // and 0x14). Assignment replaces any pending bits.
                dirtyFlags = 0x10L;
        }
        pointInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, even when this binding's own bits are clear.
        if (pointInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pointInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setDistanceInfo(app.map.data.MapControlListener DistanceInfo) {
        this.distanceInfo = DistanceInfo;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // The 0x4 bit selects only the 0x14 branch, which re-sets the seek handler.
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public final void setFacilityInfo(app.map.data.RainfallTimeViewModel FacilityInfo) {
        this.facilityInfo = FacilityInfo;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // The 0x8 bit falls in masks 0x1a and 0x18, so replacing the model re-reads the date and
        // re-sets the seek model.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the child seek bar binding and slot 1 is the currentDate field registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePointInfoBinding((SeekBarBinding) object, fieldId);
            case 1 :
                return onChangeFacilityInfoCurrentDate((ObservableField<java.util.Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointInfoBinding(SeekBarBinding PointInfoBinding, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacilityInfoCurrentDate(ObservableField<java.util.Date> FacilityInfoCurrentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared under the lock, so a change during this pass is kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.map.data.MapControlListener distanceInfo = this.distanceInfo;
        app.map.data.RainfallTimeViewModel facilityInfo = this.facilityInfo;

        java.util.Date facilityInfoCurrentDateGet = null;
        ObservableField<java.util.Date> facilityInfoCurrentDate = null;

        // 0x1a covers 0x2 (date changed), 0x8 (model replaced) and 0x10. Registration is renewed
        // so the listener moves to the current field; a null model registers null and clears the
        // date.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (facilityInfo != null) {
                    // read facilityInfo.currentDate
                    facilityInfoCurrentDate = facilityInfo.getCurrentDate();
                }
                updateRegistration(1, facilityInfoCurrentDate);


                if (facilityInfoCurrentDate != null) {
                    // read facilityInfo.currentDate.get()
                    facilityInfoCurrentDateGet = facilityInfoCurrentDate.get();
                }
        }
        // 0x18 excludes the date bit, so a date change alone does not hand the model to the child
        // again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.pointInfoBinding.setSeekModel(facilityInfo);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.pointInfoBinding.setSeekHandler(distanceInfo);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // For example, when only the date fires, the flags are 0x2. The date is re-read and
            // the title is updated, while the seek model and handler are left alone.
            app.adapters.TextViewExtKt.setSlashDateTime(this.titleText, facilityInfoCurrentDateGet);
        }
        // Runs on every pass, so the child's own pending bindings are executed even when no
        // variable was passed to it.
        executeBindingsOn(this.pointInfoBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves both variables unchanged.
        if (com.sysazo.local.navitimedrive.BR.distanceInfo == variableId) {
            setDistanceInfo((app.map.data.MapControlListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.facilityInfo == variableId) {
            setFacilityInfo((app.map.data.RainfallTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
