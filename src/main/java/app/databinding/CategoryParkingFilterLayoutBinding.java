/*
 * Declares the parking filter bar binding: seven container views fixed at construction, a mutable
 * view model reference and two abstract setters, all filled in by the implementation subclass that
 * maps these containers from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.category.result.CategoryParkingFilterViewModel;

public abstract class CategoryParkingFilterLayoutBinding extends ViewDataBinding {
    /**
     * Null until the setter runs; the subclass reads it on each bind pass and on each click, and
     * skips the work when it is null.
     */
    public CategoryParkingFilterViewModel categoryParkingFilterViewModel;
    public final ConstraintLayout filterContainer;
    public final ConstraintLayout filterDistanceContainer;
    public final ConstraintLayout filterFooterContainer;
    public final ConstraintLayout filterOptionContainer;
    public final ConstraintLayout filterPriceContainer;
    public final ConstraintLayout filterSortContainer;
    public final ConstraintLayout filterTypeContainer;

    public abstract void setCategoryParkingFilterViewModel(CategoryParkingFilterViewModel categoryParkingFilterViewModel2);

    public abstract void setClickHandlers();

    /**
     * Parameter order matters. The subclass passes the containers for the area, brand,
     * detail-conditions, discount, max-price, parking-status and shade filters in that order, so
     * field names do not match the filter each one serves.
     */
    public CategoryParkingFilterLayoutBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7) {
        // 12 is the number of observable slots the subclass registers, numbered 0 to 11.
        super(obj, view, 12);
        this.filterContainer = constraintLayout;
        this.filterTypeContainer = constraintLayout2;
        this.filterPriceContainer = constraintLayout3;
        this.filterDistanceContainer = constraintLayout4;
        this.filterSortContainer = constraintLayout5;
        this.filterOptionContainer = constraintLayout6;
        this.filterFooterContainer = constraintLayout7;
    }
}
