/*
 * Declares the binding for the map icon detail settings screen. It holds the icon list and the
 * included toolbar binding, and it keeps the view model that the concrete subclass passes on to
 * the toolbar. Callers get instances from inflate, where the data binding library builds the
 * concrete class named by the layout's tag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail.SettingMapIconDetailViewModel;

public abstract class FragmentSettingMapIconDetailBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final RecyclerView iconList;
    public final ToolbarBinding includedToolbar;
    public SettingMapIconDetailViewModel viewModel;

    public FragmentSettingMapIconDetailBinding(Object bindingComponent, View root, RecyclerView iconList, ToolbarBinding includedToolbar) {
        // The 1 reserves a single observed-field slot, and the subclass uses slot 0 for the
        // included toolbar.
        super(bindingComponent, root, 1);
        this.iconList = iconList;
        this.includedToolbar = includedToolbar;
    }

    public abstract void setViewModel(SettingMapIconDetailViewModel viewModel);

    /**
     * Inflates fragment_setting_map_icon_detail and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingMapIconDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_map_icon_detail, root, attachToRoot);
    }
}
