/*
 * Declares the binding for the folder list screen. It exposes handles to the bottom sheet, folder
 * RecyclerView, empty-message view, card ViewPager2 and included toolbar binding. It also holds
 * the view model variable that a concrete subclass pushes into those views. Callers get an
 * instance from inflate, then hand it a model through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist.MyFolderListViewModel;

public abstract class FragmentMyFolderListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final ConstraintLayout categoryResultBottomSheet;
    @NonNull
    public final RecyclerView folderList;
    @Bindable
    public MyFolderListViewModel viewModel;
    @NonNull
    public final View myFolderListEmptyMessage;
    @NonNull
    public final ViewPager2 myFolderListViewPager;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentMyFolderListBinding(Object dataBindingContaincomponent, View rootView, ConstraintLayout categoryResultBottomSheet, RecyclerView folderList, View myFolderListEmptyMessage, ViewPager2 myFolderListViewPager, ToolbarBinding toolbar) {
        // The 8 tells the base class how many observable slots to track, matching slot ids 0
        // through 7 handled in the subclass's onFieldChange.
        super(dataBindingContaincomponent, rootView, 8);
        this.categoryResultBottomSheet = categoryResultBottomSheet;
        this.folderList = folderList;
        this.myFolderListEmptyMessage = myFolderListEmptyMessage;
        this.myFolderListViewPager = myFolderListViewPager;
        this.toolbarBinding = toolbar;
    }

    /**
     * Implementations store the model and schedule a rebind rather than updating views at once.
     */
    public abstract void setViewModel(@Nullable MyFolderListViewModel vm);

    /**
     * Inflates fragment_my_folder_list and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentMyFolderListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_my_folder_list, root, attachToRoot);
    }
}
