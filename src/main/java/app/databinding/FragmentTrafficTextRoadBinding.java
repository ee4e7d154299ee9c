/*
 * Declares the abstract data binding for the road traffic text screen. It holds the included
 * toolbar binding, the container and list views, plus the title and viewModel variables, and
 * leaves the setters to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.traffictext.road.TrafficTextRoadViewModel;

/**
 * The 5 passed to super is the number of observable slots subclasses may register.
 */
public abstract class FragmentTrafficTextRoadBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public TrafficTextRoadViewModel viewModel;
    public String title;
    public final ToolbarBinding toolbar;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    /**
     * The list arrives before the linear layout; the layout is stored as container.
     */
    public FragmentTrafficTextRoadBinding(Object bindingComponent, View root, ToolbarBinding toolbar, RecyclerView list, LinearLayout layout) {
        super(bindingComponent, root, 5);
        this.toolbar = toolbar;
        this.container = layout;
        this.recyclerView = list;
    }

    /**
     * A subclass implements both setters to store the value and flag a rebind.
     */
    public abstract void setTitle(String title);

    public abstract void setViewModel(TrafficTextRoadViewModel viewModel);

    /**
     * Inflates fragment_traffic_text_road and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentTrafficTextRoadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_traffic_text_road, root, attachToRoot);
    }
}
