/*
 * Declares the binding for the speed limit layout, holding an icon, a background frame and a zoom
 * image that the constructor stores and callers read as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AndroidAutoSpeedLimitBinding extends ViewDataBinding {
    /**
     * Holds 0, set in the static block below; nothing in this class reads it.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public AndroidAutoSpeedLimitBinding(final Object o, final View view, final ImageView startIcon, final FrameLayout autoSpeedLimitBg, final ImageView autoSpeedZoom30) {
        // Zero observable fields, so this binding registers no data listeners.
        super(o, view, 0);
        this.startIcon = startIcon;
        this.autoSpeedLimitBg = autoSpeedLimitBg;
        this.autoSpeedZoom30 = autoSpeedZoom30;
    }

    public final ImageView startIcon;
    public final FrameLayout autoSpeedLimitBg;
    public final ImageView autoSpeedZoom30;

    /**
     * Inflates android_auto_speed_limit and gives its binding. The layout's tag picks the binding class.
     */
    public static AndroidAutoSpeedLimitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.android_auto_speed_limit, root, attachToRoot);
    }
}
