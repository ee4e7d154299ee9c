/*
 * Declares the abstract binding that exposes the title and subtext views, an image grid, an action
 * button, an inner ConstraintLayout and an included ToolbarSyvinexBinding as non-null final
 * fields, along with the current SyviNexDetailViewModel. The subclass supplies setViewModel and
 * decides how view-model values reach these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.syvinex.detail.SyviNexDetailViewModel;

public abstract class FragmentSyvinexDetailBinding extends ViewDataBinding {

    public FragmentSyvinexDetailBinding(Object component, View view,
                                @NonNull TextView titleView, @NonNull TextView subtextView,
                                @NonNull RecyclerView gridView, @NonNull Button actionButton,
                                @NonNull ConstraintLayout layout, @NonNull ToolbarSyvinexBinding headerBinding) {
        // Passes 9 to reserve that many observable listener slots, one for each case the
        // implementation's onFieldChange handles.
        super(component, view, 9);
        this.titleView = titleView;
        this.subtextView = subtextView;
        this.gridView = gridView;
        this.actionButton = actionButton;
        this.rootLayout = layout;
        this.headerBinding = headerBinding;
    }

    public SyviNexDetailViewModel viewModel;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtextView;

    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ToolbarSyvinexBinding headerBinding;


    /**
     * Null is allowed; each bound value then falls back to null, 0 or false on the next rebind.
     */
    public abstract void setViewModel(@Nullable SyviNexDetailViewModel viewModel);
}
