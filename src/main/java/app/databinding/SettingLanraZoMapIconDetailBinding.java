package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract binding for the map icon detail setting screen: a top divider, an included
 * image-and-text button binding, the icon list and the toolbar.
 */
public abstract class SettingLanraZoMapIconDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NotNull
    public final View topDivider;
    /**
     * This holds an included layout's binding, not a view.
     */
    @NotNull
    public final ImageTextButtonBinding mapIconBinding;
    @NotNull
    public final androidx.recyclerview.widget.RecyclerView mapIconList;
    public com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail.SettingLanraZoMapIconDetailViewModel viewModel;
    @NotNull
    public final ToolbarBinding toolbarBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public SettingLanraZoMapIconDetailBinding(
            Object localFieldComponents,
            View localFieldRoot,
            View localFieldTopDivider,
            ImageTextButtonBinding localFieldMapIconBinding,
            RecyclerView localFieldMapIconList,
            ToolbarBinding localFieldToolbarBinding
    ) {
        super(localFieldComponents, localFieldRoot, 3);
        this.topDivider = localFieldTopDivider;
        this.mapIconBinding = localFieldMapIconBinding;
        this.mapIconList = localFieldMapIconList;
        this.toolbarBinding = localFieldToolbarBinding;
    }

    public abstract void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail.SettingLanraZoMapIconDetailViewModel viewModel);
}
