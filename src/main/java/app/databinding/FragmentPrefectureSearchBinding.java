/*
 * Abstract binding for the prefecture search screen that holds the prefecture list RecyclerView,
 * the included toolbar binding and the model variable a subclass stores through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.spotsearchcondition.prefecture.PrefectureSearchViewModel;

public abstract class FragmentPrefectureSearchBinding extends ViewDataBinding {

    public final RecyclerView prefectureList;

    public final ToolbarBinding toolbar;

    public PrefectureSearchViewModel model;

    public FragmentPrefectureSearchBinding(Object bindingComponent, View root, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        // The 1 is how many observable slots a subclass may register for change tracking.
        super(bindingComponent, root, 1);
        this.prefectureList = recyclerView;
        this.toolbar = toolbarBinding;
    }

    public abstract void setModel(PrefectureSearchViewModel prefectureSearchViewModel);
}
