/*
 * Declares the binding for a filter bar with three tappable sections: sort, area and category. It
 * exposes the three section layouts and an icon, and holds one view model per section. The setters
 * are abstract so that the concrete binding can store each model and also schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordAreaFilterViewModel;
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordCategoryFilterViewModel;
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordSortFilterViewModel;

public abstract class FreeWordSpotFilterLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout areaFilterLayout;

    public final ConstraintLayout categoryFilterLayout;

    public final ConstraintLayout sortFilterLayout;

    /**
     * Read by the concrete binding on each rebind and on every tap. Assign it through the setter,
     * because writing the field directly schedules no update.
     */
    public FreeWordSortFilterViewModel sortFilterViewModel;

    public FreeWordAreaFilterViewModel areaFilterViewModel;

    public FreeWordCategoryFilterViewModel categoryFilterViewModel;

    public final ImageView iconView;

    public abstract void setSortFilterViewModel(FreeWordSortFilterViewModel sortFilterViewModel);

    public abstract void setCategoryFilterViewModel(FreeWordCategoryFilterViewModel categoryFilterViewModel);

    public abstract void setAreaFilterViewModel(FreeWordAreaFilterViewModel areaFilterViewModel);


    public FreeWordSpotFilterLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout areaFilterLayout, ConstraintLayout categoryFilterLayout,
                                 ConstraintLayout sortFilterLayout, ImageView iconView) {
        // The 11 tells the base class how many observable slots to reserve; the concrete binding
        // registers slots 0 through 10.
        super(_bindingComponent, _root, 11);
        this.areaFilterLayout = areaFilterLayout;
        this.categoryFilterLayout = categoryFilterLayout;
        this.sortFilterLayout = sortFilterLayout;
        this.iconView = iconView;
    }
}
