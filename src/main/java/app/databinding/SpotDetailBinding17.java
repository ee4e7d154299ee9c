package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

/**
 * Holds the bindings of the included row layouts. The subclass passes them in, and they stay fixed
 * for the lifetime of this binding.
 */
public abstract class SpotDetailBinding17 extends ViewDataBinding {

    public final DrawableTextBinding costRow;
    public final DrawableTextBinding endRow;
    public final DateValueBinding linkLabel;
    public final TextBinding2 distanceRow;
    public final DateValueBinding nameLabel;
    public final DateValueBinding addressLabel;
    public final DateValueBinding phoneLabel;
    public final DateValueBinding hoursLabel;
    public final DateValueBinding noteLabel;
    public final DrawableTextBinding startRow;
    public final TextBinding2 timeRow;
    public SpotDetailViewModel spotViewModel;

    /**
     * Six DateValueBinding, three DrawableTextBinding and two TextBinding2 arguments are matched
     * only by position. Swapping two of the same type compiles but binds rows to the wrong
     * sections.
     */
    public SpotDetailBinding17(Object _bindingComponent, View _root, DrawableTextBinding startRow, DrawableTextBinding endRow, TextBinding2 timeRow, TextBinding2 distanceRow, DrawableTextBinding costRow, DateValueBinding nameLabel, DateValueBinding addressLabel, DateValueBinding phoneLabel, DateValueBinding hoursLabel, DateValueBinding noteLabel, DateValueBinding linkLabel) {
        // Reserves twelve local observable slots.
        super(_bindingComponent, _root, 12);
        this.startRow = startRow;
        this.endRow = endRow;
        this.timeRow = timeRow;
        this.distanceRow = distanceRow;
        this.costRow = costRow;
        this.nameLabel = nameLabel;
        this.addressLabel = addressLabel;
        this.phoneLabel = phoneLabel;
        this.hoursLabel = hoursLabel;
        this.noteLabel = noteLabel;
        this.linkLabel = linkLabel;
    }

    public abstract void setViewModel(SpotDetailViewModel viewModel);
}
