package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.map.data.GasPriceViewModel;

/**
 * Abstract base for the distance guide layout. 5 is the number of local observable field ids
 * subclasses may register.
 */
public abstract class DistanceGuideBinding extends ViewDataBinding {
    public @Nullable GasPriceViewModel guidePointInfo;

    public final TextView titleView;
    public final LinearLayout iconLayout;

    public final DrawableLabelBinding centerPoint;
    public final DrawableLabelBinding leftPoint;
    public final DrawableLabelBinding rightPoint;

    /**
     * The parameter order differs from the field order. Subclasses must pass titleView, leftPoint,
     * rightPoint, iconLayout and centerPoint in that order.
     */
    public DistanceGuideBinding(@Nullable Object bindingComponent, @NonNull View root, TextView titleView, DrawableLabelBinding leftPoint, DrawableLabelBinding rightPoint, LinearLayout iconLayout, DrawableLabelBinding centerPoint) {
        super(bindingComponent, root, 5);

        this.titleView = titleView;
        this.leftPoint = leftPoint;
        this.rightPoint = rightPoint;
        this.iconLayout = iconLayout;
        this.centerPoint = centerPoint;
    }

    public abstract void setGuidePointInfo(@Nullable GasPriceViewModel viewModel);

}
