/*
 * Declares what the road-type toggle widget can be bound to: one ChangeRoadTypeView and three
 * nullable variables, each set through an abstract setter that WidgetChangeRoadTypeViewBindingImpl
 * implements. The constructor passes 0 as the count of observable fields, so this binding never
 * watches an observable.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.guidance3.CarRoadCategoryListener;
import app.guidance3.CarRoadCategoryState;

import com.sysazo.soldavio.view.navi.widget.ChangeRoadTypeView;

public abstract class WidgetChangeRoadTypeViewBinding extends ViewDataBinding {
    public final ChangeRoadTypeView roadTypeView;
    public Boolean roadTypeEnabled;
    public CarRoadCategoryState roadTypeItem;
    public CarRoadCategoryListener roadTypeInfo;

    public WidgetChangeRoadTypeViewBinding(Object _bindingComponent, View _root, ChangeRoadTypeView roadTypeView) {
        super(_bindingComponent, _root, 0);
        this.roadTypeView = roadTypeView;
    }

    public abstract void setRoadTypeEnabled(Boolean roadTypeEnabled);

    public abstract void setRoadTypeInfo(CarRoadCategoryListener roadTypeInfo);

    public abstract void setRoadTypeItem(CarRoadCategoryState roadTypeItem);
}
