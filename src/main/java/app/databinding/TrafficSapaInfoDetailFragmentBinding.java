/*
 * Declares the detail page binding: one RecyclerView, detailList, and a view-model slot. The
 * constructor reserves one observable slot, used by the implementation for the display-info field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.page.SapaInfoDetailViewModel;

public abstract class TrafficSapaInfoDetailFragmentBinding extends ViewDataBinding {

    public final RecyclerView detailList;

    public SapaInfoDetailViewModel viewModel;

    public TrafficSapaInfoDetailFragmentBinding(Object bindingComponent, View view, RecyclerView detailList) {
        super(bindingComponent, view, 1);
        this.detailList = detailList;
    }

    public abstract void setViewModel(SapaInfoDetailViewModel viewModel);
}
