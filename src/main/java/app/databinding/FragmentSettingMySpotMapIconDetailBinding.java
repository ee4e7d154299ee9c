/*
 * Declares the my-spot map icon detail screen's binding type. It holds the included toolbar, the
 * included toggle row, a divider and a RecyclerView as final fields, plus the
 * SettingLanraZoMapIconDetailViewModel variable that the concrete subclass binds into them.
 * Callers get an instance through inflate and then supply the model with setViewModel, which the
 * subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public abstract class FragmentSettingMySpotMapIconDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NotNull
    public final View topDivider;
    @NotNull
    public final ItemSettingTextToggleBinding mapIconBinding;
    @NotNull
    public final androidx.recyclerview.widget.RecyclerView mapIconList;
    /**
     * Stays null until the subclass's setViewModel stores a model. Rebinds and clicks read it and
     * skip their work while it is null.
     */
    public com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail.SettingLanraZoMapIconDetailViewModel viewModel;
    @NotNull
    public final ToolbarBinding toolbarBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentSettingMySpotMapIconDetailBinding(
            Object localFieldComponents,
            View localFieldRoot,
            View localFieldTopDivider,
            ItemSettingTextToggleBinding localFieldMapIconBinding,
            RecyclerView localFieldMapIconList,
            ToolbarBinding localFieldToolbarBinding
    ) {
        // The 3 is the number of observable slots the subclass uses: 0 for the toolbar, 1 for the
        // toggle row and 2 for the model's checked flag.
        super(localFieldComponents, localFieldRoot, 3);
        this.topDivider = localFieldTopDivider;
        this.mapIconBinding = localFieldMapIconBinding;
        this.mapIconList = localFieldMapIconList;
        this.toolbarBinding = localFieldToolbarBinding;
    }

    public abstract void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail.SettingLanraZoMapIconDetailViewModel viewModel);

    /**
     * Inflates fragment_setting_my_spot_map_icon_detail and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingMySpotMapIconDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_my_spot_map_icon_detail, root, attachToRoot);
    }
}
