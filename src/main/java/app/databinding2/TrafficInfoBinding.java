package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.guidance3.TrafficInfoModel;

/**
 * Base binding for traffic info. A RowGuideListHighwayItemBindingImpl sets its model from the guide item.
 */
public abstract class TrafficInfoBinding extends ViewDataBinding {
    public TrafficInfoModel mViewModel;

    public TrafficInfoBinding(Object _bindingComponent, View _root) {
        // Reserves 3 slots for local observable fields.
        super(_bindingComponent, _root, 3);
    }

    public abstract void setViewModel(TrafficInfoModel viewModel);
}
