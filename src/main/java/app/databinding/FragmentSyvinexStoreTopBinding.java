/*
 * Base for the store top binding: it holds the views a subclass maps out of
 * fragment_syvinex_store_top, an included toolbar binding and the view model field. It also offers
 * a static inflate.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.syvinex.top.SyviNexStoreTopViewModel;

/**
 * Abstract binding exposing a toolbar header, a divider and a list, bound from a
 * SyviNexStoreTopViewModel.
 */
public abstract class FragmentSyvinexStoreTopBinding extends ViewDataBinding {

    public static final int FIRST_INDEX = 0;

    public final View divider;

    /**
     * Not the binding's getRoot(): this is the LinearLayout passed as root2, while the view passed
     * as root goes to the superclass.
     */
    public final LinearLayout root;
    public final ToolbarSyvinexBinding header;
    public final RecyclerView list;
    public SyviNexStoreTopViewModel viewModel;

    public FragmentSyvinexStoreTopBinding(Object bindingComponent, View root, LinearLayout root2, View divider, RecyclerView recyclerView, ToolbarSyvinexBinding syviNexToolbarBinding) {
        // Five observable slots, ids 0 to 4, are available to a subclass.
        super(bindingComponent, root, 5);
        this.root = root2;
        this.divider = divider;
        this.list = recyclerView;
        this.header = syviNexToolbarBinding;
    }

    public abstract void setViewModel(SyviNexStoreTopViewModel syviNexStoreTopViewModel);

    /**
     * Inflates fragment_syvinex_store_top and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSyvinexStoreTopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_syvinex_store_top, root, attachToRoot);
    }
}
