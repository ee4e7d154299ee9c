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
    public @Nullable GasPriceViewModel mGasPriceViewModel;

    public final TextView textView;
    public final LinearLayout layout;

    public final DrawableLabelBinding regularLabel;
    public final DrawableLabelBinding dieselLabel;
    public final DrawableLabelBinding highoctaneLabel;

    /**
     * The parameter order differs from the field order. Subclasses must pass titleView, leftPoint,
     * rightPoint, iconLayout and centerPoint in that order.
     */
    public DistanceGuideBinding(@Nullable Object bindingComponent, @NonNull View root, TextView titleView, DrawableLabelBinding leftPoint, DrawableLabelBinding rightPoint, LinearLayout iconLayout, DrawableLabelBinding centerPoint) {
        super(bindingComponent, root, 5);

        this.textView = titleView;
        this.dieselLabel = leftPoint;
        this.highoctaneLabel = rightPoint;
        this.layout = iconLayout;
        this.regularLabel = centerPoint;
    }

    public abstract void setGasPriceViewModel(@Nullable GasPriceViewModel viewModel);

}
