/*
 * Abstract binding for the gas price legend, holding the bound view model and four text views. The
 * constructor takes the views in title, detail, time, status order and reserves four observable
 * slots for the subclass to fill.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import gasprice.GasPriceMapViewModel;

public abstract class WidgetGasPriceLegendViewBinding extends ViewDataBinding {

    public GasPriceMapViewModel viewModel;
    public final TextView detailView;
    public final TextView statusView;
    public final TextView timeView;
    public final TextView titleView;

    public WidgetGasPriceLegendViewBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 4);
        this.titleView = textView;
        this.detailView = textView2;
        this.timeView = textView3;
        this.statusView = textView4;
    }

    public abstract void setViewModel(GasPriceMapViewModel gasPriceMapViewModel);
}
