/*
 * Declares the current-time widget binding: a CurrentTimeView and four variables, each with an
 * abstract setter. The variables are a nullable visibility flag, a nullable CurrentTimeViewModel
 * and two int resource ids. One observable field slot is reserved for the model's time text.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.guidance3.CurrentTimeViewModel;

import com.sysazo.soldavio.view.navi.widget.CurrentTimeView;

public abstract class WidgetCurrentTimeViewBinding extends ViewDataBinding {
    @NonNull
    public final CurrentTimeView currentTimeView;
    public @Nullable Boolean isVisible;
    public @Nullable CurrentTimeViewModel timeInfo;
    /**
     * The resource ids are 0 until their setters run.
     */
    public int iconResId;
    public int textResId;

    public WidgetCurrentTimeViewBinding(Object _bindingComponent, View _root, CurrentTimeView currentTimeView
) {
        super(_bindingComponent, _root, 1);
        // The view comes from the implementation's mapped view array.
        this.currentTimeView = currentTimeView;
    }

    public abstract void setIconResId(int iconResId);
    public abstract void setVisible( @Nullable Boolean isVisible);
    public abstract void setTextResId(int textResId);
    public abstract void setTimeInfo( @Nullable CurrentTimeViewModel timeInfo);
}
