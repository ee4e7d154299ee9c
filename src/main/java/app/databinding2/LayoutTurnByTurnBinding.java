/*
 * Declares the turn-by-turn overlay's view fields, filled by the implementation's constructor. It
 * also declares two bindable variables, whose abstract setters the implementation overrides to
 * store the value and schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.navigation.display.CounterModel;

/**
 * Abstract overlay binding with a marker, an included WidgetTurnLaneInfoBinding and two frames. 7
 * observable slots are reserved.
 */
public abstract class LayoutTurnByTurnBinding extends ViewDataBinding {

    public final FrameLayout contentView;
    public final WidgetTurnLaneInfoBinding contentViews;
    public final ImageView markerView;
    /**
     * Read on every rebind and by the button clicks. When it is null, each model-derived value
     * falls back to null, 0 or false.
     */
    public CounterModel overlayModel;
    public final FrameLayout viewGroup;
    /**
     * Controls only the root layout's visibility in the implementation.
     */
    public Boolean visible;

    public LayoutTurnByTurnBinding(Object obj, View view, ImageView imageView, WidgetTurnLaneInfoBinding detourInfoBinding, FrameLayout frameLayout, FrameLayout frameLayout2) {
        super(obj, view, 7);
        this.markerView = imageView;
        this.contentViews = detourInfoBinding;
        this.contentView = frameLayout;
        this.viewGroup = frameLayout2;
    }

    public abstract void setOverlayModel(CounterModel counterModel);

    public abstract void setVisible(Boolean bool);
}
