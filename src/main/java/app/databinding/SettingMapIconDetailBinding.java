package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail.SettingMapIconDetailViewModel;

/**
 * Base binding with one observed local field. It exposes the icon list and the included toolbar.
 */
public abstract class SettingMapIconDetailBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final RecyclerView iconList;
    public final ToolbarBinding includedToolbar;
    public SettingMapIconDetailViewModel viewModel;

    public SettingMapIconDetailBinding(Object bindingComponent, View root, RecyclerView iconList, ToolbarBinding includedToolbar) {
        super(bindingComponent, root, 1);
        this.iconList = iconList;
        this.includedToolbar = includedToolbar;
    }

    public abstract void setViewModel(SettingMapIconDetailViewModel viewModel);
}
