/*
 * Binds the shade-map time slider to a ShadeMapViewModel. The hour text shows the selected hour
 * through the hour_time string, and slider movement goes back to the view model through a
 * SeekBarProgressListener that calls onProgress. Three dirty bits drive executeBindings: 0x1 when
 * the selected hour ObservableInt changes, 0x2 when a view model is set and 0x4 for a full rebind.
 * The hour text is rebuilt for any of the three, while the listener is attached only on a full
 * rebind.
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

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.map.shademap.ShadeMapViewModel;

import app.listener2.SeekBarProgressListener;

public final class WidgetShadeSliderViewBindingImpl extends WidgetShadeSliderViewBinding implements SeekBarProgressListener.ProgressCallback {

    /**
     * Hour-label views that carry ids but no expressions take slots 3 to 13; slots 0 to 2 are the
     * root, the hour text and the seek bar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scale_an_hour_ago, 3);
        sViewsWithIds.put(R.id.eight, 4);
        sViewsWithIds.put(R.id.nine, 5);
        sViewsWithIds.put(R.id.ten, 6);
        sViewsWithIds.put(R.id.eleven, 7);
        sViewsWithIds.put(R.id.noon, 8);
        sViewsWithIds.put(R.id.one, 9);
        sViewsWithIds.put(R.id.two, 10);
        sViewsWithIds.put(R.id.three, 11);
        sViewsWithIds.put(R.id.four, 12);
        sViewsWithIds.put(R.id.five, 13);
    }

    /**
     * The -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final TextView hourView;

    public final SeekBarProgressListener progressListener;

    public WidgetShadeSliderViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 14 slots: the three bound views plus the eleven id-only labels.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    // The bound views have to be looked up before the superclass constructor runs.
    private WidgetShadeSliderViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatSeekBar) bindings[2]);
        final LinearLayout root = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the bound views.
        root.setTag(null);
        this.hourView = (TextView) bindings[1];
        this.hourView.setTag(null);
        super.seekBar.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener is created once and kept, so the same instance is attached on every full
        // rebind; this binding is its callback.
        progressListener = new SeekBarProgressListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the selectedHour registration made in executeBindings; other
                // ids are ignored.
                return onChangeViewModelSelectedHour((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedHour(final ObservableInt ViewModelSelectedHour, final int fieldId) {
        // Only field 0, a change of the whole value, sets bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ShadeMapViewModel viewModel) {
        super.model = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onProgress(SeekBar seekBar, int progress) {
        // Progress is dropped when no view model is set.
        ShadeMapViewModel viewModel = model;
        boolean viewModelPresent = (viewModel) != (null);
        if (viewModelPresent) {
            viewModel.onProgressChanged(progress);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShadeMapViewModel viewModel = model;
        ObservableInt viewModelSelectedHour = null;
        java.lang.String hourViewAndroidStringHourTimeViewModelSelectedHour = null;
        // 0x7 covers all three bits, so a new hour, a new view model or a full rebind each rebuild
        // the text. Example: a selected hour of 9 gives getString(hour_time, 9); with no view
        // model or no ObservableInt the hour is 0.
        if ((dirtyFlags & 0x7) != 0) {
            if (viewModel != null) {
                viewModelSelectedHour = viewModel.getSelectedHour();
            }
            // Moves the observer to the current ObservableInt, or drops it when null.
            updateRegistration(0, viewModelSelectedHour);
            int viewModelSelectedHourInt = 0;
            if (viewModelSelectedHour != null) {
                viewModelSelectedHourInt = viewModelSelectedHour.get();
            }
            hourViewAndroidStringHourTimeViewModelSelectedHour = this.hourView.getResources().getString(R.string.hour_time, viewModelSelectedHourInt);
        }
        if ((dirtyFlags & 0x7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourView, hourViewAndroidStringHourTimeViewModelSelectedHour);
        }
        // Only bit 0x4 attaches the listener, so setting a view model later does not attach it
        // again.
        if ((dirtyFlags & 0x4) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, progressListener, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, which falls inside both masks in executeBindings, so every binding
            // runs.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ShadeMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
