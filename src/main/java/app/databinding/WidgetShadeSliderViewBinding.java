/*
 * Base binding for the shade-map slider: it exposes the seek bar and holds the nullable
 * ShadeMapViewModel that implementations store in setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.map.shademap.ShadeMapViewModel;

public abstract class WidgetShadeSliderViewBinding extends ViewDataBinding {

    public final AppCompatSeekBar seekBar;

    public WidgetShadeSliderViewBinding(Object dataBindingComponent, View root, AppCompatSeekBar seekBar) {
        // One observable field is declared, the selected hour registered by the implementations.
        super(dataBindingComponent, root, 1);
        this.seekBar = seekBar;
    }

    @Nullable
    public ShadeMapViewModel model;

    public abstract void setViewModel(@Nullable
                                              ShadeMapViewModel value);

}
