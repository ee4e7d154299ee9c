/*
 * Declares the abstract binding for a layout that includes four child widget bindings, held in
 * final fields set once by the constructor, and six view-model variables whose abstract setters a
 * concrete subclass implements. The subclass's setters store the value and schedule a rebind. The
 * constructor tells ViewDataBinding how many observable slots the subclass may register.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.map.data.BackgroundModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapZoomControlViewModel;
import app.map.data.NewInstanceViewModelB;
import map.control.MapControlAdapter;

public abstract class FragmentSoldavioSnowDepthBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final WidgetCurrentPositionFabBinding mHeader;
    public final WidgetMapCompassViewBinding mFooter;
    public final WidgetSnowDepthViewBinding mListLayout;
    public final WidgetZoomControllerViewBinding mToolbar;

    public MapZoomControlViewModel mNaviState;
    public MapPartsViewModel mRouteInfo;
    public BackgroundModel mTrafficInfo;
    public MapCompassViewModel mGuidePoint;
    public NewInstanceViewModelB mSapaInfo;
    public MapControlAdapter mDetourInfo;


    public abstract void setRouteInfo(MapPartsViewModel viewModel);

    public abstract void setTrafficInfo(BackgroundModel viewModel);

    public abstract void setGuidePoint(MapCompassViewModel viewModel);

    public abstract void setSapaInfo(NewInstanceViewModelB viewModel);

    public abstract void setDetourInfo(MapControlAdapter viewModel);

    public abstract void setNaviState(MapZoomControlViewModel viewModel);


    public FragmentSoldavioSnowDepthBinding(Object _bindingComponent,
                                View _root,
                                WidgetCurrentPositionFabBinding header,
                                WidgetMapCompassViewBinding footer,
                                WidgetSnowDepthViewBinding listLayout,
                                WidgetZoomControllerViewBinding toolbar) {
        // The 6 is the number of local observable slots, so a subclass's updateRegistration and
        // onFieldChange may only use slot ids 0 to 5.
        super(_bindingComponent, _root, 6);

        // The include bindings are assigned before the subclass constructor body runs, so the
        // subclass can link them as contained bindings straight after super returns.
        this.mHeader = header;
        this.mFooter = footer;
        this.mListLayout = listLayout;
        this.mToolbar = toolbar;
    }
}
