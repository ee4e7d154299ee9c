package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

/**
 * Base of the spot_detail_main_info_layout bindings. The header, actions and footer are the
 * included bindings that share the view model; routeList is the image list. SpotDetailBinding
 * passes null for the three plain views.
 */
public abstract class SpotDetailBindingBase extends ViewDataBinding {

    public SpotDetailViewModel viewModel;

    public final View topView;

    public final SpotDetailListBinding headerBinding;

    public final SpotDetailBinding10 actionsBinding;

    public final RecyclerView routeList;

    public final SpotDetailBinding6 footerBinding;

    public final View middleView;

    public final View bottomView;

    public SpotDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            View topView, SpotDetailListBinding headerBinding, SpotDetailBinding10 actionsBinding,
            RecyclerView routeList, SpotDetailBinding6 footerBinding, View middleView, View bottomView) {
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
        this.headerBinding = headerBinding;
        this.actionsBinding = actionsBinding;
        this.routeList = routeList;
        this.footerBinding = footerBinding;
        this.middleView = middleView;
        this.bottomView = bottomView;
    }

    public abstract void setViewModel(SpotDetailViewModel viewModel);
}
