/*
 * Abstract binding for the gas price widget: a title text view, an icon layout and three included
 * price label bindings, plus the bound view model. The constructor maps leftPoint to the diesel
 * label, rightPoint to high octane and centerPoint to regular.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.map.data.GasPriceViewModel;

public abstract class WidgetGasPriceViewBinding extends ViewDataBinding {
    public @Nullable GasPriceViewModel mGasPriceViewModel;

    public final TextView textView;
    public final LinearLayout layout;

    public final WidgetGasPriceTextViewBinding regularLabel;
    public final WidgetGasPriceTextViewBinding dieselLabel;
    public final WidgetGasPriceTextViewBinding highoctaneLabel;

    public WidgetGasPriceViewBinding(@Nullable Object bindingComponent, @NonNull View root, TextView titleView, WidgetGasPriceTextViewBinding leftPoint, WidgetGasPriceTextViewBinding rightPoint, LinearLayout iconLayout, WidgetGasPriceTextViewBinding centerPoint) {
        // Five slots: the gas price field, the loading flag and the three label bindings.
        super(bindingComponent, root, 5);

        this.textView = titleView;
        this.dieselLabel = leftPoint;
        this.highoctaneLabel = rightPoint;
        this.layout = iconLayout;
        this.regularLabel = centerPoint;
    }

    public abstract void setGasPriceViewModel(@Nullable GasPriceViewModel viewModel);

}
