package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Pairs a title and a subtitle with two text views. The 0 passed to super means no observable
 * slots are reserved.
 */
public abstract class TextPairBinding4 extends ViewDataBinding {

    public static final int NONE = 0;

    public TextPairBinding4(final Object bindingComponent, final View root, final TextView titleView, final TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public String title;
    public String subtitle;

    public final TextView titleView;
    public final TextView subtitleView;

    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
}
