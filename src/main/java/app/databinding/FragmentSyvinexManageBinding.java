/*
 * Base for a binding that exposes a list view and an included toolbar binding and takes a
 * manage-screen view model; a concrete subclass supplies the views and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.syvinex.manage.SyviNexManageViewModel;

public abstract class FragmentSyvinexManageBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarBinding;

    @Nullable
    public SyviNexManageViewModel viewModel;

    public FragmentSyvinexManageBinding(Object bindingComponent, View root, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        // Six is the count of observable slots, ids 0 to 5, that a subclass can register and
        // watch.
        super(bindingComponent, root, 6);
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(@Nullable SyviNexManageViewModel syviNexManageViewModel);
}
