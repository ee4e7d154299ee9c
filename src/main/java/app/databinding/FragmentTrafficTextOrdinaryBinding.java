/*
 * Declares the abstract data binding for the ordinary traffic text screen. It keeps references to
 * the included toolbar binding, the traffic text list and its container, plus the viewModel and
 * trafficText variables, while a concrete subclass supplies the setters that mark them dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.traffictext.ordinary.TrafficTextOrdinaryViewModel;

/**
 * 交通情報（通常）画面のDatabinding基底クラス
 *
 */
public abstract class FragmentTrafficTextOrdinaryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout listContainer;
    public final RecyclerView trafficTextList;
    public final ToolbarBinding toolbarBinding;
    public String trafficText;
    public TrafficTextOrdinaryViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentTrafficTextOrdinaryBinding(Object bindingComponent, View view, ToolbarBinding toolbarBinding, RecyclerView recyclerView, LinearLayout linearLayout) {
        // Reserves five observable slots, which match the local field ids 0 to 4 handled by the
        // implementation's onFieldChange.
        super(bindingComponent, view, 5);
        this.toolbarBinding = toolbarBinding;
        this.trafficTextList = recyclerView;
        this.listContainer = linearLayout;
    }

    /**
     * Variables are set through these abstract setters so that the subclass can flag a rebind.
     */
    public abstract void setTrafficText(String str);

    public abstract void setViewModel(TrafficTextOrdinaryViewModel viewModel);

    /**
     * Inflates fragment_traffic_text_ordinary and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentTrafficTextOrdinaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_traffic_text_ordinary, root, attachToRoot);
    }
}
