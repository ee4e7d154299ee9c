/*
 * Declares the binding for the spot result page, exposing its result RecyclerView and a
 * FreeWordResultSpotViewModel variable whose setter the subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordResultSpotViewModel;

public abstract class FreeWordResultSpotFragmentBinding extends ViewDataBinding {

    public final RecyclerView resultList;
    public FreeWordResultSpotViewModel viewModel;

    public FreeWordResultSpotFragmentBinding(Object _bindingComponent, View _root,
            RecyclerView resultList) {
        // The 2 is the count of observable fields the subclass watches.
        super(_bindingComponent, _root, 2);
        this.resultList = resultList;
    }

    public abstract void setViewModel(FreeWordResultSpotViewModel ViewModel);

    public static final int noneId = 0;
}
