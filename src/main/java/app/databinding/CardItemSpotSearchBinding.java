/*
 * Abstract binding for a spot search result card. It holds the title, subtitle, action and badge
 * text views plus an included button binding, along with the variable values that subclasses'
 * setters store and their executeBindings reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemSpotSearchBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @androidx.annotation.NonNull
    public final android.widget.TextView badgeTextView;
    @androidx.annotation.NonNull
    public final app.databinding.QuickGoBtnBinding spotSearchButtonView;
    @androidx.annotation.NonNull
    public final android.widget.TextView actionTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    /**
     * Variable values written by the setters and read by executeBindings, so a value assigned
     * directly here sets no dirty bit and reaches no view until some pass covers it.
     */
    public java.lang.String contentDescription;
    public boolean enabled;
    public com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType buttonType;
    public java.lang.String subtitleText;
    public java.lang.String titleText;
    public android.view.View.OnClickListener clickListener;
    public java.lang.Integer iconResId;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters arrive as action, title, included button, subtitle and badge, an order unlike the
     * field order, and subclasses pass their binding slots in this order.
     */
    public CardItemSpotSearchBinding(
            Object localFieldComponents,
            View localFieldRoot,
            TextView localFieldActionTextView,
            TextView localFieldTitleView,
            QuickGoBtnBinding localFieldSpotSearchButtonView,
            TextView localFieldSubtitleView,
            TextView localFieldBadgeTextView
    ) {
        // The value 1 reserves one observable slot, and subclasses handle local field 0 as the
        // included button binding.
        super(localFieldComponents, localFieldRoot, 1);
        this.badgeTextView = localFieldBadgeTextView;
        this.spotSearchButtonView = localFieldSpotSearchButtonView;
        this.actionTextView = localFieldActionTextView;
        this.subtitleView = localFieldSubtitleView;
        this.titleView = localFieldTitleView;
    }

    public abstract void setContentDescription(@Nullable java.lang.String contentDescription);

    public abstract void setEnabled(boolean enabled);

    public abstract void setButtonType(@Nullable com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType buttonType);

    public abstract void setSubtitleText(@Nullable java.lang.String subtitleText);

    public abstract void setTitleText(@Nullable java.lang.String titleText);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    public abstract void setIconResId(@Nullable java.lang.Integer iconResId);
}
