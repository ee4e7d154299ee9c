/*
 * Declares the base binding for the 3D intersection widget: it holds the bound
 * ThreeDimensionIntersectionView and the two bound variables, and leaves their setters to a
 * subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.guidance3.GuidanceImageViewModel;

import com.sysazo.soldavio.view.navi.widget.ThreeDimensionIntersectionView;

public abstract class Widget3dIntersectionViewBinding extends ViewDataBinding {

    public final ThreeDimensionIntersectionView intersectionView;

    public GuidanceImageViewModel intersectionState;
    public Boolean visibleFlag;

    public Widget3dIntersectionViewBinding(Object bindingComponent, View root, ThreeDimensionIntersectionView intersectionView) {
        // Reserves three observable slots for the subclass's registrations.
        super(bindingComponent, root, 3);
        this.intersectionView = intersectionView;
    }

    public abstract void setVisible(Boolean model);
    public abstract void setIntersectionState(GuidanceImageViewModel model);
}
