/*
 * Declares the reroute suggestion panel binding shared by two layout variants. The constructor
 * keeps the seven views that both variants bind. Each subclass implements setReroute to store the
 * model in rerouteItem and schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.guidance3.RealtimeCynoFenViewModel;

import com.sysazo.soldavio.view.navi.widget.RealtimeRerouteSuggestView;

public abstract class WidgetRealtimeRerouteBinding extends ViewDataBinding {

    public WidgetRealtimeRerouteBinding(Object component, View root, View background, View divider, FrameLayout start, FrameLayout end, View icon, ProgressBar progress, RealtimeRerouteSuggestView view) {
        // The 7 is the number of observable fields a subclass can register, in slots 0 to 6.
        super(component, root, 7);
        this.suggestBackground = background;
        this.suggestDivider = divider;
        this.suggestStartFrame = start;
        this.suggestEndFrame = end;
        this.suggestIcon = icon;
        this.suggestProgress = progress;
        this.suggestView = view;
    }

    public abstract void setReroute(@Nullable RealtimeCynoFenViewModel reroute);


    public final @NonNull
    View suggestBackground;
    public final @NonNull
    View suggestDivider;
    public final @NonNull
    FrameLayout suggestStartFrame;
    public final @NonNull
    FrameLayout suggestEndFrame;
    public final @NonNull
    View suggestIcon;
    public final @NonNull
    ProgressBar suggestProgress;
    public final @NonNull
    RealtimeRerouteSuggestView suggestView;

    /**
     * Stays null until setReroute is called; executeBindings in the subclasses reads view state
     * from it.
     */
    public @Nullable
    RealtimeCynoFenViewModel rerouteItem;

}
