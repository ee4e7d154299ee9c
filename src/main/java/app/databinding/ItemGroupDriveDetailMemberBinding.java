/*
 * Abstract binding for a group-drive member row. It keeps six views (distance, divider, label,
 * icon, detail and time), which the constructor stores in the order they are passed in. It also
 * holds six variables, and a subclass implements their setters and turns them into view updates.
 * The 0 passed to the base constructor means no observable slots are tracked.
 */
package app.databinding;

public abstract class ItemGroupDriveDetailMemberBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set to 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView distance;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final android.widget.TextView label;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final android.widget.TextView detail;
    @androidx.annotation.NonNull
    public final android.widget.TextView time;
    // variables
    @androidx.annotation.Nullable
    public java.lang.Boolean visible;
    @androidx.annotation.Nullable
    public java.lang.String subtitle;
    /**
     * Both colours are plain ints and default to 0 until their setters run.
     */
    public int subtitleColor;
    public int titleColor;
    @androidx.annotation.Nullable
    public java.lang.Boolean enabled;
    @androidx.annotation.Nullable
    public java.lang.String title;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemGroupDriveDetailMemberBinding(Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, @androidx.annotation.NonNull android.widget.TextView distance
        , @androidx.annotation.NonNull android.view.View divider
        , @androidx.annotation.NonNull android.widget.ImageView icon
        , @androidx.annotation.NonNull android.widget.TextView label
        , @androidx.annotation.NonNull android.widget.TextView detail
        , @androidx.annotation.NonNull android.widget.TextView time) {
        super(_bindingComponent, _root, 0);
        this.distance = distance;
        this.divider = divider;
        this.icon = icon;
        this.label = label;
        this.detail = detail;
        this.time = time;
    }

    public abstract void setVisible(@androidx.annotation.Nullable java.lang.Boolean Visible);
    public abstract void setEnabled(@androidx.annotation.Nullable java.lang.Boolean Enabled);
    public abstract void setTitleColor(int color);
    public abstract void setTitle(@androidx.annotation.Nullable java.lang.String Title);
    public abstract void setSubtitle(@androidx.annotation.Nullable java.lang.String Subtitle);
    public abstract void setSubtitleColor(int color);
}
