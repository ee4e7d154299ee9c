/*
 * Base binding type for a city search screen, exposing its recycler view, an included toolbar
 * binding and the view model variable that the implementation subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.spotsearchcondition.city.CitySearchViewModel;

public abstract class FragmentCitySearchBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ToolbarBinding includedLayout;

    public CitySearchViewModel viewModel;

    public FragmentCitySearchBinding(Object bindingComponent, View root, RecyclerView recyclerView
            , ToolbarBinding includedLayout) {
        // 3 is the number of observable slots; the subclass uses slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        this.recyclerView = recyclerView;
        this.includedLayout = includedLayout;
    }

    public abstract void setViewModel(CitySearchViewModel viewModel);

}
