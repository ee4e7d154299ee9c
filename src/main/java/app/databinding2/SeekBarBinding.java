/*
 * Abstract data-binding class for a layout with one seek bar, exposing that view plus a rainfall
 * time model and a map control handler, which subclasses supply through the two abstract setters.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import app.map.data.MapControlListener;
import app.map.data.RainfallTimeViewModel;

public abstract class SeekBarBinding extends ViewDataBinding {
    public final AppCompatSeekBar seekBar;
    public RainfallTimeViewModel seekModel;
    public MapControlListener seekHandler;
    public SeekBarBinding(Object bindingComponent, View view, AppCompatSeekBar appCompatSeekBar) {
        // The third argument tells ViewDataBinding to track one local observable field for change
        // notifications.
        super(bindingComponent, view, 1);
        this.seekBar = appCompatSeekBar;
    }

    public abstract void setSeekHandler(MapControlListener mapControlListener);

    public abstract void setSeekModel(RainfallTimeViewModel rainfallTimeViewModel);
}
