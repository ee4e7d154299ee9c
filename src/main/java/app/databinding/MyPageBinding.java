package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.mypage.MyPageViewModel;

/**
 * Base for the my page view: a list plus included header and toolbar bindings.
 */
public abstract class MyPageBinding extends ViewDataBinding {

    public MyPageViewModel mViewModel;


    public MyPageBinding(Object bindingComponent, View root
        , RecyclerView recyclerView, MyPageBinding3 headerBinding, ToolbarBinding toolbarBinding) {
        // Reserves two local field slots for observables tracked by the concrete binding.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(MyPageViewModel viewModel);

    public final RecyclerView recyclerView;
    public final MyPageBinding3 headerBinding;
    public final ToolbarBinding toolbarBinding;

    public MyPageViewModel getViewModel() {
        return mViewModel;
    }
}
