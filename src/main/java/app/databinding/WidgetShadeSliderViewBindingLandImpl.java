/*
 * Landscape variant of the shade slider binding with the same behaviour. The hour text shows the
 * view model's selected hour formatted with the hour_time string, and the seek bar reports
 * progress through a SeekBarProgressListener to onProgress, which forwards it to
 * ShadeMapViewModel.onProgressChanged. setViewModel, the hour observable and invalidateAll set
 * dirty bits; executeBindings clears them, updates the text for any bit and attaches the listener
 * only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.listener2.SeekBarProgressListener;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.map.shademap.ShadeMapViewModel;

public final class WidgetShadeSliderViewBindingLandImpl extends WidgetShadeSliderViewBinding implements SeekBarProgressListener.ProgressCallback {

    /**
     * Maps each hour-label id to slots 3 to 13, after the root, the hour text and the seek bar in
     * slots 0 to 2.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.scale_an_hour_ago, 3);
        viewIndexMap.put(R.id.eight, 4);
        viewIndexMap.put(R.id.nine, 5);
        viewIndexMap.put(R.id.ten, 6);
        viewIndexMap.put(R.id.eleven, 7);
        viewIndexMap.put(R.id.noon, 8);
        viewIndexMap.put(R.id.one, 9);
        viewIndexMap.put(R.id.two, 10);
        viewIndexMap.put(R.id.three, 11);
        viewIndexMap.put(R.id.four, 12);
        viewIndexMap.put(R.id.five, 13);
    }

    public final TextView hourText;

    /**
     * Built once in the constructor and reused on each full rebind.
     */
    public final SeekBarProgressListener seekListener;

    // 0x1: selected hour changed, 0x2: view model set, 0x4: full rebind
    public long dirtyFlags = -1L;

    public WidgetShadeSliderViewBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 14 views indexed by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }

    private WidgetShadeSliderViewBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seek bar in slot 2 becomes the base class field.
        super(bindingComponent, root, (AppCompatSeekBar) bindings[2]);
        TextView four = (TextView) bindings[12];
        TextView three = (TextView) bindings[11];
        TextView two = (TextView) bindings[10];
        TextView nine = (TextView) bindings[5];
        TextView noon = (TextView) bindings[8];
        TextView eight = (TextView) bindings[4];
        TextView ten = (TextView) bindings[6];
        TextView eleven = (TextView) bindings[7];
        TextView one = (TextView) bindings[9];
        TextView anHourAgo = (TextView) bindings[3];
        TextView five = (TextView) bindings[13];

        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        linearLayout.setTag(null);

        hourText = (TextView) bindings[1];
        hourText.setTag(null);

        seekBar.setTag(null);

        // Lets the binding be looked up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // This binding is the listener's callback.
        this.seekListener = new SeekBarProgressListener(this, 1);

        // Replaces the initial -1 flags with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0, the selectedHour ObservableInt, is registered; a whole-value change
        // (field 0) sets 0x1 and returns true so a rebind follows.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(ShadeMapViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onProgress(SeekBar bar, int progress) {
        ShadeMapViewModel viewModel = model;
        // Without a view model the progress is discarded.
        if (viewModel != null) {
            viewModel.onProgressChanged(progress);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so changes made during the pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ShadeMapViewModel viewModel = model;

        int hour = 0;
        ObservableInt hour1 = null;
        String hourTextValue = null;
        // Example: after setViewModel alone the flags are 0x2; 0x2 & 0x7 is nonzero so the text is
        // rebuilt, but 0x2 & 0x4 is zero so the listener is not attached again. A null view model
        // or a null ObservableInt formats hour 0.
        if ((dirtyFlags & 0x7L) != 0L) {
            if (viewModel != null) {
                hour1 = viewModel.getSelectedHour();
            }

            // Registering id 0 here is what routes hour changes to onFieldChange; null removes the
            // registration.
            updateRegistration(0, hour1);
            if (hour1 != null) {
                hour = hour1.get();
            }

            hourTextValue = hourText.getResources().getString(R.string.hour_time, hour);
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hourText, hourTextValue);
        }

        if ((dirtyFlags & 0x4L) != 0L) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(seekBar, null, null, seekListener, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ShadeMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
