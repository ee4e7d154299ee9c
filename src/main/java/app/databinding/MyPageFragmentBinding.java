/*
 * Abstract base for the my-page fragment binding: holds the view-model reference, the recycler
 * view and the nested header and toolbar bindings, and leaves setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.mypage.MyPageViewModel;

public abstract class MyPageFragmentBinding extends ViewDataBinding {

    public MyPageViewModel mViewModel;


    public MyPageFragmentBinding(Object bindingComponent, View root
        , RecyclerView recyclerView, MyPageHeaderItemBinding headerBinding, ToolbarBinding toolbarBinding) {
        // The last argument reserves two observable slots for subclasses to register with
        // updateRegistration.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(MyPageViewModel viewModel);

    public final RecyclerView recyclerView;
    public final MyPageHeaderItemBinding headerBinding;
    public final ToolbarBinding toolbarBinding;

    /**
     * Returns mViewModel, which stays null until something assigns it.
     */
    public MyPageViewModel getViewModel() {
        return mViewModel;
    }
}
