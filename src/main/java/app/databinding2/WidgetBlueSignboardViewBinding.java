/*
 * Abstract data binding for a blue signboard view, holding a guide image model and a visibility
 * flag that the subclass combines to set the view's image and visibility.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.guidance3.GuideImageViewModel;

import com.sysazo.soldavio.view.navi.widget.BlueSignboardView;

public abstract class WidgetBlueSignboardViewBinding extends ViewDataBinding {

    public GuideImageViewModel signboardModel;
    public final BlueSignboardView signboardView;
    public Boolean visible;

    public WidgetBlueSignboardViewBinding(Object obj, View view, BlueSignboardView blueSignboardView) {
        // Two observable slots, for the model's bitmap and visible fields.
        super(obj, view, 2);
        this.signboardView = blueSignboardView;
    }

    public abstract void setSignboardModel(GuideImageViewModel guideImageViewModel);

    public abstract void setVisible(Boolean bool);
}
