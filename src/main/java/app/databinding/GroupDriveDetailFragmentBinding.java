/*
 * Declares the typed view references and the view model slot for the group drive detail screen
 * layout, and leaves binding behaviour to a concrete subclass. Each final field is filled once by
 * the constructor from views that have already been located in the layout. Five of those fields
 * are nested section-title bindings and one is a toolbar binding. The view model is stored later,
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysazo.local.navitimedrive.presentation.groupdrive.detail.GroupDriveDetailViewModel;

/**
 * Holds no binding logic of its own; scheduling and executing bindings is inherited from
 * ViewDataBinding and completed by an implementation of setViewModel.
 */
public abstract class GroupDriveDetailFragmentBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final ToolbarBinding toolbarBinding;
    public final Button actionButton;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView listView;
    public final ItemGroupDriveSectionTitleBindingImpl firstItem;
    public final ItemGroupDriveSectionTitleBindingImpl secondItem;
    public final TextView subtitleView;
    public final ConstraintLayout detailLayout;
    public final ImageView photoView;
    public final TextView valueView;
    public final TextView captionView;
    public final TextView titleView;
    public final ItemGroupDriveSectionTitleBindingImpl thirdItem;
    public final TextView footerTitle;
    public final TextView footerValue;
    public final ItemGroupDriveSectionTitleBindingImpl fourthItem;
    public final ItemGroupDriveSectionTitleBindingImpl fifthItem;
    public final ConstraintLayout layoutRoot;
    /**
     * Starts null and stays null until setViewModel runs, so any code reading it must allow for
     * null.
     */
    public GroupDriveDetailViewModel viewModel;

    /**
     * The parameters arrive in a different order from the field declarations, so each one is
     * matched to its field by the assignments below, not by position. The 23 passed to super sizes
     * the table of observables this binding can watch, one per local field id 0 to 22.
     */
    public GroupDriveDetailFragmentBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, ImageView imageView2, TextView textView, ItemGroupDriveSectionTitleBindingImpl itemTextBinding, ItemGroupDriveSectionTitleBindingImpl itemTextBinding2, TextView textView2, TextView textView3, TextView textView4, ItemGroupDriveSectionTitleBindingImpl itemTextBinding3, TextView textView5, TextView textView6, ItemGroupDriveSectionTitleBindingImpl itemTextBinding4, RecyclerView recyclerView, ItemGroupDriveSectionTitleBindingImpl itemTextBinding5, SwipeRefreshLayout swipeRefreshLayout, Button button, ToolbarBinding toolbarBinding) {
        super(bindingComponent, view, 23);
        this.layoutRoot = constraintLayout;
        this.iconView = imageView;
        this.detailLayout = constraintLayout2;
        this.photoView = imageView2;
        this.titleView = textView;
        this.firstItem = itemTextBinding;
        this.secondItem = itemTextBinding2;
        this.subtitleView = textView2;
        this.valueView = textView3;
        this.captionView = textView4;
        this.thirdItem = itemTextBinding3;
        this.footerTitle = textView5;
        this.footerValue = textView6;
        this.fourthItem = itemTextBinding4;
        this.listView = recyclerView;
        this.fifthItem = itemTextBinding5;
        this.refreshLayout = swipeRefreshLayout;
        this.actionButton = button;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * Implementations store the model and schedule a rebind rather than writing the views at once.
     */
    public abstract void setViewModel(GroupDriveDetailViewModel groupDriveDetailViewModel);
}
